/*
 * Opens ImageDetailActivity for one compressed image when it is tapped. First it applies the same
 * conditional InterstitialAd load and capped increment of d_2.D as ClickActionListener kinds 0 and
 * 1. Then it decodes the image from its Uri and re-encodes it as JPEG in memory to measure a size.
 * It passes the name, the Uri string, the size text and an empty date as extras.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

import androidx.emoji2.text.q_2;

import com.cynenix.imgcompressor.imageconverter.activity.ImageDetailActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.ads.InterstitialLoadCallback;

public final class PreviewClickListener implements View.OnClickListener {
    public final CompressImagesAdapter adapter;
    /**
     * Index into adapter.images, fixed when the listener is created.
     */
    public final int position;

    public PreviewClickListener(CompressImagesAdapter compressImagesAdapter, int position) {
        this.adapter = compressImagesAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        CompressImagesAdapter compressImagesAdapter = this.adapter;
        List<Uri> list = compressImagesAdapter.images;
        try {
            // Same rule as in ClickActionListener: a load starts only for an even d_2.D with q_2.u
            // null, and d_2.D stops rising at 3.
            if (com.bumptech.glide.d_2.D % 2 == 0) {
                CompressActivity compressActivity = (CompressActivity) compressImagesAdapter.context;
                final AdRequest adRequest = new AdRequest.Builder().build();
                if (q_2.u == null) {
                    Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"");
                    InterstitialAd.load(compressActivity, com.bumptech.glide.d_2.J, adRequest, new InterstitialLoadCallback(0));
                } else {
                    Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"");
                }
            }
            int adCounter = com.bumptech.glide.d_2.D;
            if (adCounter < 3) {
                com.bumptech.glide.d_2.D = adCounter + 1;
            }
            Context context = compressImagesAdapter.context;
            Intent intent = new Intent(context, ImageDetailActivity.class);
            InputStream inputStream = context.getContentResolver().openInputStream(list.get(position));
            Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The size shown is the length of this quality-100 JPEG re-encoding, not of the stored
            // file, so a PNG or WEBP source reports its JPEG size.
            decodeStream.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            // There is no space after the colon, so the label reads "Size:" followed directly by
            // the formatted byte count.
            String str = "Size:" + Formatter.formatFileSize(context, byteArrayOutputStream.toByteArray().length);
            String fileNameWithoutExtension = CompressImagesAdapter.getFileNameWithoutExtension(context, list.get(position));
            Log.d("CompressImagesAdapter", "nBind compressed image uri         " + list.get(position));
            Log.d("CompressImagesAdapter", "onBind compressed image fileSize   " + str);
            intent.putExtra("nameImage", fileNameWithoutExtension);
            intent.putExtra("uri", list.get(position).toString());
            intent.putExtra("size", str);
            // The date is always passed as an empty string from here.
            intent.putExtra("date", "");
            context.startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
