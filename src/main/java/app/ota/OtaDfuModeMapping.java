/*
 * Lookup table from OtaDfuMode ordinals to case numbers: morpheus maps to 1, neo to 2, and every
 * other mode stays 0.
 */
package app.ota;

import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode;

public abstract class OtaDfuModeMapping {
    // Maps OtaDfuMode ordinals to switch case indices.
    public static final int[] $SwitchMap$com$jalbebex$miriza$lens$model$productinfo$OtaDfuMode;

    static {
        int[] cases = new int[OtaDfuMode.values().length];
        // Swallowing NoSuchFieldError lets the table still be built when a mode constant is absent
        // at run time; that slot then stays 0.
        try {
            cases[OtaDfuMode.morpheus.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[OtaDfuMode.neo.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalbebex$miriza$lens$model$productinfo$OtaDfuMode = cases;
    }
}
