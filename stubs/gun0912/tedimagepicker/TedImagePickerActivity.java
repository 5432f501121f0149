// Stand-in for TedImagePicker's picker screen (the picker library can't be had here): it opens the
// system document picker (ACTION_GET_CONTENT, several images) and hands the chosen uris to the
// listener that MediaLoader left, on the main thread, then closes. A cancelled pick calls nothing.
// Z, S, U, W, v(int) and s(Uri) are compile members that only the library's own screens use; no job
// runs them.
package gun0912.tedimagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import adapter.MediaAdapter;

import app.picker.SelectionListener;
import app.pickerbuilder.PickerBuilder;

import binding.PickerBinding;

import java.util.ArrayList;

public class TedImagePickerActivity extends Activity {

    public static final String EXTRA_INCLUDE_VIDEOS = "EXTRA_INCLUDE_VIDEOS";
    private static final int REQUEST_PICK = 1;

    /** The listener of the pick in progress, left by MediaLoader.load. */
    public static SelectionListener pendingListener;

    public static int Z;
    public PickerBinding S;
    public MediaAdapter U;
    public PickerBuilder W;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (getIntent().getBooleanExtra(EXTRA_INCLUDE_VIDEOS, false)) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        SelectionListener listener = pendingListener;
        pendingListener = null;
        if (resultCode == RESULT_OK && data != null && listener != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            if (!uris.isEmpty()) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onSelected(uris));
            }
        }
        finish();
    }

    public void v(int albumIndex) {
    }

    public void s(Uri uri) {
    }
}
