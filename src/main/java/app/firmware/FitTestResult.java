/*
 * Holds the left and right fit-test results as a value-type DfuState, with field-by-field
 * equality, a matching hash and a readable toString.
 */
package app.firmware;

public final class FitTestResult extends DfuState
{
    public final int leftResult;
    public final int rightResult;

    public FitTestResult( final int leftResult, final int rightResult )
    {
        this.leftResult = leftResult;
        this.rightResult = rightResult;
    }

    @Override
    public final boolean equals( final Object other )
    {
        if ( this != other )
        {
            if (other instanceof FitTestResult == false)
                return false;
            final FitTestResult fitTestResult = (FitTestResult) other;
            if (this.leftResult != fitTestResult.leftResult) {
                return false;
            }
            return this.rightResult == fitTestResult.rightResult;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Integer.hashCode returns the value itself, so left 1 and right 2 give 2 + 31 * 1 = 33,
        // while left 2 and right 1 give 1 + 62 = 63.
        return Integer.hashCode(this.rightResult) + 31 * Integer.hashCode(this.leftResult);
    }

    @Override
    public final String toString()
    {
        return "FitTestResult(leftResult=" + this.leftResult + ", rightResult=" + this.rightResult + ")";
    }
}
