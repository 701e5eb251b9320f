/*
 * Keeps a static, process-wide list of voice prompt language names taken from the master list, a
 * current language saved in the default shared preferences, and a next language held only in
 * memory. init should run before getCurrentLanguage when no language is saved yet, because the
 * fallback reads the first list entry. The two callback methods have empty bodies.
 */
package com.jalbebex.miriza.utilities.firmwareupdate;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalbebex.dfulib.api.callback.LanguageListCallBack;
import com.jalbebex.dfulib.api.model.LanguageInfo;
import com.jalbebex.miriza.masterlist.beans.VoicePromptLanguage;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;

import java.util.ArrayList;
import java.util.List;

public class LanguageUpdateFactory implements LanguageListCallBack {

    private static ArrayList<String> languages = new ArrayList<String>();
    private static String LANGUAGE_KEY = "language";
    private static String nextLanguage;

    public static void init(Context context) {

        // Clears first, so calling init again replaces the entries instead of appending
        // duplicates.
        languages.clear();

        for (VoicePromptLanguage vpl : MasterList.getInstance(context).getDetailsForLanguage(context).getVoicePromptLanguages()) {
            languages.add(vpl.getPromptLanguage());
        }
    }


    public static void setLanguages(ArrayList<String> lang) {
        // Keeps the caller's list object itself, so a later init clears and refills that same
        // object.
        languages = lang;
    }

    public static ArrayList<String> getLanguages() {
        return languages;
    }

    public static void setCurrentLanguage(Context context, String language) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously and blocks until the preference is stored.
        sp.edit().putString(LANGUAGE_KEY, language).commit();
    }

    public static String getCurrentLanguage(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Checks the preference first, so the list must be non-empty only when no language is
        // stored yet.
        String storedLanguage = sp.getString(LANGUAGE_KEY, null);
        if (storedLanguage != null) {
            return storedLanguage;
        }
        // With an empty list this throws IndexOutOfBoundsException.
        String newLanguage = languages.get(0);
        if (sp.getString(LANGUAGE_KEY, null) == null) {
            sp.edit().putString(LANGUAGE_KEY, newLanguage).commit();
        }
        // With nothing saved and a list of [A, B], A is saved and then returned.
        return sp.getString(LANGUAGE_KEY, newLanguage);
    }

    public static String getNextLanguage() {
        return nextLanguage;
    }

    /**
     * Not persisted, so the value is lost when the process ends.
     */
    public static void setNextLanguage(String nextLanguage) {
        LanguageUpdateFactory.nextLanguage = nextLanguage;
    }

    @Override
    public void onResponse(List<LanguageInfo> languageInfoList) {

    }

    @Override
    public void onResponseError(String s) {

    }
}
