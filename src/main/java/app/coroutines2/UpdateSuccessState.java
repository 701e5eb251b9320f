/*
 * Defines the completion page as a singleton with index 3 and CLOSE_ON_FINISH as its button. Like
 * the other pages, it compares equal to any instance of its own class.
 */
package app.coroutines2;

import app.devicecontent.ColorPalette;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.viewmodel.dfu.DfuPageButtonType;

public final class UpdateSuccessState extends DfuPageState
{
    /**
     * Mask 384 is 0x180, bits 0x80 and 0x100, which only clear the retry text and the secondary
     * type that is already null. ColorPalette.pageSuccess and R.string.software_update_complete
     * are kept, back stays enabled and progress stays hidden.
     */
    public static final UpdateSuccessState updateSuccess = new UpdateSuccessState( 3, R.drawable.dfu_in_progress, R.drawable.dfu_in_progress_dark, R.string.firmware_update_completed, R.string.firmware_update_completed_description, R.string.close, DfuPageButtonType.CLOSE_ON_FINISH, null, ColorPalette.pageSuccess, R.string.software_update_complete, 384 );

    public UpdateSuccessState( int index, int image, int darkImage, int title, int description, int buttonText, DfuPageButtonType primaryButtonType, DfuPageButtonType secondaryButtonType, long durationMillis, int descriptionResId, int defaultsMask )
    {
        super( index, image, darkImage, title, description, buttonText, primaryButtonType, secondaryButtonType, durationMillis, descriptionResId, defaultsMask );
    }

    @Override
    public final boolean equals( final Object other )
    {
        if ( this == other )
            return true;
        if ( other instanceof UpdateSuccessState == false )
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        return -2083028574;
    }

    @Override
    public final String toString()
    {
        return "UpdateSuccess";
    }
}
