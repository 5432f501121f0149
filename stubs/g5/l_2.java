// Compile copy of Firebase datatransport's SQLiteEventStore; no job runs it.
package g5;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class l_2 {
    public final SQLiteOpenHelper helper;
    /** The dropped-event records. */
    public final List dropped = new ArrayList();

    public l_2(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    /** The ids as an SQL list, e.g. "(1, 2)". */
    public static String l(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append(')').toString();
    }

    /** Records dropped events. */
    public void e(Object droppedEvents) {
        dropped.add(droppedEvents);
    }
}
