/*
 * Base for the firmware-update pages. The constructor forwards the shared page data to PageContent
 * and resolves each optional setting from defaultsMask into a final field, so each subclass
 * singleton has all its values fixed when it is created.
 */
package app.coroutines2;

import app.devicecontent.ColorPalette;

import app.pages.PageContent;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.viewmodel.dfu.DfuPageButtonType;

public abstract class DfuPageState extends PageContent
{
    public final DfuPageButtonType primaryButtonType;
    public final DfuPageButtonType secondaryButtonType;
    public final boolean isBackEnabled;
    public final long durationMillis;
    public final int descriptionResId;
    public final boolean isProgressVisible;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public DfuPageState( int index, int image, int darkImage, int title, int description, int buttonText, DfuPageButtonType primaryButtonType, DfuPageButtonType secondaryButtonType, long durationMillis, int descriptionResId, int defaultsMask )
    {
        // Bit 0x20 zeroes buttonText. The last argument to PageContent is R.string.retry unless
        // bit 0x80 is set, in which case it is 0.
        super( index, image, darkImage, title, description, ( defaultsMask & 0x20 ) == 0 ? buttonText : 0, ( defaultsMask & 0x80 ) != 0 ? 0 : R.string.retry );
        this.primaryButtonType = ( defaultsMask & 0x40 ) != 0 ? null : primaryButtonType;
        this.secondaryButtonType = ( defaultsMask & 0x100 ) != 0 ? null : secondaryButtonType;
        // Bits 0x200 and 0x1000 set booleans instead of replacing values: back stays enabled only
        // while 0x200 is clear, and progress shows only when 0x1000 is set.
        this.isBackEnabled = ( defaultsMask & 0x200 ) == 0;
        this.durationMillis = ( defaultsMask & 0x400 ) != 0 ? ColorPalette.pageDefault : durationMillis;
        this.descriptionResId = ( defaultsMask & 0x800 ) != 0 ? 0 : descriptionResId;
        this.isProgressVisible = ( defaultsMask & 0x1000 ) != 0;
    }
}
