/*
 * Runs image work off the UI thread in one of two shapes, chosen by the constructor. Modes 0 to 5
 * recompress a list of ImageItem entries at a quality read from a SeekBar. Mode 6 draws each image
 * in CompressActivity.originalUris onto a white frame of one fixed size and writes all frames as
 * one GIF. The AsyncTask lifecycle drives it: onPreExecute shows a progress dialog, doInBackground
 * dispatches on mode, and onPostExecute dismisses the activity dialog for modes 0 to 5. The fields
 * holder and data change type with the mode, so every cast depends on which constructor built the
 * task.
 */
package app.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.internal.ads.ImageCompressor;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.compress.MediaHelper;
import app.model.ImageItem;

public final class ImageCompressTask extends AsyncTask {

    /**
     * Selects the work. Modes 0 to 4 each pick a branch in runConversion, and mode 5 falls to its
     * default JPEG branch. Mode 6 is set only by the one-argument constructor, for GIF output.
     */
    public final int mode; // Fields
    /**
     * A SeekBar in modes 0 to 5, read for the quality of each item. In GIF mode it is a
     * WeakReference to the activity, so doInBackground returns false instead of working once the
     * activity has been collected.
     */
    public final Object holder;
    public final CompressActivity activity;
    /**
     * The List of ImageItem to process in modes 0 to 5. In GIF mode it holds a ProgressDialog:
     * first the one made by the constructor, then the one onPreExecute shows, which the GIF branch
     * dismisses.
     */
    public Object data;
    /**
     * Meant for modes 0 to 5. Any other mode sends doInBackground to the GIF branch, and casting a
     * SeekBar holder to WeakReference there throws ClassCastException.
     */
    public ImageCompressTask(CompressActivity activity, SeekBar seekBar, List items, int mode) {
        this.mode = mode;
        this.activity = activity;
        holder = seekBar;
        data = items;
    }

    /**
     * Builds the GIF task. Because mode is fixed at 6, each mode switch that runs for it takes its
     * default branch.
     */
    public ImageCompressTask(CompressActivity activity) {
        mode = 6;
        holder = new WeakReference(activity);
        this.activity = activity;
        data = new ProgressDialog(activity);
    }
    @Override
    public final Object doInBackground(Object[] voidArr) {
        boolean gifAttempted;
        Context context;
        switch (mode) {
            case 0:
                runConversion();
                return null;
            case 1:
                runConversion();
                return null;
            case 2:
                runConversion();
                return null;
            case 3:
                runConversion();
                return null;
            case 4:
                runConversion();
                return null;
            case 5:
                runConversion();
                return null;
            default:
                Void[] params = (Void[]) voidArr;
                context = (CompressActivity) ((WeakReference) holder).get();
                if (context == null) {
                    gifAttempted = false;
                } else {
                    ArrayList uris = CompressActivity.originalUris;
                    if (uris == null) {
                        gifAttempted = false;
                    } else {
                        // Every frame is 595 by 842 pixels. Images are fitted inside, not cropped,
                        // so all frames handed to the encoder have the same size.
                        int pageWidth = (int) (595f);
                        int pageHeight = (int) (842f);

                        ArrayList<Bitmap> frameList = new ArrayList<>();

                        if (CompressActivity.originalUris != null) {
                            for (int i = 0; i < CompressActivity.originalUris.size(); i++) {
                                Uri uri = (Uri) CompressActivity.originalUris.get(i);
                                Bitmap bitmap = MediaHelper.decodeBitmap(context, uri);
                                // An image that fails to decode is skipped, so the GIF can have
                                // fewer frames than originalUris has entries.
                                if (bitmap != null) {
                                    float width = (float) bitmap.getWidth();
                                    float height = (float) bitmap.getHeight();

                                    // The smaller ratio keeps the whole image inside the frame at
                                    // its own aspect ratio. A 1190 by 842 image gives min(0.5,
                                    // 1.0) = 0.5, so it scales to 595 by 421 and is drawn at left
                                    // 0, top 210.5.
                                    float scale = Math.min(pageWidth / width, pageHeight / height);
                                    int newWidth = (int) (width * scale);
                                    int newHeight = (int) (height * scale);
                                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

                                    Bitmap pageBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(pageBitmap);
                                    // The white fill shows as bars wherever the image's shape
                                    // differs from the frame's.
                                    canvas.drawColor(Color.WHITE);
                                    float left = (pageWidth - newWidth) / 2f;
                                    float top = (pageHeight - newHeight) / 2f;
                                    canvas.drawBitmap(scaled, left, top, null);

                                    frameList.add(pageBitmap);

                                    // The decoded and scaled bitmaps are freed right after
                                    // drawing; only pageBitmap is kept, because the encoder needs
                                    // every frame at the end.
                                    bitmap.recycle();
                                    scaled.recycle();
                                }
                            }

                            try {
                                String path = MediaHelper.getFinalDir(context);
                                String gifName = CompressActivity.gifName;
                                // KK is the hour from 0 to 11, so 3:07:09 PM formats as a space
                                // followed by 030709. The file then becomes gifName plus that text
                                // plus " - Converted Image.gif" in the final directory.
                                SimpleDateFormat dateFormat = new SimpleDateFormat(" KKmmss", Locale.getDefault());
                                Date date = Calendar.getInstance().getTime();

                                // encodeGif gets all frames at once and its bytes are written in
                                // one call. Try-with-resources closes the stream even when
                                // encoding or writing throws.
                                try (FileOutputStream fileOutputStream = new FileOutputStream(path + "/" + gifName + dateFormat.format(date) + " - Converted Image.gif")) {
                                    fileOutputStream.write(CompressActivity.encodeGif(frameList));
                                }
                                // Toasts must be shown on the UI thread, so both the success and
                                // failure messages go through runOnUiThread.
                                activity.runOnUiThread(() -> Toast.makeText(context, context.getString(R.string.gif_saved_successfully), Toast.LENGTH_SHORT).show());
                                ((ProgressDialog) data).dismiss();
                            } catch (Exception e) {
                                // Any exception lands here, from building the path to encoding or
                                // writing. The task still completes and the branch still returns
                                // true.
                                e.printStackTrace();
                                activity.runOnUiThread(() -> Toast.makeText(context, context.getString(R.string.failed_to_save), Toast.LENGTH_SHORT).show());
                                ((ProgressDialog) data).dismiss();
                            }
                        }
                        gifAttempted = true;
                    }
                }
                return gifAttempted;
        }
    }

    /**
     * Runs on the background thread for modes 0 to 5. Each branch takes the list from data and the
     * SeekBar from holder, and recompresses each item into MediaHelper.getImagesDir. On success it
     * replaces the item's slot in the activity's resultList, and at the end it posts a
     * CompressDoneRunnable whose code number depends on the branch. An empty list sets no flag,
     * writes no file and posts no callback.
     */
    public final void runConversion() {
        // Never changes, so every branch that assigns canSaveAll from it sets it to true.
        boolean flag = true;
        Object holderObj;
        int i;
        Object result;
        CompressActivity compressActivity;
        switch (mode) {
            case 0:
                holderObj = holder;
                result = this.data;
                compressActivity = this.activity;
                SeekBar seekBar = ((SeekBar)holderObj);
                List<ImageItem> resultList2 = (List<ImageItem>)result;
                // Mode 0 encodes JPEG through ImageCompressor and posts done code 4.
                if (!resultList2.isEmpty()) {
                    String path = MediaHelper.getImagesDir((Context)compressActivity);
                    // canSaveAll is set before any file is processed, so it is true even if every
                    // item then fails.
                    CompressActivity.canSaveAll = flag;
                    for (i = 0; i < resultList2.size(); i++) {

                        Uri uri = resultList2.get(i).uri;
                        File file = new File(MediaHelper.getFilePath((Context)compressActivity, uri));
                        try {
                            ImageCompressor compressor = new ImageCompressor(compressActivity);
                            // More SeekBar progress means stronger compression: progress 30 gives
                            // quality 70, and progress 0 gives 100. The bar is read for each item,
                            // so moving it during a batch affects later items.
                            compressor.quality = 100 - seekBar.getProgress();
                            compressor.destinationDirectoryPath = path;
                            compressor.format = Bitmap.CompressFormat.JPEG;
                            compressor.compress(file);
                            // The output is looked up under the source file's name in the images
                            // directory. The branch relies on the compressor writing it there
                            // under that name.
                            File file1 = new File(path, file.getName());
                            // The slot is chosen by ImageItem.index, not by i, so the list given
                            // to the task can be a subset of resultList and results still land in
                            // the right slots. A failed item keeps its old entry.
                            compressActivity.resultList.set(resultList2.get(i).index, Uri.fromFile((File)file1));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    compressActivity.runOnUiThread(new CompressDoneRunnable((CompressActivity)compressActivity, 4));
                }
                break;
            case 1:
                holderObj = holder;
                result = this.data;
                compressActivity = this.activity;
                SeekBar seekBar1 = ((SeekBar)holderObj);
                List<ImageItem> resultList3 = (List<ImageItem>)result;
                // Mode 1 keeps PNG output but applies the chosen quality through a JPEG round
                // trip: it encodes a lossy JPEG, decodes it, then writes that result as PNG. It
                // posts done code 0.
                if (!resultList3.isEmpty()) {
                    String s = MediaHelper.getImagesDir((Context)compressActivity);
                    i = 0;
                    while (i < resultList3.size()) {
                        String s2 = MediaHelper.getFilePath((Context)compressActivity, resultList3.get(i).uri);
                        File inputFile = new File(s2);
                        try {
                            Bitmap bm = BitmapFactory.decodeFile(inputFile.getAbsolutePath());
                            if (bm == null) {
                                // A null decode is turned into IOException, so the catch below
                                // skips that item like any other failure.
                                throw new IOException("Cannot decode " + inputFile);
                            }

                            // The temporary JPEG goes in the same images directory; for photo.png
                            // it is temp_photo.jpg.
                            File tempJpegFile = new File(s, "temp_" + inputFile.getName().replace(".png", ".jpg"));

                            try (FileOutputStream fos = new FileOutputStream(tempJpegFile)) {
                                bm.compress(Bitmap.CompressFormat.JPEG, 100 - seekBar1.getProgress(), fos);
                                fos.flush();
                            }

                            Bitmap jpgBm = BitmapFactory.decodeFile(tempJpegFile.getAbsolutePath());

                            File outputFile = new File(s, inputFile.getName());

                            try (FileOutputStream fosOut = new FileOutputStream(outputFile)) {
                                // The quality argument is ignored for PNG. The JPEG artifacts from
                                // the round trip are what carry the chosen quality into the
                                // output.
                                jpgBm.compress(Bitmap.CompressFormat.PNG, 100, fosOut);
                                fosOut.flush();
                            }

                            compressActivity.resultList.set(resultList3.get(i).index, Uri.fromFile(outputFile));
                            tempJpegFile.delete();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                        i++;
                    }
                    // Unlike the other branches, this one sets canSaveAll only after the loop has
                    // processed all items.
                    CompressActivity.canSaveAll = true;
                    compressActivity.runOnUiThread(new CompressDoneRunnable((CompressActivity)compressActivity, 0));
                    break;
                }
                break;
            case 2:
                holderObj = holder;
                result = this.data;
                compressActivity = this.activity;
                SeekBar seekBar4 = ((SeekBar)holderObj);
                List<ImageItem> resultList5 = (List<ImageItem>)result;
                // Mode 2 follows mode 0 but encodes WEBP and posts done code 3. It still looks for
                // the output under the source file's name.
                if (!resultList5.isEmpty()) {
                    String path5 = MediaHelper.getImagesDir((Context)compressActivity);
                    CompressActivity.canSaveAll = flag;
                    for (i = 0; i < resultList5.size(); i++) {

                        Uri uri5 = resultList5.get(i).uri;
                        File file5 = new File(MediaHelper.getFilePath((Context)compressActivity, uri5));
                        try {
                            ImageCompressor compressor = new ImageCompressor(compressActivity);
                            compressor.quality = 100 - seekBar4.getProgress();
                            compressor.destinationDirectoryPath = path5;
                            compressor.format = Bitmap.CompressFormat.WEBP;
                            compressor.compress(file5);
                            File file6 = new File(path5, file5.getName());
                            compressActivity.resultList.set(resultList5.get(i).index, Uri.fromFile(file6));
                        } catch (IOException e5) {
                            e5.printStackTrace();
                        }
                    }
                    compressActivity.runOnUiThread(new CompressDoneRunnable((CompressActivity)compressActivity, 3));
                }
                break;
            case 3:
                holderObj = holder;
                result = this.data;
                compressActivity = this.activity;
                SeekBar seekBar6 = ((SeekBar)holderObj);
                List<ImageItem> resultList6 = (List<ImageItem>)result;
                // Mode 3 matches mode 0 except that it posts done code 1.
                if (!resultList6.isEmpty()) {
                    String path6 = MediaHelper.getImagesDir((Context)compressActivity);
                    CompressActivity.canSaveAll = flag;
                    for (i = 0; i < resultList6.size(); i++) {

                        Uri uri6 = resultList6.get(i).uri;
                        File file7 = new File(MediaHelper.getFilePath((Context)compressActivity, uri6));
                        try {
                            ImageCompressor compressor = new ImageCompressor(compressActivity);
                            compressor.quality = 100 - seekBar6.getProgress();
                            compressor.destinationDirectoryPath = path6;
                            compressor.format = Bitmap.CompressFormat.JPEG;
                            compressor.compress(file7);
                            File file8 = new File(path6, file7.getName());
                            compressActivity.resultList.set(resultList6.get(i).index, Uri.fromFile(file8));
                        } catch (IOException e7) {
                            e7.printStackTrace();
                        }
                    }
                    compressActivity.runOnUiThread(new CompressDoneRunnable((CompressActivity)compressActivity, 1));
                }
                break;
            case 4:
                holderObj = holder;
                result = this.data;
                compressActivity = this.activity;
                SeekBar seekBar8 = ((SeekBar)holderObj);
                List<ImageItem> resultList8 = (List<ImageItem>)result;
                // Mode 4 runs the mode 0 JPEG step, then a second pass through
                // MediaHelper.compressBitmap, and posts done code 5.
                if (!resultList8.isEmpty()) {
                    String path8 = MediaHelper.getImagesDir((Context)compressActivity);
                    CompressActivity.canSaveAll = flag;
                    for (i = 0; i < resultList8.size(); i++) {

                        Uri uri8 = resultList8.get(i).uri;
                        File file10 = new File(MediaHelper.getFilePath((Context)compressActivity, uri8));
                        try {
                            ImageCompressor compressor = new ImageCompressor(compressActivity);
                            compressor.quality = 100 - seekBar8.getProgress();
                            compressor.destinationDirectoryPath = path8;
                            compressor.format = Bitmap.CompressFormat.JPEG;
                            compressor.compress(file10);
                            File file11 = new File(path8, file10.getName());
                            compressActivity.resultList.set(resultList8.get(i).index, Uri.fromFile(file11));

                            // The second pass reads from a fixed Compressor/Images folder under
                            // getFilesDir, not from path8.
                            File compressedFile = new File(compressActivity.getFilesDir() + "/Compressor/Images/", file10.getName());
                            try {
                                Bitmap newBitmap = BitmapFactory.decodeFile(compressedFile.getPath());
                                MediaHelper.compressBitmap((Context)compressActivity, newBitmap, file10.getName());
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        } catch (IOException e9) {
                            e9.printStackTrace();
                        }
                    }

                    compressActivity.runOnUiThread(new CompressDoneRunnable((CompressActivity)compressActivity, 5));
                }
                break;
            default:
                holderObj = holder;
                result = this.data;
                compressActivity = this.activity;
                SeekBar seekBar9 = ((SeekBar)holderObj);
                List<ImageItem> resultList9 = (List<ImageItem>)result;
                // Only mode 5 reaches this branch, because doInBackground calls runConversion only
                // for modes 0 to 5. It encodes JPEG like mode 0 and posts done code 2.
                if (!resultList9.isEmpty()) {
                    String path10 = MediaHelper.getImagesDir((Context)compressActivity);
                    CompressActivity.canSaveAll = flag;
                    for (i = 0; i < resultList9.size(); i++) {

                        Uri uri10 = resultList9.get(i).uri;
                        File file13 = new File(MediaHelper.getFilePath((Context)compressActivity, uri10));
                        try {
                            ImageCompressor compressor = new ImageCompressor(compressActivity);
                            compressor.quality = 100 - seekBar9.getProgress();
                            compressor.destinationDirectoryPath = path10;
                            compressor.format = Bitmap.CompressFormat.JPEG;
                            compressor.compress(file13);
                            File file14 = new File(path10, file13.getName());
                            compressActivity.resultList.set(resultList9.get(i).index, Uri.fromFile(file14));
                        } catch (IOException e11) {
                            e11.printStackTrace();
                        }
                    }
                    compressActivity.runOnUiThread(new CompressDoneRunnable(compressActivity, 2));
                }
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        switch (mode) {
            case 0:
                activity.progressDialog.show();
                break;
            case 1:
                activity.progressDialog.show();
                break;
            case 2:
                activity.progressDialog.show();
                break;
            case 3:
                activity.progressDialog.show();
                break;
            case 4:
                activity.progressDialog.show();
                break;
            case 5:
                activity.progressDialog.show();
                break;
            default:
                ProgressDialog progressDialog = ProgressDialog.show(activity, "", activity.getString(R.string.converting_to_gif));
                // Stored in data so the GIF branch of doInBackground can dismiss this same dialog.
                data = progressDialog;
                progressDialog.show();
                break;
        }
    }

    /**
     * The shared end step for modes 0 to 5, called from onPostExecute. Every branch does the same
     * thing: it runs the base onPostExecute and dismisses the activity's progressDialog, so mode 5
     * falling to default changes nothing.
     */
    public final void finishTask(Void voidR) {
        CompressActivity compressActivity;
        switch (mode) {
            case 0:
                super.onPostExecute(voidR);
                compressActivity = activity;
                (compressActivity).progressDialog.dismiss();
                break;
            case 1:
                super.onPostExecute(voidR);
                compressActivity = activity;
                (compressActivity).progressDialog.dismiss();

                break;
            case 2:
                super.onPostExecute(voidR);
                compressActivity = activity;
                (compressActivity).progressDialog.dismiss();
                break;
            case 3:
                super.onPostExecute(voidR);
                compressActivity = activity;
                (compressActivity).progressDialog.dismiss();
                break;
            case 4:
                super.onPostExecute(voidR);
                compressActivity = activity;
                (compressActivity).progressDialog.dismiss();
                break;
            default:
                super.onPostExecute(voidR);
                compressActivity = activity;
                (compressActivity).progressDialog.dismiss();
                break;
        }
    }

    @Override
    public final void onPostExecute(Object arg1) {
        switch (mode) {
            case 0:
                finishTask((Void) arg1);
                return;
            case 1:
                finishTask((Void) arg1);
                return;
            case 2:
                finishTask((Void) arg1);
                return;
            case 3:
                finishTask((Void) arg1);
                return;
            case 4:
                finishTask((Void) arg1);
                return;
            case 5:
                finishTask((Void) arg1);
                return;
            default:
                // GIF mode does no UI work here; its dialog and toasts were already handled inside
                // doInBackground.
                super.onPostExecute(arg1);
                return;
        }
    }
}
