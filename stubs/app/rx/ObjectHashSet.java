// Compile copy of RxJava's OpenHashSet (open addressing, linear probing); no job runs it.
package app.rx;

public final class ObjectHashSet {
    public Object[] table = new Object[16];
    public int mask = 15;
    public int size;

    public boolean add(Object value) {
        // Grows even when the value is already present; RxJava's OpenHashSet rehashes only after
        // an insert reaches its load limit.
        if (size + 1 > table.length * 3 / 4) {
            grow();
        }
        int index = slot(value, mask);
        while (table[index] != null) {
            if (table[index].equals(value)) {
                return false;
            }
            index = (index + 1) & mask;
        }
        table[index] = value;
        size++;
        return true;
    }

    private void grow() {
        Object[] old = table;
        table = new Object[old.length * 2];
        mask = table.length - 1;
        for (Object value : old) {
            if (value != null) {
                int index = slot(value, mask);
                while (table[index] != null) {
                    index = (index + 1) & mask;
                }
                table[index] = value;
            }
        }
    }

    private static int slot(Object value, int mask) {
        int hash = value.hashCode() * -1640531527;
        return (hash ^ (hash >>> 16)) & mask;
    }
}
