package app.pages;

/**
 * A page of a paged screen: its index, light and dark image, title, description and the texts of
 * its two buttons.
 */
public abstract class PageContent
{
    public final int index;
    public final int image;
    public final int darkImage;
    public final int titleTextRes;
    public final int descriptionTextRes;
    public final int primaryButtonTextRes;
    public final int secondaryButtonTextRes;

    public PageContent( int index, int image, int darkImage, int titleTextRes, int descriptionTextRes, int primaryButtonTextRes, int secondaryButtonTextRes )
    {
        this.index = index;
        this.image = image;
        this.darkImage = darkImage;
        this.titleTextRes = titleTextRes;
        this.descriptionTextRes = descriptionTextRes;
        this.primaryButtonTextRes = primaryButtonTextRes;
        this.secondaryButtonTextRes = secondaryButtonTextRes;
    }
}
