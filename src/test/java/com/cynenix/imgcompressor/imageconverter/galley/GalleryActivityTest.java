/*
 * Drives GalleryActivity under Robolectric with native graphics, feeding it real PNGs written to
 * the app cache and checking its list, dialogs and started activities. Each test goes through
 * open, which passes the Uris in the "mUris" extra, then advances the main looper with idle so
 * image loading and other posted work have run before assertions. Ad loading is made to fail in
 * the @Before method and restored in the @After method, so clicks go straight to their action. The
 * PDF tests install ShadowPdfDocument and check both the bytes it writes and the page bitmaps it
 * records.
 */
package com.cynenix.imgcompressor.imageconverter.galley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.emoji2.text.q_2;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.compress.MediaHelper;
import app.gallery2.MediaItem;

import org.junit.After;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The converter screen as a user drives it, with real images (native graphics). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityTest {
    /**
     * Set by open and read by every helper, so each test must call open before touching the
     * screen.
     */
    private GalleryActivity activity;

    @Before
    public void noAds() {
        // Interstitials fail to load, so every click takes the ad-free path.
        MobileAds.failForTest = true;
        // Static state that another test class may leave set is cleared, so each test here starts
        // with it null.
        q_2.u = null;
    }

    @After
    public void adsBack() {
        // Reset because the flag is static and would otherwise carry over into later test classes
        // in the same run.
        MobileAds.failForTest = false;
    }

    /**
     * Writes a solid-colour PNG of the given size as name.png in the cache dir and returns a file
     * Uri; calling it again with the same name overwrites the earlier file.
     */
    private static Uri image(String name, int color, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static Uri[] threeImages() throws Exception {
        // Three distinct colours and shapes (landscape 400x300, portrait 300x600, square 200x200),
        // so order and per-page content can be told apart in later assertions.
        return new Uri[] {image("red", Color.RED, 400, 300), image("green", Color.GREEN, 300, 600), image("blue", Color.BLUE, 200, 200)};
    }

    private GalleryActivity open(Uri... uris) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class);
        // The list is wrapped in an ArrayList, which putExtra accepts as a Serializable; the tests
        // below read it back from CompressActivity's intent under the same key.
        intent.putExtra("mUris", new ArrayList<>(Arrays.asList(uris)));
        // setup runs create, start and resume and makes the window visible, so the RecyclerView
        // can lay out its rows.
        activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // 200 ms of looper time lets the rows bind their images before the first assertion reads
        // them.
        idle(200);
        return activity;
    }

    private static void idle(long millis) {
        // Advances in 50 ms steps, so idle(200) runs four steps; the 5 ms real sleep in each step
        // gives work on other threads time to post back before the next step.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
    }

    private View onItem(int position, int id) {
        // Works only for rows that are laid out; findViewHolderForAdapterPosition returns null for
        // any other position and this line then throws.
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void click(Dialog dialog, int id) {
        // Clicks and then idles 100 ms, so the handler and anything it posts have run before the
        // caller asserts.
        dialog.findViewById(id).performClick();
        idle(100);
    }

    private Intent nextStarted() {
        // Pops one intent from the application's queue of started activities, so successive calls
        // return them in order and null once none remain.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsThePickedImagesAndAddPutsNewOnesInFront() throws Exception {
        Uri[] images = threeImages();
        open(images);
        // Three laid-out rows means every picked image was bound.
        assertEquals(3, activity.binding.recyclerView.getChildCount());

        activity.binding.add.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the photo picker opens", picker);
        Uri added = image("yellow", Color.YELLOW, 100, 100);
        Intent picked = new Intent();
        // The picker result holds a new image first and images[1], already in the list, second;
        // the duplicate must be dropped with a toast.
        ClipData clip = ClipData.newRawUri(null, added);
        clip.addItem(new ClipData.Item(images[1]));
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        idle(200);

        // New images go in front and the existing order is kept: yellow, red, green, blue.
        assertEquals(Arrays.asList(added, images[0], images[1], images[2]), activity.mUris);
        assertEquals("Image already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(4, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void removeAsksThenRemovesAndTheLastOneReturnsToMain() throws Exception {
        Uri[] images = threeImages();
        open(images[0], images[1]);
        // Removing asks first; only btn_delete in the confirmation dialog removes the row.
        onItem(0, R.id.gallery_removeImage).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btn_delete);
        assertEquals(Arrays.asList(images[1]), activity.mUris);
        assertEquals(1, activity.binding.recyclerView.getChildCount());

        onItem(0, R.id.gallery_removeImage).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btn_delete);
        assertTrue(activity.mUris.isEmpty());
        // Removing the last image leaves the list empty and starts MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cropOrRemoveOnARowAlreadyRemovedDoesNothing() throws Exception {
        Uri[] images = threeImages();
        open(images[0], images[1]);
        // Both buttons are captured from row 0 before it is removed, so the later clicks go to the
        // removed row's views.
        View crop = onItem(0, R.id.gallery_cropImage);
        View remove = onItem(0, R.id.gallery_removeImage);
        remove.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.btn_delete);
        crop.performClick();
        // The removed row's buttons are ignored: no cropper is started, and below no new dialog
        // shows and the list is unchanged.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        remove.performClick();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList(images[1]), activity.mUris);
    }

    @Test
    public void cropOpensTheCropperAndItsResultReplacesThatItem() throws Exception {
        Uri[] images = threeImages();
        open(images);
        onItem(1, R.id.gallery_cropImage).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

        // The cropper runs for real from the same intent, and its result code and data are handed
        // back to the gallery as if it had finished.
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
        ArrayList<View> buttons = new ArrayList<>();
        cropper.get().getWindow().getDecorView().findViewsWithText(buttons, "Crop", View.FIND_VIEWS_WITH_TEXT);
        // The first view found with the text Crop is taken as the crop button.
        buttons.get(0).performClick();
        ShadowActivity cropShadow = shadowOf(cropper.get());
        shadowOf(activity).receiveResult(crop.intent, cropShadow.getResultCode(), cropShadow.getResultIntent());
        idle(200);

        Uri cropped = (Uri) activity.mUris.get(1);
        assertEquals(3, activity.mUris.size());
        assertEquals(images[0], activity.mUris.get(0));
        // Only the middle item changes, to a cropped_ file in the activity cache dir; the first
        // item and the size of 3 stay as they were.
        assertTrue(cropped.getPath().startsWith(activity.getCacheDir().getPath() + "/cropped_"));
    }

    @Test
    public void viewAllHidesTheBarsAndBackBringsThemBack() throws Exception {
        open(threeImages());
        // View all hides the extension and convert bars but keeps all three items.
        activity.binding.viewAllLayout.performClick();
        idle(100);
        assertEquals(View.GONE, activity.binding.extensionBar.getVisibility());
        assertEquals(View.GONE, activity.binding.convertBar.getVisibility());
        assertEquals(3, activity.binding.recyclerView.getAdapter().getItemCount());

        // The first back only leaves view-all mode: bars and title come back and no dialog opens,
        // unlike backAsksBeforeLeaving.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, activity.binding.extensionBar.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.convertBar.getVisibility());
        assertEquals(activity.getString(R.string.converter), activity.binding.titleText.getText().toString());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void formatButtonsSliderAndConvertHandEveryImageFormatToCompress() throws Exception {
        Uri[] images = threeImages();
        open(images);
        // The slider starts at 50 and its label shows the value, a space and a percent sign, so 30
        // reads "30 %".
        assertEquals("50 %", activity.binding.tvCompression.getText().toString());
        activity.binding.seekBar.setProgress(30);
        assertEquals("30 %", activity.binding.tvCompression.getText().toString());
        assertEquals("Compression", ((TextView) activity.findViewById(R.id.tv_compression_value)).getText().toString());
        View[] buttons = {activity.binding.btnPdf, activity.binding.btnJpg, activity.binding.btnPng, activity.binding.btnWebp,
                activity.binding.btnJpeg, activity.binding.btnHeic, activity.binding.btnBmp};
        String[] extensions = {".pdf", ".jpg", ".png", ".webp", ".jpeg", ".heic", ".bmp"};
        int main = ContextCompat.getColor(activity, R.color.Main);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(extensions[i], activity.outputExtension);
            for (int j = 0; j < buttons.length; j++) {
                // Exactly one button is selected at a time: it alone has the Main tint and white
                // text.
                assertEquals(i == j, buttons[j].getBackgroundTintList().getDefaultColor() == main);
                assertEquals(i == j, ((TextView) buttons[j]).getCurrentTextColor() == Color.WHITE);
            }
            // PDF is skipped here because convert with PDF opens a dialog instead of
            // CompressActivity; the PDF tests cover that path.
            if (i == 0) {
                continue;
            }
            activity.binding.btnConvert.performClick();
            Intent compress = nextStarted();
            assertEquals(CompressActivity.class.getName(), compress.getComponent().getClassName());
            // Convert hands CompressActivity the same Uri list, the chosen extension and the
            // slider value of 30 set above.
            assertEquals(Arrays.asList(images), compress.getSerializableExtra("mUris"));
            assertEquals(extensions[i], compress.getStringExtra("ext"));
            assertEquals(30, compress.getIntExtra("progress", -1));
        }
    }

    @Test
    public void thePdfDialogsOtherChoiceOpensCompress() throws Exception {
        open(threeImages());
        // Without pressing a format button, convert opens the PDF dialog; tv_comp leaves it for
        // CompressActivity with .jpg and the default 50.
        activity.binding.btnConvert.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_comp);
        Intent compress = nextStarted();
        assertEquals(CompressActivity.class.getName(), compress.getComponent().getClassName());
        assertEquals(".jpg", compress.getStringExtra("ext"));
        assertEquals(50, compress.getIntExtra("progress", -1));
        assertEquals(3, ((ArrayList<?>) compress.getSerializableExtra("mUris")).size());
    }

    /** Convert as PDF under a name; returns the PDF once MainActivity lists it. */
    private File convertToPdf(String name) throws Exception {
        // Convert, then generate PDF, then type the name in the naming dialog and save.
        activity.binding.btnConvert.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btn_generate_pdf);
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.et_name)).setText(name);
        click(naming, R.id.btn_save);
        Intent main = null;
        // Polls up to 200 times at 50 ms, about 10 s of looper time, because MainActivity starts
        // only after the PDF is written; if it never starts, main stays null and the next line
        // fails.
        for (int i = 0; i < 200 && main == null; i++) {
            idle(50);
            main = nextStarted();
        }
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(activity.getString(R.string.pdf_file_generated_successfully), ShadowToast.getTextOfLatestToast());
        // MainActivity is built from that intent to check that its list shows the new PDF.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle(200);
        for (MediaItem item : home.adapter.items) {
            // The saved name starts with the typed name and ends with " - Converted Image.pdf";
            // anything between is not checked.
            if (item.name.startsWith(name) && item.name.endsWith(" - Converted Image.pdf")) {
                // The file must lie under MediaHelper.getFinalDir.
                assertTrue(item.uri.getPath().startsWith(MediaHelper.getFinalDir(activity)));
                return new File(item.uri.getPath());
            }
        }
        throw new AssertionError("MainActivity does not list the PDF");
    }

    /** Each page is A4 in points and shows its image's colour in the middle. */
    private static void assertPages(File pdf, int... colors) throws Exception {
        // The whole file must equal one "595x842" line per page, so a single string compare checks
        // both page count and page size; three colours expect three lines.
        assertEquals(String.join("", Collections.nCopies(colors.length, "595x842\n")), new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII));
        for (int i = 0; i < colors.length; i++) {
            // (297, 421) is the centre of a 595x842 page rounded down, so each image's colour must
            // fill the middle of its own page, in list order.
            assertEquals(colors[i], ShadowPdfDocument.latest.get(i).getPixel(297, 421));
        }
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void pdfOfOneImageWritesOneA4Page() throws Exception {
        open(image("red", Color.RED, 400, 300));
        assertPages(convertToPdf("Single"), Color.RED);
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void pdfOfThreeImagesWritesThreeA4Pages() throws Exception {
        open(threeImages());
        // Page order follows list order: red, green, blue.
        assertPages(convertToPdf("Three"), Color.RED, Color.GREEN, Color.BLUE);
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        open(threeImages());
        // Back outside view-all mode asks first, and the activity finishes only after btn_delete
        // in that dialog.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(!activity.isFinishing());
        click(ShadowDialog.getLatestDialog(), R.id.btn_delete);
        assertTrue(activity.isFinishing());
    }
}
