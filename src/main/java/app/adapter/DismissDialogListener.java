/*
 * Closes an AlertDialog when a view is clicked. Every action value, both numbered cases and the
 * default, ends by calling dismiss on the same dialog, so the action number changes nothing the
 * user sees.
 */
package app.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

import java.util.ArrayList;

public final class DismissDialogListener implements View.OnClickListener
{
    /**
     * Values other than 0 and 1 take the default branch, which only dismisses.
     */
    public final int action;
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog, int action)
    {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action)
        {
            case 0:
                ArrayList originalUris = CompressActivity.originalUris;
                dialog.dismiss();
                return;
            case 1:
                int defaultMode = GalleryActivity.DEFAULT_MODE;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
