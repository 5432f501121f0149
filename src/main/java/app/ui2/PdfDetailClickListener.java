package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.PdfDetailActivity;

/**
 * Action 0 shows a details dialog for the current PDF, and any other value acts as back.
 */
public final class PdfDetailClickListener implements View.OnClickListener {
    public final int action;
    public final PdfDetailActivity activity;

    public PdfDetailClickListener(PdfDetailActivity pdfDetailActivity, int action) {
        this.action = action;
        this.activity = pdfDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        PdfDetailActivity pdfDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                Dialog dialog = new Dialog(pdfDetailActivity);
                dialog.setContentView(R.layout.more_detail);
                dialog.show();
                // The dialog cannot be closed by the back key or an outside touch, so its cancel
                // button is the only way out.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Button button = (Button) dialog.findViewById(R.id.btn_cancel);
                TextView dateText = dialog.findViewById(R.id.detailDate);
                TextView sizeText = dialog.findViewById(R.id.detailSize);
                TextView pathText = dialog.findViewById(R.id.detailPath);
                TextView titleText = dialog.findViewById(R.id.detailTitle);
                sizeText.setText(pdfDetailActivity.fileSize);
                titleText.setText(pdfDetailActivity.fileName);
                // Only the URI's path is shown, without the scheme.
                pathText.setText(pdfDetailActivity.pdfUri.getPath());
                dateText.setText(pdfDetailActivity.fileDate);
                // Action 2 of DialogDismissListener only dismisses this dialog.
                button.setOnClickListener(new DialogDismissListener(dialog, 2));
                return;
            default:
                pdfDetailActivity.onBackPressed();
                return;
        }
    }
}
