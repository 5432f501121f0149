/*
 * One-argument callback whose argument type depends on kind. Kinds 0 and 1 treat the argument as a
 * List and pass it to activity.openGallery. Any other kind treats it as an AppUpdateInfo and
 * starts an immediate in-app update when updateAvailability() returns 3. Every path that completes
 * returns Unit, and an argument of the wrong type for the kind throws ClassCastException.
 */
package app.gallery2;

import android.content.IntentSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;

import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import java.util.List;

public final class UpdateResultHandler extends Lambda implements Function1 {

    public final int kind;
    public final MainActivity activity;

    public UpdateResultHandler(MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                applyFileList((List) argument);
                return unit;
            case 1:
                applyFileList((List) argument);
                return unit;
            default:
                AppUpdateInfo updateInfo = (AppUpdateInfo) argument;

                Intrinsics.checkNotNullParameter(updateInfo, "appUpdateInfo");
                // Any other availability value does nothing.
                if (updateInfo.updateAvailability() == 3) {
                    try {
                        // checkNotNull throws if updateManager is null. requestCode is passed so
                        // the flow's result comes back to the activity under that code, and a
                        // SendIntentException is only printed.
                        Intrinsics.checkNotNull(activity.updateManager);
                        activity.updateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, activity.requestCode);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return unit;
        }
    }

    /**
     * Both branches are identical, and a null list throws before openGallery is called.
     */
    public final void applyFileList(List list) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "list");
                activity.openGallery(list);
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "list");
                activity.openGallery(list);
                break;
        }
    }
}
