/*
 * Defines the failure page as a singleton with index 4, kept outside the linear page list.
 * Equality depends only on the class, so any instance equals the singleton.
 */
package app.coroutines2;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.viewmodel.dfu.DfuPageButtonType;

public final class UpdateErrorState extends DfuPageState
{
    /**
     * Mask 3584 is 0xE00, which sets bits 0x200, 0x400 and 0x800. Back is disabled, duration falls
     * back to ColorPalette.pageDefault and descriptionResId to 0, while the retry text and both
     * button types are kept.
     */
    public static final UpdateErrorState updateError = new UpdateErrorState( 4, R.drawable.dfu_fail, R.drawable.dfu_fail_dark, R.string.dfu_failed, R.string.dfu_failed_description, R.string.cancel, DfuPageButtonType.CLOSE_ON_FINISH, DfuPageButtonType.RETRY, 0L, 0, 3584 );

    public UpdateErrorState( int index, int image, int darkImage, int title, int description, int buttonText, DfuPageButtonType primaryButtonType, DfuPageButtonType secondaryButtonType, long durationMillis, int descriptionResId, int defaultsMask )
    {
        super( index, image, darkImage, title, description, buttonText, primaryButtonType, secondaryButtonType, durationMillis, descriptionResId, defaultsMask );
    }

    @Override
    public final boolean equals( final Object other )
    {
        if ( this == other )
            return true;
        if ( other instanceof UpdateErrorState == false )
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        return 360247143;
    }

    @Override
    public final String toString()
    {
        return "UpdateError";
    }
}
