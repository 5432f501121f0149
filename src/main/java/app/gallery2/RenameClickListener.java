package app.gallery2;

import android.app.Dialog;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cynenix.imgcompressor.imageconverter.R;

import java.io.File;

import app.text.FileNameBuilder;
import app.compress.MediaHelper;

/**
 * Confirms a rename. It rejects an empty name or a name already in the list, ignoring case.
 * Otherwise it renames the file in the final directory and, when that succeeds, swaps in a new list item.
 */
public final class RenameClickListener implements View.OnClickListener {
    public final EditText nameInput;
    public final String extension;
    public final Dialog dialog;
    public final FileListAdapter adapter;

    public final int position;
    public RenameClickListener( FileListAdapter adapter,  EditText nameInput,  int position,  String extension,  Dialog dialog) {
        this.nameInput    = nameInput;
        this.position=position;

        this.extension = extension;
        this.dialog    = dialog;
        this.adapter=adapter;

    }

    @Override
    public final void onClick( View it) {
        String input = nameInput.getText().toString();
        // Empty input only shows a prompt and leaves the dialog open.
        if (!input.equals((String) "")) {
            File file = new File(MediaHelper.getFinalDir(adapter.context) + "/" + input + extension);
            Boolean exists = false;
            // The search index lives on the adapter, so afterwards it points at the clash or
            // equals fileList.size().
            adapter.index=0;
            while (adapter.index < adapter.fileList.size()) {
                File file1 = new File(MediaHelper.getFinalDir(adapter.context) + "/" + adapter.fileList.get(adapter.index).name);
                // Case is ignored: "Photo" + ".jpg" clashes with an existing "photo.JPG".
                String newFileName = (input + extension).toLowerCase();

                Log.d("MainAdapter", "old file name   " + file1.getName().toLowerCase());
                Log.d("MainAdapter", "new file name    " + newFileName);
                if (file1.getName().toLowerCase().equals(newFileName)) {
                    exists = true;
                    break;
                }else{
                    adapter.index++;
                }

            }
            if (exists) {
                Toast.makeText(adapter.context,adapter.context.getString(R.string.name_already_exist), Toast.LENGTH_SHORT).show();
            } else {
                File mFile = new File(MediaHelper.getFinalDir(adapter.context) + "/" + adapter.items.get(position).name);
                Boolean isSucess = mFile.renameTo(file);
                if (isSucess) {
                    Toast.makeText(adapter.context,adapter.context.getString(R.string.name_changed_successfully), Toast.LENGTH_SHORT).show();

                    // The new item keeps the old size and date, and points at the renamed file; a
                    // failed rename leaves the row as it was.
                    MediaItem mediaItem = new MediaItem(
                            adapter.items.get(position).size,
                            adapter.items.get(position).date,
                            Uri.fromFile(file),
                            FileNameBuilder.build(input ,extension));

                    adapter.items.set(position, mediaItem);
                    // notify the list that the renamed item changed
                    adapter.notifyItemChanged(position);
                    adapter.notifyItemRangeChanged(position, 1,mediaItem);
                    adapter.refresh();
                }

            }
            // The dialog closes after a clash or a rename; only empty input keeps it open.
            dialog.dismiss();
        } else {
            Toast.makeText(adapter.context,adapter.context.getString(R.string.please_enter_new_name), Toast.LENGTH_SHORT).show();
        }
    }

}
