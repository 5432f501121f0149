/*
 * Opens a detail screen for one row of FileListAdapter, unless the adapter is in selection mode.
 * The row index and preformatted size text are fixed at construction, while f() reads the row's
 * name, uri and date from adapter.items when it runs, so the index must still be valid then. g()
 * runs the same launch as f(), and h() only clears a static field.
 */
package app.gallery2;

import android.content.Intent;

import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.yv0;
import com.cynenix.imgcompressor.imageconverter.activity.GifDetailActivity;
import com.cynenix.imgcompressor.imageconverter.activity.ImageDetailActivity;
import com.cynenix.imgcompressor.imageconverter.activity.PdfDetailActivity;

public final class DetailLaunchAction extends de1 {
    public final int position;
    public final String sizeText;
    public final FileListAdapter adapter;

    public DetailLaunchAction(FileListAdapter adapter, int position, String sizeText) {
        this.adapter    = adapter;
        this.position   = position;
        this.sizeText   = sizeText;
    }

    @Override
    public void f() {
        com.bumptech.glide.d_2.C = false;
        com.bumptech.glide.d_2.D = 1;
        // In selection mode only the two static writes above take effect and no screen opens.
        if (!adapter.selectionMode) {
            Intent intent;
            // The type is chosen by substring, not by suffix, and .gif is tested before .pdf, so
            // "a.gif.pdf" opens GifDetailActivity. Any name with neither extension goes to
            // ImageDetailActivity.
            if (adapter.items.get(position).name.contains(".gif")) {
                intent = new Intent(adapter.context, GifDetailActivity.class);
                // The branches differ only in the target class and in the key for the name extra;
                // the uri goes as a string and the date as the row's long.
                intent.putExtra("nameGif", adapter.items.get(position).name);
                intent.putExtra("uri", adapter.items.get(position).uri.toString());
                intent.putExtra("size", sizeText);
                intent.putExtra("date", adapter.items.get(position).date);
            } else if (adapter.items.get(position).name.contains(".pdf")) {
                intent = new Intent(adapter.context, PdfDetailActivity.class);
                intent.putExtra("namePdf", adapter.items.get(position).name);
                intent.putExtra("uri", adapter.items.get(position).uri.toString());
                intent.putExtra("size", sizeText);
                intent.putExtra("date", adapter.items.get(position).date);
            } else {
                intent = new Intent(adapter.context, ImageDetailActivity.class);
                intent.putExtra("nameImage", adapter.items.get(position).name);
                intent.putExtra("uri", adapter.items.get(position).uri.toString());
                intent.putExtra("size", sizeText);
                intent.putExtra("date", adapter.items.get(position).date);
            }
            adapter.context.startActivity(intent);
        }
    }

    @Override
    public void g( yv0 interstitialAd) {
        f();
    }

    @Override
    public void h() {
        androidx.emoji2.text.q_2.u = null;
    }
}
