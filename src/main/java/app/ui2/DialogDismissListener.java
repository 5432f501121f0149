/*
 * Click listener that closes the dialog it is given. The action code tells which screen built it:
 * 0 is GIF detail, 1 is image detail and 2 is PDF detail, as passed by the detail listeners. Every
 * branch ends the same way, with dialog.dismiss().
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.cynenix.imgcompressor.imageconverter.activity.GifDetailActivity;
import com.cynenix.imgcompressor.imageconverter.activity.ImageDetailActivity;
import com.cynenix.imgcompressor.imageconverter.activity.PdfDetailActivity;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import java.util.ArrayList;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    /**
     * The dialog comes first and the action code second; the dialog is held for the listener's
     * lifetime.
     */
    public DialogDismissListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        // Any action value, including codes above 10 and negative ones, reaches a dismiss call;
        // the cases differ only in what they read first.
        switch (i) {
            case 0:
                int i2 = GifDetailActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 1:
                int i3 = ImageDetailActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 2:
                int i4 = PdfDetailActivity.DEFAULT_PAGE_FLAG;
                dialog.dismiss();
                return;
            case 3: {
                ArrayList images = CompressActivity.originalUris;
                dialog.dismiss();
                return;
            }
            case 4: {
                ArrayList images = CompressActivity.originalUris;
                dialog.dismiss();
                return;
            }
            case 5:
                int i7 = GalleryActivity.DEFAULT_MODE;
                dialog.dismiss();
                return;
            case 6:
                int i8 = GalleryActivity.DEFAULT_MODE;
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                int i9 = MainActivity.NO_FLAGS;
                // Throws a Kotlin null-check error naming "$alertDialog" if the dialog is null,
                // before dismiss is reached.
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                return;
            case 9:
                int i10 = MainActivity.NO_FLAGS;
                // Same check as case 8, but the error names "$dialog".
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
