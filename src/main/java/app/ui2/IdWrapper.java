package app.ui2;

import common.Tagged;

/**
 * Holds a single int id for places that expect a Tagged.
 */
public final class IdWrapper implements Tagged {
    public final int id;

    public IdWrapper(int id) {
        this.id = id;
    }
}
