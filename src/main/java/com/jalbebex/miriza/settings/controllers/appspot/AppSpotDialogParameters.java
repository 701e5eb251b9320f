/*
 * Carries the text and picture for an AppSpot confirmation dialog: a title, a body, an image given
 * as an int or a URL, and the OK and Cancel button labels. The shorter constructors all delegate
 * to the full one and fill what they omit with 0 for the image and null for the URL or Cancel
 * label. AppSpotSettingController's dialog overload reads these values and switches behaviour on
 * whether the Cancel label is null.
 */
package com.jalbebex.miriza.settings.controllers.appspot;

public class AppSpotDialogParameters {

    private String mTitle;
    private String mBody;
    /**
     * Stays 0 unless the full constructor or setImage supplies another value.
     */
    private int mImage;
    /**
     * Has no setter, so it can only be set through a constructor.
     */
    private String mImageUrl;
    private String mOkButtonTitle;
    private String mCancelButtonTitle;

    public AppSpotDialogParameters(String title, String body, int image, String imageUrl, String okButtonTitle, String cancelButtonTitle) {
        mTitle = title;
        mBody = body;
        mImage = image;
        mImageUrl = imageUrl;
        mOkButtonTitle = okButtonTitle;
        mCancelButtonTitle = cancelButtonTitle;
    }

    public AppSpotDialogParameters(String title,
                                   String body, String imageUrl, String okButtonTitle, String cancelButtonTitle) {
        this(title, body, 0, imageUrl, okButtonTitle, cancelButtonTitle);
    }

    public AppSpotDialogParameters(String title, String body, String okButtonTitle, String cancelButtonTitle) {
        this(title, body, 0, null, okButtonTitle, cancelButtonTitle);
    }

    /**
     * Leaves the Cancel label null, so the controller's dialog overload writes the setting
     * immediately instead of waiting for a confirmation.
     */
    public AppSpotDialogParameters(String title, String body, String okButtonTitle) {
        this(title, body, 0, null, okButtonTitle, null);
    }


    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setImage(int image){
        mImage = image;
    }

    public int getImage() {
        return mImage;
    }


    public String getImageUrl() {
        return mImageUrl;
    }


    public String getOkButtonTitle() {
        return mOkButtonTitle;
    }

    public void setOkButtonTitle(String okButtonTitle) {
        mOkButtonTitle = okButtonTitle;
    }

    public String getCancelButtonTitle() {
        return mCancelButtonTitle;
    }

    public void setCancelButtonTitle(String cancelButtonTitle) {
        mCancelButtonTitle = cancelButtonTitle;
    }
}
