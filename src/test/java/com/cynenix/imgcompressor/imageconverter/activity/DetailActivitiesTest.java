/*
 * Writes a file into the app's Compressor/final folder, opens the image, GIF or PDF detail screen
 * with the extras a saved-files row passes, and checks the name, the content, the details dialog
 * and Back. The GIF and PDF screens do their work off the main thread, so waitFor alternates
 * main-looper time with real sleeps until a condition holds. Native graphics mode is needed so
 * that real bitmaps are encoded and decoded.
 */
package com.cynenix.imgcompressor.imageconverter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The three detail screens, opened with the extras a row of the saved-files list passes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailActivitiesTest {
    /** A 1x1 GIF: a red pixel. */
    private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
            (byte) 0xFF, 0, 0, 0, 0, 0, '!', (byte) 0xF9, 4, 0, 0, 0, 0, 0,
            ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'};
    /**
     * A one-page PDF whose single page is 200 by 200 points.
     */
    private static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";

    /**
     * Creates the folder if needed. With null bytes the file becomes a 40 by 30 blue PNG, which
     * the image screen test recognises by its width.
     */
    private static File saved(String name, byte[] bytes) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Compressor/final");
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (bytes != null) {
                out.write(bytes);
            } else {
                Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.BLUE);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return file;
    }

    /**
     * Each screen reads the file name under its own key; uri is passed as a string, size as fixed
     * text and date as the file's modified time in milliseconds.
     */
    private static Intent rowIntent(Class<? extends Activity> screen, String nameKey, File file) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(nameKey, file.getName())
                .putExtra("uri", Uri.fromFile(file).toString())
                .putExtra("size", "2 KB")
                .putExtra("date", file.lastModified());
    }

    /**
     * Up to 200 rounds, each advancing the main looper by 50 ms and sleeping 20 ms of real time
     * for background threads, then failing if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** "more" shows name, size, path and date; its button closes the dialog. */
    private static void checkDetails(Activity screen, String name, File file) {
        screen.findViewById(R.id.more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(name, ((TextView) dialog.findViewById(R.id.detailTitle)).getText().toString());
        assertEquals("2 KB", ((TextView) dialog.findViewById(R.id.detailSize)).getText().toString());
        assertEquals(file.getPath(), ((TextView) dialog.findViewById(R.id.detailPath)).getText().toString());
        // The dialog's date matches the modified time formatted as dd MMM yyyy in the default
        // locale.
        assertEquals(new java.text.SimpleDateFormat("dd MMM yyyy").format(file.lastModified()),
                ((TextView) dialog.findViewById(R.id.detailDate)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void imageScreenShowsTheImageWithoutItsExtension() throws Exception {
        File file = saved("photo_1.png", null);
        ImageDetailActivity screen = Robolectric.buildActivity(ImageDetailActivity.class,
                rowIntent(ImageDetailActivity.class, "nameImage", file)).setup().get();
        assertEquals("photo_1", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        // Width 40 shows the saved PNG was decoded, not a placeholder.
        assertEquals(40, ((ImageView) screen.findViewById(R.id.image)).getDrawable().getIntrinsicWidth());
        checkDetails(screen, "photo_1", file);
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gifScreenPlaysTheGifAndBackOpensTheList() throws Exception {
        File file = saved("anim_1.gif", GIF);
        GifDetailActivity screen = Robolectric.buildActivity(GifDetailActivity.class,
                rowIntent(GifDetailActivity.class, "nameGif", file)).setup().get();
        // Unlike the image screen, the GIF screen keeps the extension in the name.
        assertEquals("anim_1.gif", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        ImageView image = screen.findViewById(R.id.image);
        // Glide decodes the GIF in the background, so the drawable only becomes a GifDrawable
        // after some polling.
        waitFor(() -> image.getDrawable() instanceof GifDrawable);
        checkDetails(screen, "anim_1.gif", file);
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
        // Back on the GIF screen also starts MainActivity, besides finishing.
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pdfScreenOpensAndTheViewerReportsItsLoadError() throws Exception {
        File file = saved("doc_1.pdf", PDF.getBytes(StandardCharsets.US_ASCII));
        PdfDetailActivity screen = Robolectric.buildActivity(PdfDetailActivity.class,
                rowIntent(PdfDetailActivity.class, "namePdf", file)).setup().get();
        assertEquals("doc_1.pdf", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        // pdfium cannot load on a JVM: the viewer's load fails in its decoding task and its error path runs.
        waitFor(() -> ShadowLog.getLogsForTag("PDFView").stream().anyMatch(log -> log.msg.equals("load pdf error")));
        // After the error path the viewer is recycled.
        assertTrue(((PDFView) screen.findViewById(R.id.pdfView)).isRecycled());
        checkDetails(screen, "doc_1.pdf", file);
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
