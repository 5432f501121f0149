// Compile copy of the consent SDK's form-dismissed lambda that MediaActionHandler's consent-info success
// branch passes to loadAndShowConsentFormIfRequired; nothing registers that branch, so no job runs it.
package fa;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import v9.n_2;

public final class q_2 implements ConsentForm.OnConsentFormDismissedListener {

    public final int kind;
    public final n_2 target;

    public q_2(int kind, n_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        target.onConsentGatheringComplete(error);
    }
}
