/*
 * Builds, once at class load, two lookup arrays that turn an enum constant's ordinal into a case
 * number from 1 to 4, one for CanProceedWithDfuUseCase.Result and one for
 * EnableStatus.Disabled.DisabledStatusReason. Each array is sized from the enum's values() at run
 * time, so every ordinal is in range, and any constant not listed maps to 0.
 */
package app.ui.home;

import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase;
import com.jalbebex.miriza.ui.shared.settings.EnableStatus;

/**
 * Maps enum ordinals to switch case indexes.
 */
public abstract class EnumSwitchMaps {

    /**
     * READY maps to 1, PHONE_BATTERY_TOO_LOW to 2, OTA_DFU_NOT_READY to 3 and BLOCKED_BY_IN_CALL
     * to 4; for example, if READY has ordinal 2, index 2 holds 1.
     */
    public static final int [] $SwitchMap$com$jalbebex$miriza$domain$dfu$CanProceedWithDfuUseCase$Result;
    /**
     * NO_INTERNET maps to 1, UNAVAILABLE to 2, LOCKED_BY_POLICY to 3 and IN_CALL to 4, indexed by
     * ordinal in the same way.
     */
    public static final int [] $SwitchMap$com$jalbebex$miriza$ui$shared$settings$EnableStatus$Disabled$DisabledStatusReason;

    static {
        int [] resultMap = new int [CanProceedWithDfuUseCase.Result.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError for that entry only; its slot stays 0 and the other entries are still
        // filled in.
        try {
            resultMap[CanProceedWithDfuUseCase.Result.READY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resultMap[CanProceedWithDfuUseCase.Result.PHONE_BATTERY_TOO_LOW.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resultMap[CanProceedWithDfuUseCase.Result.OTA_DFU_NOT_READY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resultMap[CanProceedWithDfuUseCase.Result.BLOCKED_BY_IN_CALL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$jalbebex$miriza$domain$dfu$CanProceedWithDfuUseCase$Result = resultMap;
        int [] reasonMap = new int [EnableStatus.Disabled.DisabledStatusReason.values().length];
        try {
            reasonMap[EnableStatus.Disabled.DisabledStatusReason.NO_INTERNET.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMap[EnableStatus.Disabled.DisabledStatusReason.UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMap[EnableStatus.Disabled.DisabledStatusReason.LOCKED_BY_POLICY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            reasonMap[EnableStatus.Disabled.DisabledStatusReason.IN_CALL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$jalbebex$miriza$ui$shared$settings$EnableStatus$Disabled$DisabledStatusReason = reasonMap;
    }
}
