// Stand-in for the User Messaging Platform's ConsentRequestParameters (consent SDK, can't be had here):
// the app sets no parameters.
package com.google.android.ump;

public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    /**
     * This Builder has no setters, unlike the UMP one.
     */
    public static final class Builder {

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
