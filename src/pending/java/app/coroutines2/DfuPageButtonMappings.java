/*
 * Holds two ordinal lookup tables, one for CanProceedWithDfuUseCase.Result and one for
 * DfuPageButtonType, both filled once in the static initializer. Switches on either enum can then
 * use the fixed case numbers 1 to 4.
 */
package app.coroutines2;

import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase;
import com.jalbebex.miriza.viewmodel.dfu.DfuPageButtonType;

// Ordinal lookup tables for switches over CanProceedWithDfuUseCase.Result and DfuPageButtonType.
public abstract class DfuPageButtonMappings
{
    public static final int[] $SwitchMap$com$jalbebex$miriza$domain$dfu$CanProceedWithDfuUseCase$Result;
    public static final int[] $SwitchMap$com$jalbebex$miriza$viewmodel$dfu$DfuPageButtonType;

    static
    {
        // Each table is sized from values().length, so every ordinal has a slot. Any constant not
        // listed below keeps 0 and lands in a switch's default branch.
        final int[] resultTable = new int[CanProceedWithDfuUseCase.Result.values().length];
        try
        {
            // Each assignment sits in its own try block. A constant missing at run time raises
            // NoSuchFieldError, which only leaves its slot at 0 and does not stop the other
            // entries from being filled.
            resultTable[CanProceedWithDfuUseCase.Result.READY.ordinal()] = 1;
        }
        catch ( NoSuchFieldError e ) {}
        try
        {
            resultTable[CanProceedWithDfuUseCase.Result.PHONE_BATTERY_TOO_LOW.ordinal()] = 2;
        }
        catch ( NoSuchFieldError e ) {}
        try
        {
            resultTable[CanProceedWithDfuUseCase.Result.OTA_DFU_NOT_READY.ordinal()] = 3;
        }
        catch ( NoSuchFieldError e ) {}
        try
        {
            resultTable[CanProceedWithDfuUseCase.Result.BLOCKED_BY_IN_CALL.ordinal()] = 4;
        }
        catch ( NoSuchFieldError e ) {}
        $SwitchMap$com$jalbebex$miriza$domain$dfu$CanProceedWithDfuUseCase$Result = resultTable;
        // The button table is built separately. RETRY, NEXT, START and CLOSE_ON_FINISH map to 1
        // through 4 here, just as READY through BLOCKED_BY_IN_CALL did above.
        final int[] buttonTable = new int[DfuPageButtonType.values().length];
        try
        {
            buttonTable[DfuPageButtonType.RETRY.ordinal()] = 1;
        }
        catch ( NoSuchFieldError e ) {}
        try
        {
            buttonTable[DfuPageButtonType.NEXT.ordinal()] = 2;
        }
        catch ( NoSuchFieldError e ) {}
        try
        {
            buttonTable[DfuPageButtonType.START.ordinal()] = 3;
        }
        catch ( NoSuchFieldError e ) {}
        try
        {
            buttonTable[DfuPageButtonType.CLOSE_ON_FINISH.ordinal()] = 4;
        }
        catch ( NoSuchFieldError e ) {}
        $SwitchMap$com$jalbebex$miriza$viewmodel$dfu$DfuPageButtonType = buttonTable;
    }
}
