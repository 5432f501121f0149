/*
 * Handles two buttons of an existing dialog on the gallery screen, picked by the index. Index 0
 * replaces the dialog with a non-cancelable name-entry dialog. Its save button gets an
 * ActionClickListener and its cancel text a DialogDismissListener. Any other index uses the same
 * d_2.D and q_2.u gate as ExtensionClickListener. Either it starts CompressActivity with the
 * activity's URIs, a .jpg extension and the compression level, or it shows a loading dialog and
 * posts o_2 with both dialogs after 1000 ms.
 */
package app.gallery;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.text.o_2;
import androidx.emoji2.text.q_2;

import app.ads.InterstitialLoadCallback;
import app.ui2.DialogDismissListener;

import com.cynenix.imgcompressor.imageconverter.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

public final class GalleryDialogClickListener implements View.OnClickListener {
    public final GalleryActivity activity;
    public final Dialog dialog;
    public final int index;

    public GalleryDialogClickListener(GalleryActivity activity, Dialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                final Dialog addNameDialog = new Dialog(activity);
                addNameDialog.setContentView(R.layout.dialoge_add_name_pdf);
                addNameDialog.show();
                // Width is set to match the parent and height to wrap the content, after show so
                // the shown window takes the layout.
                addNameDialog
                        .getWindow()
                        .setLayout(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT);
                // Neither back nor a touch outside closes this dialog; only the two wired views
                // act on it.
                addNameDialog.setCancelable(false);
                addNameDialog.setCanceledOnTouchOutside(false);

                final EditText editText = addNameDialog.findViewById(R.id.et_name);
                final Button saveNameButton = addNameDialog.findViewById(R.id.btn_save);
                final TextView cancelNameSaving = addNameDialog.findViewById(R.id.tv_cancel);

                saveNameButton.setSelected(true);
                cancelNameSaving.setSelected(true);

                // ActionClickListener receives the EditText and the new dialog, so it can reach
                // the typed name when save is clicked.
                saveNameButton.setOnClickListener(
                        new ActionClickListener(activity, editText, addNameDialog, 0));

                cancelNameSaving.setOnClickListener(new DialogDismissListener(addNameDialog, 6));

                // The original dialog is dismissed only after the replacement is shown and wired.
                dialog.dismiss();
                break;
            default:
                // This is the inverse of the delayed-path test. The direct path runs when q_2.u is
                // null or D is not a multiple of 3; for example, D = 4 goes straight to
                // CompressActivity.
                if (q_2.u == null
                        || com.bumptech.glide.d_2.D % 3 != 0) {
                    // Even counter values start a load with InterstitialLoadCallback(0) only while
                    // q_2.u is null, as in ExtensionClickListener.
                    if (com.bumptech.glide.d_2.D % 2 == 0) {
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = requestBuilder.build();
                        if (q_2.u == null) {
                            android.util.Log.d(
                                    "adchk",
                                    "loadIntestitialAd: ad main interstitial loads aaaa \"");
                            InterstitialAd.load(
                                    activity,
                                    com.bumptech.glide.d_2.J,
                                    adRequest,
                                    new InterstitialLoadCallback(0));
                        } else {
                            android.util.Log.d(
                                    "adchk",
                                    "loadIntestitialAd: ad already loaded main interstitial\"");
                        }
                    }
                    com.bumptech.glide.d_2.D += 1;

                    Intent intent = new Intent(activity, CompressActivity.class);
                    // The extra "ext" is fixed at .jpg whatever outputExtension holds; the level
                    // travels under the key "progress".
                    intent.putExtra("mUris", activity.mUris);
                    intent.putExtra("ext", ".jpg");
                    intent.putExtra("progress", activity.compressionLevel);
                    // The dialog is dismissed before the new activity starts.
                    dialog.dismiss();

                    activity.startActivity(intent);

                } else {
                    // On this path D is not incremented. After 1000 ms, o_2 receives the activity,
                    // the loading dialog, this dialog and the value 4.
                    final Dialog loadingAdView = new Dialog(activity);
                    loadingAdView.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    loadingAdView.setContentView(R.layout.loading_ad);
                    loadingAdView
                            .getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    loadingAdView.setCancelable(false);
                    loadingAdView.show();

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(
                            new o_2(
                                    activity,
                                    loadingAdView,
                                    dialog,
                                    4),
                            1000);
                }
        }
    }
}
