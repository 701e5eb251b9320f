/*
 * Builds two lookup tables once at class load. Each turns enum ordinals into fixed case numbers 1
 * to 4: one table covers DisabledStatusReason and the other covers
 * CanProceedWithDfuUseCase$Result. A switch over either enum can then branch on these numbers
 * instead of on raw ordinals. Each entry is written in its own try block, so a missing constant
 * leaves only its own slot unset.
 */
package app.screens;

import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase$Result;
import com.jalbebex.miriza.ui.shared.settings.EnableStatus$Disabled$DisabledStatusReason;

public abstract class EnableStatusMappings {
    public static final int[] $SwitchMap$com$jalbebex$miriza$ui$shared$settings$EnableStatus$Disabled$DisabledStatusReason;
    public static final int[] $SwitchMap$com$jalbebex$miriza$domain$dfu$CanProceedWithDfuUseCase$Result;

    static {
        // The array is sized by values().length, so every ordinal has a slot. Ordinals not
        // assigned below stay 0, which matches none of the case numbers 1 to 4.
        int[] reasonMap = new int[EnableStatus$Disabled$DisabledStatusReason.values().length];
        // Catching NoSuchFieldError lets class initialization finish even if this constant is
        // absent from the enum loaded at run time. In that case the slot simply stays 0.
        try {
            reasonMap[EnableStatus$Disabled$DisabledStatusReason.NO_INTERNET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[EnableStatus$Disabled$DisabledStatusReason.UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[EnableStatus$Disabled$DisabledStatusReason.LOCKED_BY_POLICY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[EnableStatus$Disabled$DisabledStatusReason.IN_CALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalbebex$miriza$ui$shared$settings$EnableStatus$Disabled$DisabledStatusReason = reasonMap;
        int[] resultMap = new int[CanProceedWithDfuUseCase$Result.values().length];
        try {
            resultMap[CanProceedWithDfuUseCase$Result.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[CanProceedWithDfuUseCase$Result.PHONE_BATTERY_TOO_LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[CanProceedWithDfuUseCase$Result.OTA_DFU_NOT_READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[CanProceedWithDfuUseCase$Result.BLOCKED_BY_IN_CALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalbebex$miriza$domain$dfu$CanProceedWithDfuUseCase$Result = resultMap;
    }
}
