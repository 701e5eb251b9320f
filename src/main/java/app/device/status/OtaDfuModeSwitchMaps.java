/*
 * Builds two lookup tables that turn an enum constant's ordinal into a small case number so that
 * switch statements can branch on the number. One table serves the lens OtaDfuMode and the other
 * the stored StorageOtaDfuMode. Both use the same numbering: unknown 1, none 2, morpheus 3, neo 4.
 * Any ordinal left unset reads 0.
 */
package app.device.status;

import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode;
import com.jalbebex.miriza.persistence.model.StorageOtaDfuMode;

// Ordinal lookup tables for switch statements over the two OTA DFU mode enums.
public abstract class OtaDfuModeSwitchMaps {
    public static final int[] $SwitchMap$com$jalbebex$miriza$lens$model$productinfo$OtaDfuMode;
    public static final int[] $SwitchMap$com$jalbebex$miriza$persistence$model$StorageOtaDfuMode;

    static {
        // Sized from values(), so every ordinal of the enum as loaded at run time is a valid
        // index.
        int[] lensModes = new int[OtaDfuMode.values().length];
        // Each constant is set in its own try block. If a constant is absent at run time, only its
        // slot stays 0 and the class still loads.
        try {
            lensModes[OtaDfuMode.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lensModes[OtaDfuMode.none.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lensModes[OtaDfuMode.morpheus.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            lensModes[OtaDfuMode.neo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalbebex$miriza$lens$model$productinfo$OtaDfuMode = lensModes;
        int[] storageModes = new int[StorageOtaDfuMode.values().length];
        try {
            storageModes[StorageOtaDfuMode.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            storageModes[StorageOtaDfuMode.none.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            storageModes[StorageOtaDfuMode.morpheus.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            storageModes[StorageOtaDfuMode.neo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalbebex$miriza$persistence$model$StorageOtaDfuMode = storageModes;
    }
}
