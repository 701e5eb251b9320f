/*
 * Read-only view of a contiguous range of a parent ImmutableList, described by an offset and a
 * length. Reads and array bounds are shifted into the parent's index space, so no elements are
 * copied.
 */
package location2;

import app.quickguide.compose.SyleTiaUi;

public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parentList;

    public ImmutableSubList(ImmutableList immutableList, int i, int i2) {
        this.parentList = immutableList;
        this.offset = i;
        this.length = i2;
    }

    /**
     * Shares the parent's backing array; only the start and end bounds differ.
     */
    public final Object[] internalArray() {
        return this.parentList.internalArray();
    }

    public final int internalArrayStart() {
        return this.parentList.internalArrayStart() + this.offset;
    }

    public final int internalArrayEnd() {
        return this.parentList.internalArrayStart() + this.offset + this.length;
    }

    public final boolean isPartialView() {
        return true;
    }

    /**
     * Re-bases the range onto the parent, so views never nest. With offset 2, subList(1, 3)
     * becomes parent.subList(3, 5).
     */
    public final ImmutableList subList(int i, int i2) {
        SyleTiaUi.checkFromToIndex(i, i2, this.length);
        return this.parentList.subList(i + this.offset, i2 + this.offset);
    }

    public final Object get(int i) {
        // The index is checked against this view's length before shifting, so reads cannot reach
        // parent elements outside the range.
        SyleTiaUi.checkElementIndex(i, this.length);
        return this.parentList.get(i + this.offset);
    }

    public final int size() {
        return this.length;
    }
}
