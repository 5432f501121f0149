// Compile copy of the consent glue's "consent gathered" callback that MediaActionHandler's consent-info
// success branch hands on (consent SDK internals); nothing registers that branch, so no job runs it.
package v9;

import com.google.android.ump.FormError;

public interface n_2 {
    void onConsentGatheringComplete(FormError error);
}
