/*
 * Wraps one object in a final field so a posted action can read it later.
 */
package holders;

/**
 * Carries one value to a posted action (androidx.activity.j_2 case 23 reads a FileListAdapter
 * from it).
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
