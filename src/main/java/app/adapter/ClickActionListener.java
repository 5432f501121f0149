/*
 * Dispatches one RecyclerView click to one of five actions picked by kind: saving a converted
 * image (0), removing a gallery item (1), opening a file's detail screen (2), toggling a file's
 * selection (3), or deleting a saved file (any other value). Each constructor stores an adapter,
 * an index and a per-kind payload. onClick casts these to the types that kind expects, so a
 * mismatched pairing fails with a ClassCastException. Kinds 0, 1 and 2 first read and change the
 * static field com.bumptech.glide.d_2.D, which PreviewClickListener also uses, and may start an
 * InterstitialAd load.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.emoji2.text.q_2;

import com.cynenix.imgcompressor.imageconverter.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.cynenix.imgcompressor.imageconverter.activity.GifDetailActivity;
import com.cynenix.imgcompressor.imageconverter.activity.ImageDetailActivity;
import com.cynenix.imgcompressor.imageconverter.activity.PdfDetailActivity;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;

import app.ads.InterstitialLoadCallback;
import app.gallery.GalleryAdapter;
import app.gallery2.FileListAdapter;
import app.gallery2.MediaViewHolder;
import app.compress.MediaHelper;
import app.tasks.DelayedAction;

import androidx.recyclerview.widget.RecyclerView;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which adapter action this listener performs.
    public final int kind;
    /**
     * Cast in onClick to CompressImagesAdapter for kind 0, to GalleryAdapter for kind 1 and to
     * FileListAdapter for every other kind.
     */
    public final RecyclerView.Adapter target;
    /**
     * Index fixed when the listener is built; every kind uses it to index the adapter's list, and
     * kind 3 also reads the holder's current binding position.
     */
    public final int position;
    /**
     * Per-kind extra: ImageViewHolder for 0, Dialog for 1, size text String for 2, MediaViewHolder
     * for 3 and Dialog for any other kind.
     */
    public final Object payload;

    public ClickActionListener(RecyclerView.Adapter target, int position, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    /**
     * Stores the holder as the payload, for the kinds that cast it back to a ViewHolder (0 and 3).
     */
    public ClickActionListener(RecyclerView.Adapter target, RecyclerView.ViewHolder holder, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        int position = this.position;
        switch (this.kind) {
            case 0:
                final CompressImagesAdapter compressImagesAdapter = (CompressImagesAdapter) this.target;
                ImageViewHolder imageViewHolder = (ImageViewHolder) this.payload;
                // A load starts only when d_2.D is even and q_2.u is null; otherwise only a log
                // line is written.
                if (com.bumptech.glide.d_2.D % 2 == 0) {
                    CompressActivity compressActivity = (CompressActivity) compressImagesAdapter.context;
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    if (q_2.u == null) {
                        Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"");
                        InterstitialAd.load(compressActivity, com.bumptech.glide.d_2.J, adRequest, new InterstitialLoadCallback(0));
                    } else {
                        Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"");
                    }
                }
                // d_2.D goes up by one only while it is below 3, so from 0 it goes 1, 2, 3 and
                // then stays at 3; because 3 is odd, later clicks here stop starting loads.
                int adCounter = com.bumptech.glide.d_2.D;
                if (adCounter < 3) {
                    com.bumptech.glide.d_2.D = adCounter + 1;
                }
                // The download control is disabled and dimmed before the write, and nothing in
                // this method turns it back on, so further taps on this holder do not start a
                // second save.
                imageViewHolder.downloadView.setEnabled(false);
                TextView textView = imageViewHolder.downloadView;
                textView.setClickable(false);
                textView.setAlpha(0.5f);
                context = compressImagesAdapter.context;
                // A null Uri at this index skips the save entirely, but the broadcast below is
                // still sent.
                if (compressImagesAdapter.images.get(position) != null) {
                    String label = compressImagesAdapter.label;
                    Log.d("CompressImagesAdapter", "exteionn: " + label);
                    String format;
                    // Maps the adapter's label to the output format; for example ".png" gives
                    // "png", while an unlisted label such as ".gif" falls back to "bmp".
                    switch (label) {
                        case ".jpg":
                            format = "jpg";
                            break;
                        case ".png":
                            format = "png";
                            break;
                        case ".heic":
                            format = "heic";
                            break;
                        case ".jpeg":
                            format = "jpeg";
                            break;
                        case ".webp":
                            format = "webp";
                            break;
                        default:
                            format = "bmp";
                            break;
                    }
                    // The source is decoded once, and the same Bitmap feeds whichever encoder
                    // branch runs.
                    Bitmap decodeBitmap = MediaHelper.decodeBitmap(context, compressImagesAdapter.images.get(position));
                    String fileNameWithoutExtension = CompressImagesAdapter.getFileNameWithoutExtension(context, compressImagesAdapter.images.get(position));
                    switch (format) {
                        case "bmp":
                            String finalDir = MediaHelper.getFinalDir(context);
                            // The output file goes into MediaHelper.getFinalDir, named source name
                            // + timestamp + " - Converted Image." + format, so a source named
                            // "photo" gives photo<timestamp> - Converted Image.bmp.
                            File file = new File(finalDir, fileNameWithoutExtension + MediaHelper.timestamp() + " - Converted Image." + format);
                            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                // Bitmap.CompressFormat has no BMP entry, so the bytes come from
                                // CompressActivity.encodeBmp and are written directly.
                                fileOutputStream.write(CompressActivity.encodeBmp(decodeBitmap));
                                Toast.makeText(context, context.getString(R.string.image_downloaded_successfully), 0).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, context.getString(R.string.error_while_downloading), 0).show();
                            }
                            break;
                        case "jpg":
                            String finalDir2 = MediaHelper.getFinalDir(context);
                            File file2 = new File(finalDir2, fileNameWithoutExtension + MediaHelper.timestamp() + " - Converted Image." + format);
                            Log.d("CompressImagesAdapter", "file path" + file2.getPath());
                            try (FileOutputStream fileOutputStream2 = new FileOutputStream(file2)) {
                                Log.d("CompressImagesAdapter", "jpg try block");
                                // Quality 100 is passed; any exception in this try, including one
                                // from opening the file, shows the error toast instead of the
                                // success one.
                                decodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream2);
                                fileOutputStream2.flush();
                                fileOutputStream2.close();
                                Toast.makeText(context, context.getString(R.string.image_downloaded_successfully), 0).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, context.getString(R.string.error_while_downloading), 0).show();
                            }
                            Log.d("CompressImagesAdapter", "Progress bar is Ending");
                            break;
                        case "png":
                            String finalDir3 = MediaHelper.getFinalDir(context);
                            File file3 = new File(finalDir3, fileNameWithoutExtension + MediaHelper.timestamp() + " - Converted Image." + format);
                            try (FileOutputStream fileOutputStream3 = new FileOutputStream(file3)) {
                                decodeBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream3);
                                fileOutputStream3.flush();
                                fileOutputStream3.close();
                                Toast.makeText(context, context.getString(R.string.image_downloaded_successfully), 0).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, context.getString(R.string.error_while_downloading), 0).show();
                            }
                            break;
                        // HEIC goes through heif.HeifImageWriter, sized from the bitmap's own
                        // dimensions, rather than through Bitmap.compress.
                        case "heic":
                            int height = decodeBitmap.getHeight();
                            int width = decodeBitmap.getWidth();
                            String finalDir4 = MediaHelper.getFinalDir(context);
                            File file4 = new File(finalDir4, fileNameWithoutExtension + MediaHelper.timestamp() + " - Converted Image." + format);
                            heif.HeifImageWriter writer = null;
                            try {
                                String absolutePath = file4.getAbsolutePath();
                                // A zero or negative dimension is rejected before the writer is
                                // built and ends in the catch with the error toast.
                                if (width <= 0 || height <= 0) {
                                    throw new IllegalArgumentException("Invalid image size: " + width + "x" + height);
                                }
                                writer = new heif.HeifImageWriter(absolutePath, null, width, height, true, 90, 1, 2);
                                // The writer can be started only once. started is set before starting,
                                // and the calls go start, add the bitmap, finish, then close in finally.
                                if (writer.started) {
                                    throw new IllegalStateException("Already started");
                                }
                                writer.started = true;
                                writer.encoder.codec.start();
                                writer.addBitmap(decodeBitmap);
                                writer.finish();
                                Toast.makeText(context, context.getString(R.string.image_downloaded_successfully), 0).show();
                                // Leaving the try with break still runs the finally, so the writer
                                // is closed on success and on failure.
                                break;
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, context.getString(R.string.error_while_downloading), 0).show();
                                break;
                            } finally {
                                // writer is still null if the size check or the constructor threw,
                                // and then close is skipped.
                                if (writer != null) {
                                    writer.close();
                                }
                            }
                        case "jpeg":
                            String finalDir5 = MediaHelper.getFinalDir(context);
                            File file5 = new File(finalDir5, fileNameWithoutExtension + MediaHelper.timestamp() + " - Converted Image." + format);
                            try (FileOutputStream fileOutputStream4 = new FileOutputStream(file5)) {
                                decodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream4);
                                fileOutputStream4.flush();
                                fileOutputStream4.close();
                                Toast.makeText(context, context.getString(R.string.image_downloaded_successfully), 0).show();
                                // The try-with-resources stream is closed as break leaves the try,
                                // after the success toast.
                                break;
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, context.getString(R.string.error_while_downloading), 0).show();
                                break;
                            }
                        case "webp":
                            String finalDir6 = MediaHelper.getFinalDir(context);
                            File file6 = new File(finalDir6, fileNameWithoutExtension + MediaHelper.timestamp() + " - Converted Image." + format);
                            try (FileOutputStream fileOutputStream5 = new FileOutputStream(file6)) {
                                // Same steps as the jpg and png branches; only the CompressFormat
                                // differs.
                                decodeBitmap.compress(Bitmap.CompressFormat.WEBP, 100, fileOutputStream5);
                                fileOutputStream5.flush();
                                fileOutputStream5.close();
                                Toast.makeText(context, context.getString(R.string.image_downloaded_successfully), 0).show();
                                break;
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, context.getString(R.string.error_while_downloading), 0).show();
                                break;
                            }
                    }
                }
                // Sent once the switch is done, whether the save showed the success toast, showed
                // the error toast or was skipped for a null Uri.
                Intent intent = new Intent();
                intent.setAction("com.cynenix.imgcompressor.imageconverter");
                context.sendBroadcast(intent);
                return;
            case 1:
                final GalleryAdapter galleryAdapter = (GalleryAdapter) this.target;
                Dialog confirmDialog = (Dialog) this.payload;
                // Same conditional load and capped increment of d_2.D as in kind 0.
                if (com.bumptech.glide.d_2.D % 2 == 0) {
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    if (q_2.u == null) {
                        Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"");
                        InterstitialAd.load(galleryAdapter.context, com.bumptech.glide.d_2.J, adRequest, new InterstitialLoadCallback(0));
                    } else {
                        Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"");
                    }
                }
                int adCounter2 = com.bumptech.glide.d_2.D;
                if (adCounter2 < 3) {
                    com.bumptech.glide.d_2.D = adCounter2 + 1;
                }
                // The item is removed from the list and then notifyItemRangeRemoved(position, 1) is
                // called with the same position, so both use the index from before the removal.
                galleryAdapter.items.remove(position);
                galleryAdapter.notifyItemRangeRemoved(position, 1);
                boolean isEmpty = galleryAdapter.items.isEmpty();
                context = galleryAdapter.context;
                // Dismissed on both paths below, before MainActivity is started for an emptied
                // list.
                confirmDialog.dismiss();
                if (isEmpty) {
                    // The toast needs the context's exact class to be GalleryActivity, because
                    // equals does not match subclasses; an emptied list starts MainActivity
                    // whatever the context is.
                    if (context.getClass().equals(GalleryActivity.class)) {
                        Toast.makeText(context, context.getString(R.string.removed_successfully), 0).show();
                    }
                    context.startActivity(new Intent(context, MainActivity.class));
                } else if (context.getClass().equals(GalleryActivity.class)) {
                    Toast.makeText(context, context.getString(R.string.removed_successfully), 0).show();
                }
                return;
            case 2:
                final FileListAdapter fileListAdapter = (FileListAdapter) this.target;
                final String sizeText = (String) this.payload;
                // When d_2.F is false the click does nothing: no load, no change to d_2.D and no
                // navigation.
                if (!com.bumptech.glide.d_2.F) {
                    return;
                }
                // A loaded interstitial is shown behind a short loading dialog first.
                if (q_2.u != null && com.bumptech.glide.d_2.D % 3 == 0) {
                    context = fileListAdapter.host;
                    final Dialog loadingDialog = new Dialog(context);
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    loadingDialog.setContentView(R.layout.loading_ad);
                    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();
                    // DelayedAction runs after 2000 ms with the position, this adapter, the dialog
                    // and the size text; this path returns without changing d_2.D or starting a
                    // detail screen itself.
                    new Handler().postDelayed(new DelayedAction(position, 1, fileListAdapter, loadingDialog, sizeText), 2000L);
                    return;
                }
                // Reached when q_2.u is null or d_2.D is not a multiple of 3; for example, D = 4
                // with u set skips the dialog, and because 4 is even it reaches the load check,
                // which only logs because u is set.
                int remainder = com.bumptech.glide.d_2.D % 2;
                context = fileListAdapter.context;
                if (remainder == 0) {
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    if (q_2.u == null) {
                        Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"");
                        InterstitialAd.load(context, com.bumptech.glide.d_2.J, adRequest, new InterstitialLoadCallback(0));
                    } else {
                        Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"");
                    }
                }
                // Unlike kinds 0 and 1, this increment has no cap, so the value keeps rising and
                // its remainders by 2 and 3 keep cycling.
                com.bumptech.glide.d_2.D++;
                // In selection mode a tap only changes d_2.D and may start a load; no detail
                // screen is opened.
                if (fileListAdapter.selectionMode) {
                    return;
                }
                // ".gif" is tested before ".pdf", so a name containing both opens
                // GifDetailActivity, and any other name opens ImageDetailActivity; the name
                // extra's key follows the same order: nameGif, namePdf or nameImage.
                Intent intent2 = fileListAdapter.items.get(position).name.contains(".gif") ? new Intent(context, GifDetailActivity.class) : fileListAdapter.items.get(position).name.contains(".pdf") ? new Intent(context, PdfDetailActivity.class) : new Intent(context, ImageDetailActivity.class);
                intent2.putExtra(fileListAdapter.items.get(position).name.contains(".gif") ? "nameGif" : fileListAdapter.items.get(position).name.contains(".pdf") ? "namePdf" : "nameImage", fileListAdapter.items.get(position).name);
                intent2.putExtra("uri", fileListAdapter.items.get(position).uri.toString());
                // The size text comes from the payload, not from the item.
                intent2.putExtra("size", sizeText);
                intent2.putExtra("date", fileListAdapter.items.get(position).date);
                context.startActivity(intent2);
                return;
            case 3:
                FileListAdapter fileListAdapter2 = (FileListAdapter) this.target;
                MediaViewHolder mediaViewHolder = (MediaViewHolder) this.payload;
                // tv_count is looked up on the adapter's context and is set to selectedCount after
                // each change.
                TextView textView2 = (TextView) fileListAdapter2.context.findViewById(R.id.tv_count);
                ArrayList arrayList = fileListAdapter2.selected;
                CompoundButton checkBox = mediaViewHolder.checkBox;
                // The outer lookup uses the holder's current binding position and the inner check
                // uses the stored position. When both items are selected, the one at the binding
                // position is removed. When only the first is selected, the click returns with
                // nothing changed. When the first is not selected, it is added.
                if (arrayList.contains(fileListAdapter2.items.get(mediaViewHolder.getBindingAdapterPosition()))) {
                    if (arrayList.contains(fileListAdapter2.items.get(position))) {
                        arrayList.remove(fileListAdapter2.items.get(mediaViewHolder.getBindingAdapterPosition()));
                        // selectedCount is kept in step with the list by hand, one per add or
                        // remove.
                        fileListAdapter2.selectedCount--;
                        checkBox.setChecked(false);
                    } else {
                        return;
                    }
                } else {
                    arrayList.add(fileListAdapter2.items.get(mediaViewHolder.getBindingAdapterPosition()));
                    fileListAdapter2.selectedCount++;
                    checkBox.setChecked(true);
                }
                textView2.setText(String.valueOf(fileListAdapter2.selectedCount));
                return;
            default:
                FileListAdapter fileListAdapter3 = (FileListAdapter) this.target;
                Dialog dialog = (Dialog) this.payload;
                Context context2 = fileListAdapter3.context;
                // Throws NullPointerException at once if the adapter has no context, before any
                // file is touched.
                Objects.requireNonNull(context2);
                // The path is the output directory plus the item's name, so only files stored
                // directly in that directory are found.
                File file7 = new File(MediaHelper.getFinalDir(context2) + "/" + fileListAdapter3.items.get(position).name);
                System.out.println(file7);
                // A missing or undeletable file is only logged; the success toast appears only
                // when delete returns true.
                if (file7.exists()) {
                    boolean delete = file7.delete();
                    if (delete) {
                        Toast.makeText(context2, context2.getString(R.string.removed_successfully), 0).show();
                    }
                    if (delete) {
                        Log.d("DeleteFile", "File deleted successfully: " + file7.getAbsolutePath());
                    } else {
                        Log.e("DeleteFile", "Failed to delete file: " + file7.getAbsolutePath());
                    }
                } else {
                    Log.e("DeleteFile", "File does not exist: " + file7.getAbsolutePath());
                }
                // The item leaves the list whatever happened to the file, so the row disappears
                // even when the deletion failed.
                fileListAdapter3.items.remove(position);
                fileListAdapter3.notifyItemRangeRemoved(position, 1);
                dialog.dismiss();
                // notifyDataSetChanged follows the range removal and rebinds the remaining rows.
                fileListAdapter3.notifyDataSetChanged();
                // An emptied list calls showEmptyState; both branches then return.
                if (fileListAdapter3.items.isEmpty()) {
                    fileListAdapter3.showEmptyState();
                    return;
                }
                return;
        }
    }
}
