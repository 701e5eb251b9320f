/*
 * Defines the first update page as a singleton with index 0 and NEXT as its primary button.
 * Equality checks only the class, so any two instances are equal and share one constant hash.
 */
package app.coroutines2;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.viewmodel.dfu.DfuPageButtonType;

public final class SoftwareUpdateState extends DfuPageState
{
    /**
     * Mask 8064 is 0x1F80, which sets bits 0x80 through 0x1000. That clears the retry text, sets
     * the secondary type to null, disables back, sets duration to ColorPalette.pageDefault and
     * descriptionResId to 0, and shows progress.
     */
    public static final SoftwareUpdateState softwareUpdate = new SoftwareUpdateState( 0, R.drawable.dfu_init, R.drawable.dfu_init_dark, R.string.firmware_update_software_update, R.string.firmware_update_software_update_description, R.string.continue_string, DfuPageButtonType.NEXT, null, 0L, 0, 8064 );

    public SoftwareUpdateState( int index, int image, int darkImage, int title, int description, int buttonText, DfuPageButtonType primaryButtonType, DfuPageButtonType secondaryButtonType, long durationMillis, int descriptionResId, int defaultsMask )
    {
        super( index, image, darkImage, title, description, buttonText, primaryButtonType, secondaryButtonType, durationMillis, descriptionResId, defaultsMask );
    }

    @Override
    public final boolean equals( final Object other )
    {
        if ( this == other )
            return true;
        if ( other instanceof SoftwareUpdateState == false )
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        return 464821160;
    }

    @Override
    public final String toString()
    {
        return "SoftwareUpdate";
    }
}
