/*
 * Click listener for GifDetailActivity. Action 0 opens a more_detail dialog filled with the GIF's
 * size, name, path and date; its cancel button closes it through DialogDismissListener with code
 * 0. Any other action runs the activity's back handling.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.GifDetailActivity;

public final class GifDetailClickListener implements View.OnClickListener {
    public final int action;
    public final GifDetailActivity activity;

    public GifDetailClickListener(GifDetailActivity gifDetailActivity, int action) {
        this.action = action;
        this.activity = gifDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        GifDetailActivity gifDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                Dialog dialog = new Dialog(gifDetailActivity);
                dialog.setContentView(R.layout.more_detail);
                // The content is set and the dialog shown before the lookups below, so the detail
                // views can be found on the dialog.
                dialog.show();
                dialog.setCancelable(false);
                // Back press and outside touches are both turned off, so the cancel button is the
                // only way to close the dialog.
                dialog.setCanceledOnTouchOutside(false);
                Button button = (Button) dialog.findViewById(R.id.btn_cancel);
                TextView dateText = dialog.findViewById(R.id.detailDate);
                TextView sizeText = dialog.findViewById(R.id.detailSize);
                TextView pathText = dialog.findViewById(R.id.detailPath);
                TextView titleText = dialog.findViewById(R.id.detailTitle);
                sizeText.setText(gifDetailActivity.gifSize);
                titleText.setText(gifDetailActivity.gifName);
                // Only the path part of the Uri is shown, without the scheme or authority.
                pathText.setText(gifDetailActivity.gifUri.getPath());
                dateText.setText(gifDetailActivity.gifDate);
                button.setOnClickListener(new DialogDismissListener(dialog, 0));
                return;
            default:
                // onBackPressed leaves the choice to the activity's own back handling instead of
                // finishing it directly.
                gifDetailActivity.onBackPressed();
                return;
        }
    }
}
