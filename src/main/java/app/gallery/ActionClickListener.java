/*
 * Handles two unrelated clicks through one listener, chosen by action. Action 0 is the
 * GalleryActivity name dialog, which turns the selected images into a PDF. Any other action is a
 * tap on a TedImagePickerActivity grid row. The three Object slots are cast differently in each
 * branch, so the caller must pass the types that branch expects, or the click fails with a
 * ClassCastException. In the picker branch, positions before the adapter's headerCount lead to the
 * camera, and later positions are forwarded to the activity as an album or media selection.
 * Checked exceptions are rethrown unchecked through sneakyThrow.
 */
package app.gallery;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.q_2;

import app.ads.InterstitialLoadCallback;
import app.camera.CameraMedia;
import kotlin.jvm.internal.Intrinsics;
import app.compress.MediaHelper;
import app.delayed.DelayedAction;
import kotlin.NoWhenBranchMatchedException;
import app.observer.ResultObserver;
import app.pickeradapter.ItemClickListener;
import app.pickeradapter.PickerAdapter;
import app.pickeradapter.PickerViewHolder;
import app.pickerbinding.PickerBinding;
import app.pickerbuilder.PickerBuilder;
import app.pickermodel.AlbumData;
import app.pickermodel.MediaData;
import app.pickerui.CameraResultHandler;
import app.pickerui.PickerClickHandler;
import app.result.ResultLauncher;
import app.rx.ResultSingle;
import kotlin.Pair;
import app.viewutil.DrawerUtils;

import com.cynenix.imgcompressor.imageconverter.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

import gun0912.tedimagepicker.TedImagePickerActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * What first, second and third mean depends on action; the casts at the top of each branch of
 * onClick show the expected types.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionClickListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // The try lets checked exceptions from the camera branch leave onClick, which declares
        // none: the NameNotFoundException below and the IOException of createTempFile.
        try {
            String name;
            // Action 0 is the name dialog; every other value takes the picker path.
            switch (this.action) {
                case 0:
                    GalleryActivity galleryActivity = (GalleryActivity) this.first;
                    EditText editText = (EditText) this.second;
                    Dialog dialog = (Dialog) this.third;
                    galleryActivity.getClass();
                    // The name is trimmed, so input of only spaces counts as empty, shows a short
                    // toast and leaves the dialog open.
                    name = editText.getText().toString().trim();
                    if (name.isEmpty()) {
                        Toast.makeText(galleryActivity, galleryActivity.getString(R.string.please_write_name), 0).show();
                        return;
                    } else if (q_2.u != null && com.bumptech.glide.d_2.D % 3 == 0) {
                        // Reached only when q_2.u is non-null and d_2.D is a multiple of 3, for
                        // example D = 3 or 6. A non-cancelable loading_ad dialog is shown, and
                        // after 1000 ms DelayedAction receives it together with the name dialog
                        // and the name; D is not changed on this path.
                        Dialog loadingDialog = new Dialog(galleryActivity);
                        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                        // setContentView.
                        loadingDialog.requestWindowFeature(1);
                        loadingDialog.setContentView(R.layout.loading_ad);
                        // A ColorDrawable of 0 is fully transparent, so only the layout's own
                        // drawing shows.
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        loadingDialog.setCancelable(false);
                        loadingDialog.show();
                        // Posting to the main looper keeps DelayedAction's dialog work on the UI
                        // thread.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(galleryActivity, loadingDialog, dialog, name, 1), 1000);
                        return;
                    } else {
                        // On an even d_2.D, an interstitial is requested for ad unit d_2.J unless
                        // q_2.u is already set, in which case only a log line is written. Either
                        // way the PDF is made at once below, without waiting for the ad.
                        if (com.bumptech.glide.d_2.D % 2 == 0) {
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            AdRequest request = requestBuilder.build();
                            if (q_2.u == null) {
                                Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"");
                                InterstitialAd.load(galleryActivity, com.bumptech.glide.d_2.J, request, new InterstitialLoadCallback(0));
                            } else {
                                Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"");
                            }
                        }
                        // The increment comes after the even test, so successive submissions
                        // alternate: D = 4 requests an ad and becomes 5, and D = 5 skips the
                        // request and becomes 6.
                        com.bumptech.glide.d_2.D++;
                        // The size is read before the dialog is dismissed. Exactly one Uri is
                        // decoded to a bitmap and passed to generatePdf. Any other count, zero
                        // included, goes to convertToPdfAsync.
                        int size = galleryActivity.mUris.size();
                        dialog.dismiss();
                        if (size == 1) {
                            galleryActivity.generatePdf(MediaHelper.decodeBitmap(galleryActivity, (Uri) galleryActivity.mUris.get(0)), name);
                            return;
                        } else {
                            galleryActivity.convertToPdfAsync(name);
                            return;
                        }
                    }
                // A picker row tap. The Intrinsics checks throw if any slot is null.
                default:
                    PickerViewHolder holder = (PickerViewHolder) this.first;
                    PickerAdapter adapter = (PickerAdapter) this.second;
                    ItemClickListener listener = (ItemClickListener) this.third;
                    Intrinsics.checkNotNullParameter(holder, "$this_apply");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(listener, "$listener");
                    int position = holder.getAdapterPosition();
                    int headerCount = adapter.headerCount;
                    if (position >= headerCount) {
                        Object item = adapter.getItem(holder.getAdapterPosition());
                        // Data items start after the headers, so itemIndex subtracts headerCount.
                        // With one header, adapter position 3 is item 2.
                        int itemIndex = holder.getAdapterPosition() - headerCount;
                        holder.getAdapterPosition();
                        // The listener is cast to PickerClickHandler. Its mode 0 treats the item
                        // as AlbumData, and any other mode treats it as MediaData.
                        PickerClickHandler clickHandler = (PickerClickHandler) listener;
                        int mode = clickHandler.mode;
                        TedImagePickerActivity tedImagePickerActivity = clickHandler.activity;
                        switch (mode) {
                            case 0:
                                AlbumData album = (AlbumData) item;
                                Intrinsics.checkNotNullParameter(album, "data");
                                // itemIndex is passed to v. Then the drawer is closed and the
                                // binding's album flag is cleared.
                                tedImagePickerActivity.v(itemIndex);
                                PickerBinding binding = tedImagePickerActivity.S;
                                // S is read twice. If it is null at either read, the Kotlin
                                // uninitialized-property error for binding is thrown.
                                if (binding != null) {
                                    DrawerLayout drawerLayout = binding.drawerLayout;
                                    Intrinsics.checkNotNullExpressionValue(drawerLayout, "binding.drawerLayout");
                                    DrawerUtils.close(drawerLayout);
                                    PickerBinding currentBinding = tedImagePickerActivity.S;
                                    if (currentBinding != null) {
                                        currentBinding.setAlbumOpened(false);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            default:
                                MediaData media = (MediaData) item;
                                Intrinsics.checkNotNullParameter(media, "data");
                                PickerBinding mediaBinding = tedImagePickerActivity.S;
                                if (mediaBinding != null) {
                                    mediaBinding.setAlbumOpened(false);
                                    // The album flag is cleared before the media content is handed
                                    // to s.
                                    tedImagePickerActivity.s(media.getContent());
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                        }
                    } else if (holder.getAdapterPosition() < headerCount) {
                        // For header positions, mode 0 does nothing and any other mode opens the
                        // camera.
                        switch (((PickerClickHandler) listener).mode) {
                            case 0:
                                return;
                            default:
                                TedImagePickerActivity pickerActivity = ((PickerClickHandler) listener).activity;
                                PickerBuilder builder = pickerActivity.W;
                                if (builder != null) {
                                    // builder.mediaType is mapped by ordinal: 0 and 2 keep IMAGE,
                                    // 1 becomes VIDEO, and any other ordinal throws
                                    // NoWhenBranchMatchedException.
                                    CameraMedia cameraMedia = CameraMedia.IMAGE;
                                    int ordinal = builder.mediaType.ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal == 1) {
                                            cameraMedia = CameraMedia.VIDEO;
                                        } else if (ordinal != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                    }
                                    PickerBuilder currentBuilder = pickerActivity.W;
                                    if (currentBuilder != null) {
                                        Intrinsics.checkNotNullParameter(cameraMedia, "cameraMedia");
                                        Intent intent = new Intent(cameraMedia.intentAction);
                                        // If no activity resolves the camera action,
                                        // NameNotFoundException("Can not start Camera") is thrown
                                        // below and escapes unchecked.
                                        if (intent.resolveActivity(pickerActivity.getPackageManager()) != null) {
                                            Pair<Intent, Uri> result = null;
                                            // The file name is the CameraMedia's string form, an
                                            // underscore and a 14-digit yyyyMMddHHmmss stamp in
                                            // the device's default locale.
                                            String timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                                            String fileName = cameraMedia + "_" + timestamp;
                                            int sdkInt = Build.VERSION.SDK_INT;
                                            String directoryName = currentBuilder.savedDirectoryName;
                                            String suffix = cameraMedia.fileSuffix;
                                            String relativePath = cameraMedia.directory;
                                            // On API 29 and up, a MediaStore row is inserted with
                                            // display name, MIME type and relative path. The path
                                            // is the media directory, with /savedDirectoryName
                                            // appended when that is set. The camera writes
                                            // straight to the returned content Uri, and the result
                                            // handler receives the same Uri.
                                            if (sdkInt >= 29) {
                                                if (directoryName != null) {
                                                    relativePath = relativePath + "/" + directoryName;
                                                }
                                                ContentValues contentValues = new ContentValues();
                                                contentValues.put("_display_name", fileName + suffix);
                                                contentValues.put("mime_type", cameraMedia.mimeType);
                                                contentValues.put("relative_path", relativePath);
                                                Uri insertedUri = pickerActivity.getContentResolver().insert(cameraMedia.contentUri, contentValues);
                                                // A null insert result throws here instead of
                                                // launching the camera.
                                                Intrinsics.checkNotNull(insertedUri);
                                                // "output" is MediaStore.EXTRA_OUTPUT, the place the
                                                // camera app saves the capture.
                                                intent.putExtra("output", insertedUri);
                                                result = new Pair<>(intent, insertedUri);
                                            } else {
                                                // Before API 29, a set savedDirectoryName replaces
                                                // the media directory entirely rather than being
                                                // nested under it.
                                                String directory = cameraMedia.directory;
                                                if (directoryName != null) {
                                                    directory = directoryName;
                                                }
                                                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(directory);
                                                // The public directory is created when missing,
                                                // before the temp file is placed in it.
                                                if (!externalStoragePublicDirectory.exists()) {
                                                    externalStoragePublicDirectory.mkdir();
                                                }
                                                // createTempFile puts its own random digits between
                                                // the name and the suffix.
                                                File tempFile = File.createTempFile(fileName, suffix, externalStoragePublicDirectory);
                                                // The camera is given a FileProvider content Uri
                                                // under the authority packageName + ".provider",
                                                // which must match the provider the app declares.
                                                // The result handler gets the plain file Uri of the
                                                // same file.
                                                Uri providerUri = FileProvider.getUriForFile(pickerActivity, pickerActivity.getApplicationContext().getPackageName() + ".provider", tempFile);
                                                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. Each
                                                // matching package is granted flag 3, which is read
                                                // plus write Uri permission, so the camera can write
                                                // through the provider Uri.
                                                List<ResolveInfo> resolveInfos = pickerActivity.getPackageManager().queryIntentActivities(intent, 65536);
                                                Intrinsics.checkNotNullExpressionValue(resolveInfos, "context.packageManager\n …nager.MATCH_DEFAULT_ONLY)");
                                                for (ResolveInfo resolveInfo : resolveInfos) {
                                                    pickerActivity.grantUriPermission(resolveInfo.activityInfo.packageName, providerUri, 3);
                                                }
                                                intent.putExtra("output", providerUri);
                                                Uri fileUri = Uri.fromFile(tempFile);
                                                result = new Pair<>(intent, fileUri);
                                            }
                                            Intent cameraIntent = result.getFirst();
                                            Uri outputUri = result.getSecond();
                                            // The intent is started through ResultLauncher with
                                            // 14. CameraResultHandler gets the output Uri chosen
                                            // above, and errors go to
                                            // ResultSingle.DEFAULT_ERROR_HANDLER.
                                            new ResultLauncher(pickerActivity, 14).start(cameraIntent).subscribe(new ResultObserver(new CameraResultHandler(pickerActivity, outputUri), ResultSingle.DEFAULT_ERROR_HANDLER));
                                            return;
                                        }
                                        throw new PackageManager.NameNotFoundException("Can not start Camera");
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("builder");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("builder");
                                throw null;
                        }
                    } else {
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells Java that the method ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (missing camera, temp file failure) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object leaves unchanged.
        throw (T) thrown;
    }
}
