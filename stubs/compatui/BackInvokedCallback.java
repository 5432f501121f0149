// Compile copy of androidx.activity's OnBackInvokedCallback type under the name the app uses; no job runs it.
package compatui;

import android.window.OnBackInvokedCallback;

public interface BackInvokedCallback extends OnBackInvokedCallback {
}
