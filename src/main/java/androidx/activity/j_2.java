/*
 * Runs one small action per instance, picked by tag each time run() is called, over an unrelated
 * set of targets. The targets include a queued fully-drawn callback, activity recreation, showing
 * the keyboard, ON_PAUSE and ON_STOP dispatch, closing a stream, and delivering an animation
 * task's result. Others save a queue of strings to preferences, update toggles and progress views,
 * show toasts, and grow or collapse a picker's selection panel. The cases share nothing but the
 * two final fields, and none returns a value. Case 3 posts further runnables to a handler and case
 * 8 submits one to an executor.
 */
package androidx.activity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.i0_2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.language.LanguageActivity;

import adapter.MediaAdapter;
import animation.AnimationLoader;
import animation.AnimationTask;
import animation.ResultListener;
import animation.TaskResult;
import animation.UpdateListener;
import binding.PickerBinding;
import kotlin.jvm.internal.Intrinsics;
import compat.ActivityRecreator;
import compat.ActivitySupport;
import compat.RecreationCallbacks;
import drag.DragHelper;
import endicons.DropdownToggle;
import endicons.IconToggle;
import executors.SerialExecutor;
import holders.ValueHolder;
import app.adapter.CompressTask;
import app.gallery2.FileListAdapter;
import messaging.WakeLockTimeout;
import refresh.RefreshTask;
import runnables.TaskRunnable;
import sheets.StateSettler;
import storage.PreferenceQueue;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;
import work.PendingWork;

import gun0912.tedimagepicker.TedImagePickerActivity;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs one of many unrelated actions, chosen by tag, on the target it holds. Each case casts target to
 * its own type, so the tag and the object must be paired at construction or run() throws
 * ClassCastException. Tags with no case of their own, such as 2 and 9, reach the default branch.
 */
public final class j_2 implements Runnable {
    /**
     * Selects the switch case in run(). It is fixed at construction, so one instance always
     * performs the same action however often it runs.
     */
    public final int tag;
    /**
     * This is the object the chosen case acts on, and its runtime type must match that case's
     * cast. For example, tag 4 needs a View, and tag 23 needs a ValueHolder whose value is a
     * FileListAdapter.
     */
    public final Object target;

    public j_2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts as 8 (View.GONE). Only case 23 reads it, and it lowers it to 0 (View.VISIBLE)
        // when the list is empty.
        int i = 8;
        switch (this.tag) {
            case 0:
                FullyDrawnExecutor drawExecutor = (FullyDrawnExecutor) this.target;
                Runnable runnable = drawExecutor.pending;
                // When nothing is pending, the case does nothing at all.
                if (runnable != null) {
                    runnable.run();
                    // Clearing the runnable after it runs means a later draw callback in
                    // FullyDrawnExecutor finds pending null and does not run it a second time.
                    drawExecutor.pending = null;
                }
                break;
            case 1:
                r_2.b((r_2) this.target);
                break;
            case 3:
                Activity activity = (Activity) this.target;
                int supportFlags = ActivitySupport.flags;
                // The return comes before any recreate call, so a finishing activity is never
                // recreated by this case.
                if (activity.isFinishing()) {
                    return;
                }
                int sdk = Build.VERSION.SDK_INT;
                boolean recreated = true;
                // From API 28 the platform recreate() is called directly and recreated stays true,
                // so the fallback at the end is skipped.
                if (sdk >= 28) {
                    Class threadClass = ActivityRecreator.activityThreadClass;
                    activity.recreate();
                } else {
                    // Below API 28 the recreation is wrapped in lifecycle callbacks; any failure falls back to a plain recreate().
                    Class threadClass = ActivityRecreator.activityThreadClass;
                    // On API 26 and 27 the relaunch goes through the reflective relaunchMethod. On
                    // lower levels recreate() is called inside the same callback wrapper instead.
                    boolean legacyRelaunch = sdk == 26 || sdk == 27;
                    Method relaunchMethod = ActivityRecreator.relaunchMethod;
                    recreated = false;
                    // The wrapper is skipped when a needed reflective member is absent:
                    // relaunchMethod on 26 or 27, or both stop methods on any level. Example: on
                    // API 25 with both stop methods null, recreated stays false and only the plain
                    // recreate() at the end runs.
                    if ((!legacyRelaunch || relaunchMethod != null) && (ActivityRecreator.stopMethod != null || ActivityRecreator.stopMethodLegacy != null)) {
                        try {
                            // The token and the main-thread object are read reflectively from the
                            // activity. If either is null, the wrapper is skipped and recreated
                            // stays false.
                            Object token = ActivityRecreator.tokenField.get(activity);
                            if (token != null) {
                                Object mainThread = ActivityRecreator.mainThreadField.get(activity);
                                if (mainThread != null) {
                                    Application application = activity.getApplication();
                                    RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = ActivityRecreator.mainHandler;
                                    // This is queued on the main handler rather than run here, so
                                    // it executes later on that handler's thread, not before the
                                    // relaunch call below.
                                    handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 2));
                                    try {
                                        if (legacyRelaunch) {
                                            relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Because this post sits in finally, the runnable holding
                                        // the application and callbacks is queued even when the
                                        // relaunch throws, once the callbacks have been
                                        // registered.
                                        handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 3));
                                    }
                                    recreated = true;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // Any Throwable in the wrapper, including one thrown by the relaunch itself,
                // leaves recreated false and lands here. Every failed path therefore ends in a
                // plain recreate().
                if (!recreated) {
                    activity.recreate();
                }
                break;
            case 4:
                // The input method service is fetched from the view's own context, and the
                // keyboard is requested for that view with no flags.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
            case 5:
                i0_2 processOwner = (i0_2) this.target;
                i0_2 sharedOwner = i0_2.B;
                // ON_PAUSE is dispatched only while u is 0, and ON_STOP only while t is 0 and v is
                // true. Since the first branch sets v, a run with u and t both 0 dispatches
                // ON_PAUSE and then ON_STOP, in that order.
                if (processOwner.u == 0) {
                    processOwner.v = true;
                    processOwner.y.e(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (processOwner.t == 0 && processOwner.v) {
                    processOwner.y.e(androidx.lifecycle.m_2.ON_STOP);
                    processOwner.w = true;
                }
                break;
            case 6:
                InputStream stream = (InputStream) this.target;
                HashMap cache = AnimationLoader.cache;
                // Closes the stream without letting a close failure escape; this case does nothing
                // else.
                Utils.closeQuietly(stream);
                break;
            case 7:
                // Delivers the task's value, or its failure to every registered listener.
                AnimationTask task = (AnimationTask) this.target;
                // With no result stored yet, neither success nor failure is delivered.
                TaskResult result = task.result;
                if (result != null) {
                    Object value = result.value;
                    // A non-null value always takes the success path. The failure path runs only
                    // when the value is null, and it passes exception to the listeners even if
                    // that is null too.
                    if (value != null) {
                        task.notifySuccess(value);
                    } else {
                        Throwable exception = result.exception;
                        synchronized (task) {
                            // The listeners are copied, so one that adds or removes listeners
                            // while being notified does not disturb this loop. The task's lock is
                            // still held during every callback.
                            ArrayList<ResultListener> listeners = new ArrayList<>(task.failureListeners);
                            if (listeners.isEmpty()) {
                                Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                            } else {
                                for (ResultListener listener : listeners) {
                                    listener.onResult(exception);
                                }
                            }
                        }
                    }
                }
                break;
            case 8:
                PendingWork pendingWork = (PendingWork) this.target;
                // The work is wrapped in a tag-6 TaskRunnable and handed to its own executor. That
                // executor must be a SerialExecutor, or the cast throws.
                TaskRunnable taskRunnable = new TaskRunnable(6, pendingWork);
                ((SerialExecutor) pendingWork.executor).submit(taskRunnable);
                break;
            case 10:
                StateSettler settler = (StateSettler) this.target;
                settler.pending = false;
                // The real SideSheetBehavior keeps its ViewDragHelper private: no settling step is seen here.
                DragHelper dragHelper = null;
                // While the drag helper is still settling, it reschedules itself. Once settling
                // ends, the target state is applied only if the state is still 2 (settling).
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                    if (sideSheetBehavior.getState() == 2) {
                        sideSheetBehavior.setState(settler.targetState);
                    }
                } else {
                    settler.settle(settler.targetState);
                }
                break;
            case 11:
                ((IconToggle) this.target).setChecked(true);
                break;
            case 12:
                DropdownToggle dropdownToggle = (DropdownToggle) this.target;
                // The checked state and popupShown both follow the popup's visibility at run time,
                // so a popup that has already closed leaves the toggle unchecked.
                boolean popupShowing = dropdownToggle.autoCompleteView.isPopupShowing();
                dropdownToggle.setChecked(popupShowing);
                dropdownToggle.popupShown = popupShowing;
                break;
            case 13:
                RefreshTask refreshTask = (RefreshTask) this.target;
                Object lock = RefreshTask.LOCK;
                refreshTask.refresh(false);
                break;
            case 14:
                PreferenceQueue prefQueue = (PreferenceQueue) this.target;
                // The deque's monitor is held across both the join and the commit. Code that also
                // synchronizes on the deque therefore cannot change it between reading the entries
                // and writing the string.
                synchronized (((ArrayDeque) prefQueue.entries)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) prefQueue.preferences).edit();
                    String key = (String) prefQueue.key;
                    StringBuilder sb = new StringBuilder();
                    // Every entry, including the last, is followed by the separator. For example,
                    // entries a and b with separator "," are stored as "a,b,".
                    for (String entry : (ArrayDeque<String>) prefQueue.entries) {
                        sb.append(entry);
                        sb.append((String) prefQueue.separator);
                    }
                    // commit() writes synchronously and reports no failure here, and it completes
                    // while the lock is still held.
                    editor.putString(key, sb.toString()).commit();
                }
                break;
            case 15:
                // Logs the intent's action as a warning, then completes the completion with null
                // so anything waiting on it can go on.
                WakeLockTimeout timeout = (WakeLockTimeout) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + timeout.intent.getAction() + " Releasing WakeLock.");
                timeout.completion.complete(null);
                break;
            case 16:
                // Tags 16 through 21 all show the same short toast, with duration 0, on the task's
                // activity. They differ only in the tag the caller chose.
                Context activity2 = ((CompressTask) this.target).activity;
                Toast.makeText(activity2, activity2.getString(R.string.files_saved_successfully), 0).show();
                break;
            case 17:
                Context activity3 = ((CompressTask) this.target).activity;
                Toast.makeText(activity3, activity3.getString(R.string.files_saved_successfully), 0).show();
                break;
            case 18:
                Context activity4 = ((CompressTask) this.target).activity;
                Toast.makeText(activity4, activity4.getString(R.string.files_saved_successfully), 0).show();
                break;
            case 19:
                Context activity5 = ((CompressTask) this.target).activity;
                Toast.makeText(activity5, activity5.getString(R.string.files_saved_successfully), 0).show();
                break;
            case 20:
                Context activity6 = ((CompressTask) this.target).activity;
                Toast.makeText(activity6, activity6.getString(R.string.files_saved_successfully), 0).show();
                break;
            case 21:
                Context activity7 = ((CompressTask) this.target).activity;
                Toast.makeText(activity7, activity7.getString(R.string.files_saved_successfully), 0).show();
                break;
            case 22:
                // Marks the language work finished: the done icon is made visible (0) and the
                // progress indicator gone (8).
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                int languageState = LanguageActivity.INITIAL_STATE;
                ((AppCompatImageView) languageActivity.getBinding().doneIcon).setVisibility(0);
                ((CircularProgressIndicator) languageActivity.getBinding().progressIndicator).setVisibility(8);
                break;
            case 23:
                // The adapter is read from the holder's value at run time, so whatever the holder
                // contains when the runnable executes is used.
                FileListAdapter fileListAdapter = (FileListAdapter) ((ValueHolder) this.target).value;
                // An empty list shows the empty view (0, VISIBLE). Otherwise i keeps 8 and the
                // view is GONE; for example, three items leave it hidden.
                if (fileListAdapter.items.isEmpty()) {
                    i = 0;
                }
                fileListAdapter.rootView.findViewById(R.id.empty).setVisibility(i);
                break;
            default:
                TedImagePickerActivity tedImagePickerActivity = (TedImagePickerActivity) this.target;
                int pickerState = TedImagePickerActivity.Z;
                PickerBinding binding = tedImagePickerActivity.S;
                // binding and, just below, mediaAdapter are checked before use. A null one throws
                // the uninitialized-property exception naming it, so this case must not run before
                // both are set.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View selectedView = binding.selectedContent.root;
                MediaAdapter mediaAdapter = tedImagePickerActivity.U;
                if (mediaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
                    throw null;
                }
                // With any item selected, the panel grows from its current layout height to the
                // dimension resource's height. For example, after the first pick it grows from 0
                // to that height.
                if (mediaAdapter.selectedItems.size() > 0) {
                    int currentHeight = selectedView.getLayoutParams().height;
                    int targetHeight = selectedView.getResources().getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height);
                    ValueAnimator expandAnimator = ValueAnimator.ofInt(currentHeight, targetHeight);
                    // Growing and collapsing attach the same kind of tag-3 UpdateListener, bound
                    // to the selected view, and both use an accelerate-decelerate curve.
                    expandAnimator.addUpdateListener(new UpdateListener(3, selectedView));
                    AnimatorSet expandSet = new AnimatorSet();
                    expandSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    expandSet.play(expandAnimator);
                    expandSet.start();
                } else {
                    // The adapter is read and null-checked again. The panel then collapses from
                    // its current height to 0 when nothing is selected.
                    MediaAdapter currentAdapter = tedImagePickerActivity.U;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
                        throw null;
                    }
                    if (currentAdapter.selectedItems.size() == 0) {
                        int collapseFrom = selectedView.getLayoutParams().height;
                        ValueAnimator collapseAnimator = ValueAnimator.ofInt(collapseFrom, 0);
                        collapseAnimator.addUpdateListener(new UpdateListener(3, selectedView));
                        AnimatorSet collapseSet = new AnimatorSet();
                        collapseSet.setInterpolator(new AccelerateDecelerateInterpolator());
                        collapseSet.play(collapseAnimator);
                        collapseSet.start();
                    }
                }
                break;
        }
    }
}
