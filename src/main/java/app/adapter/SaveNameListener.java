/*
 * Handles the save button of the naming dialogs opened from CompressActivity: mode 0 exports a GIF
 * and any other mode a PDF. Both branches trim the typed name, refuse when canSaveGif or
 * canSavePdf is false, and show a toast when every result is null or the name is empty. On success
 * they clear the flag and dismiss the dialog. The GIF branch hands the work to ImageCompressTask,
 * while the PDF branch draws a single selected image onto an A4 page in place or passes several
 * images to PdfExportTask. The number of selectedPaths, not of results, decides between one image
 * and many.
 */
package app.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.compress.MediaHelper;
import text.StringHelper;

public final class SaveNameListener implements View.OnClickListener
{
    /**
     * 0 selects the GIF branch; every other value, including the 1 passed by
     * CompressActionListener, selects the PDF branch.
     */
    public final int mode;
    public final CompressActivity activity;
    public final EditText nameField;
    public final Dialog dialog;

    public SaveNameListener(CompressActivity activity, EditText nameField, Dialog dialog, int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // This default message is used for an all-null resultList. Branches that find another
        // problem overwrite it before the shared toast, and successful paths break out before the
        // toast is reached.
        int messageId = R.string.no_image_is_compress_yet;
        int mode = this.mode;
        Dialog dialog = this.dialog;
        EditText nameField = this.nameField;
        CompressActivity activity = this.activity;
        switch (mode)
        {
            case 0: {
                ArrayList originalUris = CompressActivity.originalUris;
                activity.getClass();
                System.out.println("gifchk" + (CompressActivity.canSaveGif));
                // When canSaveGif is false the click does nothing at all, not even a toast.
                if (CompressActivity.canSaveGif)
                {
                    // The trimmed name goes into the static gifName before validation, so even an
                    // empty name overwrites the previous one.
                    CompressActivity.gifName = nameField.getText().toString().trim();
                    if (!activity.resultList.stream().allMatch(java.util.Objects::isNull))
                    {
                        if (CompressActivity.gifName.isEmpty()) {
                            messageId = R.string.please_write_name;
                        } else
                        {
                            // Only exactly one selected image is rejected; zero, two or more go on
                            // to the export.
                            if (activity.selectedPaths.size() != 1)
                            {
                                // The flag is cleared before the task starts, so a repeated save
                                // click is ignored by the check above until canSaveGif is set
                                // again.
                                CompressActivity.canSaveGif = false;
                                activity.disableSaveOption();
                                dialog.dismiss();
                                activity.fileNamer.getClass();
                                // The directory File built from getExternalFilesDir goes to
                                // com.bumptech.glide.e_2.n. An IOException there is only printed,
                                // and the task starts anyway.
                                String path = String.valueOf(activity.getExternalFilesDir("/Compressor//temprary/"));
                                File file = new File(path);
                                try
                                {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    com.bumptech.glide.e_2.n(file);
                                }
                                catch (IOException e)
                                {
                                    e.printStackTrace();
                                }
                                // break skips the shared toast below, so a started export shows no
                                // message here.
                                new ImageCompressTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                break;
                            }
                            dialog.dismiss();
                            messageId = R.string.select_at_least_2_images;
                        }
                    }
                    Toast.makeText(activity, activity.getString(messageId), 0).show();
                }
                break;
            }
            default: {
                ArrayList originalUris = CompressActivity.originalUris;
                activity.getClass();
                System.out.println("pdfchk" + CompressActivity.canSavePdf);
                // When canSavePdf is false the click still shows a toast, unlike the GIF branch.
                if (CompressActivity.canSavePdf)
                {
                    String name = nameField.getText().toString().trim();
                    if (!activity.resultList.stream().allMatch(java.util.Objects::isNull))
                    {
                        if (!name.isEmpty())
                        {
                            int size = activity.selectedPaths.size();
                            CompressActivity.canSavePdf = false;
                            ((Button) activity.binding.pdfButton).setEnabled(false);
                            ((Button) activity.binding.pdfButton).setClickable(false);
                            ((Button) activity.binding.pdfButton).setAlpha(0.45F);
                            dialog.dismiss();
                            // A single image is rendered here on the UI thread; two or more go to
                            // PdfExportTask with the same 595x842 page size and a new document.
                            if (size == 1)
                            {
                                // The image comes from selectedPaths, not resultList, and
                                // decodeBitmap must return a bitmap, since getWidth is called on
                                // it below.
                                Bitmap bitmap = MediaHelper.decodeBitmap(activity, (Uri) activity.selectedPaths.get(0));
                                Dialog progressDialog = ProgressDialog.show(activity, "", activity.getString(R.string.generating_pdf));
                                progressDialog.show();
                                // A4 page size in PostScript points
                                int pageWidth = (int) 595.0F;
                                int pageHeight = (int) 842.0F;
                                float width = bitmap.getWidth();
                                float height = bitmap.getHeight();
                                // The smaller ratio makes the whole image fit. For example
                                // 1000x500 gives min(0.595, 1.684) = 0.595, so the image becomes
                                // 595x297 (297.5 truncated), and 100x100 is enlarged by 5.95 to
                                // 595x595.
                                float scale = Math.min(pageWidth / width, pageHeight / height);
                                int scaledWidth = (int) (width * scale);
                                int scaledHeight = (int) (height * scale);
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
                                PdfDocument document = new PdfDocument();
                                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                                PdfDocument.Page page = document.startPage(pageInfo);
                                // Center the scaled image on the page
                                page.getCanvas().drawBitmap(scaledBitmap, (pageWidth - scaledWidth) / 2.0F, (pageHeight - scaledHeight) / 2.0F, null);
                                // For the 595x297 example, drawBitmap got left 0 and top (842 -
                                // 297) / 2 = 272.5. The page must be finished before the document
                                // is written.
                                document.finishPage(page);
                                String finalDir = MediaHelper.getFinalDir(activity);
                                StringBuilder builder = StringHelper.builderOf(name);
                                activity.fileNamer.getClass();
                                // The file name is the typed name, then MediaHelper.timestamp(),
                                // then " - Converted Image.pdf", and the file is placed in
                                // MediaHelper.getFinalDir.
                                String fileName = builder.append(MediaHelper.timestamp()).append(" - Converted Image.pdf").toString();
                                File pdfFile = new File(finalDir, fileName);
                                // try-with-resources closes the stream even when writeTo fails,
                                // and the failure is shown as a toast with the exception text.
                                try (FileOutputStream out = new FileOutputStream(pdfFile))
                                {
                                    document.writeTo(out);
                                    Toast.makeText(activity, activity.getString(R.string.pdf_file_generated_successfully), 0).show();
                                }
                                catch (IOException e)
                                {
                                    e.printStackTrace();
                                    Toast.makeText(activity, e.toString(), 0).show();
                                }
                                // The document is closed whether or not writing succeeded.
                                // canSavePdf is then set back to true, so this single-image path
                                // leaves the PDF flag re-armed even though the button stays
                                // disabled.
                                document.close();
                                CompressActivity.canSavePdf = true;
                                progressDialog.dismiss();
                            } else
                            {
                                PdfDocument document = new PdfDocument();
                                new PdfExportTask(activity, (int) 595.0F, (int) 842.0F, document, name, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            }
                            break;
                        }
                        // Reached when resultList is not all null but the name is empty.
                        messageId = R.string.please_write_name;
                    }
                } else
                {
                    messageId = R.string.files_are_already_save_compress_the_images_and_then_save_again;
                }
                Toast.makeText(activity, activity.getString(messageId), 0).show();
            }
        }
    }
}
