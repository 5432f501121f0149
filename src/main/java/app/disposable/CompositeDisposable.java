/*
 * Collects Disposable objects so they can be released together, storing them in an ObjectHashSet
 * for type 0 or a LinkedList for type 1, created on the first add. Add, remove and dispose each
 * check the volatile disposed flag first and again inside a lock on this object, so nothing is
 * stored once disposal has begun. Disposal detaches the container under the lock, disposes its
 * members outside it, reports each failure and rethrows them together at the end. An add after
 * disposal disposes the incoming object instead of storing it.
 */
package app.disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.rx.CompositeException;
import app.rx.DisposableContainer;
import app.rx.ExceptionHelper;
import app.rx.ObjectHashSet;

import app.util.ErrorReporter;

/**
 * A disposable container that can hold onto multiple other Disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    // 0: backed by a hash set, 1: backed by a linked list
    public final int type;

    /**
     * Null, an ObjectHashSet for type 0 or a List for type 1; it is reset to null on disposal,
     * which is why every reader handles null.
     */
    public Object disposables;

    /**
     * Volatile so the lock-free fast-path checks see a disposal made on another thread; it only
     * ever moves from false to true.
     */
    public volatile boolean disposed;

    public CompositeDisposable(int type) {
        this.type = type;
    }

    /**
     * Returns false when already disposed, after disposing the argument, so a resource arriving
     * late is still released.
     */
    public boolean add(Disposable disposable) {
        switch (type) {
            case 0:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            ObjectHashSet set = (ObjectHashSet) disposables;
                            if (set == null) {
                                set = new ObjectHashSet();
                                (disposables) = set;
                            }
                            set.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
            default:
                return addInternal(disposable);
        }
    }

    /**
     * Only detaches the entry and never disposes it; returns true when it was present. A null
     * argument throws, and a disposed or never-filled composite returns false.
     */
    public boolean remove(Disposable disposable) {
        switch (type) {
            case 0:
                if (disposable == null) {
                    throw new NullPointerException("disposables is null");
                }
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            ObjectHashSet set = (ObjectHashSet) disposables;
                            if (set != null) {
                                Object[] c = set.table;
                                int mask = set.mask;
                                // Open addressing: the hash is spread with the golden-ratio constant
                                int idx = disposable.hashCode() * -1640531527;
                                // Folding in the high half before masking keeps the slot from
                                // depending only on the low bits of the product.
                                idx = (idx ^ (idx >>> 16)) & mask;
                                Object v = c[idx];
                                boolean removed;
                                if (v != null) {
                                    if (v.equals(disposable)) {
                                        set.size--;
                                        removed = true;
                                    } else {
                                        // Linear probing steps one slot at a time, wrapping
                                        // through the mask, until the entry or an empty slot is
                                        // found; an empty slot means the entry is absent.
                                        do {
                                            idx = (idx + 1) & mask;
                                            v = c[idx];
                                            if (v == null) {
                                                removed = false;
                                                break;
                                            } else if (v.equals(disposable)) {
                                                set.size--;
                                                removed = true;
                                                break;
                                            }
                                        } while (true);
                                    }
                                    if (removed) {
                                        // Close the gap by shifting later entries of the probe chain back
                                        int j = idx;
                                        for (; ; ) {
                                            int k = j + 1;
                                            Object g;
                                            for (; ; ) {
                                                k &= mask;
                                                g = c[k];
                                                if (g == null) {
                                                    c[j] = null;
                                                    return true;
                                                } else {
                                                    int h = g.hashCode() * -1640531527;
                                                    h = (h ^ (h >>> 16)) & mask;
                                                    if (j <= k) {
                                                        if (j >= h || h > k) {
                                                            break;
                                                        }
                                                    } else if (j >= h && h > k) {
                                                        break;
                                                    }
                                                    k++;
                                                }
                                            }
                                            c[j] = g;
                                            j = k;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            default:
                return removeInternal(disposable);
        }
    }

    /**
     * Disposes the entry only when remove found it; both branches match because remove already
     * chooses the storage by type.
     */
    public boolean delete(Disposable disposable) {
        switch (type) {
            case 0:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
        }
    }

    @Override
    public void dispose() {
        switch (type) {
            case 0:
                if (disposed) {
                    return;
                }
                ObjectHashSet set;
                synchronized (this) {
                    if (disposed) {
                        return;
                    }
                    disposed = true;

                    // The set is detached inside the lock and disposed outside it, so members'
                    // dispose code never runs while this monitor is held.
                    set = (ObjectHashSet) disposables;
                    disposables = null;
                }
                if (set == null) {
                    return;
                }

                List<Throwable> errors = null;
                // The raw table is walked, so empty slots are null and fail the instanceof test.
                for (Object o : set.table) {
                    if (o instanceof Disposable) {
                        Disposable d = (Disposable) o;
                        try {
                            d.dispose();
                        } catch (Throwable ex) {
                            ErrorReporter.report(ex);
                            // Every member is disposed even if earlier ones throw; one failure is
                            // rethrown through ExceptionHelper.wrap, several are bundled in a
                            // CompositeException.
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }
                            errors.add(ex);
                        }
                    }
                }

                if (errors != null) {
                    if (errors.size() == 1) {
                        throw ExceptionHelper.wrap(errors.get(0));
                    }
                    throw new CompositeException(errors);
                }
                break;

            default:
                disposeInternal();
        }
    }

    public boolean isDisposed() {
        switch (type) {
            case 0:
                return disposed;
            default:
                return disposed;
        }
    }


    // -------------------------------------------------------------------------
    // Private helpers for the list-backed variant (type 1)
    // -------------------------------------------------------------------------

    private boolean addInternal(Disposable disposable) {
        // Same double-checked pattern as the set branch; the list keeps duplicates, so a
        // disposable added twice is held twice.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> list = (List<Disposable>) disposables;
                    if (list == null) {
                        list = new LinkedList<>();
                        disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    private boolean removeInternal(Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("Disposable item is null");
        }
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> list = (List<Disposable>) disposables;
            // List.remove drops only the first equal element, so a disposable added twice needs
            // two removals.
            if (list == null || !list.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    private void disposeInternal() {
        if (disposed) {
            return;
        }
        List<Disposable> list;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;

            list = (List<Disposable>) disposables;
            disposables = null;
        }

        if (list == null) {
            return;
        }

        List<Throwable> errors = null;

        // Members are disposed in insertion order, with the same error collection and rethrow as
        // the set branch.
        for (Disposable d : list) {
            try {
                d.dispose();
            } catch (Throwable ex) {
                ErrorReporter.report(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrap(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

}
