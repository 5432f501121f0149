// Compile copy of androidx.activity's OnBackInvokedCallback type as R8 merged it; no job runs it.
package compatui;

import android.window.OnBackInvokedCallback;

public interface BackInvokedCallback extends OnBackInvokedCallback {
}
