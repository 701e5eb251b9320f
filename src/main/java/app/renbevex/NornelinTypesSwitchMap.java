/*
 * Maps the two listed type constants' ordinals to case numbers 1 and 2; every other ordinal stays
 * 0. Constants absent at run time are skipped.
 */
package app.renbevex;

import com.jalbebex.miriza.nornelin.NornelinTypes;

public abstract class NornelinTypesSwitchMap {
    public static final int[] $SwitchMap$com$jalbebex$miriza$nornelin$NornelinTypes = new int[NornelinTypes.values().length];

    static {
        try {
            $SwitchMap$com$jalbebex$miriza$nornelin$NornelinTypes[NornelinTypes.UNSIGNED_INT.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$jalbebex$miriza$nornelin$NornelinTypes[NornelinTypes.BYTE_ARRAY.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
    }
}
