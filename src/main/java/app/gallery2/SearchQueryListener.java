/*
 * Forwards each change of the search text to the adapter's filter and leaves the rest to
 * SearchView's default handling.
 */
package app.gallery2;

import android.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final MainActivity activity;

    public SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        // Dereferences activity.adapter directly, so an adapter must be assigned, as
        // FileListLoader does, before the user types.
        activity.adapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return false;
    }
}
