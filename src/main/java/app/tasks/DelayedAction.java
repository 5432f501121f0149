/*
 * Reuses app.delayed.DelayedAction.showCachedAd for a tap on a saved file: the ad shows over the
 * adapter's context, and DetailLaunchAction receives the row position and size text for the step
 * that runs after the ad.
 */
package app.tasks;

import android.app.Activity;
import android.app.Dialog;

import app.gallery2.DetailLaunchAction;
import app.gallery2.FileListAdapter;

/**
 * Posted behind the loading dialog of a tapped saved file: shows the cached interstitial, and the
 * detail screen opens in DetailLaunchAction once the ad is dismissed.
 */
public final class DelayedAction implements Runnable {
    public final int position;
    public final FileListAdapter adapter;
    public final Dialog loadingDialog;
    public final String sizeText;

    /**
     * kind is accepted but not stored; position indexes the adapter's current items.
     */
    public DelayedAction(int position, int kind, FileListAdapter adapter, Dialog loadingDialog, String sizeText) {
        this.position = position;
        this.adapter = adapter;
        this.loadingDialog = loadingDialog;
        this.sizeText = sizeText;
    }

    @Override
    public void run() {
        app.delayed.DelayedAction.showCachedAd((Activity) adapter.context, loadingDialog,
                new DetailLaunchAction(adapter, position, sizeText));
    }
}
