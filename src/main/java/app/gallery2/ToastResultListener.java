/*
 * Consent-form dismissal listener that shows the FormError message in a short toast and does
 * nothing when the form closes without error. Both kinds behave the same, so kind has no effect.
 */
package app.gallery2;

import android.widget.Toast;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import kotlin.jvm.internal.Intrinsics;

import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

public final class ToastResultListener implements ConsentForm.OnConsentFormDismissedListener {

    public final int kind;
    public final MainActivity activity;

    public ToastResultListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        switch (kind) {
            case 0:
                // Throws if activity is null, before the error is looked at.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (error != null) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, error.getMessage(), 0).show();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (error != null) {
                    Toast.makeText(activity, error.getMessage(), 0).show();
                    return;
                }
                return;
        }
    }
}
