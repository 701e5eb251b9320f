/*
 * Builds two lookup tables, one for each ModelImage enum, that map a constant's ordinal to a fixed
 * case number starting at 1, so switches on these enums do not depend on declaration order.
 */
package app.cloud.repository;

import com.jalbebex.miriza.cloud.data.ModelImage;

public abstract class ModelImageSwitchMap {
    public static final int[] $SwitchMap$com$jalbebex$miriza$cloud$data$ModelImage$ImageFormFactor;
    public static final int[] $SwitchMap$com$jalbebex$miriza$cloud$data$ModelImage$ImageEarCushionType;

    static {
        int[] formFactors = new int[ModelImage.ImageFormFactor.values().length];
        // Each constant is set in its own try block. If a constant is absent at run time, the
        // NoSuchFieldError is caught and its slot stays 0, so class initialization still succeeds.
        try {
            formFactors[ModelImage.ImageFormFactor.PAIR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formFactors[ModelImage.ImageFormFactor.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formFactors[ModelImage.ImageFormFactor.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            formFactors[ModelImage.ImageFormFactor.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalbebex$miriza$cloud$data$ModelImage$ImageFormFactor = formFactors;
        // The array is sized by values().length, so any constant not listed maps to 0. For
        // example, if ON_EAR has ordinal 0, cushionTypes[0] becomes 1.
        int[] cushionTypes = new int[ModelImage.ImageEarCushionType.values().length];
        try {
            cushionTypes[ModelImage.ImageEarCushionType.ON_EAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cushionTypes[ModelImage.ImageEarCushionType.OVER_EAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalbebex$miriza$cloud$data$ModelImage$ImageEarCushionType = cushionTypes;
    }
}
