/*
 * Shows the image list that arrives in the "mUris" intent extra and lets the user pick an output
 * format and a compression level before converting. onCreate must run first: it builds the view
 * binding, the list, its adapter and the click and seek listeners that drive the other methods.
 * convert then branches on outputExtension. For PDF it opens a confirm dialog. For any other
 * format it passes mUris, the extension and compressionLevel to CompressActivity. Crop results and
 * picked media edit mUris in place, followed by adapter notifications, and generatePdf writes one
 * bitmap as a single-page PDF file.
 */
package com.cynenix.imgcompressor.imageconverter.galley;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.GalleryBackCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DismissDialogListener;
import app.adapter.PdfExportTask;
import app.ui2.BaseLocaleActivity;
import app.ui2.DialogDismissListener;
import binding.GalleryBinding;
import app.callbacks.GalleryCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import app.compress.AppPreferences;
import app.compress.MediaHelper;
import androidx.activity.result.contract.ActivityResultContracts;
import crop.CropActivityResult;
import app.gallery.ExtensionClickListener;
import app.gallery.GalleryAdapter;
import app.gallery.GalleryDialogClickListener;
import insets.InsetsListener;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import result.ResultHandler;
import seek.SeekBarListener;
import app.ui.ClickDispatcher;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.de1;
import com.google.android.material.button.MaterialButton;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class GalleryActivity extends BaseLocaleActivity implements GalleryCallback {
    public GalleryBinding binding;
    /**
     * Raw list of Uri entries from the intent. Each change made here is followed by a notification
     * to imageAdapter.
     */
    public ArrayList mUris;
    public GalleryAdapter imageAdapter;
    /**
     * Starts as ".pdf", so convert opens the PDF dialog unless another format was picked. An empty
     * string makes convert show a toast instead.
     */
    public String outputExtension = ".pdf";
    public MediaHelper mediaHelper;
    public ProgressDialog progress;

    /**
     * Passed to CompressActivity as the "progress" extra; starts at 50.
     */
    public int compressionLevel = 50;
    public boolean busy = false;

    public static final int DEFAULT_MODE = 0;
    private static final int REQUEST_CODE_CROP_IMAGE = 203;
    /**
     * Must hold a valid index into mUris whenever a crop result comes back with RESULT_OK, because
     * onActivityResult removes and inserts at this index.
     */
    public int selectedPosition = -1;

    @Override
    public final void onStart() {
        super.onStart();
    }


    /**
     * Handles only crop results (request code 203) and replaces the image at selectedPosition with
     * the cropped one.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CROP_IMAGE) {
            // The parcelable result is read only when an Intent came back; a null Intent leaves
            // result null.
            CropActivityResult result = data != null ? (CropActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            if (resultCode == RESULT_OK) {
                // Removing and then inserting at the same index swaps in the new URI without
                // shifting other items, so a single notifyItemChanged is enough.
                mUris.remove(selectedPosition);
                mUris.add(selectedPosition, result.uri);
                imageAdapter.notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; the root becomes the content view below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_gallery, null, false);
        // i always holds the ID of the view being looked up, so the exception at the end of the
        // method can name whichever view came back null.
        int i = R.id.add;
        ImageView imageView = (ImageView) e_2.p(inflate, R.id.add);
        if (imageView != null) {
            i = R.id.back;
            ImageView imageView2 = (ImageView) e_2.p(inflate, R.id.back);
            if (imageView2 != null) {
                i = R.id.btn_bmp;
                AppCompatButton appCompatButton = (AppCompatButton) e_2.p(inflate, R.id.btn_bmp);
                if (appCompatButton != null) {
                    i = R.id.btn_convert;
                    MaterialButton materialButton = (MaterialButton) e_2.p(inflate, R.id.btn_convert);
                    if (materialButton != null) {
                        i = R.id.btn_heic;
                        AppCompatButton appCompatButton2 = (AppCompatButton) e_2.p(inflate, R.id.btn_heic);
                        if (appCompatButton2 != null) {
                            i = R.id.btn_jpeg;
                            AppCompatButton appCompatButton3 = (AppCompatButton) e_2.p(inflate, R.id.btn_jpeg);
                            if (appCompatButton3 != null) {
                                i = R.id.btn_jpg;
                                AppCompatButton appCompatButton4 = (AppCompatButton) e_2.p(inflate, R.id.btn_jpg);
                                if (appCompatButton4 != null) {
                                    i = R.id.btn_pdf;
                                    AppCompatButton appCompatButton5 = (AppCompatButton) e_2.p(inflate, R.id.btn_pdf);
                                    if (appCompatButton5 != null) {
                                        i = R.id.btn_png;
                                        AppCompatButton appCompatButton6 = (AppCompatButton) e_2.p(inflate, R.id.btn_png);
                                        if (appCompatButton6 != null) {
                                            i = R.id.btn_webp;
                                            AppCompatButton appCompatButton7 = (AppCompatButton) e_2.p(inflate, R.id.btn_webp);
                                            if (appCompatButton7 != null) {
                                                i = R.id.compress_layout;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) e_2.p(inflate, R.id.compress_layout);
                                                if (constraintLayout != null) {
                                                    i = R.id.constraint_bottom;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) e_2.p(inflate, R.id.constraint_bottom);
                                                    if (constraintLayout2 != null) {
                                                        i = R.id.contentContainer;
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) e_2.p(inflate, R.id.contentContainer);
                                                        if (constraintLayout3 != null) {
                                                            i = R.id.horizontalScrollView;
                                                            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) e_2.p(inflate, R.id.horizontalScrollView);
                                                            if (horizontalScrollView != null) {
                                                                // The inflated root itself is the top
                                                                // ConstraintLayout, and it is passed to the binding
                                                                // and to setContentView.
                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                                                i = R.id.main_title_bar;
                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) e_2.p(inflate, R.id.main_title_bar);
                                                                if (constraintLayout5 != null) {
                                                                    i = R.id.recyclerView;
                                                                    RecyclerView recyclerView = (RecyclerView) e_2.p(inflate, R.id.recyclerView);
                                                                    if (recyclerView != null) {
                                                                        i = R.id.seekhBar;
                                                                        SeekBar  seekBar = (SeekBar ) e_2.p(inflate, R.id.seekhBar);
                                                                        if (seekBar != null) {
                                                                            i = R.id.text_bottom;
                                                                            TextView textView = (TextView) e_2.p(inflate, R.id.text_bottom);
                                                                            if (textView != null) {
                                                                                i = R.id.textView2;
                                                                                TextView textView2 = (TextView) e_2.p(inflate, R.id.textView2);
                                                                                if (textView2 != null) {
                                                                                    i = R.id.tv_compression;
                                                                                    TextView textView3 = (TextView) e_2.p(inflate, R.id.tv_compression);
                                                                                    if (textView3 != null) {
                                                                                        i = R.id.tv_compression_value;
                                                                                        TextView textView4 = (TextView) e_2.p(inflate, R.id.tv_compression_value);
                                                                                        if (textView4 != null) {
                                                                                            i = R.id.viewAll;
                                                                                            TextView textView5 = (TextView) e_2.p(inflate, R.id.viewAll);
                                                                                            if (textView5 != null) {
                                                                                                i = R.id.viewAllIcon;
                                                                                                ImageView imageView3 = (ImageView) e_2.p(inflate, R.id.viewAllIcon);
                                                                                                if (imageView3 != null) {
                                                                                                    i = R.id.viewAllLayout;
                                                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) e_2.p(inflate, R.id.viewAllLayout);
                                                                                                    if (constraintLayout6 != null) {
                                                                                                        i = R.id.viewAllText;
                                                                                                        TextView textView6 = (TextView) e_2.p(inflate, R.id.viewAllText);
                                                                                                        if (textView6 != null) {
                                                                                                            // Some views checked above, such as text_bottom and
                                                                                                            // tv_compression_value, are not passed to the
                                                                                                            // binding, but their absence still aborts onCreate.
                                                                                                            this.binding = new GalleryBinding(constraintLayout4, imageView, imageView2, appCompatButton, materialButton, appCompatButton2, appCompatButton3, appCompatButton4, appCompatButton5, appCompatButton6, appCompatButton7, constraintLayout2, constraintLayout4, recyclerView, seekBar, textView2, textView3, imageView3, constraintLayout6, horizontalScrollView);
                                                                                                            setContentView((View) constraintLayout4);
                                                                                                            ConstraintLayout constraintLayout7 = (ConstraintLayout) this.binding.mainLayout;
                                                                                                            InsetsListener insetsListener = new InsetsListener(9);
                                                                                                            // The window insets listener is attached to the
                                                                                                            // binding's mainLayout, not to a child view.
                                                                                                            ViewCompat.setOnApplyWindowInsetsListener(constraintLayout7, insetsListener);
                                                                                                            String language = AppPreferences.getLanguage(this);
                                                                                                            // Right-to-left languages get mirrored arrows
                                                                                                            float rotation;
                                                                                                            // Any language code other than the three listed
                                                                                                            // leaves the arrows at 0 degrees.
                                                                                                            switch (language) {
                                                                                                                case "ar":
                                                                                                                case "fa":
                                                                                                                case "iw":
                                                                                                                    rotation = 180.0f;
                                                                                                                    break;
                                                                                                                default:
                                                                                                                    rotation = 0.0f;
                                                                                                                    break;
                                                                                                            }
                                                                                                            // The same rotation is applied to both the back
                                                                                                            // arrow and the "view all" icon.
                                                                                                            this.binding.back.setRotation(rotation);
                                                                                                            this.binding.viewAllIcon.setRotation(rotation);
                                                                                                            // The empty list is replaced at once by the intent's
                                                                                                            // "mUris" extra, so the adapter receives whatever
                                                                                                            // list the caller serialized.
                                                                                                            this.mUris = new ArrayList();
                                                                                                            this.mediaHelper = new MediaHelper(14);
                                                                                                            this.mUris = (ArrayList) getIntent().getSerializableExtra("mUris");
                                                                                                            this.imageAdapter = new GalleryAdapter(this.mUris, this, this);
                                                                                                            this.binding.recyclerView.setAdapter(this.imageAdapter);
                                                                                                            // Builds a spinner dialog (style 0) that cannot be
                                                                                                            // cancelled, titled for PDF conversion; onCreate
                                                                                                            // only configures it and never shows it.
                                                                                                            ProgressDialog progressDialog = new ProgressDialog(this);
                                                                                                            this.progress = progressDialog;
                                                                                                            progressDialog.setTitle(getString(R.string.converting_images_to_pdf));
                                                                                                            this.progress.setMessage(getString(R.string.loading));
                                                                                                            this.progress.setProgressStyle(0);
                                                                                                            this.progress.setCancelable(false);
                                                                                                            d_2.E = true;
                                                                                                            // Each ExtensionClickListener gets this activity and
                                                                                                            // its own integer, so one listener class serves
                                                                                                            // several controls.
                                                                                                            this.binding.viewAllLayout.setOnClickListener(new ExtensionClickListener(this, 3));
                                                                                                            this.binding.btnConvert.setOnClickListener(new ExtensionClickListener(this, 4));
                                                                                                            // The seek bar listener receives this activity,
                                                                                                            // which holds compressionLevel for convert to read.
                                                                                                            this.binding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(2, this));
                                                                                                            this.binding.back.setOnClickListener(new ExtensionClickListener(this, 5));

                                                                                                            // Registers the back handler with this activity as
                                                                                                            // lifecycle owner and creates it enabled (true).
                                                                                                            getOnBackPressedDispatcher().addCallback(this,
                                                                                                                    new GalleryBackCallback(this, true, 1)
                                                                                                            );

                                                                                                            // The multiple-media picker is registered here
                                                                                                            // because registerForActivityResult must be called
                                                                                                            // before the activity reaches STARTED; registering
                                                                                                            // later throws.
                                                                                                            ActivityResultContracts.PickMultipleVisualMedia contract = new ActivityResultContracts.PickMultipleVisualMedia();
                                                                                                            ActivityResultLauncher<PickVisualMediaRequest> launcher = registerForActivityResult(contract, new ResultHandler(20, this));
                                                                                                            // The add button gets the launcher, so tapping it
                                                                                                            // can start the picker whose results go to
                                                                                                            // ResultHandler.
                                                                                                            this.binding.add.setOnClickListener(new ClickDispatcher(3, this, launcher));
                                                                                                            // The seven format buttons each get a separate
                                                                                                            // selector value, in the same order as the arguments
                                                                                                            // of setButtonTints and setButtonTextColors.
                                                                                                            this.binding.btnPdf.setOnClickListener(new ExtensionClickListener(this, 6));
                                                                                                            this.binding.btnJpg.setOnClickListener(new ExtensionClickListener(this, 7));
                                                                                                            this.binding.btnPng.setOnClickListener(new ExtensionClickListener(this, 8));
                                                                                                            this.binding.btnWebp.setOnClickListener(new ExtensionClickListener(this, 9));
                                                                                                            this.binding.btnJpeg.setOnClickListener(new ExtensionClickListener(this, 0));
                                                                                                            this.binding.btnHeic.setOnClickListener(new ExtensionClickListener(this, 1));
                                                                                                            this.binding.btnBmp.setOnClickListener(new ExtensionClickListener(this, 2));
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null; getResourceName turns the ID held in i into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Draws one bitmap, scaled and centred, on a 595 by 842 page and writes it as a PDF. Note that
     * outputDir is prepended to the file name; the folder itself comes from
     * MediaHelper.getFinalDir.
     */
    public final void generatePdf(Bitmap bitmap, String outputDir) {
        Dialog show = ProgressDialog.show(this, "", getString(R.string.generating_pdf));
        show.show();

        int pdfPageWidth = (int) (595);
        int pdfPageHeight = (int) (842);

        // The progress dialog is already showing at this point, so the null path must dismiss it
        // before returning.
        if (bitmap == null) {
            Toast.makeText(this, "Error: Bitmap is null", Toast.LENGTH_SHORT).show();
            show.dismiss();
            return;
        }

        // Scale the bitmap to fit the page while keeping its aspect ratio
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        // Taking the smaller ratio makes the whole image fit on the page. Example: a 1000 by 2000
        // bitmap gives min(0.595, 0.421) = 0.421, so it becomes 421 by 842. Images smaller than
        // the page are scaled up.
        float scale = Math.min(pdfPageWidth / bitmapWidth, pdfPageHeight / bitmapHeight);
        // The casts truncate, so the scaled size never exceeds the page size.
        int scaledWidth = (int) (bitmapWidth * scale);
        int scaledHeight = (int) (bitmapHeight * scale);

        // true enables bilinear filtering for smoother scaling.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        PdfDocument pdfDocument = new PdfDocument();
        // The page is the same size as the document's only page, numbered 1.
        PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(pdfPageWidth, pdfPageHeight, 1).create());

        // Centres the image on the page. In the 421 by 842 example, left is (595 - 421) / 2 = 87
        // and top is 0.
        float left = (pdfPageWidth - scaledWidth) / 2f;
        float top = (pdfPageHeight - scaledHeight) / 2f;
        startPage.getCanvas().drawBitmap(scaledBitmap, left, top, null);

        pdfDocument.finishPage(startPage);
        String finalDir = MediaHelper.getFinalDir(this);
        File file = new File(finalDir, outputDir + mediaHelper.timestamp() + " - " + "Converted Image.pdf");
        // try-with-resources closes the stream whether or not writeTo throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            pdfDocument.writeTo(out);
            Toast.makeText(this, getString(R.string.pdf_file_generated_successfully), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // On an IOException the user sees the exception text, and the method still goes on to
            // clean up and navigate.
            e.printStackTrace();
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        // The document is closed and the scaled bitmap recycled on both the success and failure
        // paths.
        pdfDocument.close();
        scaledBitmap.recycle();
        show.dismiss();
        d_2.E = true;
        // MainActivity is launched whether or not the file was written.
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Dispatches on outputExtension: an empty string shows a toast, ".pdf" opens the confirm
     * dialog, and any other value hands the images to CompressActivity.
     */
    public final void convert() {
        if (this.outputExtension.equals("")) {
            Toast.makeText(this, getString(R.string.please_select_one), 0).show();
        } else if (this.outputExtension.equals(".pdf")) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_pdf_convert_confirm);
            dialog.show();
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height for the dialog window.
            dialog.getWindow().setLayout(-1, -2);
            // The dialog cannot be cancelled by back or an outside touch, so it closes only
            // through the cross icon or its two listeners.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Button button = (Button) dialog.findViewById(R.id.btn_generate_pdf);
            TextView textView = (TextView) dialog.findViewById(R.id.tv_comp);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.img_cross_dialog_pdf);
            button.setSelected(true);
            imageView.setOnClickListener(new DialogDismissListener(dialog, 5));
            // The generate button and the tv_comp text share a listener class with the dialog,
            // told apart by 0 and 1.
            button.setOnClickListener(new GalleryDialogClickListener(this, dialog, 0));
            textView.setOnClickListener(new GalleryDialogClickListener(this, dialog, 1));
        } else {
            // The extras carry the whole URI list, the chosen extension and the compression level
            // under the keys "mUris", "ext" and "progress".
            Intent intent = new Intent(this, CompressActivity.class);
            intent.putExtra("mUris", this.mUris);
            intent.putExtra("ext", this.outputExtension);
            intent.putExtra("progress", this.compressionLevel);
            startActivity(intent);
        }
    }

    /**
     * Starts the multi-image PDF export in the background with the same 595 by 842 page size as
     * generatePdf. THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks
     * instead of queuing on the default serial executor.
     */
    public final void convertToPdfAsync(String outputPath) {
        PdfDocument pdfDocument = new PdfDocument();
        new PdfExportTask(this, (int) (595), (int) (842), pdfDocument, outputPath, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Arguments follow button order: PDF, JPG, PNG, WEBP, JPEG, HEIC, BMP. Each value goes to
     * ContextCompat.getColorStateList as that button's background tint.
     */
    public final void setButtonTints(int pdf, int jpg, int png, int webp, int jpeg, int heic, int bmp) {
        // Each argument must be a valid color resource ID; ContextCompat.getColorStateList throws
        // if the resource is not found.
        this.binding.btnPdf.setBackgroundTintList(ContextCompat.getColorStateList(this, pdf));
        this.binding.btnJpg.setBackgroundTintList(ContextCompat.getColorStateList(this, jpg));
        this.binding.btnPng.setBackgroundTintList(ContextCompat.getColorStateList(this, png));
        this.binding.btnWebp.setBackgroundTintList(ContextCompat.getColorStateList(this, webp));
        this.binding.btnJpeg.setBackgroundTintList(ContextCompat.getColorStateList(this, jpeg));
        this.binding.btnHeic.setBackgroundTintList(ContextCompat.getColorStateList(this, heic));
        this.binding.btnBmp.setBackgroundTintList(ContextCompat.getColorStateList(this, bmp));
    }

    /**
     * Sets the text colour of the seven format buttons, in the same order as setButtonTints. It
     * uses the single-argument Resources.getColor, which resolves without a theme; a colour state
     * list resource gives only its default colour.
     */
    public final void setButtonTextColors(int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        this.binding.btnPdf.setTextColor(getResources().getColor(i));
        this.binding.btnJpg.setTextColor(getResources().getColor(i2));
        this.binding.btnPng.setTextColor(getResources().getColor(i3));
        this.binding.btnWebp.setTextColor(getResources().getColor(i4));
        this.binding.btnJpeg.setTextColor(getResources().getColor(i5));
        this.binding.btnHeic.setTextColor(getResources().getColor(i6));
        this.binding.btnBmp.setTextColor(getResources().getColor(i7));
    }

    /**
     * Builds a non-cancellable confirm dialog from a custom layout. The delete button gets a
     * ClickDispatcher holding this activity and the dialog, and the cancel text just dismisses it.
     */
    public final void showDeleteConfirmation() {
        AlertDialog create = new AlertDialog.Builder(this).create();
        LayoutInflater from = LayoutInflater.from(this);
        View inflate = from.inflate(R.layout.conformation_dialoge, null, false);
        create.setCancelable(false);
        create.setCanceledOnTouchOutside(false);
        Button button = (Button) inflate.findViewById(R.id.btn_delete);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_cancel);
        button.setOnClickListener(new ClickDispatcher(4, this, create));
        textView.setOnClickListener(new DismissDialogListener(create, 1));
        // The view is set before show; the window size is changed only after show, to full width
        // and wrap-content height.
        create.setView(inflate);
        create.show();
        create.getWindow().setLayout(-1, -2);
    }

    /**
     * Adds picked URIs to the front of mUris, skipping any already present by Uri.equals and
     * showing a toast for each one skipped. Each check scans the whole list, so the cost grows
     * with the old size times the number of new items.
     */
    public final void addUris(List newUris) {
        for (Uri newUri : (List<Uri>) newUris) {
            boolean duplicate = false;
            for (int i = 0; i < this.mUris.size(); i++) {
                if (newUri.equals(this.mUris.get(i))) {
                    duplicate = true;
                    break;
                }
            }
            if (!duplicate) {
                // Inserting each new URI at index 0 reverses the batch: picking a, b, c on top of
                // list x gives c, b, a, x.
                this.mUris.add(0, newUri);
            } else {
                Toast.makeText(this, getString(R.string.image_already_exists), Toast.LENGTH_SHORT).show();
            }
        }
        // After the range notification, setAdapter re-attaches the same adapter, which makes the
        // RecyclerView rebind all its items.
        this.imageAdapter.notifyItemRangeInserted(0, newUris.size());
        this.binding.recyclerView.setAdapter(this.imageAdapter);
    }

}
