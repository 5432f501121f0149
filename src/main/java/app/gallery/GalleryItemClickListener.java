/*
 * Handles the two buttons of a gallery row. Action 0 opens CropImageActivity for that row's image,
 * and any other action asks for delete confirmation in a dialog. The crop path also touches the ad
 * state shared with ActionClickListener, requesting an interstitial on even d_2.D values. The
 * delete path hands the row's position to ClickActionListener, which is attached to the dialog's
 * delete button.
 */
package app.gallery;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.emoji2.text.q_2;

import app.adapter.ClickActionListener;
import app.ads.InterstitialLoadCallback;
import app.callbacks.GalleryCallback;
import app.crop.CropSettings;
import androidx.recyclerview.widget.RecyclerView;
import app.ui2.DialogDismissListener;

import com.cynenix.imgcompressor.imageconverter.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

public final class GalleryItemClickListener implements View.OnClickListener {
    public final int action;
    public final GalleryAdapter adapter;
    public final GalleryViewHolder holder;

    public GalleryItemClickListener(GalleryAdapter adapter, GalleryViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RecyclerView.ViewHolder viewHolder = this.holder;
        GalleryAdapter galleryAdapter = this.adapter;
        switch (action) {
            case 0:
                galleryAdapter.getClass();
                // Same request rule as the name dialog: on an even d_2.D, an interstitial is
                // requested unless q_2.u is already set.
                if (com.bumptech.glide.d_2.D % 2 == 0) {
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    AdRequest request = requestBuilder.build();
                    if (q_2.u == null) {
                        Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"");
                        InterstitialAd.load(galleryAdapter.context, com.bumptech.glide.d_2.J, request, new InterstitialLoadCallback(0));
                    } else {
                        Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"");
                    }
                }
                // Unlike the name dialog, crop taps stop raising D at 3. From 0 it goes to 1, 2
                // and 3, then stays at 3.
                int counter = com.bumptech.glide.d_2.D;
                if (counter < 3) {
                    com.bumptech.glide.d_2.D = counter + 1;
                }
                int position = viewHolder.getAdapterPosition();
                // A row being removed or rebound has no position (-1); the tap is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // A null item opens no cropper.
                if (galleryAdapter.items.get(position) != null) {
                    // The Uri comes from the activity's mUris at the same position, so
                    // items and mUris must keep the same order.
                    int selectedPosition = viewHolder.getAdapterPosition();
                    GalleryCallback callback = galleryAdapter.callback;
                    GalleryActivity galleryActivity = (GalleryActivity) callback;
                    galleryActivity.selectedPosition = selectedPosition;
                    Uri uri = (Uri) galleryActivity.mUris.get(selectedPosition);
                    // Default CropSettings are validated before being parcelled; the bundle keys
                    // are the ones CropImageActivity reads.
                    CropSettings cropSettings = new CropSettings();
                    cropSettings.validate();
                    cropSettings.validate();
                    Intent intent = new Intent();
                    intent.setClass(galleryActivity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropSettings);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // selectedPosition is set before launch. Request code 203 marks the crop result.
                    galleryActivity.startActivityForResult(intent, 203);
                }
                return;
            default:
                galleryAdapter.getClass();
                // The position is captured when the dialog opens and handed to ClickActionListener
                // as it stands; a row with no position (-1) opens no dialog.
                int removePosition = viewHolder.getAdapterPosition();
                if (removePosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Neither back nor an outside touch dismisses this dialog.
                Dialog dialog = new Dialog(galleryAdapter.context);
                dialog.setContentView(R.layout.dialoge_delete);
                dialog.show();
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                dialog.getWindow().setLayout(-1, -2);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Button button = (Button) dialog.findViewById(R.id.btn_delete);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_cancel);
                // The selected state lets state-based drawables on the button change its look.
                button.setSelected(true);
                // Action 1 of ClickActionListener receives the adapter, the captured position and
                // the dialog.
                button.setOnClickListener(new ClickActionListener(galleryAdapter, removePosition, dialog, 1));
                textView.setOnClickListener(new DialogDismissListener(dialog, 7));
                return;
        }
    }
}
