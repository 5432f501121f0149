/*
 * Builds a PDF with one page per decodable image on a background thread and saves it under
 * MediaHelper.getFinalDir. The AsyncTask lifecycle sets the order. onPreExecute shows the host's
 * dialog, doInBackground calls buildPdf to add pages and write the file, and onPostExecute calls
 * finishPdf to dismiss the dialog, close the document and report. The document and the error field
 * are shared across these steps: error is written on the background thread and read later on the
 * UI thread. The document is closed at the end, so each run needs a fresh PdfDocument.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.compress.MediaHelper;
import app.ui2.BaseLocaleActivity;

/**
 * Draws each image as a centered page of one PdfDocument and saves the document. Mode 0 reads
 * CompressActivity.resultList, and any other mode reads GalleryActivity.mUris. host must be
 * of the matching type or the casts throw.
 */
public final class PdfExportTask extends AsyncTask {

    public final int mode;

    /**
     * The page size for every PageInfo, and also the box each image is fitted into.
     */
    public final int pageHeight;             // Fields
    public final int pageWidth;
    public final BaseLocaleActivity host;
    public final String namePrefix;
    /**
     * Pages are added to it in buildPdf, and it is closed in finishPdf.
     */
    public final PdfDocument document;
    // Set when writing the file failed; finishPdf then shows no success message.
    public IOException error;

    /**
     * Arguments are width, height, document, name prefix, mode. The name prefix goes in front of
     * the timestamp in the file name.
     */
    public PdfExportTask(BaseLocaleActivity host, int pageWidth,
                         int pageHeight,
                         PdfDocument document, String namePrefix,int mode) {

        this.mode=mode;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.host = host;
        this.document = document;
        this.namePrefix = namePrefix;


    }


    /**
     * Mode 0 shows CompressActivity.progressDialog; any other mode shows GalleryActivity.progress.
     */
    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        BaseLocaleActivity baseLocaleActivity = this.host;

        switch (mode) {
            case 0:
                ((CompressActivity) baseLocaleActivity).progressDialog.show();
                break;
            default:
                ((GalleryActivity) baseLocaleActivity).progress.show();
                break;


        }

    }



    /**
     * Runs on the background thread. For each entry it decodes the image, scales it by the smaller
     * of the two page-to-image ratios, centers it on a new page and finishes that page. It then
     * writes the whole document once. An entry that fails to decode adds no page.
     */
    public final void buildPdf() {

        switch (mode){
            case 0: {
                CompressActivity compressActivity=(CompressActivity) this.host;
                String fileName;
                String rootPath;
                compressActivity.progressDialog.show();
                for (int i = 0; i < compressActivity.resultList.size(); i++) {
                    // Null slots are skipped. Page numbers come from i + 1, so skipped entries
                    // leave gaps: if slot 1 is null, the pages are numbered 1, 3 and so on.
                    if (compressActivity.resultList.get(i) == null) continue;
                    Bitmap bitmap = MediaHelper.decodeBitmap(compressActivity, (Uri)compressActivity.resultList.get(i));
                    if (bitmap != null) {
                        float bitmapWidth = (float) bitmap.getWidth();
                        float bitmapHeight = (float) bitmap.getHeight();
                        // With a 595 by 842 page and a 1000 by 2000 image, min(0.595, 0.421) =
                        // 0.421. The image scales to 421 by 842 and is drawn at left 87, top 0.
                        float scale = Math.min(this.pageWidth / bitmapWidth, this.pageHeight / bitmapHeight);
                        int scaledWidth = (int) (((float) bitmap.getWidth()) * scale);
                        int scaledHeight = (int) (((float) bitmap.getHeight()) * scale);
                        Bitmap scaledBmp = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
                        PdfDocument.Page startPage = this.document.startPage(new PdfDocument.PageInfo.Builder(this.pageWidth, this.pageHeight, i+1).create());
                        Canvas canvas = startPage.getCanvas();
                        float left = ((float) (this.pageWidth - scaledWidth)) / 2.0f;
                        float top =((float) (this.pageHeight - scaledHeight)) / 2.0f;
                        canvas.drawBitmap(scaledBmp, left, top, null);
                        this.document.finishPage(startPage);
                        scaledBmp.recycle();

                    }
                }
                rootPath = MediaHelper.getFinalDir(compressActivity);
                // The name is namePrefix, then the activity's timestamp, then " - Converted
                // Image.pdf".
                fileName = this.namePrefix + compressActivity.fileNamer.timestamp() + " - Converted Image.pdf";

                File outputfile = new File(rootPath, fileName);
                // writeTo writes all finished pages in one call. Try-with-resources closes the
                // stream on both success and failure.
                try (FileOutputStream out = new FileOutputStream(outputfile)) {
                    this.document.writeTo(out);

                } catch (IOException e) {
                    e.printStackTrace();
                    error = e;

                    // The failure is handed to the UI thread; the task still completes and
                    // finishPdf still runs, without the success message.
                    compressActivity.runOnUiThread(new androidx.activity.o_2(12, this, e));

                }
                return;
            }
            default: {
                GalleryActivity galleryActivity = (GalleryActivity) this.host;
                galleryActivity.progress.show();
                for (int i = 0; i < galleryActivity.mUris.size(); i++) {
                    Bitmap bitmap2 = MediaHelper.decodeBitmap(galleryActivity, (Uri)galleryActivity.mUris.get(i));
                    if (bitmap2 != null) {
                        float bitmap2Width = (float) bitmap2.getWidth();
                        float bitmap2Height = (float) bitmap2.getHeight();
                        float scale = Math.min(this.pageWidth / bitmap2Width, this.pageHeight / bitmap2Height);
                        int scaledWidth2 = (int) (((float) bitmap2.getWidth()) * scale);
                        int scaledHeight2 = (int) (((float) bitmap2.getHeight()) * scale);
                        Bitmap scaledBmp2 = Bitmap.createScaledBitmap(bitmap2, scaledWidth2, scaledHeight2, true);
                        // Pages are numbered from the position in mUris, so an image that fails to
                        // decode leaves a gap in the numbering.
                        PdfDocument.Page startPage2 = this.document.startPage(new PdfDocument.PageInfo.Builder(this.pageWidth, this.pageHeight, i+1).create());
                        Canvas canvas2 = startPage2.getCanvas();
                        float left2 = ((float) (this.pageWidth - scaledWidth2)) / 2.0f;
                        float top2 = ((float) (this.pageHeight - scaledHeight2)) / 2.0f;
                        canvas2.drawBitmap(scaledBmp2, left2, top2, null);
                        this.document.finishPage(startPage2);
                        scaledBmp2.recycle();
                    }
                }
                String finalDir = MediaHelper.getFinalDir(galleryActivity);
                String fileName2 = this.namePrefix + galleryActivity.mediaHelper.timestamp() + " - Converted Image.pdf";
                File outputfile2 = new File(finalDir, fileName2);
                try (FileOutputStream out = new FileOutputStream(outputfile2)) {
                    this.document.writeTo(out);
                } catch (IOException e2) {
                    e2.printStackTrace();
                    error = e2;
                    galleryActivity.runOnUiThread(new androidx.activity.o_2(13, this, e2));
                }
                return;
            }
        }

    }


    /**
     * Runs on the UI thread after the write. The document is closed here, so it cannot take more
     * pages. Mode 0 sets CompressActivity.canSavePdf; other modes open MainActivity.
     */
    public final void finishPdf(Void voidR) {

        int mode=this.mode;
        PdfDocument document=this.document;

        BaseLocaleActivity host=this.host;

        switch (mode){
            case 0:
                super.onPostExecute(voidR);
                CompressActivity compressActivity=(CompressActivity) host;
                compressActivity.progressDialog.dismiss();
                // Closed only after buildPdf has written the file; the document takes no pages
                // after this.
                document.close();
                // Set whether or not the write failed; only the toast depends on error.
                CompressActivity.canSavePdf = true;
                if (error == null) {
                    Toast.makeText(compressActivity, compressActivity.getString(R.string.pdf_file_generated_successfully), Toast.LENGTH_SHORT).show();
                }

            break;
            default:
                 super.onPostExecute(voidR);
                GalleryActivity galleryActivity=(GalleryActivity) host;
                galleryActivity.progress.dismiss();
                document.close();
                if (error == null) {
                    Toast.makeText(galleryActivity, galleryActivity.getString(R.string.pdf_file_generated_successfully), Toast.LENGTH_SHORT).show();
                }
                // MainActivity is opened after success and after failure alike.
                galleryActivity.startActivity(new Intent(galleryActivity, MainActivity.class));
            break;
        }
    }

    @Override
    public final Object doInBackground(Object[] voidArr) {
        int mode=this.mode;

    switch (mode){
        case 0:
            buildPdf();
            return null;

        default:
            buildPdf();
            return null;
    }

    }

    @Override
    public final void onPostExecute(Object arg1){

        finishPdf((Void) arg1);

    }



}
