/*
 * Holds one language's localized content: its documents, headsets, apps, share links and voice
 * prompt languages, plus an errata object. MasterList keeps a list of these. Where a translated
 * entry leaves a field null, its merge step copies that field from the en_US entry. Two entries
 * are equal when their language, icon font URL, the four content objects and the voice prompt list
 * are all equal. Errata plays no part in equality or hashing.
 */
package com.jalbebex.miriza.masterlist.beans;

import com.jalbebex.miriza.masterlist.beans.lists.ApplicationDocuments;
import com.jalbebex.miriza.masterlist.beans.lists.JalbebexApps;
import com.jalbebex.miriza.masterlist.beans.lists.ShareLinks;
import com.jalbebex.miriza.masterlist.beans.lists.SupportedHeadsets;

import java.util.ArrayList;

/**
 * The fields are public and also have getters and setters. Code can therefore read or write them
 * directly, as MasterList's reflective merge does.
 */
public class SupportedLanguage
{
    public String language;

    public String iconFontUrl;

    public ApplicationDocuments appDocuments;

    public SupportedHeadsets headsets;

    public JalbebexApps jalbebexApps;

    public ShareLinks shareLinks;

    /**
     * Compared with ArrayList.equals in equals, so element order matters: the same prompt
     * languages in a different order make two entries unequal.
     */
    public ArrayList<VoicePromptLanguage> voicePromptLanguages;

    /**
     * Starts as a new Errata instead of null. A merge that copies only null fields therefore keeps
     * this object and never takes the English one, unless setErrata later stores null.
     */
    public Errata errata = new Errata();

    public String getLanguage ()
    {
        return language;
    }

    public void setLanguage (String language)
    {
        this.language = language;
    }

    public String getIconFontUrl ()
    {
        return iconFontUrl;
    }

    public void setIconFontUrl (String iconFontUrl)
    {
        this.iconFontUrl = iconFontUrl;
    }

    public ShareLinks getShareLinks ()
    {
        return shareLinks;
    }

    public void setShareLinks (ShareLinks shareLinks)
    {
        this.shareLinks = shareLinks;
    }

    public JalbebexApps getJalbebexApps ()
    {
        return jalbebexApps;
    }

    public void setJalbebexApps (JalbebexApps jalbebexApps)
    {
        this.jalbebexApps = jalbebexApps;
    }

    public SupportedHeadsets getHeadsets ()
    {
        return headsets;
    }

    public void setHeadsets (SupportedHeadsets headsets)
    {
        this.headsets = headsets;
    }

    public ApplicationDocuments getAppDocuments ()
    {
        return appDocuments;
    }

    public void setAppDocuments (ApplicationDocuments appDocuments)
    {
        this.appDocuments = appDocuments;
    }

    public ArrayList<VoicePromptLanguage> getVoicePromptLanguages() {
        return voicePromptLanguages;
    }

    public void setVoicePromptLanguages(ArrayList<VoicePromptLanguage> voicePromptLanguage) {
        this.voicePromptLanguages = voicePromptLanguage;
    }

    public Errata getErrata() { return errata; }

    public void setErrata(Errata errata) { this.errata = errata; }

    /**
     * Uses instanceof rather than a class check, so an instance of a subclass can equal a plain
     * SupportedLanguage.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SupportedLanguage))
            return false;

        SupportedLanguage that = (SupportedLanguage) obj;
        // Each check treats two nulls as equal and a null paired with a non-null as unequal.
        // Otherwise it defers to the field's own equals. The first mismatch returns false.
        if (this.appDocuments == null ? (that.appDocuments!=null) : !this.appDocuments.equals(that.appDocuments)) {
            return false;
        }
        if (this.headsets == null ? (that.headsets!=null) : !this.headsets.equals(that.headsets)) {
            return false;
        }
        if (this.iconFontUrl == null ? (that.iconFontUrl!=null) : !this.iconFontUrl.equals(that.iconFontUrl)) {
            return false;
        }
        if (this.language == null ? (that.language!=null) : !this.language.equals(that.language)) {
            return false;
        }
        if (this.jalbebexApps == null ? (that.jalbebexApps!=null) : !this.jalbebexApps.equals(that.jalbebexApps)) {
            return false;
        }
        if (this.shareLinks == null ? (that.shareLinks!=null) : !this.shareLinks.equals(that.shareLinks)) {
            return false;
        }
        if (this.voicePromptLanguages == null ? (that.voicePromptLanguages!=null) : !this.voicePromptLanguages.equals(that.voicePromptLanguages)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same seven fields that equals compares, so equal objects get equal hashes. Errata
     * is left out of both.
     */
    public int hashCode() {
        // Starts from the language hash instead of 1. If only language is set, each later step
        // multiplies by 31 and adds 0, so the result is language.hashCode() times 31^6, wrapping
        // on int overflow.
        int result = (this.language != null) ? this.language.hashCode() : 0;
        result = 31 * result + ((this.iconFontUrl != null) ? this.iconFontUrl.hashCode() : 0);
        result = 31 * result + ((this.shareLinks != null) ? this.shareLinks.hashCode() : 0);
        result = 31 * result + ((this.jalbebexApps != null) ? this.jalbebexApps.hashCode() : 0);
        result = 31 * result + ((this.headsets != null) ? this.headsets.hashCode() : 0);
        result = 31 * result + ((this.appDocuments != null) ? this.appDocuments.hashCode() : 0);
        result = 31 * result + ((this.voicePromptLanguages != null) ? this.voicePromptLanguages.hashCode() : 0);
        return result;
    }
}
