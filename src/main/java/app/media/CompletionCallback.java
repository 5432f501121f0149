/*
 * Acts as a one-argument callback whose kind picks the job. Kind 1 marks the chosen LanguageItem
 * in a list and copies its code into a LanguageOption. Every other kind hands the Throwable
 * argument to completeWith. There, kind 0 settles the completer held in first, using the job held
 * in second: it cancels, fails or succeeds the completer's future and drops the completer's a, b
 * and c references once that attempt reports success. Any other kind removes the Runnable held in
 * second from the callbacks of first.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import locale.LanguageOption;

import java.util.List;
import java.util.concurrent.CancellationException;

import app.language.LanguageItem;

import qc.l0_2;
import qc.m0_2;
import qc.m_2;
import qc.w_2;
import qc.x_2;

import s.c_2;
import s.h_2;
import s.j_2;
import s.k_2;

public final class CompletionCallback extends Lambda implements Function1 {

    /**
     * Only 1 is handled in invoke itself. 0 settles a completer in completeWith, and any other
     * value makes completeWith remove a callback.
     */
    public final int kind;

    /**
     * Per kind this holds the List of LanguageItem (kind 1), the s.i_2 completer (kind 0) or the
     * rc.c_2 whose callbacks are edited (other kinds).
     */
    public final Object first;

    /**
     * Per kind this holds the LanguageOption to update (kind 1), the job whose state is read (kind
     * 0) or the Runnable to remove (other kinds).
     */
    public final Object second;

    public CompletionCallback(int kind, Object first, Object second) {
        // Arity 1 matches Function1, the single argument invoke receives.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.completeWith((Throwable) argument);
                return unit;
            case 1: {
                LanguageItem selectedLanguage = (LanguageItem) argument;
                // A null selection throws here, before any item's flag is touched.
                Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
                for (LanguageItem languageItem : (List<LanguageItem>) this.first) {
                    // Matching uses equals, not identity, so every item equal to the selection
                    // becomes selected and all others are cleared in the same pass.
                    languageItem.selected = Intrinsics.areEqual(languageItem, selectedLanguage);
                }
                LanguageOption selectedHolder = (LanguageOption) this.second;
                selectedHolder.code = selectedLanguage.code;
                return unit;
            }
            default:
                this.completeWith((Throwable) argument);
                return unit;
        }
    }

    public final void completeWith(Throwable th) {
        switch (this.kind) {
            case 0: {
                if (th != null) {
                    // A CancellationException cancels the future; any other throwable fails it
                    // with the throwable wrapped in c_2.
                    boolean cancelled = th instanceof CancellationException;
                    s.i_2 completer = (s.i_2) this.first;
                    if (cancelled) {
                        // The d flag is raised before the attempt, so it stays set even if the
                        // future is missing or refuses to cancel.
                        completer.d = true;
                        k_2 future = completer.b;
                        // The completer's references are cleared only when cancel(true) returns
                        // true; otherwise a, b and c are kept.
                        if (future != null && future.u.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        k_2 future = completer.b;
                        boolean completed = false;
                        if (future != null) {
                            j_2 delegate = future.u;
                            delegate.getClass();
                            c_2 failure = new c_2(th);
                            // The failure counts as applied only when h_2.y.d returns true for the
                            // null expected value, and only then is h_2.c run on the delegate.
                            if (h_2.y.d(delegate, null, failure)) {
                                h_2.c(delegate);
                                completed = true;
                            }
                        }
                        if (completed) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    s.i_2 completer = (s.i_2) this.first;
                    // A null throwable means the job finished normally, so its final state is read
                    // from second and turned into the success value.
                    Object state = ((x_2) ((w_2) this.second)).w();
                    if (state instanceof l0_2) {
                        // Reaching here while the state is still an l0_2 breaks the rule that this
                        // runs only after the job has completed.
                        throw new IllegalStateException("This job has not completed yet".toString());
                    }
                    if (state instanceof m_2) {
                        // A job that ended with a stored throwable rethrows that same throwable,
                        // even a checked one, instead of completing the future.
                        throw sneakyThrow(((m_2) state).a);
                    }
                    m0_2 box;
                    if (state instanceof m0_2) {
                        box = (m0_2) state;
                    } else {
                        box = null;
                    }
                    // An m0_2 wrapper is replaced by the l0_2 it carries, when that is non-null,
                    // so the future receives the inner value.
                    if (box != null) {
                        l0_2 boxed = box.a;
                        if (boxed != null) {
                            state = boxed;
                        }
                    }

                    completer.d = true;
                    k_2 future = completer.b;
                    boolean completed = false;
                    if (future != null) {
                        j_2 delegate = future.u;
                        delegate.getClass();
                        // A null state is swapped for h_2.z before it is offered to the delegate.
                        Object value = state == null ? h_2.z : state;
                        if (h_2.y.d(delegate, null, value)) {
                            h_2.c(delegate);
                            completed = true;
                        }
                    }
                    if (completed) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return;
            }
            // For any kind other than 0 the payload Runnable is taken off the v object of first,
            // so it does not run later.
            default:
                ((rc.c_2) this.first).v.removeCallbacks((Runnable) this.second);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
