/*
 * Shows the compression results by putting a new CompressImagesAdapter, built from the activity's
 * resultList and fileExtension, on the images RecyclerView and then showing a short toast. Each
 * mode runs the same three steps, so the mode value does not change the outcome.
 */
package app.adapter;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;

/**
 * It changes views directly, so it has to run on the Android main thread.
 */
public final class CompressDoneRunnable implements Runnable
{
    public final int mode;
    public final CompressActivity activity;

    public CompressDoneRunnable(CompressActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // This is the default message; it is replaced by the processed-successfully text only when
        // currentAction is exactly "onstart".
        int successId = R.string.images_compressed_successfully;
        int mode = this.mode;
        CompressActivity activity = this.activity;
        // All six branches are identical, so any change to the result display has to be made in
        // each of them.
        switch (mode)
        {
            case 0:
                ((RecyclerView) activity.binding.imagesRecycler).setNestedScrollingEnabled(false);
                ((RecyclerView) activity.binding.imagesRecycler).setAdapter(new CompressImagesAdapter(activity.resultList, activity, activity.fileExtension));
                // currentAction must be non-null because equals is called on it; any other value,
                // such as "clicked", gives the compressed-successfully message.
                Toast.makeText(activity, activity.getString(activity.currentAction.equals("onstart") ? R.string.images_processed_successfully : successId), 0).show();
                return;
            case 1:
                ((RecyclerView) activity.binding.imagesRecycler).setNestedScrollingEnabled(false);
                ((RecyclerView) activity.binding.imagesRecycler).setAdapter(new CompressImagesAdapter(activity.resultList, activity, activity.fileExtension));
                Toast.makeText(activity, activity.getString(activity.currentAction.equals("onstart") ? R.string.images_processed_successfully : successId), 0).show();
                return;
            case 2:
                ((RecyclerView) activity.binding.imagesRecycler).setNestedScrollingEnabled(false);
                ((RecyclerView) activity.binding.imagesRecycler).setAdapter(new CompressImagesAdapter(activity.resultList, activity, activity.fileExtension));
                Toast.makeText(activity, activity.getString(activity.currentAction.equals("onstart") ? R.string.images_processed_successfully : successId), 0).show();
                return;
            case 3:
                ((RecyclerView) activity.binding.imagesRecycler).setNestedScrollingEnabled(false);
                ((RecyclerView) activity.binding.imagesRecycler).setAdapter(new CompressImagesAdapter(activity.resultList, activity, activity.fileExtension));
                Toast.makeText(activity, activity.getString(activity.currentAction.equals("onstart") ? R.string.images_processed_successfully : successId), 0).show();
                return;
            case 4:
                ((RecyclerView) activity.binding.imagesRecycler).setNestedScrollingEnabled(false);
                ((RecyclerView) activity.binding.imagesRecycler).setAdapter(new CompressImagesAdapter(activity.resultList, activity, activity.fileExtension));
                Toast.makeText(activity, activity.getString(activity.currentAction.equals("onstart") ? R.string.images_processed_successfully : successId), 0).show();
                return;
            default:
                ((RecyclerView) activity.binding.imagesRecycler).setNestedScrollingEnabled(false);
                ((RecyclerView) activity.binding.imagesRecycler).setAdapter(new CompressImagesAdapter(activity.resultList, activity, activity.fileExtension));
                Toast.makeText(activity, activity.getString(activity.currentAction.equals("onstart") ? R.string.images_processed_successfully : successId), 0).show();
        }
    }
}
