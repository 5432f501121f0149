/*
 * One listener class serves many buttons on the gallery screen, and the index fixed at
 * construction picks the action. Indexes 0, 1, 2, 6, 7, 8 and any other value set
 * GalleryActivity.outputExtension and recolor the seven format buttons so only the chosen one
 * stands out. Index 3 enters select mode and index 4 converts; both are gated on the static
 * counter com.bumptech.glide.d_2.D and on q_2.u. Index 5 leaves select mode or asks to delete.
 * GalleryDialogClickListener reads and increments the same static counter, so clicks on either
 * listener advance one shared cycle.
 */
package app.gallery;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.emoji2.text.q_2;

import app.ads.InterstitialLoadCallback;

import com.cynenix.imgcompressor.imageconverter.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

import java.util.Objects;

/**
 * OnClickListener implementation for the Gallery screen.
 * It selects the output extension and updates the UI accordingly, and also
 * handles the selection, convert and back actions.
 */
public final class ExtensionClickListener implements View.OnClickListener {
    public final GalleryActivity activity;
    /**
     * Set once in the constructor; it alone chooses the branch taken in onClick.
     */
    public final int index;

    public ExtensionClickListener(GalleryActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both color methods take seven arguments in one slot order, and each case highlights the
        // slot of its own format. So the slots map to .pdf (case 6), .jpg (7), .png (8), .webp
        // (default), .jpeg (0), .heic (1) and .bmp (2), from first to seventh. For example, case 0
        // puts white text and the Main tint in the fifth slot.
        switch (index) {
            case 0:
                activity.outputExtension = ".jpeg";
                activity.setButtonTextColors(
                        R.color.black, R.color.black, R.color.black,
                        R.color.black, R.color.white, R.color.black,
                        R.color.black);
                activity.setButtonTints(
                        R.color.boxColor, R.color.boxColor, R.color.boxColor,
                        R.color.boxColor, R.color.Main, R.color.boxColor,
                        R.color.boxColor);
                break;
            case 1:
                activity.outputExtension = ".heic";
                activity.setButtonTextColors(
                        R.color.black, R.color.black, R.color.black,
                        R.color.black, R.color.black, R.color.white,
                        R.color.black);
                activity.setButtonTints(
                        R.color.boxColor, R.color.boxColor, R.color.boxColor,
                        R.color.boxColor, R.color.boxColor, R.color.Main,
                        R.color.boxColor);
                break;
            case 2:
                activity.outputExtension = ".bmp";
                // Only this case applies tints before text colors; the seventh slot gets both Main
                // and white.
                activity.setButtonTints(
                        R.color.boxColor, R.color.boxColor, R.color.boxColor,
                        R.color.boxColor, R.color.boxColor, R.color.boxColor,
                        R.color.Main);
                activity.setButtonTextColors(
                        R.color.black, R.color.black, R.color.black,
                        R.color.black, R.color.black, R.color.black,
                        R.color.white);
                break;
            case 3:
                // The delayed path runs only when q_2.u is non-null and D is a multiple of 3, for
                // example D = 0, 3 or 6. In that case a loading dialog stays up for 2000 ms before
                // AdDismissRunnable with index 0 runs.
                if (q_2.u != null && com.bumptech.glide.d_2.D % 3 == 0) {
                    final Dialog loadingAdView = new Dialog(activity);
                    loadingAdView.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    loadingAdView.setContentView(R.layout.loading_ad);
                    loadingAdView.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Not cancelable, so the user cannot close the dialog before the posted
                    // runnable dismisses it.
                    loadingAdView.setCancelable(false);
                    loadingAdView.show();

                    // A handler on the main looper runs the posted runnable on the UI thread,
                    // which owns the dialog.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new AdDismissRunnable(activity, loadingAdView, 0), 2000);
                } else {
                    // On even counter values, InterstitialAd.load starts with
                    // InterstitialLoadCallback(0) if q_2.u is still null; otherwise only a log
                    // line is written. For example, D = 4 may load, and D = 5 skips this block.
                    if (com.bumptech.glide.d_2.D % 2 == 0) {
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = requestBuilder.build();
                        if (q_2.u == null) {
                            android.util.Log.d("adchk",
                                    "loadIntestitialAd: ad main interstitial loads aaaa \"");
                            InterstitialAd.load(activity,
                                    com.bumptech.glide.d_2.J,
                                    adRequest,
                                    new InterstitialLoadCallback(0));
                        } else {
                            android.util.Log.d("adchk",
                                    "loadIntestitialAd: ad already loaded main interstitial\"");
                        }
                    }
                    // The counter is incremented only in this else branch. The delayed branch
                    // leaves D unchanged in this listener.
                    com.bumptech.glide.d_2.D += 1;

                    // Hiding both bars, switching the title and setting busy together mark select
                    // mode; case 5 undoes exactly these steps.
                    activity.binding.extensionBar.setVisibility(View.GONE);
                    activity.binding.convertBar.setVisibility(View.GONE);
                    activity.binding.titleText.setText(R.string.selected);
                    activity.busy = true;
                }
                break;
            case 4:
                android.util.Log.d(
                        "GalleryActivity", "the extenstion is  " + activity.outputExtension);
                // This uses the same gate as case 3, plus a check that the chosen extension is not
                // .pdf. With .pdf selected the click goes straight to the else branch and
                // converts. The wait here is 1000 ms, not 2000.
                if (q_2.u != null
                        && com.bumptech.glide.d_2.D % 3 == 0
                        && !Objects.equals(activity.outputExtension, ".pdf")) {
                    final Dialog loadingAdView1 = new Dialog(activity);
                    loadingAdView1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    loadingAdView1.setContentView(R.layout.loading_ad);
                    loadingAdView1
                            .getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    loadingAdView1.setCancelable(false);
                    loadingAdView1.show();

                    Handler handler1 = new Handler(Looper.getMainLooper());
                    handler1.postDelayed(new AdDismissRunnable(activity, loadingAdView1, 1), 1000);

                } else {
                    if (com.bumptech.glide.d_2.D % 2 == 0) {
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = requestBuilder.build();
                        if (q_2.u == null) {
                            android.util.Log.d("adchk",
                                    "loadIntestitialAd: ad main interstitial loads aaaa \"");
                            InterstitialAd.load(activity,
                                    com.bumptech.glide.d_2.J,
                                    adRequest,
                                    new InterstitialLoadCallback(0));
                        } else {
                            android.util.Log.d("adchk",
                                    "loadIntestitialAd: ad already loaded main interstitial\"");
                        }
                    }
                    com.bumptech.glide.d_2.D += 1;
                    // This listener calls convert only on this branch; the delayed branch hands
                    // control to AdDismissRunnable with index 1 instead.
                    activity.convert();
                }
                break;
            case 5:
                // busy is true only after case 3 has entered select mode. Back then restores the
                // title and both bars; otherwise it opens the delete confirmation.
                if (activity.busy) {
                    activity.busy = false;
                    activity.binding.titleText.setText(R.string.converter);
                    activity.binding.extensionBar.setVisibility(View.VISIBLE);
                    activity.binding.convertBar.setVisibility(View.VISIBLE);
                } else {
                    activity.showDeleteConfirmation();
                }
                break;
            case 6:
                activity.outputExtension = ".pdf";
                activity.setButtonTextColors(
                        R.color.white, R.color.black, R.color.black,
                        R.color.black, R.color.black, R.color.black,
                        R.color.black);
                activity.setButtonTints(
                        R.color.Main, R.color.boxColor, R.color.boxColor,
                        R.color.boxColor, R.color.boxColor, R.color.boxColor,
                        R.color.boxColor);
                break;
            case 7:
                activity.outputExtension = ".jpg";
                activity.setButtonTextColors(
                        R.color.black, R.color.white, R.color.black,
                        R.color.black, R.color.black, R.color.black,
                        R.color.black);
                activity.setButtonTints(
                        R.color.boxColor, R.color.Main, R.color.boxColor,
                        R.color.boxColor, R.color.boxColor, R.color.boxColor,
                        R.color.boxColor);
                break;
            case 8:
                activity.outputExtension = ".png";
                activity.setButtonTextColors(
                        R.color.black, R.color.black, R.color.white,
                        R.color.black, R.color.black, R.color.black,
                        R.color.black);
                activity.setButtonTints(
                        R.color.boxColor, R.color.boxColor, R.color.Main,
                        R.color.boxColor, R.color.boxColor, R.color.boxColor,
                        R.color.boxColor);
                break;
            default:
                // Every index not matched above selects .webp, not just one particular value.
                activity.outputExtension = ".webp";
                activity.setButtonTextColors(
                        R.color.black, R.color.black, R.color.black,
                        R.color.white, R.color.black, R.color.black,
                        R.color.black);
                activity.setButtonTints(
                        R.color.boxColor, R.color.boxColor, R.color.boxColor,
                        R.color.Main, R.color.boxColor, R.color.boxColor,
                        R.color.boxColor);
                break;
        }
    }
}
