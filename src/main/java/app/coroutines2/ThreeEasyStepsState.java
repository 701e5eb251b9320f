/*
 * Defines the second update page as a singleton with index 1 and START as its primary button.
 * equals checks only the class, which matches the fixed hashCode and the constant name from
 * toString.
 */
package app.coroutines2;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.viewmodel.dfu.DfuPageButtonType;

public final class ThreeEasyStepsState extends DfuPageState
{
    /**
     * This page uses the same mask as the first, 8064 (0x1F80). buttonText and the START type are
     * kept, while the retry text, the secondary type and descriptionResId are cleared; back is
     * disabled and progress is shown.
     */
    public static final ThreeEasyStepsState threeEasySteps = new ThreeEasyStepsState( 1, R.drawable.dfu_three_easy_steps, R.drawable.dfu_three_easy_steps_dark, R.string.firmware_update_three_easy_steps, R.string.firmware_update_three_easy_steps_description, R.string.start_update, DfuPageButtonType.START, null, 0L, 0, 8064 );

    public ThreeEasyStepsState( int index, int image, int darkImage, int title, int description, int buttonText, DfuPageButtonType primaryButtonType, DfuPageButtonType secondaryButtonType, long durationMillis, int descriptionResId, int defaultsMask )
    {
        super( index, image, darkImage, title, description, buttonText, primaryButtonType, secondaryButtonType, durationMillis, descriptionResId, defaultsMask );
    }

    @Override
    public final boolean equals( final Object other )
    {
        if ( this == other )
            return true;
        if ( other instanceof ThreeEasyStepsState == false )
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        return -255538529;
    }

    @Override
    public final String toString()
    {
        return "ThreeEasySteps";
    }
}
