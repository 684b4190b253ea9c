/*
 * Serializable base class holding an integer index that is fixed at construction.
 */
package mvvm.base.utils;

import java.io.Serializable;

public abstract class IndexedSerializable implements Serializable {
    private final int index;

    public IndexedSerializable(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
