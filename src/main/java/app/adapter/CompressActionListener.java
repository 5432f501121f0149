/*
 * Handles the clicks on the compress screen, with one listener per action number: 0 starts a fresh
 * compression and re-arms saving, 1 saves each non-null result in the format of the current file
 * extension, 2 and 3 open a naming dialog for a PDF or GIF export, 4 is the back button, and any
 * other number enters edit mode. Actions 1 to 3 share the static counter com.bumptech.glide.d_2.D,
 * which gates an interstitial load request and then rises until it reaches 3. Saving runs through
 * CompressTask on the thread pool, and the naming dialogs pass the save click to SaveNameListener.
 * Static flags on CompressActivity (canSaveAll, canSavePdf, canSaveGif, inEditMode) carry state
 * from one click to the next.
 */
package app.adapter;

import android.app.Dialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.q_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialLoadCallback;
import app.ui2.DialogDismissListener;

import com.cynenix.imgcompressor.imageconverter.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;

import java.util.ArrayList;

/**
 * The action number is fixed at construction, so each button gets its own instance; negative
 * numbers and numbers above 4 all fall into the edit-mode branch.
 */
public final class CompressActionListener implements View.OnClickListener
{
    public final int action;
    public final CompressActivity activity;

    public CompressActionListener(CompressActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int action = this.action;
        // Stays -1 unless the extension matches one of the five cases below, and -1 then leads to
        // the bmp fallback.
        int formatIndex = -1;
        CompressActivity activity = this.activity;
        switch (action)
        {
            case 0: {
                ArrayList originalUris = CompressActivity.originalUris;
                activity.getClass();
                // A fresh compression re-arms all three save paths. The save handlers clear these
                // flags to stop repeat saves: canSaveAll here in action 1, canSavePdf in the PDF
                // save (SaveNameListener mode 1), and canSaveGif in the GIF save (mode 0).
                CompressActivity.canSaveAll = true;
                CompressActivity.canSavePdf = true;
                CompressActivity.canSaveGif = true;
                // Buttons are enabled again before compression begins, undoing the disable done by
                // an earlier save-all click (action 1).
                activity.setAllButtonsEnabled(true);
                String str = "clicked";
                activity.startCompressing(str);
                break;
            }
            case 1: {
                ArrayList originalUris = CompressActivity.originalUris;
                activity.getClass();
                // Preload the interstitial on every second click
                if (com.bumptech.glide.d_2.D % 2 == 0) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // A new load is requested only when q_2.u is null; otherwise the request is
                    // skipped and only logged.
                    if (q_2.u == null) {
                        Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"");
                        InterstitialAd.load(activity, com.bumptech.glide.d_2.J, adRequest, new InterstitialLoadCallback(0));
                    } else {
                        Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"");
                    }
                }
                // D only rises while it is below 3, so in this listener it goes 0, 1, 2, 3 and
                // then stays at 3. Traced with the check above, loads are requested while D is 0
                // or 2, and once D is 3 (odd) these actions request no more loads.
                if (com.bumptech.glide.d_2.D < 3) {
                    com.bumptech.glide.d_2.D = com.bumptech.glide.d_2.D + 1;
                }
                // canSaveAll is cleared before the task starts, so a second tap before the next
                // compression shows the already-saved toast instead of saving twice.
                if (CompressActivity.canSaveAll) {
                    CompressActivity.canSaveAll = false;
                    activity.setAllButtonsEnabled(false);
                    activity.progressDialog.setTitle(activity.getString(R.string.saving_data));
                    // With no result in the list no task starts, yet the flag stays cleared and the
                    // buttons stay disabled.
                    if (!activity.resultList.stream().allMatch(java.util.Objects::isNull)) {
                        String extension = activity.fileExtension;
                        // fileExtension must be non-null, because getClass() throws
                        // NullPointerException before the switch otherwise. Matching is exact and
                        // case-sensitive, so ".JPG" falls to the default.
                        extension.getClass();
                        switch (extension) {
                            case ".jpg":
                                formatIndex = 0;
                                break;
                            case ".png":
                                formatIndex = 1;
                                break;
                            case ".heic":
                                formatIndex = 2;
                                break;
                            case ".jpeg":
                                formatIndex = 3;
                                break;
                            case ".webp":
                                formatIndex = 4;
                                break;
                            default:
                                break;
                        }
                        // Each extension maps to a task mode; anything unknown is saved as bmp
                        if (formatIndex != 0) {
                            // formatIndex and CompressTask modes are numbered differently: .heic
                            // (index 2) runs mode 4 and .webp (index 4) runs mode 2, while .jpg,
                            // .png and .jpeg keep 0, 1 and 3. For example ".webp" gives index 4,
                            // fails the first four tests and starts mode 2, which writes "webp".
                            if (formatIndex != 1) {
                                if (formatIndex != 2) {
                                    if (formatIndex != 3) {
                                        if (formatIndex != 4) {
                                            new CompressTask(activity, 5).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                        } else {
                                            new CompressTask(activity, 2).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                        }
                                    } else {
                                        new CompressTask(activity, 3).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                    }
                                } else {
                                    new CompressTask(activity, 4).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                }
                            } else {
                                new CompressTask(activity, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            }
                        } else {
                            new CompressTask(activity, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        }
                        // The task runs asynchronously, so the adapter items are re-enabled as
                        // soon as it starts, not when it finishes. The listener must be a
                        // CompressImagesAdapter or the cast throws ClassCastException.
                        AdapterListener listener = activity.listener;
                        if (listener != null) {
                            RecyclerView v = (RecyclerView) activity.binding.imagesRecycler;
                            ((CompressImagesAdapter) listener).setItemsEnabled(v, true);
                        }
                    }
                } else {
                    // Reached when canSaveAll is already false, that is after a save-all and
                    // before action 0 re-arms it; a duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, activity.getString(R.string.files_are_already_save_compress_the_images_and_then_save_again), 0).show();
                }
                break;
            }
            case 2: {
                ArrayList originalUris = CompressActivity.originalUris;
                activity.getClass();
                // Preload the interstitial on every second click
                if (com.bumptech.glide.d_2.D % 2 == 0) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    if (q_2.u == null) {
                        Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"");
                        InterstitialAd.load(activity, com.bumptech.glide.d_2.J, adRequest, new InterstitialLoadCallback(0));
                    } else {
                        Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"");
                    }
                }
                if (com.bumptech.glide.d_2.D < 3) {
                    com.bumptech.glide.d_2.D = com.bumptech.glide.d_2.D + 1;
                }
                // The progress title is set even when the check below fails and only a toast is
                // shown.
                activity.progressDialog.setTitle(activity.getString(R.string.saving_pdf_file));
                // Proceeds only if at least one result entry is non-null. An empty list also
                // counts as all null, because allMatch on an empty stream returns true.
                if (activity.resultList.stream().allMatch(java.util.Objects::isNull)) {
                    Toast.makeText(activity, activity.getString(R.string.please_compress_images_first), 0).show();
                } else {
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.dialoge_add_name_pdf);
                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Outside taps and the back key cannot close the dialog, so it ends only
                    // through its save or cancel button.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    EditText nameField = (EditText) dialog.findViewById(R.id.et_name);
                    View saveButton = (Button) dialog.findViewById(R.id.btn_save);
                    TextView cancelButton = (TextView) dialog.findViewById(R.id.tv_cancel);
                    saveButton.setSelected(true);
                    cancelButton.setSelected(true);
                    // Mode 1 sends the save click to the PDF branch of SaveNameListener, which
                    // reads the name and checks canSavePdf.
                    SaveNameListener saveListener = new SaveNameListener(activity, nameField, dialog, 1);
                    saveButton.setOnClickListener(saveListener);
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 4));
                }
                break;
            }
            case 3: {
                ArrayList originalUris = CompressActivity.originalUris;
                activity.getClass();
                // Preload the interstitial on every second click
                if (com.bumptech.glide.d_2.D % 2 == 0) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    if (q_2.u == null) {
                        Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"");
                        InterstitialAd.load(activity, com.bumptech.glide.d_2.J, adRequest, new InterstitialLoadCallback(0));
                    } else {
                        Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"");
                    }
                }
                if (com.bumptech.glide.d_2.D < 3) {
                    com.bumptech.glide.d_2.D = com.bumptech.glide.d_2.D + 1;
                }
                if (activity.resultList.stream().allMatch(java.util.Objects::isNull)) {
                    Toast.makeText(activity, activity.getString(R.string.please_compress_images_first), 0).show();
                } else {
                    // Unlike the PDF path, opening this dialog re-arms canSaveGif, so the GIF save
                    // in SaveNameListener mode 0 passes its flag check even after an earlier GIF
                    // export.
                    CompressActivity.canSaveGif = true;
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.dialog_add_name_gif);
                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    EditText nameField = (EditText) dialog.findViewById(R.id.et_name);
                    View saveButton = (Button) dialog.findViewById(R.id.btn_save);
                    TextView cancelButton = (TextView) dialog.findViewById(R.id.tv_cancel);
                    saveButton.setSelected(true);
                    cancelButton.setSelected(true);
                    // Mode 0 selects the GIF branch of SaveNameListener.
                    SaveNameListener saveListener = new SaveNameListener(activity, nameField, dialog, 0);
                    saveButton.setOnClickListener(saveListener);
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 3));
                }
                break;
            }
            case 4: {
                ArrayList originalUris = CompressActivity.originalUris;
                activity.getClass();
                View target;
                int visibility;
                // Back: leave edit mode first, then close the preview, else ask for confirmation
                if (CompressActivity.inEditMode) {
                    // Leaving edit mode restores the edit icon, the close icon and the actions
                    // row, and hides the edit layout with GONE, undoing the default branch below
                    // step by step.
                    CompressActivity.inEditMode = false;
                    activity.binding.editIcon.setVisibility(View.VISIBLE);
                    ((ImageView) activity.binding.backIcon).setImageDrawable(com.bumptech.glide.d_2.o(activity, R.drawable.new_close));
                    activity.binding.actionsLayout.setVisibility(View.VISIBLE);
                    target = (ConstraintLayout) activity.binding.editLayout;
                    visibility = View.GONE;
                } else {
                    // With edit mode off and no visible preview, the confirmation dialog takes
                    // over and the method returns before the shared setVisibility call.
                    if (CompressActivity.previewLayout.getVisibility() != View.VISIBLE) {
                        activity.showConfirmDialog();
                        return;
                    }
                    target = CompressActivity.previewLayout;
                    // INVISIBLE hides the preview but keeps its layout space, unlike the GONE used
                    // for the edit layout.
                    visibility = View.INVISIBLE;
                }
                target.setVisibility(visibility);
                break;
            }
            default: {
                ArrayList originalUris = CompressActivity.originalUris;
                activity.getClass();
                // Any action outside 0 to 4 enters edit mode: it sets the flag, shows the edit
                // layout, hides the actions row and switches the back icon, and the back action
                // reverses all of these.
                CompressActivity.inEditMode = true;
                activity.binding.editIcon.setVisibility(View.GONE);
                activity.binding.editLayout.setVisibility(View.VISIBLE);
                ((ImageView) activity.binding.backIcon).setImageDrawable(com.bumptech.glide.d_2.o(activity, R.drawable.baseline_clear_24));
                activity.binding.actionsLayout.setVisibility(View.GONE);
            }
        }
    }
}
