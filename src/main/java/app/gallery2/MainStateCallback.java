/*
 * Callback whose three hooks behave by kind: g forwards to f, h clears the static q_2.u for every
 * kind, and f resets the static d_2.C and d_2.D and then acts on the main activity. For kinds 0
 * and 1, f hides the ad loading views and shows either emptyHome or filesLayout, plus the bottom
 * bar, depending on activity.selectedItems. Kind 1 also opens the photo picker and launches a
 * coroutine first. Kind 2 opens LanguageActivity and finishes this activity, and other kinds only
 * open the photo picker.
 */
package app.gallery2;

import android.content.Intent;
import android.view.View;

import databinding.MainBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.yv0;
import com.cynenix.imgcompressor.imageconverter.language.LanguageActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

public final class MainStateCallback extends de1 {

    /**
     * Chooses the branch in h and f. Values above 4 fall to default, which in f matches kinds 3
     * and 4.
     */
    public final int kind;
    public final MainActivity activity;

    public MainStateCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void g(yv0 details) {
        // The details argument is ignored; g runs exactly the same path as f.
        f();
    }

    @Override
    public final void h() {
        // Every case makes the same assignment, so kind has no effect here; a change for one kind
        // has to edit that kind's case.
        switch (kind) {
            case 0:
                androidx.emoji2.text.q_2.u = null;
                return;
            case 1:
                androidx.emoji2.text.q_2.u = null;
                return;
            case 2:
                androidx.emoji2.text.q_2.u = null;
                return;
            case 3:
                androidx.emoji2.text.q_2.u = null;
                return;
            case 4:
                androidx.emoji2.text.q_2.u = null;
                return;
            default:
                androidx.emoji2.text.q_2.u = null;
                return;
        }
    }

    @Override
    public final void f() {

        switch (kind) {
            case 0:
                // d_2.C is cleared before any view work, but d_2.D is set only after the loading
                // views are hidden. A missing binding therefore leaves C cleared and D unchanged.
                com.bumptech.glide.d_2.C = false;

                MainBinding mainBinding = activity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // INVISIBLE hides the loading views but keeps their space in the layout, unlike
                // GONE.
                mainBinding.adLoadingLayout.setVisibility(View.INVISIBLE);

                MainBinding mainBinding2 = activity.binding;
                if (mainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding2.adLoadingText.setVisibility(View.INVISIBLE);

                com.bumptech.glide.d_2.D = 1;

                // An empty selection shows emptyHome, otherwise filesLayout is shown. Neither
                // branch hides the other view, and the bottom bar is shown either way.
                if (activity.selectedItems.isEmpty()) {
                    MainBinding mainBinding3 = activity.binding;
                    if (mainBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding3.emptyHome.setVisibility(View.VISIBLE);
                    MainBinding mainBinding4 = activity.binding;
                    if (mainBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding4.bottomBar.setVisibility(View.VISIBLE);
                } else {
                    MainBinding mainBinding5 = activity.binding;
                    if (mainBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding5.filesLayout.setVisibility(View.VISIBLE);
                    MainBinding mainBinding6 = activity.binding;
                    if (mainBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding6.bottomBar.setVisibility(View.VISIBLE);
                }
                break;

            case 1:
                com.bumptech.glide.d_2.C = false;

                com.bumptech.glide.d_2.D = 1;
                // Unlike case 0, both static fields are set, the picker is opened and the
                // coroutine is launched before any binding access.
                activity.openPhotoPicker();

                // lifecycleScope ties the launched coroutine to the activity's lifecycle, so it is
                // cancelled when the activity is destroyed; DEFAULT start schedules it at once.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, DelayCoroutineKt.delayCoroutine());

                MainBinding mainBinding8 = activity.binding;
                if (mainBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding8.adLoadingLayout.setVisibility(View.INVISIBLE);

                MainBinding mainBinding9 = activity.binding;
                if (mainBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding9.adLoadingText.setVisibility(View.INVISIBLE);


                if (activity.selectedItems.isEmpty()) {
                    MainBinding mainBinding10 = activity.binding;
                    if (mainBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding10.emptyHome.setVisibility(View.VISIBLE);
                    MainBinding mainBinding11 = activity.binding;
                    if (mainBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding11.bottomBar.setVisibility(View.VISIBLE);
                } else {
                    MainBinding mainBinding13 = activity.binding;
                    if (mainBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding13.filesLayout.setVisibility(View.VISIBLE);
                    MainBinding mainBinding14 = activity.binding;
                    if (mainBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding14.bottomBar.setVisibility(View.VISIBLE);
                }
                break;

            case 2:
                com.bumptech.glide.d_2.C = false;
                com.bumptech.glide.d_2.D = 1;
                // finish() removes the main activity, so pressing Back on the language screen does
                // not return here.
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                activity.finish();
                break;

            case 3:
                com.bumptech.glide.d_2.C = false;
                com.bumptech.glide.d_2.D = 1;
                // Cases 3, 4 and default are identical: they reset the two static fields and open
                // the photo picker without touching any view.
                activity.openPhotoPicker();
                break;

            case 4:
                com.bumptech.glide.d_2.C = false;
                com.bumptech.glide.d_2.D = 1;
                activity.openPhotoPicker();
                break;

            default:
                com.bumptech.glide.d_2.C = false;
                com.bumptech.glide.d_2.D = 1;
                activity.openPhotoPicker();
                break;
        }

    }
}
