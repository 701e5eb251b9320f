/*
 * Wraps one int mode as an immutable value. Two instances are equal exactly when their modes
 * match, and the hash is the mode itself, so equal objects hash alike.
 */
package app.ui.mode;

public final class CustomButtonMode
{
    public final int mode;

    public CustomButtonMode( final int mode )
    {
        this.mode = mode;
    }

    @Override
    public final boolean equals( final Object other )
    {
        return this == other || ( other instanceof CustomButtonMode && this.mode == ( ( CustomButtonMode ) other ).mode );
    }

    @Override
    public final int hashCode()
    {
        return Integer.hashCode( this.mode );
    }

    @Override
    public final String toString()
    {
        return "CustomButtonMode(mode=" + this.mode + ")";
    }
}
