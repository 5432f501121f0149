// Compile copy of GMS basement's AbstractSafeParcelable under the name the app uses, over the real class; no job
// runs it.
package n6;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable {
}
