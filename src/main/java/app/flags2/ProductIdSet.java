/*
 * Holds one shared list of four fixed integer product ids.
 */
package app.flags2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProductIdSet {

    public static final List<Integer> ids = CollectionsKt.listOf(new Integer[]{3007, 1224, 3263, 3519});
}
