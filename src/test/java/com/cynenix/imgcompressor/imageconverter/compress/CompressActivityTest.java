/*
 * Drives CompressActivity as a user does, on three JPEGs written in setup, and checks the files it
 * produces. open starts the screen with a format and level and waits for every result; saved lists
 * Compressor/final by suffix; nameDialog types a file name and confirms; waitFor alternates
 * main-looper time with short real sleeps because compression, saving and exporting run off the
 * main thread. The long test is one ordered path in which each step relies on the files and screen
 * state left by the previous one. expected rebuilds the exact bytes the compressor should write,
 * so results can be compared byte for byte.
 */
package com.cynenix.imgcompressor.imageconverter.compress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.cynenix.imgcompressor.imageconverter.AppRunner;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.ImageDetailActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.cynenix.imgcompressor.imageconverter.ShadowPdfDocument;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The compress screen driven as a user does, on three real images. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressActivityTest {
    /**
     * Set in setup; the Application of the current test.
     */
    private Application app;
    /**
     * The three picked images, in order, reused by every test.
     */
    private final ArrayList<Uri> picked = new ArrayList<>();

    @Before
    public void pickThreeImages() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // firstTime set to true marks the first run as done.
        app.getSharedPreferences("Prefs", 0).edit().putBoolean("firstTime", true).apply();
        File dir = new File(app.getCacheDir(), "picked");
        dir.mkdirs();
        for (int i = 0; i < 3; i++) {
            // Widths 300, 400 and 500, all 400 high, so each result can be told apart.
            Bitmap image = Bitmap.createBitmap(300 + 100 * i, 400, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(image);
            canvas.drawColor(Color.rgb(60 * i, 120, 200));
            Paint paint = new Paint();
            for (int k = 0; k < 60; k++) {
                paint.setColor(Color.rgb(k * 4, 255 - k * 4, (k * 37 + i * 50) % 255));
                // The modulos keep the circle centres inside a 300 by 400 area, which fits in even
                // the narrowest image.
                canvas.drawCircle(k * 23 % 300, k * 17 % 400, 10 + k % 25, paint);
            }
            File file = new File(dir, "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            picked.add(Uri.fromFile(file));
        }
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void compressSaveExportPreviewAndLeave() throws Exception {
        // Level 50, so the results are encoded at quality 50.
        CompressActivity screen = open(".jpg", 50, picked);
        List<String> texts = AppRunner.visibleTexts(screen.getWindow().getDecorView());
        // Six "Size:" texts: one for each of the three originals and one for each of the three
        // results.
        assertEquals(texts.toString(), 6, texts.stream().filter(t -> t.startsWith("Size:")).count());
        File first = new File(((Uri) screen.resultList.get(0)).getPath());
        // A result keeps the original's file name, under Compressor/images.
        assertEquals(new File(app.getExternalFilesDir(null), "Compressor/images/photo0.jpg"), first);

        // A result's own save.
        RecyclerView results = screen.binding.d;
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download).performClick();
        assertEquals("Image downloaded successfully", ShadowToast.getTextOfLatestToast());
        // A single-result save adds one file ending in " - Converted Image.jpg".
        assertEquals(1, saved(" - Converted Image.jpg").size());

        // Edit, a new level, Compress again: smaller results.
        long before = first.length();
        screen.binding.h.performClick();
        assertEquals(View.VISIBLE, screen.binding.e.getVisibility());
        assertEquals(View.GONE, screen.binding.i.getVisibility());
        // At 80 the results are encoded at quality 20, so the file must shrink.
        screen.binding.s.setProgress(80);
        assertEquals("80 %", ((TextView) screen.findViewById(R.id.tv_compression)).getText().toString());
        assertEquals("Compression", ((TextView) screen.findViewById(R.id.tv_compression_value)).getText().toString());
        screen.binding.c.performClick();
        waitFor(() -> first.length() < before && !screen.progressDialog.isShowing());
        assertEquals("Images compressed successfully", ShadowToast.getTextOfLatestToast());
        // Here Back only switches the view back; the screen stays open.
        screen.onBackPressed();
        assertEquals(View.VISIBLE, screen.binding.i.getVisibility());

        // Save all, then a second tap (names carry the time to the second: a second later than the save above).
        Thread.sleep(1100);
        screen.binding.p.performClick();
        // Four: the earlier single save plus three from Save all.
        waitFor(() -> saved(" - Converted Image.jpg").size() == 4 && !screen.progressDialog.isShowing());
        assertEquals("Files saved successfully", ShadowToast.getTextOfLatestToast());
        // A second Save all without a new compression only shows the toast.
        screen.binding.p.performClick();
        assertEquals("Files are already save compress the images and then save again", ShadowToast.getTextOfLatestToast());

        // Leave one original out and compress again: PDF and Save all hold the other two.
        RecyclerView originals = screen.binding.m;
        // Unchecking the second original leaves its result slot null after the next compression.
        originals.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox).performClick();
        screen.binding.c.performClick();
        waitFor(() -> !screen.progressDialog.isShowing() && screen.resultList.get(1) == null);
        assertEquals(2, screen.selectedPaths.size());
        nameDialog(screen.binding.r, "album");
        waitFor(() -> saved(".pdf").size() == 1 && !screen.progressDialog.isShowing());
        assertEquals("Pdf file generated successfully", ShadowToast.getTextOfLatestToast());
        // The name is the typed name, six digits, then " - Converted Image.pdf".
        assertTrue(saved(".pdf").get(0).getName().matches("album \\d{6} - Converted Image\\.pdf"));
        // ShadowPdfDocument writes one line per page: two pages for the two selected images.
        assertEquals("595x842\n595x842\n", new String(Files.readAllBytes(saved(".pdf").get(0).toPath())));

        // Save as GIF: one animated GIF of three frames.
        nameDialog(screen.binding.q, "anim");
        waitFor(() -> saved(".gif").size() == 1 && "Gif saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        File gif = saved(".gif").get(0);
        assertTrue(gif.getName().matches("anim \\d{6} - Converted Image\\.gif"));
        // The bitmap pool is 1 << 24 = 16,777,216 bytes, which holds the decoded frames.
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new LruBitmapPool(1 << 24)));
        decoder.setData(new GifHeaderParser().setData(Files.readAllBytes(gif.toPath())).parseHeader(),
                Files.readAllBytes(gif.toPath()));
        // Three frames, each 595 by 842.
        assertEquals(3, decoder.getFrameCount());
        for (int i = 0; i < 3; i++) {
            // advance must come before each getNextFrame.
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            assertEquals(595, frame.getWidth());
            assertEquals(842, frame.getHeight());
        }

        // Preview shows a result large; Back hides it.
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.preview).performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        // The preview passes the result's uri as a string.
        assertEquals(screen.resultList.get(0).toString(), preview.getStringExtra("uri"));
        ImageDetailActivity detail = Robolectric.buildActivity(ImageDetailActivity.class, preview).setup().get();
        detail.onBackPressed();
        assertTrue(detail.isFinishing());

        // Back asks, then the main screen lists what was saved.
        screen.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming the dialog finishes the screen and starts MainActivity.
        confirm.findViewById(R.id.btn_delete).performClick();
        waitFor(screen::isFinishing);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // Six saved files: four JPEGs, one PDF and one GIF.
        waitFor(() -> main.selectedItems.size() == 6);
    }

    @Test
    public void gifNeedsTwoImages() {
        // A single picked image is too few for a GIF; nothing is written.
        CompressActivity screen = open(".jpg", 50, new ArrayList<>(picked.subList(0, 1)));
        nameDialog(screen.binding.q, "anim");
        assertEquals("Select at least 2 images", ShadowToast.getTextOfLatestToast());
        assertTrue(saved(".gif").isEmpty());
    }

    /** A result's own save in bmp writes a BMP file of its pixels. */
    @Test
    public void oneResultSavedAsBmpIsABmp() {
        CompressActivity screen = open(".bmp", 50, picked);
        RecyclerView results = screen.binding.d;
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download).performClick();
        assertEquals("Image downloaded successfully", ShadowToast.getTextOfLatestToast());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved(".bmp").get(0).getPath(), bounds);
        assertEquals("image/bmp", bounds.outMimeType);
        Bitmap result = BitmapFactory.decodeFile(((Uri) screen.resultList.get(0)).getPath());
        // The saved BMP decodes to the same pixels as the result it was saved from.
        assertTrue(BitmapFactory.decodeFile(saved(".bmp").get(0).getPath()).sameAs(result));
    }

    /** A picked file that is no image (an empty photo): the screen opens, the other image compresses. */
    @Test
    public void aPickedFileThatIsNoImage() throws Exception {
        // A zero-byte file that cannot be decoded.
        File empty = new File(app.getCacheDir(), "picked/empty.jpg");
        empty.createNewFile();
        // Checked for a PNG and a JPEG target, which take different encoding paths.
        for (String format : new String[] {".png", ".jpg"}) {
            Intent intent = new Intent(app, CompressActivity.class);
            intent.putExtra("mUris", new ArrayList<>(Arrays.asList(Uri.fromFile(empty), picked.get(0))));
            intent.putExtra("ext", format);
            intent.putExtra("progress", 50);
            CompressActivity screen = Robolectric.buildActivity(CompressActivity.class, intent).setup().get();
            waitFor(() -> screen.resultList.get(1) != null && !screen.progressDialog.isShowing());
            // The undecodable entry keeps a null result and an empty size label while the other
            // image compresses.
            assertEquals(null, screen.resultList.get(0));
            RecyclerView originals = screen.binding.m;
            assertEquals("", ((TextView) originals.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.size)).getText().toString());
            assertTrue(((TextView) originals.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.size)).getText().toString().startsWith("Size:"));
        }
    }

    @Test
    public void anEmptyListOpensWithNothingToCompress() {
        // With no images, no work starts, so the progress dialog never shows.
        CompressActivity screen = Robolectric.buildActivity(CompressActivity.class, new Intent(app, CompressActivity.class)
                .putExtra("mUris", new ArrayList<Uri>()).putExtra("ext", ".jpg").putExtra("progress", 50)).setup().get();
        assertTrue(screen.selectedPaths.isEmpty());
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void leavingReleasesThePreviewView() {
        ActivityController<CompressActivity> controller = Robolectric.buildActivity(CompressActivity.class,
                new Intent(app, CompressActivity.class).putExtra("mUris", new ArrayList<>(picked.subList(0, 1)))
                        .putExtra("ext", ".jpg").putExtra("progress", 50)).setup();
        waitFor(() -> !controller.get().resultList.contains(null) && !controller.get().progressDialog.isShowing());
        controller.pause().stop().destroy();
        // The static preview view is cleared when the activity is destroyed.
        assertNull(CompressActivity.previewLayout);
    }

    /** Each format: results at quality 100 - level in Compressor/images, Save all in the format under the name rule. */
    @Test
    public void everyFormatAtTwoLevels() throws Exception {
        // The second column is the MIME type the saved file must decode as; HEIC is saved as a
        // JPEG.
        String[][] formats = {{".jpg", "image/jpeg"}, {".png", "image/png"}, {".webp", "image/webp"},
                {".jpeg", "image/jpeg"}, {".heic", "image/jpeg"}, {".bmp", "image/bmp"}};
        for (String[] format : formats) {
            for (int level : new int[] {50, 80}) {
                CompressActivity screen = open(format[0], level, picked);
                for (int i = 0; i < 3; i++) {
                    File result = new File(((Uri) screen.resultList.get(i)).getPath());
                    assertEquals(new File(app.getExternalFilesDir(null), "Compressor/images/photo" + i + ".jpg"), result);
                    // Each result must equal expected at quality 100 minus the level: 50 for level
                    // 50 and 20 for level 80.
                    assertArrayEquals(format[0] + level, expected(format[0], picked.get(i), 100 - level),
                            Files.readAllBytes(result.toPath()));
                }
                screen.binding.p.performClick();
                // Without the dot, so ".jpg" files match "jpg" but ".jpeg" files do not.
                String ext = format[0].substring(1);
                waitFor(() -> saved(ext).size() == 3 && !screen.progressDialog.isShowing());
                for (File file : saved(ext)) {
                    assertTrue(file.getName(), file.getName().matches("photo[0-2] \\d{6} - Converted Image\\." + ext));
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), bounds);
                    assertEquals(file.getName(), format[1], bounds.outMimeType);
                    // Deleting each file keeps the count at three for the next format and level.
                    file.delete();
                }
            }
        }
    }

    /** What the compressor writes for a small image: the decoded pixels encoded at the quality (png: through a JPEG). */
    private static byte[] expected(String format, Uri original, int quality) {
        // WebP keeps WebP; every other format is encoded as JPEG at the quality, and PNG then
        // re-encodes that JPEG's decoded pixels as PNG at 100.
        Bitmap pixels = BitmapFactory.decodeFile(original.getPath());
        Bitmap.CompressFormat encoding = format.equals(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        pixels.compress(encoding, quality, out);
        if (format.equals(".png")) {
            byte[] jpeg = out.toByteArray();
            out.reset();
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return out.toByteArray();
    }

    /**
     * Waits until every result slot is filled and the progress dialog is closed, then checks the
     * success toast.
     */
    private CompressActivity open(String ext, int level, ArrayList<Uri> uris) {
        Intent intent = new Intent(app, CompressActivity.class);
        intent.putExtra("mUris", new ArrayList<>(uris));
        intent.putExtra("ext", ext);
        intent.putExtra("progress", level);
        CompressActivity screen = Robolectric.buildActivity(CompressActivity.class, intent).setup().get();
        waitFor(() -> !screen.resultList.contains(null) && !screen.progressDialog.isShowing());
        assertEquals("Images processed successfully", ShadowToast.getTextOfLatestToast());
        return screen;
    }

    private static void nameDialog(View button, String name) {
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.findViewById(R.id.btn_save).performClick();
        // Runs the posts that the save tap queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<File> saved(String suffix) {
        // listFiles returns null when the folder does not exist yet, which becomes an empty list.
        File[] files = new File(app.getExternalFilesDir(null), "Compressor/final").listFiles((d, n) -> n.endsWith(suffix));
        return files == null ? new ArrayList<>() : Arrays.asList(files);
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 400 rounds of 50 ms main-looper time and a 10 ms real sleep: 20 s of looper time
        // before the final assertion fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
