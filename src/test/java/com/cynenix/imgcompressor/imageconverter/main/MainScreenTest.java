/*
 * Robolectric tests that drive MainActivity over the folder where the app keeps its converted
 * files. Before each test, pickAnImage resets static state and writes a red 40x30 PNG to the cache
 * dir. saveOneOfEachKind then fills MediaHelper's final dir with a jpg from
 * CompressActivity.saveBitmap, a gif from encodeGif and a hand-written pdf, each dated a different
 * number of days back. The helpers start and settle the activity, lay out the RecyclerView so
 * every row has a bound holder, and act on the latest dialog, popup, toast or started intent that
 * Robolectric's shadows record. The main looper is moved forward only by idle and waitFor, so each
 * step that posts work is followed by one of them.
 */
package com.cynenix.imgcompressor.imageconverter.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.GifDetailActivity;
import com.cynenix.imgcompressor.imageconverter.activity.ImageDetailActivity;
import com.cynenix.imgcompressor.imageconverter.activity.PdfDetailActivity;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.compress.MediaHelper;
import app.gallery2.MediaItem;
import app.gallery2.MediaViewHolder;

/**
 * The main screen as a user meets it, over a jpg, a gif and a pdf that the app's own save code made.
 */
@RunWith(RobolectricTestRunner.class)

public class MainScreenTest {
    /**
     * The application of the current test; the final dir, the cache file and every helper's
     * resources come from it.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder that both the save code and MainActivity's list use; it is rebuilt in every test
     * from the application.
     */
    private File finalDir;
    /**
     * A file Uri to the PNG in the cache dir, used as CompressActivity's input and as the picker's
     * result in the last test.
     */
    private Uri picked;
    /**
     * One 40x30 bitmap that serves as the jpg's source and as both gif frames.
     */
    private Bitmap picture;

    @Before
    public void pickAnImage() throws Exception {
        // FileProvider keeps the roots of the first test's files dir for the whole run.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        com.bumptech.glide.d_2.D = 1;
        androidx.emoji2.text.q_2.u = null;
        finalDir = new File(MediaHelper.getFinalDir(app));
        picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        new Canvas(picture).drawColor(Color.RED);
        File source = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // PNG is lossless, so the quality of 100 is ignored; the file only has to decode back
            // to the red picture.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picked = Uri.fromFile(source);
    }

    /** The jpg through CompressActivity's save, the gif through its encodeGif; the pdf by hand (see below). */
    private void saveOneOfEachKind() throws IOException {
        // An ArrayList is passed because the extra is put as a Serializable list; setup() takes
        // CompressActivity through create, start and resume before saveBitmap runs.
        ArrayList<Uri> uris = new ArrayList<>(List.of(picked));
        CompressActivity compress = Robolectric.buildActivity(CompressActivity.class,
                new Intent(app, CompressActivity.class).putExtra("mUris", uris).putExtra("ext", ".jpg").putExtra("progress", 50)).setup().get();
        // saveBitmap picks the final name itself; the tests find this file by its .jpg ending and
        // rely only on its "photo" prefix.
        compress.saveBitmap(compress, picture, "jpg", "photo");
        try (FileOutputStream out = new FileOutputStream(new File(finalDir, "anim - Converted Image.gif"))) {
            // Two identical frames, so the gif has more than one frame.
            out.write(CompressActivity.encodeGif(new ArrayList<>(List.of(picture, picture))));
        }
        // PdfDocument has no native backend under Robolectric (not even in NATIVE graphics mode), so
        // the PDF that PdfExportTask would write is a hand-made minimal one under its naming.
        try (FileOutputStream out = new FileOutputStream(new File(finalDir, "doc" + MediaHelper.timestamp() + " - Converted Image.pdf"))) {
            // Only a header and an end marker, 15 bytes in all.
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
        // Distinct dates: the pdf is the oldest, the gif the newest.
        long now = System.currentTimeMillis();
        for (File file : finalDir.listFiles()) {
            String name = file.getName();
            // One day is 86,400,000 ms, so the pdf gets now minus 259,200,000, the jpg now minus
            // 172,800,000 and every other file, the gif, now minus 86,400,000; ascending date
            // order is then pdf, jpg, gif.
            file.setLastModified(now - (name.endsWith(".pdf") ? 3 : name.endsWith(".jpg") ? 2 : 1) * 86_400_000L);
        }
    }

    /**
     * Polls for up to 300 rounds; each advances the main looper by 100 ms of virtual time and
     * sleeps 10 ms of real time so work on other threads can post back, giving about 30 virtual
     * and 3 real seconds at most.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Fails the test if the condition never became true within the rounds.
        assertTrue(done.getAsBoolean());
    }

    private static void idle(long millis) {
        // Runs every main-looper task that falls due within the given virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 500 ms let work the activity posted while starting, such as loading the list, finish
        // before the test reads it.
        idle(500);
        return main;
    }

    private static List<MediaViewHolder> rows(MainActivity main) {
        RecyclerView list = main.binding.recyclerView;
        // Without a measure and layout the RecyclerView creates no holders and
        // findViewHolderForAdapterPosition returns null; 4000 px of height leaves room for all
        // three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<MediaViewHolder> rows = new ArrayList<>();
        // Holders are collected in adapter order, which is the order the list shows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add((MediaViewHolder) list.findViewHolderForAdapterPosition(i));
        }
        return rows;
    }

    private static List<String> shownNames(MainActivity main) {
        List<String> names = new ArrayList<>();
        for (MediaViewHolder row : rows(main)) {
            names.add(row.nameText.getText().toString());
        }
        return names;
    }

    private static MediaViewHolder row(MainActivity main, String ending) {
        for (MediaViewHolder row : rows(main)) {
            // Matching on the ending works because each extension appears once among the saved
            // files.
            if (row.nameText.getText().toString().endsWith(ending)) {
                return row;
            }
        }
        // An AssertionError fails the test with the missing ending.
        throw new AssertionError("no row " + ending);
    }

    /** Opens the row's popup menu and picks one of its items. */
    private static void menu(MediaViewHolder row, int item) {
        row.moreButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The chosen item is handed straight to the listener the row set on its popup, as the
        // shadow records the popup but does not click its items.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        // Gives the dialog or toast that the item starts time to appear.
        idle(100);
    }

    /** The activity the tap leads to, after the interstitial when one is due. */
    private static Intent next(Activity activity) {
        idle(3000);
        // getNextStartedActivity removes the intent it returns, so each started activity is read
        // once.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent shared(Intent chooser) {
        // Share actions are wrapped in a chooser; the intent actually sent is its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void listsTheSavedFilesWithNameSizeAndDateAndTheEmptyStateWithout() throws IOException {
        MainActivity empty = start();
        // The folder is still empty here, so the empty view shows and the list has no rows.
        assertEquals(View.VISIBLE, empty.binding.emptyHome2.getVisibility());
        assertEquals(0, rows(empty).size());

        saveOneOfEachKind();
        // A new activity is needed because the first one loaded its list before the files existed.
        MainActivity main = start();
        assertEquals(View.GONE, main.binding.emptyHome2.getVisibility());
        assertEquals(3, rows(main).size());
        File jpg = new File(finalDir, row(main, ".jpg").nameText.getText().toString());
        assertTrue(jpg.getName().startsWith("photo"));
        MediaViewHolder row = row(main, ".jpg");
        // The size shown is the file length as Formatter.formatFileSize renders it for this
        // activity.
        assertEquals(android.text.format.Formatter.formatFileSize(main, jpg.length()), row.sizeText.getText().toString());
        assertEquals(MediaHelper.formatDate(jpg.lastModified()), row.dateText.getText().toString());
    }

    /** Applies one choice of the sort dialog. */
    private static void sort(MainActivity main, int key, int order) {
        main.binding.sortButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The key, then the order, then Apply are clicked; Apply must also close the dialog.
        dialog.findViewById(key).performClick();
        dialog.findViewById(order).performClick();
        dialog.findViewById(R.id.apply).performClick();
        assertFalse(dialog.isShowing());
    }

    private static List<Long> shownValues(MainActivity main, boolean sizes) {
        List<Long> values = new ArrayList<>();
        // Reads the adapter's items instead of the views, giving the raw size in bytes or the date
        // in ms.
        for (MediaItem item : main.adapter.items) {
            values.add(sizes ? item.size : item.date);
        }
        return values;
    }

    @Test
    public void theSortDialogOrdersByNameSizeAndDateBothWaysAndKeepsTheChoice() throws IOException {
        saveOneOfEachKind();
        MainActivity main = start();
        sort(main, R.id.byName, R.id.ascending);
        List<String> byName = shownNames(main);
        // By name ascending the order is anim, doc, photo, since the three names differ in their
        // first letter.
        assertTrue(byName.get(0).startsWith("anim") && byName.get(1).startsWith("doc") && byName.get(2).startsWith("photo"));
        sort(main, R.id.byName, R.id.descending);
        // Descending must be the exact reverse of ascending.
        assertEquals(Arrays.asList(byName.get(2), byName.get(1), byName.get(0)), shownNames(main));

        sort(main, R.id.byDate, R.id.ascending);
        // The pdf, three days old, comes first and the gif, one day old, last.
        assertTrue(shownNames(main).get(0).endsWith(".pdf") && shownNames(main).get(2).endsWith(".gif"));
        sort(main, R.id.byDate, R.id.descending);
        assertTrue(shownNames(main).get(0).endsWith(".gif") && shownNames(main).get(2).endsWith(".pdf"));

        sort(main, R.id.bySize, R.id.descending);
        List<Long> sizes = shownValues(main, true);
        // Strict comparisons require the three files to differ in size.
        assertTrue(sizes.get(0) > sizes.get(1) && sizes.get(1) > sizes.get(2));
        sort(main, R.id.bySize, R.id.ascending);
        List<String> bySizeUp = shownNames(main);
        sizes = shownValues(main, true);
        assertTrue(sizes.get(0) < sizes.get(1) && sizes.get(1) < sizes.get(2));

        // The next start shows the same order, and the dialog opens on the kept choice.
        MainActivity again = start();
        assertEquals(bySizeUp, shownNames(again));
        assertEquals("size", again.sortKey);
        assertEquals("asc", again.sortOrder);
    }

    @Test
    public void searchFiltersByNameAndClosingBringsBackTheWholeList() throws IOException {
        saveOneOfEachKind();
        MainActivity main = start();
        main.binding.searchButton.performClick();
        // Upper-case "ANIM" still matches the gif, so the filter ignores case; false sets the
        // query without submitting it.
        main.binding.searchView.setQuery("ANIM", false);
        // The count changes only after queued work runs, hence waitFor instead of a single check.
        waitFor(() -> main.adapter.getItemCount() == 1);
        assertTrue(shownNames(main).get(0).startsWith("anim"));

        main.binding.searchView.setQuery("", false);
        // Clearing the query brings back all three files before the search is closed.
        waitFor(() -> main.adapter.getItemCount() == 3);
        // The close button is a child of the SearchView, so it is looked up by its id name in the
        // android package.
        View close = main.binding.searchView.findViewById(main.getResources().getIdentifier("search_close_btn", "id", "android"));
        close.performClick();
        assertEquals(View.VISIBLE, main.binding.headerLayout.getVisibility());
        assertEquals(3, rows(main).size());
    }

    @Test
    public void tappingARowOpensTheDetailScreenOfItsType() throws IOException {
        saveOneOfEachKind();
        MainActivity main = start();
        // For each extension: the detail activity expected and the extra key under which it gets
        // the file name.
        Object[][] kinds = {{".jpg", ImageDetailActivity.class, "nameImage"}, {".gif", GifDetailActivity.class, "nameGif"},
                {".pdf", PdfDetailActivity.class, "namePdf"}};
        for (Object[] kind : kinds) {
            MediaViewHolder row = row(main, (String) kind[0]);
            row.itemView.performClick();
            Intent detail = next(main);
            assertEquals(((Class<?>) kind[1]).getName(), detail.getComponent().getClassName());
            File file = new File(finalDir, row.nameText.getText().toString());
            // The detail intent carries the file name, its file Uri as a string, the size text the
            // row shows and the modified time in ms.
            assertEquals(file.getName(), detail.getStringExtra((String) kind[2]));
            assertEquals(Uri.fromFile(file).toString(), detail.getStringExtra("uri"));
            assertEquals(row.sizeText.getText().toString(), detail.getStringExtra("size"));
            assertEquals(file.lastModified(), detail.getLongExtra("date", 0));
        }
    }

    @Test
    public void renameRefusesAnExistingOrEmptyNameThenTheRenamedRowOpensAndSharesTheRenamedFile() throws IOException {
        saveOneOfEachKind();
        MainActivity main = start();
        String gifName = row(main, ".gif").nameText.getText().toString();
        // Two refusals: the gif's own name without extension, e.g. "anim - Converted Image" from
        // "anim - Converted Image.gif", which already exists, and an empty name; each must give
        // its own toast.
        for (String[] refused : new String[][]{{gifName.replace(".gif", ""), main.getString(R.string.name_already_exist)},
                {"", main.getString(R.string.please_enter_new_name)}}) {
            menu(row(main, ".gif"), R.id.edit);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_rename)).setText(refused[0]);
            dialog.findViewById(R.id.btn_rename).performClick();
            assertEquals(refused[1], ShadowToast.getTextOfLatestToast());
            // Closing the dialog by hand lets the next round open a fresh one for getLatestDialog
            // to return.
            dialog.dismiss();
        }
        // Neither refusal touched the gif.
        assertTrue(new File(finalDir, gifName).exists());

        menu(row(main, ".jpg"), R.id.edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_rename)).setText("holiday");
        dialog.findViewById(R.id.btn_rename).performClick();
        assertEquals(main.getString(R.string.name_changed_successfully), ShadowToast.getTextOfLatestToast());
        // The typed "holiday" keeps the file's .jpg extension.
        File renamed = new File(finalDir, "holiday.jpg");
        assertTrue(renamed.exists());
        MediaViewHolder row = row(main, ".jpg");
        assertEquals("holiday.jpg", row.nameText.getText().toString());

        row.itemView.performClick();
        Intent detail = next(main);
        // The detail screen gets the Uri of the renamed file, not the old one.
        assertEquals(Uri.fromFile(renamed).toString(), detail.getStringExtra("uri"));

        row.shareButton.performClick();
        Intent send = shared(shadowOf(main).getNextStartedActivity());
        assertEquals("image/jpeg", send.getType());
        // Sharing after the rename sends the new path with the jpeg type.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getPath().endsWith("holiday.jpg"));
    }

    @Test
    public void aRenameThatFailsLeavesTheRowAsItWas() throws IOException {
        saveOneOfEachKind();
        MainActivity main = start();
        String gifName = row(main, ".gif").nameText.getText().toString();
        // Deleting the gif behind the list's back makes the following rename fail.
        new File(finalDir, gifName).delete();
        menu(row(main, ".gif"), R.id.edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_rename)).setText("holiday");
        dialog.findViewById(R.id.btn_rename).performClick();
        // After the failed rename the row still shows the old name.
        assertEquals(gifName, row(main, ".gif").nameText.getText().toString());
    }

    @Test
    public void theRowMenuDeletesAfterConfirmationSavesToDownloadsAndShares() throws IOException {
        saveOneOfEachKind();
        MainActivity main = start();
        menu(row(main, ".pdf"), R.id.save);
        assertEquals(main.getString(R.string.file_saved_successfully_in_downloads_folder), ShadowToast.getTextOfLatestToast());
        List<?> inserts = shadowOf(main.getContentResolver()).getInsertStatements();
        // Saving to Downloads goes through a ContentResolver insert; the last recorded insert
        // holds its values.
        ContentValues saved = ((org.robolectric.shadows.ShadowContentResolver.InsertStatement) inserts.get(inserts.size() - 1)).getContentValues();
        assertEquals("application/pdf", saved.getAsString("mime_type"));

        menu(row(main, ".gif"), R.id.share);
        // The gif is shared with its own type inside a chooser.
        assertEquals("image/gif", shared(shadowOf(main).getNextStartedActivity()).getType());

        MediaViewHolder pdf = row(main, ".pdf");
        File file = new File(finalDir, pdf.nameText.getText().toString());
        menu(pdf, R.id.delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The file stays until the confirm dialog's delete button is pressed.
        assertTrue(file.exists());
        confirm.findViewById(R.id.btn_delete).performClick();
        assertFalse(file.exists());
        // The deleted row leaves the list at once, leaving the jpg and the gif.
        assertEquals(2, rows(main).size());
    }

    @Test
    public void selectionModeSelectsCountsSharesDeletesAndCloses() throws IOException {
        saveOneOfEachKind();
        MainActivity main = start();
        // The select checkbox switches the list into selection mode, which shows the selection
        // header.
        main.binding.selectCheckbox.performClick();
        assertEquals(View.VISIBLE, main.binding.selectionHeader.getVisibility());
        row(main, ".jpg").checkBox.performClick();
        row(main, ".gif").checkBox.performClick();
        // Two ticked rows give a count of "2".
        assertEquals("2", main.binding.selectedCountText.getText().toString());

        main.findViewById(R.id.shareSelected).performClick();
        Intent send = shared(shadowOf(main).getNextStartedActivity());
        // Several selected files are sent with ACTION_SEND_MULTIPLE, one stream Uri each.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class).size());

        main.findViewById(R.id.deleteSelected).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_delete).performClick();
        // The rows are removed only after queued work runs, so the test waits for them.
        waitFor(() -> rows(main).size() == 1);
        assertTrue(shownNames(main).get(0).endsWith(".pdf"));
        // The files are gone from the folder too, not only from the list.
        assertEquals(1, finalDir.listFiles().length);

        main.binding.selectCheckbox.performClick();
        // Closing the selection hides the header and the checkbox on every row.
        main.findViewById(R.id.closeSelection).performClick();
        assertEquals(View.GONE, main.binding.selectionHeader.getVisibility());
        assertEquals(View.GONE, rows(main).get(0).checkBox.getVisibility());
    }

    @Test
    public void addOpensThePickerAndThePickedImagesOpenTheConverter() {
        MainActivity main = start();
        main.binding.addButton.performClick();
        // The picker is started for a result after the same 3000 ms wait used for other taps.
        idle(3000);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        // The picked image comes back in ClipData, the form a multi-pick result takes.
        result.setClipData(ClipData.newRawUri("", picked));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, result);
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The picked Uris reach GalleryActivity as the "mUris" list, in the same order.
        assertEquals(List.of(picked), gallery.getSerializableExtra("mUris", ArrayList.class));
    }
}
