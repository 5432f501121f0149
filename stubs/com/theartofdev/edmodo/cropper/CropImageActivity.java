// Stand-in for Android-Image-Cropper's CropImageActivity (the cropper library can't be had here): it
// shows the source image of the bundle CROP_IMAGE_EXTRA_BUNDLE with a crop rectangle, at first the
// whole image, whose nearest corner follows a drag. Crop writes that rectangle of the decoded image to
// a new file in the cache folder and returns RESULT_OK with its uri in a CropActivityResult under
// CROP_IMAGE_EXTRA_RESULT; Back returns RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import crop.CropActivityResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends AppCompatActivity {

    private Bitmap bitmap;
    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the source uri is read from the bundle; the library also reads its CropImageOptions
        // there, which this ignores.
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // Decoded at full size and without EXIF rotation, unlike the library, which samples
            // large images down and rotates them.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        // An unreadable image finishes with no result, so the caller sees RESULT_CANCELED; the
        // library returns an error result instead.
        if (bitmap == null) {
            finish();
            return;
        }
        cropView = new CropView(this, bitmap);
        Button cropButton = new Button(this);
        cropButton.setText("Crop");
        cropButton.setOnClickListener(v -> crop());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(cropButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    private void crop() {
        Rect area = cropView.area;
        Bitmap cropped = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
        boolean png = cropped.hasAlpha();
        // PNG only for images with alpha, else JPEG at quality 100; the library takes both from
        // its options, by default JPEG at 90.
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropActivityResult(Uri.fromFile(file)));
        setResult(RESULT_OK, data);
        finish();
    }

    /** The image fitted to the view, with the crop rectangle (in image pixels) drawn over it. */
    static final class CropView extends View {

        final Rect area;
        private final Bitmap bitmap;
        private final Paint paint = new Paint();
        private float scale = 1f;
        private float left;
        private float top;
        private boolean movesLeft;
        private boolean movesTop;

        CropView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            this.area = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4f);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            left = (getWidth() - bitmap.getWidth() * scale) / 2;
            top = (getHeight() - bitmap.getHeight() * scale) / 2;
            canvas.drawBitmap(bitmap, null, new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale), null);
            canvas.drawRect(left + area.left * scale, top + area.top * scale, left + area.right * scale, top + area.bottom * scale, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int x = Math.round((event.getX() - left) / scale);
            int y = Math.round((event.getY() - top) / scale);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                movesLeft = x < area.centerX();
                movesTop = y < area.centerY();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (movesLeft) {
                    area.left = Math.max(0, Math.min(x, area.right - 1));
                } else {
                    area.right = Math.min(bitmap.getWidth(), Math.max(x, area.left + 1));
                }
                if (movesTop) {
                    area.top = Math.max(0, Math.min(y, area.bottom - 1));
                } else {
                    area.bottom = Math.min(bitmap.getHeight(), Math.max(y, area.top + 1));
                }
                invalidate();
            }
            return true;
        }
    }
}
