// Stand-in for the User Messaging Platform's FormError (consent SDK, can't be had here).
package com.google.android.ump;

public final class FormError {

    /**
     * There is no getter for it, unlike the UMP getErrorCode().
     */
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
