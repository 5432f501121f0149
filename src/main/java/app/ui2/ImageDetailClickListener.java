/*
 * Click listener for ImageDetailActivity. Action 0 shows a more_detail dialog with the image's
 * size, file name, path and date, and its cancel button closes it through DialogDismissListener
 * with code 1. Any other action goes back.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.ImageDetailActivity;

public final class ImageDetailClickListener implements View.OnClickListener {
    public final int action;
    public final ImageDetailActivity activity;

    public ImageDetailClickListener(ImageDetailActivity imageDetailActivity, int action) {
        this.action = action;
        this.activity = imageDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageDetailActivity imageDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                Dialog dialog = new Dialog(imageDetailActivity);
                dialog.setContentView(R.layout.more_detail);
                dialog.show();
                dialog.setCancelable(false);
                // Only the cancel button can close the dialog, since cancelling and outside
                // touches are both turned off.
                dialog.setCanceledOnTouchOutside(false);
                Button button = (Button) dialog.findViewById(R.id.btn_cancel);
                TextView dateText = dialog.findViewById(R.id.detailDate);
                TextView sizeText = dialog.findViewById(R.id.detailSize);
                TextView pathText = dialog.findViewById(R.id.detailPath);
                TextView titleText = dialog.findViewById(R.id.detailTitle);
                sizeText.setText(imageDetailActivity.fileSize);
                titleText.setText(imageDetailActivity.fileName);
                // Shows just the path of imageUri, not the full Uri string.
                pathText.setText(imageDetailActivity.imageUri.getPath());
                dateText.setText(imageDetailActivity.fileDate);
                // Code 1 ties this dismissal to the image-detail case of DialogDismissListener.
                button.setOnClickListener(new DialogDismissListener(dialog, 1));
                return;
            default:
                // Defers to the activity's back handling.
                imageDetailActivity.onBackPressed();
                return;
        }
    }
}
