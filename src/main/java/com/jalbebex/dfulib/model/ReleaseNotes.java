/*
 * Read-only holder of release-note text: name, locale, short, medium and long descriptions, URL,
 * features, version and version attributes. Only getters are declared; nothing in this class
 * assigns the fields.
 */
package com.jalbebex.dfulib.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ReleaseNotes {

    private String name;
    private String langLocale;
    private String description;
    private String mediumDescription;
    private String releaseNotesUrl;
    private List<String> descriptiveFeatures;
    private String version;
    private String longDescription;
    private List<String> versionAttributes;

    public String getName() {return  name;}

    public String getLangLocale() {
        return langLocale;
    }

    public String getDescription() {
        return description;
    }

    public String getMediumDescription() {
        return mediumDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getReleaseNotesUrl() {
        return releaseNotesUrl;
    }

    public List<String> getDescriptiveFeatures(){return descriptiveFeatures;}

    public String getVersion(){return version;}

    @NonNull
    public List<String> getVersionAttributes() {
        // Never returns null: an unset list yields a fresh empty list on each call, so items added
        // to that list are not kept.
        return versionAttributes != null?versionAttributes:new ArrayList<>();
    }
}
