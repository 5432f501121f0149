/*
 * Binds the main screen's saved files to list rows, filters them by name and shares single files.
 * Rows read items, which getFilter switches between the full fileList and a list of matches,
 * followed by a full refresh. Positions handed to the row listeners and to share index items, not
 * fileList, so they hold only until the next filter result or reload. onBindViewHolder wires the
 * row tap, the check box and the more and share buttons to listener objects that call back into
 * this adapter. selectedItems keeps the checked files across rebinds.
 */
package app.gallery2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter.ClickActionListener;
import app.compress.MediaHelper;

/**
 * The saved files of the main screen. It shows items, which is the whole list (the activity's
 * selectedItems) or the matches of the current search, and keeps the multi-selection.
 */
public final class FileListAdapter extends RecyclerView.Adapter<MediaViewHolder> implements Filterable {
    public final MainActivity activity;
    /**
     * context and host always hold the same object; activity comes from a separate argument.
     */
    public final MainActivity context;
    public final MainActivity host;
    public final Context appContext;
    /** Every saved file, in the activity's sort order. */
    public final ArrayList<MediaItem> fileList;
    /** The rows shown: fileList itself, or the search matches. */
    public List<MediaItem> items;
    public int index;
    /**
     * Copied from the activity once, at construction; rows see a later change only after this
     * field is set again or a new adapter is built.
     */
    public boolean selectionMode;
    public final ArrayList<MediaItem> selectedItems = new ArrayList<>();
    /**
     * The same list object as selectedItems, so a change made through either name shows through
     * the other.
     */
    public final ArrayList<MediaItem> selected = selectedItems;
    public int selectedCount;
    public final View rootView;
    public final Object currentFolder;

    public FileListAdapter(ArrayList<MediaItem> items, MainActivity activity, MainActivity context) {
        this.fileList = items;
        this.items = items;
        this.activity = activity;
        this.context = context;
        this.host = context;
        this.appContext = context.getApplicationContext();
        this.selectionMode = activity.selectionMode;
        this.rootView = activity.binding.root;
        // The output folder from MediaHelper.getFinalDir, looked up once when the adapter is
        // built.
        this.currentFolder = MediaHelper.getFinalDir(context);
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.file_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        MediaItem item = items.get(position);
        // Formatted in the device locale's units, e.g. about 1.5 kB for 1536 bytes. The same text
        // goes to the row-tap listener, which passes it on toward the detail screen.
        String sizeText = Formatter.formatFileSize(context, item.size);
        holder.nameText.setText(item.name);
        holder.sizeText.setText(sizeText);
        holder.dateText.setText(MediaHelper.formatDate(item.date));
        // The badge is the text after the last dot, e.g. photo.webp shows WEBP. Locale.ROOT makes
        // the upper-casing the same in every device language.
        holder.typeText.setText(extension(item.name).toUpperCase(Locale.ROOT));
        // A PDF has no picture for Glide to decode; its row keeps the thumbnail's plain background.
        Glide.with(context).load(item.uri).into(holder.thumbnail);
        // Visibility and checked state are set on every bind because a recycled row keeps the
        // state of the file it showed before.
        holder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        // contains compares with MediaItem.equals and walks the whole selection for each bound
        // row.
        holder.checkBox.setChecked(selectedItems.contains(item));
        // Listeners are rebuilt on every bind so each one holds this row's current position; code
        // 2 is set on the row itself and code 3 on its check box.
        holder.itemView.setOnClickListener(new ClickActionListener(this, position, sizeText, 2));
        holder.checkBox.setOnClickListener(new ClickActionListener(this, holder, position, 3));
        holder.moreButton.setOnClickListener(new PopupMenuClickListener(this, holder, 0));
        holder.shareButton.setOnClickListener(new PopupMenuClickListener(this, holder, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Matches names that contain the query, ignoring case; an empty query shows every file. */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // An empty query returns the fileList object itself, not a copy, so items becomes
                // the full list again.
                List<MediaItem> matches = fileList;
                // Both the query and the names are lowered with Locale.ROOT, so the query Cat
                // matches IMG_cat.jpg.
                if (query.length() > 0) {
                    String lowerQuery = query.toString().toLowerCase(Locale.ROOT);
                    matches = new ArrayList<>();
                    for (MediaItem item : fileList) {
                        if (item.name.toLowerCase(Locale.ROOT).contains(lowerQuery)) {
                            matches.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // Filter calls this on the main thread after performFiltering has run on a worker
                // thread. A full refresh follows because rows may have been both added and
                // removed.
                items = (List<MediaItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /** Sends one file to another app, typed by its extension. */
    public void share(int position) {
        MediaItem item = items.get(position);
        // The file is shared through the app's FileProvider, whose authority is the package name
        // plus .provider, because a plain file URI cannot be handed to another app on Android 7.0
        // and later.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(item.uri.getPath()));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(item.name).toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type != null ? type : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI without a storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /** Reads the saved files again; the activity then shows a new adapter over them. */
    public void reload() {
        // Only asks the activity to reload; this adapter's items stay as they are.
        activity.loadFiles();
    }

    /**
     * Shows both empty-state views; nothing in this class hides them again.
     */
    public void showEmptyState() {
        activity.binding.emptyHome2.setVisibility(View.VISIBLE);
        activity.binding.noFile.setVisibility(View.VISIBLE);
    }

    private static String extension(String name) {
        // A name without a dot gives lastIndexOf -1, so the substring starts at 0 and the whole
        // name is returned, e.g. README stays README.
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
