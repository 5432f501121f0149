/*
 * Shows a list of image URIs as rows with a thumbnail, a size label and download and preview
 * buttons, and can dim or restore those buttons across the rows on screen. The constructor stores
 * the adapter in the listener field of the CompressActivity it is given. Each bind loads the
 * thumbnail through Glide, decodes the image again to compute the size text, and attaches new
 * click listeners that capture the row's position at bind time. A null entry keeps its position
 * but its row is hidden.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import android.view.ViewGroup;
import com.bumptech.glide.Glide;

import app.compress.MediaHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CompressImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterListener {


    public final List<Uri> images;
    public final Context context;
    public final String label;
    public final MediaHelper helper;
    /**
     * The context must be a CompressActivity, because the constructor casts it to store itself as
     * that activity's listener; any other context throws ClassCastException. The list is kept by
     * reference, not copied.
     */
    public CompressImagesAdapter(
            ArrayList images,
            Context context,
            String label) {

        this.images = images;
        this.context = context;
        this.label = label;

        ((CompressActivity) context).listener = this;

        this.helper = new MediaHelper(14);

    }






    /**
     * Takes the path MediaHelper resolves for the URI, keeps the part after the last slash and, if
     * a dot appears after the first character, cuts from the last dot on. For example
     * /sdcard/Pictures/photo.2.jpg gives photo.2, while .nomedia is returned whole because its
     * only dot is at index 0.
     */
    public static String getFileNameWithoutExtension(Context context, Uri imageUri) {
        String path = MediaHelper.getFilePath(context, imageUri);
        String fileNameWithExtension = path.substring(path.lastIndexOf("/") + 1);

        // Remove extension
        if (fileNameWithExtension.indexOf(".") > 0) {
            fileNameWithExtension = fileNameWithExtension.substring(0, fileNameWithExtension.lastIndexOf("."));
        }
        Log.d("dsfsd", "File Without Extension: " + fileNameWithExtension);

        return fileNameWithExtension;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemtView = LayoutInflater.from(parent.getContext()).inflate(R.layout.compress_item, parent, false);
        return new ImageViewHolder(itemtView);


    }


    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position) {

        ImageViewHolder holder = (ImageViewHolder) viewHolder;

        if (images.get(position) != null) {

            // Memory and disk caches are both skipped, so every bind reads the thumbnail from the
            // URI again instead of reusing an earlier load.
            Glide.with(context)
                    .load(images.get(position))
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .into(holder.uriImage);

            holder.itemView.setVisibility(View.VISIBLE);
            // The size label comes from decoding the whole image and re-encoding it as JPEG at
            // quality 100, so it shows the byte count of that re-encoding rather than the stored
            // file's length. An IOException while opening or reading leaves the label empty.
            try (InputStream inputStream = context.getContentResolver().openInputStream(images.get(position))) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] imageInByte = baos.toByteArray();
                long sizeInBytes = imageInByte.length;

                String uriSize = context.getString(R.string.size) + Formatter.formatFileSize(context, sizeInBytes);

                Log.d("CompressImagesAdapter", "nBind compressed image uri         " + images.get(position));
                Log.d("CompressImagesAdapter", "onBind compressed image fileSize   " + uriSize);

               holder.sizeView.setText(uriSize);

            } catch (IOException e) {
                e.printStackTrace();
                holder.sizeView.setText("");
            }

        }

        else {

            // The row is hidden rather than removed, so the entry keeps its position and still
            // gets the click listeners set below.
            holder.itemView.setVisibility(View.GONE);
        }

        // Listeners are rebuilt on every bind and hold the position they were bound with.
        ClickActionListener clickActionListener = new ClickActionListener(this, holder, position, 0);
        holder.downloadView.setOnClickListener(clickActionListener);

        PreviewClickListener previewClick = new PreviewClickListener(this, position);
        holder.previewView.setOnClickListener(previewClick);

    }





    @Override
    public int getItemCount() {
        return images.size();

    }





    // Passing true disables the download buttons of all items, false enables them again
    public void setItemsEnabled(RecyclerView recyclerView, boolean enabled) {
        // Only rows that are currently laid out have a holder at their adapter position; the rest
        // return null and are only logged, so rows bound later are not changed by this call.
        int itemCount = images.size();

        if (enabled) {
            for (int i = 0; i < itemCount; i++) {
                ImageViewHolder holders = (ImageViewHolder) recyclerView.findViewHolderForAdapterPosition(i);

                if (holders != null) {
                    // Disable the onClick listener for the TextView inside the holder
                    TextView downloadView = holders.downloadView;
                    downloadView.setEnabled(false);
                    downloadView.setClickable(false);

                    downloadView.setAlpha(0.5f);

                } else {
                    Log.d("holder", "view holder is null");
                }
            }
        } else {
            for (int i = 0; i < itemCount; i++) {
                ImageViewHolder holders = (ImageViewHolder) recyclerView.findViewHolderForAdapterPosition(i);

                if (holders != null) {
                    // Enable the onClick listener for the TextView inside the holder
                    TextView downloadView = holders.downloadView;

                    downloadView.setAlpha(1f);


                    downloadView.setEnabled(true);
                    downloadView.setClickable(true);
                } else {
                    Log.d("holder", "view holder is null");

                }
            }
        }

    }






}
