package com.jalbebex.miriza.utilities.firmwareupdate;

import com.jalbebex.dfulib.api.model.LanguageInfo;

import java.util.List;

/**
 * Receives voice prompt language state for one headset: the spoken and available languages, the
 * current language with its image, and whether updating is allowed.
 */
public interface LanguageUpdateCallback {

    /**
     * Set the spoken and available language
     * @param spokenLanguage, the spoken language
     * @param availableLanguages
     */
    void tellSpokenAndAvailableLanguagesForHeadset(String spokenLanguage, List<LanguageInfo> availableLanguages);

    /**
     * Set the current Update button status.
     * @param enable
     */
    void setUpdateButtonStatus(boolean enable);

    /**
     * Set the current language.
     * @param languageName, the language name
     * @param languageImgResourceID, the drawable id of the language image
     */
    void setCurrentLanguage(String languageName, int languageImgResourceID);

}
