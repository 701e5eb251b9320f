/*
 * Array-backed ImmutableList that exposes only the first length slots of its array.
 */
package location2;

import java.util.Objects;

import app.quickguide.compose.SyleTiaUi;

public final class RegularImmutableList extends ImmutableList {

	public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
	public final transient int length;
	public final transient Object[] elements;

	/**
	 * The array is stored as given, and the length may be smaller than the array; slots past it
	 * are ignored.
	 */
	public RegularImmutableList(int i, Object[] objArr) {
		this.elements = objArr;
		this.length = i;
	}

	public final Object[] internalArray() {
		return this.elements;
	}

	public final int internalArrayStart() {
		return 0;
	}

	public final int internalArrayEnd() {
		return this.length;
	}

	public final boolean isPartialView() {
		return false;
	}

	public final int copyIntoArray(Object[] objArr) {
		Object[] objArr2 = this.elements;
		int i = this.length;
		// Copies only the first length slots, so the target array must hold at least that many.
		System.arraycopy(objArr2, 0, objArr, 0, i);
		return i;
	}

	public final Object get(int i) {
		// The index is checked against length, not the array size, and a null slot throws instead
		// of being returned.
		SyleTiaUi.checkElementIndex(i, this.length);
		Object obj = this.elements[i];
		Objects.requireNonNull(obj);
		return obj;
	}

	public final int size() {
		return this.length;
	}
}
