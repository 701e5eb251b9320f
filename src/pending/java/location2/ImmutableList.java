/*
 * Read-only List base class. Subclasses supply size and get, and every query is built from those
 * two calls. All mutators throw, iteration goes through ImmutableListIterator, and subList returns
 * either this list, the shared empty list, or an ImmutableSubList view over it.
 */
package location2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.quickguide.compose.SyleTiaUi;

public abstract class ImmutableList extends CommandResults implements List, RandomAccess {
	/**
	 * One shared iterator for all empty lists; it has no elements, so sharing it carries no cursor
	 * state.
	 */
	public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

	/**
	 * Each mutating method throws, which keeps instances unchangeable through the List interface.
	 */
	public final void add(int i, Object obj) {
		throw new UnsupportedOperationException();
	}

	public final boolean addAll(int i, Collection collection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Delegates to indexOf, so a null argument is never found.
	 */
	public final boolean contains(Object obj) {
		return indexOf(obj) >= 0;
	}

	/**
	 * Follows the List equality rule: same size and pairwise equal elements in order, with any
	 * List implementation accepted.
	 */
	public final boolean equals(Object obj) {
		if (obj != this) {
			int i = 0;
			if (obj instanceof List) {
				List list = (List) obj;
				int size = size();
				if (size == list.size()) {
					// Random-access lists are compared by index. Other lists are walked with two
					// iterators, stopping at the first unequal pair.
					if (list instanceof RandomAccess) {
						for (i = 0; i < size; i++) {
							Object obj2 = get(i);
							Object obj3 = list.get(i);
							if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
								return false;
							}
						}
						return true;
					}
					ImmutableListIterator listIterator = listIterator(0);
					Iterator it = list.iterator();
					Object next;
					Object next2;
					do {
						if (!listIterator.hasNext()) {
							// Sizes already matched, so both iterators should run out together.
							return !it.hasNext();
						}
						if (!it.hasNext()) {
							return false;
						}
						next = listIterator.next();
						next2 = it.next();
					} while (next == next2 || (next != null && next.equals(next2)));
				}
			}
			return false;
		}
		return true;
	}

	public int copyIntoArray(Object[] objArr) {
		int size = size();
		for (int i = 0; i < size; i++) {
			objArr[i] = get(i);
		}
		return size;
	}

	/**
	 * Example: on a 10-element list, subList(0, 10) returns this, subList(4, 4) returns EMPTY, and
	 * subList(2, 5) returns a view with offset 2 and length 3.
	 */
	public ImmutableList subList(int i, int i2) {
		SyleTiaUi.checkFromToIndex(i, i2, size());
		int i3 = i2 - i;
		if (i3 == size()) {
			return this;
		}
		if (i3 == 0) {
			return RegularImmutableList.EMPTY;
		}
		return new ImmutableSubList(this, i, i3);
	}

	public final ImmutableListIterator listIterator(int i) {
		int size = size();
		if (i >= 0 && i <= size) {
			// Empty lists get the shared iterator instead of a new one.
			return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, i);
		} else {
			throw new IndexOutOfBoundsException(SyleTiaUi.outOfBoundsMessage("index", i, size));
		}
	}

	/**
	 * Same formula as List.hashCode, starting at 1. For elements a and b it gives 31 * (31 +
	 * a.hashCode()) + b.hashCode().
	 */
	public final int hashCode() {
		int size = size();
		int i = 1;
		for (int i2 = 0; i2 < size; i2++) {
			i = (i * 31) + get(i2).hashCode();
		}
		return i;
	}

	/**
	 * A null argument returns -1 at once. Otherwise the method scans from index 0 and returns the
	 * first match.
	 */
	public final int indexOf(Object obj) {
		if (obj == null) {
			return -1;
		}
		int size = size();
		for (int i = 0; i < size; i++) {
			if (obj.equals(get(i))) {
				return i;
			}
		}
		return -1;
	}

	public final Iterator iterator() {
		return listIterator(0);
	}

	public final int lastIndexOf(Object obj) {
		if (obj == null) {
			return -1;
		}
		// Scans from the last index down, so it finds the highest matching position.
		for (int size = size() - 1; size >= 0; size--) {
			if (obj.equals(get(size))) {
				return size;
			}
		}
		return -1;
	}

	public final ListIterator listIterator() {
		return listIterator(0);
	}

	public final Object remove(int i) {
		throw new UnsupportedOperationException();
	}

	public final Object set(int i, Object obj) {
		throw new UnsupportedOperationException();
	}
}
