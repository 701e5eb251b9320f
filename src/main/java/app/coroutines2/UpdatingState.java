/*
 * Defines the in-progress page as a singleton with index 2. It is the last entry of the linear
 * page list and is also exposed on its own as the updating page.
 */
package app.coroutines2;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.viewmodel.dfu.DfuPageButtonType;

public final class UpdatingState extends DfuPageState
{
    /**
     * Mask 1504 is 0x5E0, which sets bits 0x20, 0x40, 0x80, 0x100 and 0x400. The page gets no
     * button text, no retry text and no button types, and duration becomes
     * ColorPalette.pageDefault. descriptionResId is kept, back stays enabled and progress stays
     * hidden.
     */
    public static final UpdatingState updating = new UpdatingState( 2, R.drawable.dfu_in_progress, R.drawable.dfu_in_progress_dark, R.string.firmware_update_updating, R.string.firmware_update_updating_description, 0, null, null, 0L, R.string.updating_software, 1504 );

    public UpdatingState( int index, int image, int darkImage, int title, int description, int buttonText, DfuPageButtonType primaryButtonType, DfuPageButtonType secondaryButtonType, long durationMillis, int descriptionResId, int defaultsMask )
    {
        super( index, image, darkImage, title, description, buttonText, primaryButtonType, secondaryButtonType, durationMillis, descriptionResId, defaultsMask );
    }

    @Override
    public final boolean equals( final Object other )
    {
        if ( this == other )
            return true;
        if ( other instanceof UpdatingState == false )
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        return 2014648222;
    }

    @Override
    public final String toString()
    {
        return "Updating";
    }
}
