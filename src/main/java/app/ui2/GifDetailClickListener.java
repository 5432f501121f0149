package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.GifDetailActivity;

/**
 * Action 0 shows a details dialog for the current GIF, and any other value acts as back.
 */
public final class GifDetailClickListener implements View.OnClickListener {
    public final int action;
    public final GifDetailActivity activity;

    public GifDetailClickListener(GifDetailActivity gifDetailActivity, int i) {
        this.action = i;
        this.activity = gifDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        GifDetailActivity gifDetailActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = GifDetailActivity.DEFAULT_VALUE;
                Dialog dialog = new Dialog(gifDetailActivity);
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
                textView2.setText(gifDetailActivity.gifSize);
                textView4.setText(gifDetailActivity.gifName);
                // Only the URI's path is shown, without the scheme.
                textView3.setText(gifDetailActivity.gifUri.getPath());
                textView.setText(gifDetailActivity.gifDate);
                // Action 0 of DialogDismissListener only dismisses this dialog.
                button.setOnClickListener(new DialogDismissListener(dialog, 0));
                return;
            default:
                int i3 = GifDetailActivity.DEFAULT_VALUE;
                gifDetailActivity.onBackPressed();
                return;
        }
    }
}
