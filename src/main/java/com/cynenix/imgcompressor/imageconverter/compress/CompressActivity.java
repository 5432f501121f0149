/*
 * Shows the images passed in through the intent, starts background compression tasks for the
 * requested output type, and writes single results to storage in a chosen format. onCreate looks
 * up every view and builds the binding, then reads the "mUris", "ext" and "progress" extras. It
 * then creates the adapter and a result list with one empty slot per image, wires the buttons, and
 * ends by calling startCompressing("onstart"); later requests call startCompressing again. Several
 * fields are static (the URI list, the edit-mode and save flags, the preview layout), so their
 * values persist across instances of this screen within the process. encodeBmp and encodeGif build
 * whole files in memory, a broadcast receiver is registered only between onResume and onPause, and
 * back presses leave edit mode, then close the preview, then ask for confirmation.
 */
package com.cynenix.imgcompressor.imageconverter.compress;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterListener;
import app.adapter.CompressActionListener;
import app.adapter.CompressImagesAdapter;
import app.adapter.DismissDialogListener;
import app.adapter.EmptyClickListener;
import app.adapter.ImageCompressTask;
import app.adapter.MixedItemAdapter;
import app.ui2.BaseLocaleActivity;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.wz;
import com.cynenix.imgcompressor.imageconverter.R;

import androidx.core.content.ContextCompat;

import app.ui.ClickDispatcher;

import gif.GifEncoder;

import heif.HeifImageWriter;

import insets.ViewState;
import androidx.core.view.ViewCompat;

import listener.SeekListener;

import app.model.ImageItem;

import receiver.ActionReceiver;

import text.StringHelper;

import ui.InsetsListener;

import app.compress.AppPreferences;
import app.compress.MediaHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class CompressActivity extends BaseLocaleActivity {

    /**
     * Assigned once in onCreate, and only when every lookup succeeded; later code casts its fields
     * to the expected widget types, so a wrong cast fails at run time.
     */
    public wz binding;
    /**
     * Rebuilt on each startCompressing call from the adapter items' paths, in adapter order.
     */
    public ArrayList selectedPaths;

    public MixedItemAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Holds one slot per entry of originalUris, created as nulls in onCreate and reset to null at
     * the start of each run; nothing in this class changes its size.
     */
    public ArrayList  resultList;
    /**
     * Static and filled from the "mUris" extra, so the newest screen's list replaces any earlier
     * one.
     */
    public static ArrayList originalUris;
    /**
     * Static; while true, a back press only leaves edit mode instead of closing the preview or
     * asking to leave.
     */
    public static boolean inEditMode = false;
    /**
     * Static flags that outlive this screen; of the three, only canSaveGif is written here, set to
     * false when a run has a single image.
     */
    public static boolean canSaveAll = true;
    public static boolean canSavePdf = true;
    public static boolean canSaveGif = true;
    /**
     * Read from "ext" and matched by substring with a leading dot, such as ".png", unlike
     * saveBitmap, which takes the bare name.
     */
    public String fileExtension= "";
    /**
     * Starting seek bar value from the "progress" extra, 0 when the extra is absent.
     */
    public int initialProgress = 0;
    /**
     * May be null; when set, startCompressing casts it to CompressImagesAdapter, so any other
     * implementation would throw there.
     */
    public AdapterListener listener;
    /**
     * Replaced with a new instance on every onResume and unregistered in onPause.
     */
    public ActionReceiver receiver;
    /**
     * "onstart" for the first run from onCreate; any other string marks a later run.
     */
    public String currentAction;
    public static String gifName;
    /**
     * Static handle re-pointed by every onCreate; onBackPressed reads it to decide whether a back
     * press only hides the preview.
     */
    public static LinearLayout previewLayout;

    /**
     * Created in onCreate; saveBitmap calls getClass on it, which throws if it is null before the
     * output file is opened.
     */
    public MediaHelper fileNamer;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the same view is the root given to setContentView and to the
        // binding.
        View view = getLayoutInflater().inflate(R.layout.activity_compress, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // Zero marks that nothing is missing, since Android never assigns zero as a resource ID.
        int missingId = 0;
        // every required child view must be present, otherwise the missing one is reported
        find: {
            ImageView back = (ImageView) e_2.p(view, R.id.back);
            if (back == null) {
                missingId = R.id.back;
                break find;
            }
            Button btnCompress = (Button) e_2.p(view, R.id.btnCompress);
            if (btnCompress == null) {
                missingId = R.id.btnCompress;
                break find;
            }
            RecyclerView compressedRecyclerView = (RecyclerView) e_2.p(view, R.id.com_recyclerView);
            if (compressedRecyclerView == null) {
                missingId = R.id.com_recyclerView;
                break find;
            }
            ConstraintLayout compressLayout = (ConstraintLayout) e_2.p(view, R.id.compress_layout);
            if (compressLayout == null) {
                missingId = R.id.compress_layout;
                break find;
            }
            ConstraintLayout bottomLayout = (ConstraintLayout) e_2.p(view, R.id.constrant_bottom);
            if (bottomLayout == null) {
                missingId = R.id.constrant_bottom;
                break find;
            }
            ConstraintLayout contentContainer = (ConstraintLayout) e_2.p(view, R.id.contentContainer);
            if (contentContainer == null) {
                missingId = R.id.contentContainer;
                break find;
            }
            ImageView editIcon = (ImageView) e_2.p(view, R.id.editIcon);
            if (editIcon == null) {
                missingId = R.id.editIcon;
                break find;
            }
            LinearLayout saveLayout = (LinearLayout) e_2.p(view, R.id.lin_save);
            if (saveLayout == null) {
                missingId = R.id.lin_save;
                break find;
            }
            ConstraintLayout titleBar = (ConstraintLayout) e_2.p(view, R.id.main_title_bar);
            if (titleBar == null) {
                missingId = R.id.main_title_bar;
                break find;
            }
            NestedScrollView nestedScrollView = (NestedScrollView) e_2.p(view, R.id.nested);
            if (nestedScrollView == null) {
                missingId = R.id.nested;
                break find;
            }
            RecyclerView originalRecyclerView = (RecyclerView) e_2.p(view, R.id.ori_recyclerView);
            if (originalRecyclerView == null) {
                missingId = R.id.ori_recyclerView;
                break find;
            }
            ImageView previewImg = (ImageView) e_2.p(view, R.id.preview_img);
            if (previewImg == null) {
                missingId = R.id.preview_img;
                break find;
            }
            LinearLayout previewContainer = (LinearLayout) e_2.p(view, R.id.preview_layout);
            if (previewContainer == null) {
                missingId = R.id.preview_layout;
                break find;
            }
            Button saveAll = (Button) e_2.p(view, R.id.save_all);
            if (saveAll == null) {
                missingId = R.id.save_all;
                break find;
            }
            Button saveGif = (Button) e_2.p(view, R.id.save_gif);
            if (saveGif == null) {
                missingId = R.id.save_gif;
                break find;
            }
            Button savePdf = (Button) e_2.p(view, R.id.save_pdf);
            if (savePdf == null) {
                missingId = R.id.save_pdf;
                break find;
            }
            SeekBar seekBar = (SeekBar) e_2.p(view, R.id.seekhBar);
            if (seekBar == null) {
                missingId = R.id.seekhBar;
                break find;
            }
            TextView textView2 = (TextView) e_2.p(view, R.id.textView2);
            if (textView2 == null) {
                missingId = R.id.textView2;
                break find;
            }
            TextView compressionLabel = (TextView) e_2.p(view, R.id.tv_compression);
            if (compressionLabel == null) {
                missingId = R.id.tv_compression;
                break find;
            }
            TextView compressionValue = (TextView) e_2.p(view, R.id.tv_compression_value);
            if (compressionValue == null) {
                missingId = R.id.tv_compression_value;
                break find;
            }
            // Reached only when all twenty lookups returned non-null; root appears twice in the
            // argument list.
            binding = new wz(root, back, btnCompress, compressedRecyclerView,
                    compressLayout, bottomLayout, contentContainer, editIcon,
                    saveLayout, root, titleBar, nestedScrollView, originalRecyclerView,
                    previewImg, previewContainer, saveAll, saveGif,
                    savePdf, seekBar, textView2, compressionLabel, compressionValue);
        }
        if (missingId != 0) {
            // getResourceName gives the full package, type and entry name, so the error names the
            // exact view.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(root);
        // Reassigns the static field for this screen, replacing any view held from an earlier
        // instance.
        previewLayout = findViewById(R.id.preview_layout);
        ImageView previewImage = findViewById(R.id.preview_img);
        ConstraintLayout mainLayout = (ConstraintLayout) binding.j;
        // Window insets for the layout in binding.j go to InsetsListener(8), attached through
        // ViewCompat so older API levels get the same callback.
        InsetsListener insetsListener = new InsetsListener(8);
        WeakHashMap viewMap = ViewState.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
        d_2.E = true;
        String lang = AppPreferences.getLanguage(this);
        // Arabic, Persian and Hebrew (legacy code "iw") are written right to left, so binding.b is
        // turned 180 degrees for them; every other language keeps rotation 0.
        switch (lang) {
            case "ar":
            case "fa":
            case "iw":
                ((ImageView) binding.b).setRotation(180);
                break;
            default:
                ((ImageView) binding.b).setRotation(0);
                break;
        }

        // Built once per screen and not cancelable, so back presses and outside touches cannot
        // close it; startCompressing retitles it for later runs and onDestroy dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.converting_and_compressing_data));
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);

        // The intent must carry "mUris". A null extra fails just below, and a
        // missing "ext" fails later in startCompressing.
        originalUris = (ArrayList) getIntent().getSerializableExtra("mUris");
        fileExtension=getIntent().getStringExtra("ext");
        initialProgress = getIntent().getIntExtra("progress", 0);
        resultList = new ArrayList<>();
        fileNamer = new MediaHelper(14);
        ((RecyclerView) binding.m).setNestedScrollingEnabled(false);

        System.out.println("originalUrisList.size() = " + originalUris);

        // The adapter is made for an empty list too, since startCompressing reads its items.
        System.out.println("originalUrisList.size() = " + originalUris.size());
        // startCompressing later reads the paths from this adapter's mediaItems, not from
        // originalUris.
        adapter = new MixedItemAdapter(this, originalUris);
        ((RecyclerView) binding.m).setAdapter(adapter);


        // Example: three URIs give [null, null, null], one slot per image index.
        if (!originalUris.isEmpty()) {
            for (int i = 0; i < originalUris.size(); i++) {
                resultList.add(null);
            }
        }

        ((LinearLayout) binding.o).setOnClickListener(new EmptyClickListener());

        // seekbar
        ((SeekBar) binding.s).setProgress(initialProgress);
        ((TextView) binding.u).setText(StringHelper.build(new StringBuilder(), initialProgress, " %"));
        ((SeekBar) binding.s).setMax(100);

        ((Button) binding.c).setOnClickListener(new CompressActionListener(this, 0));
        ((Button) binding.p).setOnClickListener(new CompressActionListener(this, 1));
        ((Button) binding.r).setOnClickListener(new CompressActionListener(this, 2));
        ((Button) binding.q).setOnClickListener(new CompressActionListener(this, 3));
        ((ImageView) binding.b).setOnClickListener(new CompressActionListener(this, 4));
        ((ImageView) binding.h).setOnClickListener(new CompressActionListener(this, 5));


        // start compression

        startCompressing("onstart");
    }




    /**
     * With z true, binding.p, binding.r and binding.q all become enabled, clickable and fully
     * opaque. With z false only binding.p is disabled and faded to 0.45; binding.r and binding.q
     * keep their current state. z true enables binding.q again even after disableSaveOption.
     */
    public void setAllButtonsEnabled(boolean z) {
        ((Button) this.binding.p).setEnabled(z);
        if (z) {

            ((Button) this.binding.p).setClickable(z);
            ((Button) this.binding.r).setEnabled(z);
            ((Button) this.binding.r).setClickable(z);
            ((Button) this.binding.r).setAlpha(z ? 1.0f : 0.45f);

            ((Button) this.binding.q).setEnabled(z);
            ((Button) this.binding.q).setClickable(z);
            ((Button) binding.q).setAlpha(z ? 1.0f : 0.45f);

        }
        Button button = (Button) this.binding.p;
        float f2 = z ? 1.0f : 0.45f;
        button.setAlpha(f2);
        Log.d("chkallbtn", z ? "allButtonclickable: cancel" : "allButtonclickable: alphaup");
    }


    /**
     * Runs when the activity is created ("onstart") and for each later compression request.
     * adapter must already exist; onCreate creates it, also for an empty originalUris.
     */
    public void startCompressing(String action) {
        // Remembered for the rest of the screen; only "onstart" keeps the dialog title set in
        // onCreate.
        currentAction = action;
        // Every run after the first switches the dialog to the compressing title.
        if (!action.equals("onstart")) {
            progressDialog.setTitle(getString(R.string.compressing_data));
        }

        // A fresh list each run, so paths from an earlier run never remain.
        selectedPaths = new ArrayList();
        ((SeekBar) binding.s).setOnSeekBarChangeListener(new SeekListener(1, CompressActivity.this));
        SeekBar seekBar = (SeekBar) binding.s;
        List mediaItems = (List) adapter.mediaItems;

        // Each adapter item must be an ImageItem, or the cast throws here.
        for (int i = 0; i < mediaItems.size(); i++) {
            selectedPaths.add(((ImageItem) mediaItems.get(i)).path);
        }
        // A run fills only the selected items' slots, so an image left out shows no old result.
        java.util.Collections.fill(resultList, null);

        // A single item disables the binding.q button. canSaveGif is static and is never
        // set back to true here.
        if (selectedPaths.size() == 1) {
            canSaveGif = false;
            disableSaveOption();
        }

        // Each extension check is a separate if, not an else chain, so every matching substring
        // starts its own task. The last argument picks the format: 0 jpg, 1 png, 2 webp, 3 jpeg, 4
        // heic, 5 bmp. For ".jpeg" only the jpeg task starts, since ".jpeg" does not contain
        // ".jpg".
        if (!originalUris.isEmpty()) {
            if(fileExtension.contains(".jpg")){
                ImageCompressTask jpg=new ImageCompressTask(this,seekBar,mediaItems,0);
                // The thread pool executor lets tasks run side by side instead of one after
                // another on AsyncTask's default serial executor.
                jpg.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            if(fileExtension.contains(".png")){
                ImageCompressTask png=new ImageCompressTask(this,seekBar,mediaItems,1);
                png.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            if(fileExtension.contains(".webp")){
                ImageCompressTask webp=new ImageCompressTask(this,seekBar,mediaItems,2);
                webp.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            if(fileExtension.contains(".jpeg")){
                ImageCompressTask jpeg=new ImageCompressTask(this,seekBar,mediaItems,3);
                jpeg.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } if(fileExtension.contains(".heic")){
                ImageCompressTask heic=new ImageCompressTask(this,seekBar,mediaItems,4);
                heic.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            if(fileExtension.contains(".bmp")) {
                ImageCompressTask bmp=new ImageCompressTask(this,seekBar,mediaItems,5);
                bmp.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }


        // When a listener is set, the items of the list in binding.d are disabled as the run
        // starts.
        if (listener != null) {
            ((CompressImagesAdapter) listener).setItemsEnabled((RecyclerView) binding.d, false);
        }
    }

    // writes the bitmap as a 24-bit uncompressed BMP: bottom-up rows, each padded to four bytes
    public static byte[] encodeBmp(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rows are padded to a multiple of four bytes: width 5 gives 15 colour bytes, 15 + 3 = 18,
        // and masking the low two bits leaves 16; width 4 stays 12.
        int rowSize = (width * 3 + 3) & ~3;
        // BMP fields are little-endian. A 2x1 bitmap needs 54 + 8 = 62 bytes; allocate zero-fills
        // the buffer, so padding needs no writes.
        ByteBuffer buffer = ByteBuffer.allocate(54 + rowSize * height).order(ByteOrder.LITTLE_ENDIAN);
        // File header, then the 40-byte info header: one plane, 24 bits, no compression, 72 dpi.
        buffer.put((byte) 'B').put((byte) 'M').putInt(54 + rowSize * height).putInt(0).putInt(54);
        buffer.putInt(40).putInt(width).putInt(height).putShort((short) 1).putShort((short) 24)
                .putInt(0).putInt(rowSize * height).putInt(2835).putInt(2835).putInt(0).putInt(0);
        int[] row = new int[width];
        // A positive height in the header means rows are stored bottom to top, so the loop starts
        // from the last bitmap row.
        for (int y = height - 1; y >= 0; y--) {
            // Reading one row at a time keeps the int array at width entries instead of the whole
            // image.
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int pixel : row) {
                // getPixels yields ARGB ints; the low byte is blue, then green, then red, which
                // matches BMP's BGR order, and alpha is dropped.
                buffer.put((byte) pixel).put((byte) (pixel >> 8)).put((byte) (pixel >> 16));
            }
            // Skips the row padding; for width 5 this skips one byte per row.
            buffer.position(buffer.position() + rowSize - width * 3);
        }
        // The backing array is exactly the file, since the buffer was allocated at that size and
        // filled to its end.
        return buffer.array();
    }

    // writes the bitmaps as the frames of one GIF
    public static byte[] encodeGif(ArrayList<Bitmap> bitmaps) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GifEncoder gifEncoder = new GifEncoder();
        gifEncoder.out = byteArrayOutputStream;
        boolean headerWritten = false;
        try {
            // If writing the header fails, started stays false, every frame is skipped and no
            // trailer is written, so the result is empty.
            for (int i = 0; i < 6; i++) {
                gifEncoder.out.write((byte) "GIF89a".charAt(i));
            }
            headerWritten = true;
        } catch (IOException unused) {
        }
        gifEncoder.started = headerWritten;
        // Null bitmaps are skipped; every frame's descriptor uses the size taken from the first
        // non-null bitmap.
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && gifEncoder.started) {
                try {
                    // The size is set once; a width or height below 1 falls back to 320 or 240.
                    if (!gifEncoder.sizeSet) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        if (!gifEncoder.started || gifEncoder.firstFrame) {
                            gifEncoder.width = width;
                            gifEncoder.height = height;
                            if (width < 1) {
                                gifEncoder.width = 320;
                            }
                            if (height < 1) {
                                gifEncoder.height = 240;
                            }
                            gifEncoder.sizeSet = true;
                        }
                    }
                    gifEncoder.image = bitmap;
                    // Called in this order for each frame before any of its bytes are written; the
                    // palette and colorDepth they leave are written below.
                    gifEncoder.getImagePixels();
                    gifEncoder.analyzePixels();
                    // Only the first frame writes the logical screen descriptor: width, height,
                    // packed byte colorDepth | 240 (240 is 0xF0, setting the global table flag and
                    // colour resolution bits), background index 0, aspect 0, then the palette as
                    // global colour table padded with zeros to 768 bytes, 256 RGB entries.
                    if (gifEncoder.firstFrame) {
                        gifEncoder.writeShort(gifEncoder.width);
                        gifEncoder.writeShort(gifEncoder.height);
                        gifEncoder.out.write(gifEncoder.colorDepth | 240);
                        gifEncoder.out.write(0);
                        gifEncoder.out.write(0);
                        gifEncoder.out.write(gifEncoder.palette, 0, gifEncoder.palette.length);
                        for (int i = 0; i < 768 - gifEncoder.palette.length; i++) {
                            gifEncoder.out.write(0);
                        }
                    }
                    // Graphic control extension: introducer 33 (0x21), label 249 (0xF9), block
                    // size 4, packed byte 0 (no disposal method, no transparency), delay 10
                    // hundredths of a second, transparent index 0, terminator 0; each frame shows
                    // for 0.1 s.
                    gifEncoder.out.write(33);
                    gifEncoder.out.write(249);
                    gifEncoder.out.write(4);
                    gifEncoder.out.write(0);
                    gifEncoder.writeShort(10);
                    gifEncoder.out.write(0);
                    gifEncoder.out.write(0);
                    // Image descriptor, introduced by 44 (0x2C), placing every frame at 0,0 with
                    // the shared size.
                    gifEncoder.out.write(44);
                    gifEncoder.writeShort(0);
                    gifEncoder.writeShort(0);
                    gifEncoder.writeShort(gifEncoder.width);
                    gifEncoder.writeShort(gifEncoder.height);
                    // The first frame uses the global table (packed byte 0); each later frame sets
                    // the local table flag 128 and writes its own palette, again padded to 768
                    // bytes.
                    if (gifEncoder.firstFrame) {
                        gifEncoder.out.write(0);
                    } else {
                        gifEncoder.out.write(gifEncoder.colorDepth | 128);
                    }
                    if (!gifEncoder.firstFrame) {
                        gifEncoder.out.write(gifEncoder.palette, 0, gifEncoder.palette.length);
                        for (int i = 0; i < 768 - gifEncoder.palette.length; i++) {
                            gifEncoder.out.write(0);
                        }
                    }
                    gifEncoder.writeImageData();
                    // Cleared after the first frame, so the screen descriptor and global table are
                    // written only once.
                    gifEncoder.firstFrame = false;
                } catch (IOException unused2) {
                }
            }
        }
        // Trailer 59 (0x3B) ends the file. With an empty list or only nulls the result is the six
        // header bytes plus this trailer, seven bytes in all.
        if (gifEncoder.started) {
            gifEncoder.started = false;
            try {
                gifEncoder.out.write(59);
                gifEncoder.out.flush();
            } catch (IOException unused3) {
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The catch absorbs the exception unregisterReceiver throws for a receiver that is not
        // registered, so that case is only logged.
        ActionReceiver receiver = this.receiver;
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (RuntimeException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is made each time, so the one unregistered in onPause is never reused; it
        // listens for a single action string.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.cynenix.imgcompressor.imageconverter");
        this.receiver = new ActionReceiver(this);
        // From API 26 registration goes through ContextCompat, not exported. Older versions use the plain
        // registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver(this, this.receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.receiver, filter);
        }
    }

    /**
     * Attaches a new SeekListener(1, this) to the seek bar each time the screen becomes visible,
     * as startCompressing also does for each run.
     */
    @Override
    public void onStart() {
        super.onStart();

        new ArrayList<>();
        ((SeekBar) this.binding.s).setOnSeekBarChangeListener(new SeekListener(1, this));
        Object seekBar = this.binding.s;

    }


    /**
     * Greys binding.q with the same 0.45 alpha used by setAllButtonsEnabled.
     */
    public void disableSaveOption() {
        ((Button) this.binding.q).setEnabled(false);
        ((Button) this.binding.q).setClickable(false);
        ((Button) this.binding.q).setAlpha(0.45f);
    }

    /**
     * extension must be a bare lowercase name such as "png"; any other value, including ".png",
     * writes nothing. Each case writes "<base_name><timestamp> - Converted Image.<ext>" into the
     * output directory. Failures are printed and not passed to the caller.
     */
    public void saveBitmap(CompressActivity activity, Bitmap bitmap, String extension, String base_name) {
        switch (extension) {
            case "bmp":
                String full_path = MediaHelper.getOutputDirectory(activity);
                StringBuilder sb1 = StringHelper.builderOf(base_name);
                fileNamer.getClass();
                sb1.append(MediaHelper.getTimestamp());
                sb1.append(" - Converted Image.bmp");
                // Example: base_name "photo" and timestamp T give the file "photoT - Converted
                // Image.bmp".
                File bmpFile = new File(full_path, sb1.toString());
                // try-with-resources closes the stream even when writing fails.
                try (FileOutputStream fileOutputStream = new FileOutputStream(bmpFile)) {
                    fileOutputStream.write(encodeBmp(bitmap));
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "heic":
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                String full_path2 = MediaHelper.getOutputDirectory(activity);
                StringBuilder sb3 = StringHelper.builderOf(base_name);
                fileNamer.getClass();
                sb3.append(MediaHelper.getTimestamp());
                sb3.append(" - Converted Image.heic");
                File file = new File(full_path2, sb3.toString());
                HeifImageWriter heifWriter = null;
                try {
                    String absolutePath = file.getAbsolutePath();
                    // The size check comes before the writer exists, so an empty bitmap throws
                    // into the catch below with nothing to close.
                    if (width <= 0 || height <= 0) {
                        throw new IllegalArgumentException("Invalid image size: " + width + "x" + height);
                    }
                    heifWriter = new HeifImageWriter(absolutePath, null, width, height, true, 90, 1, 2);
                    if (heifWriter.started) {
                        throw new IllegalStateException("Already started");
                    }
                    heifWriter.started = true;
                    // The codec must be started before any bitmap is added. finish then close
                    // complete the file; close runs in finally, also after a failure.
                    heifWriter.encoder.codec.start();
                    heifWriter.addBitmap(bitmap);
                    heifWriter.finish();
                    // Both the try and the catch end in break, so after finally runs, control
                    // leaves the switch instead of falling into the jpeg case.
                    break;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    break;
                } finally {
                    if (heifWriter != null) {
                        heifWriter.close();
                    }
                }
            case "jpeg":
                String jpeg_path = MediaHelper.getOutputDirectory(activity);
                StringBuilder sb7 = StringHelper.builderOf(base_name);
                fileNamer.getClass();
                sb7.append(MediaHelper.getTimestamp());
                sb7.append(" - Converted Image.jpeg");
                File jpegFile = new File(jpeg_path, sb7.toString());
                try (FileOutputStream fileOutputStream = new FileOutputStream(jpegFile)) {
                    // "jpeg" and "jpg" encode the same way at quality 100 and differ only in the
                    // file suffix.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                break;
            case "jpg":
                String full_path3 = MediaHelper.getOutputDirectory(activity);
                StringBuilder sb9 = StringHelper.builderOf(base_name);
                fileNamer.getClass();
                sb9.append(MediaHelper.getTimestamp());
                sb9.append(" - Converted Image.jpg");
                File jpgFile = new File(full_path3, sb9.toString());
                try (FileOutputStream fileOutputStream = new FileOutputStream(jpgFile)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
                break;
            case "png":
                String png_path = MediaHelper.getOutputDirectory(activity);
                StringBuilder sb11 = StringHelper.builderOf(base_name);
                fileNamer.getClass();
                sb11.append(MediaHelper.getTimestamp());
                sb11.append(" - Converted Image.png");
                File pngFile = new File(png_path, sb11.toString());
                try (FileOutputStream fileOutputStream = new FileOutputStream(pngFile)) {
                    // PNG is lossless, so Bitmap.compress ignores the quality value 100 here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
                break;
            case "webp":
                String webp_path = MediaHelper.getOutputDirectory(activity);
                StringBuilder sb13 = StringHelper.builderOf(base_name);
                fileNamer.getClass();
                sb13.append(MediaHelper.getTimestamp());
                sb13.append(" - Converted Image.webp");
                File webpFile = new File(webp_path, sb13.toString());
                try (FileOutputStream fileOutputStream = new FileOutputStream(webpFile)) {
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                break;
        }
    }

    /**
     * Back presses and outside touches do not close this dialog; its controls are btn_delete,
     * handled by ClickDispatcher(2, this, alertDialog), and tv_cancel, handled by
     * DismissDialogListener.
     */
    public void showConfirmDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.conformation_dialoge, null, false);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        Button button = dialogView.findViewById(R.id.btn_delete);
        TextView textView = dialogView.findViewById(R.id.tv_cancel);
        button.setOnClickListener(new ClickDispatcher(2, this, alertDialog));
        textView.setOnClickListener(new DismissDialogListener(alertDialog, 0));
        alertDialog.setView(dialogView);
        alertDialog.show();
        // Full width, height fitted to the content. This runs after show(), once the dialog
        // window exists.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Each back press undoes one layer: edit mode first, then a visible preview, and only then the
     * leave confirmation; super.onBackPressed is never called, so the activity is not finished
     * directly here.
     */
    @Override
    public void onBackPressed() {
        if (inEditMode) {
            // Leaving edit mode shows binding.h and binding.i again, hides binding.e, and gives
            // binding.b the new_close drawable.
            inEditMode = false;
            ((ImageView) this.binding.h).setVisibility(View.VISIBLE);
            ((ImageView) this.binding.b).setImageDrawable(d_2.o(this, R.drawable.new_close));
            ((LinearLayout) this.binding.i).setVisibility(View.VISIBLE);
            ((ConstraintLayout) this.binding.e).setVisibility(View.GONE);
        } else if (previewLayout.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the preview's layout space, unlike GONE.
            previewLayout.setVisibility(View.INVISIBLE);
        } else {
            showConfirmDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog that is still showing does not outlive the activity's window.
        progressDialog.dismiss();
        // The static field lets go of this screen's view, unless a newer screen already holds its own.
        if (previewLayout == binding.o) {
            previewLayout = null;
        }

    }
}
