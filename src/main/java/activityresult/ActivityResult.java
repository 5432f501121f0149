/*
 * Pairs an integer result code with an Intent in public final fields, and toString prints both.
 */
package activityresult;

import android.content.Intent;

public final class ActivityResult {

    public final int resultCode;

    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null data as the text null instead of throwing.
        return "ActivityResult{" + "resultCode=" + resultCode + ", data=" + data + '}';
    }

}
