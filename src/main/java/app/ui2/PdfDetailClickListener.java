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

    public PdfDetailClickListener(PdfDetailActivity pdfDetailActivity, int i) {
        this.action = i;
        this.activity = pdfDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PdfDetailActivity pdfDetailActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PdfDetailActivity.DEFAULT_PAGE_FLAG;
                Dialog dialog = new Dialog(pdfDetailActivity);
                dialog.setContentView(R.layout.more_detail);
                dialog.show();
                // The dialog cannot be closed by the back key or an outside touch, so its cancel
                // button is the only way out.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Button button = (Button) dialog.findViewById(R.id.btn_cancel);
                TextView textView = (TextView) dialog.findViewById(R.id.detailDate);
                TextView textView2 = (TextView) dialog.findViewById(R.id.detailSize);
                TextView textView3 = (TextView) dialog.findViewById(R.id.detailPath);
                TextView textView4 = (TextView) dialog.findViewById(R.id.detailTitle);
                textView2.setText(pdfDetailActivity.fileSize);
                textView4.setText(pdfDetailActivity.fileName);
                // Only the URI's path is shown, without the scheme.
                textView3.setText(pdfDetailActivity.pdfUri.getPath());
                textView.setText(pdfDetailActivity.fileDate);
                // Action 2 of DialogDismissListener only dismisses this dialog.
                button.setOnClickListener(new DialogDismissListener(dialog, 2));
                return;
            default:
                int i3 = PdfDetailActivity.DEFAULT_PAGE_FLAG;
                pdfDetailActivity.onBackPressed();
                return;
        }
    }
}
