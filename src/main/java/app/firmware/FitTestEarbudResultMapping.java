/*
 * A static initializer builds, once, a table from each FitTestEarbudResult ordinal to a fixed case
 * number from 1 to 4. A switch can then branch on those small constants even if the enum's
 * ordinals differ at run time.
 */
package app.firmware;

import com.jalbebex.miriza.model.nornelin.FitTestResultStatus;

// Ordinal lookup table for switches over FitTestEarbudResult.
public abstract class FitTestEarbudResultMapping
{
    public static final int[] $SwitchMap$com$jalbebex$miriza$model$nornelin$FitTestResultStatus$FitTestEarbudResult;

    static
    {
        final int[] table = new int[FitTestResultStatus.FitTestEarbudResult.values().length];
        // If a constant is missing from the enum at run time, the lookup throws NoSuchFieldError.
        // The error is swallowed and that slot stays 0, so such a value falls to the switch's
        // default branch.
        try
        {
            table[FitTestResultStatus.FitTestEarbudResult.GOOD.ordinal()] = 1;
        }
        catch ( NoSuchFieldError e ) {}
        try
        {
            table[FitTestResultStatus.FitTestEarbudResult.BAD.ordinal()] = 2;
        }
        catch ( NoSuchFieldError e ) {}
        try
        {
            table[FitTestResultStatus.FitTestEarbudResult.ERROR.ordinal()] = 3;
        }
        catch ( NoSuchFieldError e ) {}
        try
        {
            table[FitTestResultStatus.FitTestEarbudResult.ABORT.ordinal()] = 4;
        }
        catch ( NoSuchFieldError e ) {}
        $SwitchMap$com$jalbebex$miriza$model$nornelin$FitTestResultStatus$FitTestEarbudResult = table;
    }
}
