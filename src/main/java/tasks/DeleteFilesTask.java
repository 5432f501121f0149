/*
 * Deletes each file in the copied selection by name from the final folder on a background thread,
 * then reloads the adapter back on the main thread.
 */
package tasks;

import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;

import app.compress.MediaHelper;
import app.gallery2.FileListAdapter;
import app.gallery2.MediaItem;

/**
 * Deletes the selected saved files off the main thread, then reloads the list (a new adapter, with
 * no selection), which shows the empty state when no file is left.
 */
public final class DeleteFilesTask extends AsyncTask<Void, Void, Void> {
    public final FileListAdapter adapter;
    /** The selection when the delete was confirmed. */
    public final ArrayList<MediaItem> files;

    public DeleteFilesTask(FileListAdapter adapter) {
        this.adapter = adapter;
        // Copied now so selection changes while the task runs do not alter which files are
        // deleted.
        this.files = new ArrayList<>(adapter.selectedItems);
    }

    @Override
    protected Void doInBackground(Void... params) {
        String dir = MediaHelper.getFinalDir(adapter.context);
        for (MediaItem item : files) {
            // A name with no matching file deletes nothing and the loop continues.
            new File(dir, item.name).delete();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        adapter.reload();
    }
}
