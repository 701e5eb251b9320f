/*
 * Holds the title, body and button labels for the SimpleTextDialog path of
 * AppSpotSettingController. The three-argument constructor leaves the Cancel label null; whether
 * the dialog shows one or two buttons is decided by the controller's requireConfirm flag, not by
 * this label.
 */
package com.jalbebex.miriza.settings.controllers.appspot;

public class AppSpotViewParameters {

    private String mTitle;
    private String mBody;
    private String mOkButtonTitle;
    private String mCancelButtonTitle;

    public AppSpotViewParameters(String title, String body, String okButtonTitle, String cancelButtonTitle) {
        mTitle = title;
        mBody = body;
        mOkButtonTitle = okButtonTitle;
        mCancelButtonTitle = cancelButtonTitle;
    }

    /**
     * The Cancel label is not assigned here and keeps Java's default of null, which
     * createUiElements then receives as the Cancel title.
     */
    public AppSpotViewParameters(String title, String body, String okButtonTitle) {
        mTitle = title;
        mBody = body;
        mOkButtonTitle = okButtonTitle;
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
