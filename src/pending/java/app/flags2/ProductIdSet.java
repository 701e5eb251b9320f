package app.flags2;

import java.util.Set;

import app.collections.l_2;

public abstract class ProductIdSet {

    /**
     * Elements are Integer objects; Integer.equals never matches a Long or Short of equal value.
     */
    public static final Set ids = l_2.c0(new Integer[]{3007, 1224, 3263, 3519});
}
