/*
 * Coroutine body that rebuilds the main file list. It scans the Compressor/final folder under the
 * app's external files directory and wraps each entry as a MediaItem. It stores the list in
 * activity.selectedItems and sorts it in place by the saved sort key and direction flags. It then
 * installs a new FileListAdapter on the recycler view and shows the empty-state views when nothing
 * was found. The activity's binding must already be initialised when this runs; otherwise it
 * throws UninitializedPropertyAccessException naming "binding", after the list and adapter have
 * already been replaced.
 */
package app.gallery2;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.coroutines.Continuation;
import sorting.ListSorter;
import comparators.SortComparator;
import kotlin.Unit;
import databinding.MainBinding;
import kotlin.jvm.functions.Function2;
import app.compress.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringJoin;

import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds only the activity. Each run writes that activity's fields instead of returning data, so a
 * completed run returns Unit.
 */
public final class FileListLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MainActivity activity;

    public FileListLoader(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Makes a fresh instance with the same activity and the new completion, so each launch has
        // its own state; the value argument is ignored.
        return new FileListLoader(activity, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Entry point for a coroutine builder: it creates the instance and runs the body once,
        // with Unit as the resumed value.
        return ((FileListLoader) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Object suspendState = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Rethrows if the coroutine was resumed with a failure. The body has no suspending calls,
        // so it runs to completion in this one call.
        ResultKt.throwOnFailure(result);

        final MainActivity activity = this.activity;
        File external = activity.getExternalFilesDir(null);
        // Builds <externalFilesDir>/Compressor/final; for example, an external dir of /x/files
        // gives /x/files/Compressor/final.
        String path = StringJoin.concat(new File(external, "Compressor").getAbsolutePath(), File.separator, "final");

        final File file = new File(path);
        ArrayList<MediaItem> listFiles = new ArrayList<MediaItem>();

        // A missing folder leaves the list empty, which later shows both placeholder views.
        if (file.exists()) {
            //  list all files in path
            File[] files = file.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read; that case
            // and an empty folder both give an empty list.
            if (files != null && !(files.length == 0)) {
                int i2 = files.length;
                for (int i3 = 0; i3 < i2; i3++) {

                    String absolutePath = files[i3].getAbsolutePath();
                    // Each entry becomes a file Uri built from its absolute path; no isFile check
                    // is made, so subfolders are listed too.
                    Uri fileToUri = Uri.fromFile(new File(absolutePath));

                    Intrinsics.checkNotNullExpressionValue(fileToUri, "fromFile(...)");

                    String name = files[i3].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // length() and lastModified() return 0 for entries that cannot be read, so
                    // such items still appear with zero size and date.
                    long size = files[i3].length();
                    long modifyDate = files[i3].lastModified();

                    MediaItem mediaItem = new MediaItem(size, modifyDate, fileToUri, name);
                    // i3 always equals the current list size here, so add(i3, ...) appends. The
                    // list keeps whatever order listFiles returned, which java.io.File does not
                    // guarantee.
                    listFiles.add(i3, mediaItem);

                }

            }
        }
        // The new list replaces the activity's selection and is then sorted in place through the
        // alias list, so the activity sees the sorted order.
        activity.selectedItems = listFiles;
        final ArrayList<MediaItem> list = activity.selectedItems;
        // Six independent checks follow, one per key and direction. Missing flags default to asc
        // false and dec true, so key date with no flags saved applies only comparator 8. When both
        // flags are true, both sorts for the key run and the later one decides the order.
        if (Intrinsics.areEqual(AppPreferences.getSortKey(activity), "name")) {
            if (activity.getSharedPreferences("Prefs", 0).getBoolean("asc", false)) {
                int size2 = list.size();
                // Lists of zero or one item are left unsorted.
                if (size2 > 1) {
                    ListSorter.sort(list, new SortComparator(6));
                }
            }
        }
        if (Intrinsics.areEqual(AppPreferences.getSortKey(activity), "name")) {
            if (activity.getSharedPreferences("Prefs", 0).getBoolean("dec", true)) {
                int size3 = list.size();
                if (size3 > 1) {
                    ListSorter.sort(list, new SortComparator(9));
                }
            }
        }
        if (Intrinsics.areEqual(AppPreferences.getSortKey(activity), "date")) {
            if (activity.getSharedPreferences("Prefs", 0).getBoolean("asc", false)) {
                int size4 = list.size();
                if (size4 > 1) {
                    ListSorter.sort(list, new SortComparator(5));
                }
            }
        }
        if (Intrinsics.areEqual(AppPreferences.getSortKey(activity), "date")) {
            if (activity.getSharedPreferences("Prefs", 0).getBoolean("dec", true)) {
                int size5 = list.size();
                if (size5 > 1) {
                    ListSorter.sort(list, new SortComparator(8));
                }
            }
        }
        if (Intrinsics.areEqual(AppPreferences.getSortKey(activity), "size")) {
            if (activity.getSharedPreferences("Prefs", 0).getBoolean("asc", false)) {
                int size6 = list.size();
                if (size6 > 1) {
                    ListSorter.sort(list, new SortComparator(7));
                }
            }
        }
        if (Intrinsics.areEqual(AppPreferences.getSortKey(activity), "size")) {
            if (activity.getSharedPreferences("Prefs", 0).getBoolean("dec", true)) {
                int size7 = list.size();
                if (size7 > 1) {
                    ListSorter.sort(list, new SortComparator(10));
                }
            }
        }

        // The adapter takes the sorted list and the activity, passed twice.
        ArrayList arrayList2 = activity.selectedItems;
        activity.adapter = new FileListAdapter(arrayList2, activity, activity);

        final MainBinding mainBinding = activity.binding;

        // The helper always throws, so the throw null after it is never reached and the code below
        // never sees a null binding.
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        mainBinding.searchView.setSubmitButtonEnabled(true);

        final MainBinding mainBinding2 = activity.binding;
        if (mainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View emptyHome2 = mainBinding2.emptyHome2;
        Intrinsics.checkNotNullExpressionValue(emptyHome2, "emptyHome2");
        // 0 and 8 are View.VISIBLE and View.GONE, so this placeholder shows only when the list is
        // empty.
        emptyHome2.setVisibility(activity.selectedItems.isEmpty() ? 0 : 8);


        final MainBinding mainBinding3 = activity.binding;
        if (mainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View noFile = mainBinding3.noFile;
        Intrinsics.checkNotNullExpressionValue(noFile, "noFile");
        // Uses the same empty test as emptyHome2, so the two placeholders always appear and
        // disappear together.
        noFile.setVisibility(activity.selectedItems.isEmpty() ? 0 : 8);

        final MainBinding mainBinding4 = activity.binding;
        if (mainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FileListAdapter adapter = activity.adapter;
        RecyclerView recyclerView = mainBinding4.recyclerView;
        recyclerView.setAdapter(adapter);
        // A one-column vertical StaggeredGridLayoutManager stacks the rows as a single list;
        // RecyclerView lays out once both the adapter and the manager are set.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        return Unit.INSTANCE;
    }
}
