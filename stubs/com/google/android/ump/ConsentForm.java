// Stand-in for the User Messaging Platform's ConsentForm (consent SDK, can't be had here): only its
// dismissal listener is used.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /** error is null when the form closed normally. */
        void onConsentFormDismissed(FormError error);
    }
}
