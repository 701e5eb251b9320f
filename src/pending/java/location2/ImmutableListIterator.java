/*
 * Bidirectional read-only cursor over an ImmutableList. It keeps the list, its size taken at
 * construction, and a cursor between 0 and that size, and it fetches each element through
 * list.get.
 */
package location2;

import sets.SettingIdSets;

import java.util.ListIterator;

import app.quickguide.compose.SyleTiaUi;

public final class ImmutableListIterator extends SettingIdSets implements ListIterator
{
    /**
     * The size is captured once, so hasNext compares against the length the list had when the
     * iterator was made.
     */
    public final int size;
	public final ImmutableList list;
	public int cursor;

	public ImmutableListIterator(ImmutableList immutableList, int i) {
		super(1);
		int size = immutableList.size();
		// A start index equal to size is allowed and places the cursor after the last element.
		if (i < 0 || i > size) {
			throw new IndexOutOfBoundsException(SyleTiaUi.outOfBoundsMessage("index", i, size));
		}
		this.size = size;
		this.cursor = i;
		this.list = immutableList;
	}

	public final Object elementAt(int i) {
		return this.list.get(i);
	}

	public final void add(Object obj) {
		throw new UnsupportedOperationException();
	}

	public final boolean hasNext() {
		return this.cursor < this.size;
	}

	public final boolean hasPrevious() {
		return this.cursor > 0;
	}

	/**
	 * Returns the element at the cursor and then advances it. From cursor 2, next returns element
	 * 2 and leaves the cursor at 3.
	 */
	public final Object next() {
		if (hasNext()) {
			int i = this.cursor;
			this.cursor = i + 1;
			return elementAt(i);
		}
		throw new java.util.NoSuchElementException();
	}

	public final int nextIndex() {
		return this.cursor;
	}

	/**
	 * Steps the cursor back first and returns the element there. From cursor 3, previous returns
	 * element 2 and leaves the cursor at 2.
	 */
	public final Object previous() {
		if (hasPrevious()) {
			int i = this.cursor - 1;
			this.cursor = i;
			return elementAt(i);
		}
		throw new java.util.NoSuchElementException();
	}

	/**
	 * Returns -1 when the cursor is at the start.
	 */
	public final int previousIndex() {
		return this.cursor - 1;
	}

	public final void set(Object obj) {
		throw new UnsupportedOperationException();
	}
}
