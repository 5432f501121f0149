/*
 * Compares two saved-file items by the key and direction that code selects, fixed for the
 * comparator's life; equal keys return 0, so their order is left to the sort.
 */
package comparators;

import app.gallery2.MediaItem;

import java.util.Comparator;

/**
 * Orders saved files. Codes: 5 date ascending, 6 name ascending, 7 size ascending,
 * 8 date descending, 9 name descending, 10 size descending. Names compare case-insensitively.
 */
public final class SortComparator implements Comparator<MediaItem> {
    public final int code;

    public SortComparator(int code) {
        this.code = code;
    }

    @Override
    public int compare(MediaItem a, MediaItem b) {
        switch (code) {
            case 5:
                return Long.compare(a.date, b.date);
            case 6:
                return a.name.compareToIgnoreCase(b.name);
            case 7:
                return Long.compare(a.size, b.size);
            case 8:
                return Long.compare(b.date, a.date);
            case 9:
                return b.name.compareToIgnoreCase(a.name);
            // Codes outside 5 to 9 land here too, so 0 or 11 sorts by size, largest first.
            default:
                return Long.compare(b.size, a.size);
        }
    }
}
