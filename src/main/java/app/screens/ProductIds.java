/*
 * Holds two fixed sets of product id strings. Membership uses exact String equality, so an id must
 * match the listed spelling and case.
 */
package app.screens;

import java.util.Set;

public abstract class ProductIds {
    public static final Set primaryProductIds = kotlin.collections.ArraysKt.toSet(new String[]{"0x802", "0x1500", "0x90D"});
    public static final Set secondaryProductIds = kotlin.collections.ArraysKt.toSet(new String[]{"0x1", "0x2"});
}
