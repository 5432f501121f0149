/*
 * Handles a choice from a row's popup menu, using the adapter and row index captured when the
 * listener was built. Edit and delete only open dialogs and hand the real work to
 * RenameClickListener and ClickActionListener, and share delegates to the adapter. Save copies the
 * item's content through the ContentResolver into public storage: on Android 10 and later it goes
 * through MediaStore, and before that it is written directly to a file and then media-scanned. Any
 * other menu id returns false.
 */
package app.gallery2;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.cynenix.imgcompressor.imageconverter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.adapter.ClickActionListener;
import app.ui2.DialogDismissListener;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int position;
    public final FileListAdapter adapter;

    public MenuItemClickListener(FileListAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The index is captured at menu creation, so items must still hold at least position + 1
        // entries when the click arrives, or get() throws.
        FileListAdapter adapter = this.adapter;
        int itemId = menuItem.getItemId();
        Context context = adapter.context;
        // Edit opens a rename dialog that back presses and outside taps cannot close, so only its
        // own buttons end it.
        if (itemId == R.id.edit) {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialoge_rename);
            dialog.show();
            Window window = dialog.getWindow();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog fills the width and fits
            // its height to the content.
            window.setLayout(-1, -2);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View findViewById = dialog.findViewById(R.id.et_rename);
            EditText editText = (EditText) findViewById;
            View findViewById2 = dialog.findViewById(R.id.btn_rename);
            Button button = (Button) findViewById2;
            View findViewById3 = dialog.findViewById(R.id.tv_cancel);
            TextView textView = (TextView) findViewById3;
            button.setSelected(true);
            // The extension is kept while renaming; the first known one in the name wins
            String extension = ".jpg";
            if (!adapter.items.get(position).name.contains(".jpg")) {
                String name = adapter.items.get(position).name;
                if (name.contains(".png")) {
                    extension = ".png";
                } else if (name.contains(".jpeg")) {
                    extension = ".jpeg";
                } else if (name.contains(".webp")) {
                    extension = ".webp";
                } else if (name.contains(".pdf")) {
                    extension = ".pdf";
                } else if (name.contains(".gif")) {
                    extension = ".gif";
                } else if (name.contains(".heic")) {
                    extension = ".heic";
                } else {
                    extension = ".bmp";
                }
            }
            // The extension is fixed now, but the typed name is read only when the button is
            // pressed.
            button.setOnClickListener(new RenameClickListener(adapter, editText, position, extension, dialog));
            textView.setOnClickListener(new DialogDismissListener(dialog, 11));
        } else if (itemId == R.id.delete) {
            // Delete reuses a confirmation layout whose title, button and message texts are set
            // here for media.
            Dialog dialog2 = new Dialog(context);
            dialog2.setContentView(R.layout.dialoge_delete);
            dialog2.show();
            Window window2 = dialog2.getWindow();
            window2.setLayout(-1, -2);
            dialog2.setCancelable(false);
            dialog2.setCanceledOnTouchOutside(false);
            View findViewById4 = dialog2.findViewById(R.id.btn_delete);
            Button button2 = (Button) findViewById4;
            View findViewById5 = dialog2.findViewById(R.id.tv_cancel);
            TextView textView2 = (TextView) findViewById5;
            View findViewById6 = dialog2.findViewById(R.id.tv_delete_record);
            TextView textView3 = (TextView) findViewById6;
            View findViewById7 = dialog2.findViewById(R.id.tv_conforn_delete);
            TextView textView4 = (TextView) findViewById7;
            button2.setSelected(true);
            textView3.setText(context.getString(R.string.delete_media));
            button2.setText(context.getString(R.string.delete));
            textView4.setText(context.getString(R.string.do_you_want_to_delete_this_media));
            // Nothing is deleted here; the confirm button's listener acts on this row.
            button2.setOnClickListener(new ClickActionListener(adapter, position, dialog2, 4));
            textView2.setOnClickListener(new DialogDismissListener(dialog2, 10));
        } else if (itemId == R.id.share) {
            // Sharing is left to the adapter with the same row index.
            adapter.share(position);
        } else if (itemId == R.id.save) {
            String name = adapter.items.get(position).name;
            // The name must contain a dot, or substring(-1) throws. For "IMG.PNG" this yields
            // ".PNG", then "png" for the MIME lookup, which can return null for an unknown
            // extension.
            String extension = name.substring(name.lastIndexOf("."));
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1).toLowerCase());
            Uri uri = adapter.items.get(position).uri;
            // File work uses adapter.appContext, while the dialogs above are built on
            // adapter.context.
            Context context2 = adapter.appContext;
            ContentResolver contentResolver = context2.getContentResolver();
            if (Build.VERSION.SDK_INT >= 29) {
                // Android 10+ saves through MediaStore into Downloads/ConvertedFiles
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", name);
                contentValues.put("mime_type", mimeType);
                contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/ConvertedFiles");
                // The new entry takes the original display name. If insert returns null, only a
                // failure toast is shown.
                Uri insert = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                if (insert == null) {
                    Toast.makeText(context2, context2.getString(R.string.failed_to_save_file), 0).show();
                } else {
                    // try-with-resources closes both streams even when the copy throws. If either
                    // stream is null, nothing is copied and no toast appears.
                    try (InputStream it = contentResolver.openInputStream(uri);
                         OutputStream outputStream = contentResolver.openOutputStream(insert)) {
                        if (it != null && outputStream != null) {
                            // Copies in 4096-byte chunks until read returns -1, writing only
                            // bytesRead bytes so a short last chunk adds no stale buffer data.
                            byte[] buffer = new byte[4096];
                            while (true) {
                                int bytesRead = it.read(buffer);
                                if (bytesRead == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, bytesRead);
                            }
                            outputStream.flush();
                            Log.d("SaveFile", "File saved successfully: " + insert);
                            Toast.makeText(context2, context2.getString(R.string.file_saved_successfully_in_downloads_folder), 0).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A read or write failure shows the generic error toast; the MediaStore
                        // entry inserted above is left in place.
                        Toast.makeText(context2, context2.getString(R.string.error_while_saving_file), 0).show();
                    }
                }
            } else {
                // Older versions write straight into DCIM and let the media scanner pick it up
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                if (!externalStoragePublicDirectory.exists()) {
                    externalStoragePublicDirectory.mkdirs();
                }
                // The file is named after the item, so FileOutputStream overwrites any file of
                // that name already in DCIM.
                File file = new File(externalStoragePublicDirectory, name);
                try (InputStream it2 = contentResolver.openInputStream(uri);
                     OutputStream outputStream2 = new FileOutputStream(file)) {
                    if (it2 != null) {
                        byte[] buffer2 = new byte[4096];
                        while (true) {
                            int bytesRead2 = it2.read(buffer2);
                            if (bytesRead2 == -1) {
                                break;
                            }
                            outputStream2.write(buffer2, 0, bytesRead2);
                        }
                        outputStream2.flush();
                        // The scan asks MediaStore to index the new file; GalleryScanListener only
                        // logs the path when the scan completes.
                        MediaScannerConnection.scanFile(context2, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, new GalleryScanListener());
                        Log.d("SaveFile", "File saved successfully (Legacy): " + file.getAbsolutePath());
                        Toast.makeText(context2, context2.getString(R.string.file_saved_successfully), 0).show();
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                    Toast.makeText(context2, context2.getString(R.string.error_while_saving_file), 0).show();
                }
            }
        } else {
            // Returning false tells the popup menu this click was not handled here.
            return false;
        }
        return true;
    }
}
