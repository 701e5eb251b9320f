/*
 * Looks up headset records in a JSON master list and persists that list, along with its freshness
 * markers, for an Android app. The list comes either from a file in the app's private files
 * directory or from a bundled asset of the same name, and the stored copy is used only when its
 * schema version is at least the bundled one's. Lookups go through the MasterList singleton for
 * the current language, and UI text can be overridden per resource name by that language's errata
 * map. HTTP freshness data (per-URL modified times, the polling time and an ETag) is kept in
 * shared preferences.
 */
package com.jalbebex.miriza.masterlist;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalbebex.appcore.general.TimeUtility;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.beans.Errata;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.SupportedLanguage;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class MasterListUtilities {

    /**
     * Name of a dedicated shared-preferences file that holds only per-URL modified timestamps, so
     * clearLastModifiedStorage can wipe them without touching the polling timestamp or ETag, which
     * live in the default preferences.
     */
    private static final String MASTER_LIST_LAST_MODIFIED_STORAGE = "com.jalbebex.miriza.last_modified_storage";

    private static final String KEY_MASTERLIST_TIMESTAMP = "masterlist_timestamp";
    /**
     * Sentinel talk time (65535); getTalkTime shows the battery percentage instead of a duration
     * when it receives this value.
     */
    private static final int INVALID_TALK_TIME = 0xFFFF;
    private static final String KEY_MASTERLIST_CHECK_TIMESTAMP = "masterlist_check_timestamp";
    private static final String KEY_MASTERLIST_ETAG = "masterlist_etag";
    public static final String MASTER_LIST_FILE_NAME = "masterlist.json";
    /**
     * JSON key whose numeric value is compared between the stored and bundled master lists to
     * decide whether the stored copy is still usable.
     */
    private static final String MASTERLIST_SCHEMA_VERSION = "masterlist_schema_version";

    /**
     * Keys of each headset's banner-image map; getDensityKey picks one of these for the screen
     * density.
     */
    private static final String BANNER_DENSITY_MDPI = "BANNER_MDPI";
    private static final String BANNER_DENSITY_HDPI = "BANNER_HDPI";
    private static final String BANNER_DENSITY_XHDPI = "BANNER_XHDPI";
    private static final String BANNER_DENSITY_XXHDPI = "BANNER_XXHDPI";

    public static final String BANNER_ENABLE_ALEXA = "ENABLE_ALEXA";

    /**
     * Resolves a connected device by its Bluetooth name. A device is rejected with
     * IllegalArgumentException when it is null, and also when its name is null, because the called
     * method rejects a null name.
     */
    public static Headset getInfoOnBluetoothDevice(final BluetoothDevice bluetoothDevice, final Context context, boolean relaunchIfNoMasterListData) {
        LogUtilities.v(MasterListUtilities.class.getSimpleName(), "Inside getInfoOnBluetoothDevice()");

        if (bluetoothDevice == null) {
            throw new IllegalArgumentException("getInfoOnBluetoothDevice() : bluetooth device parameter is null!");
        }

        return geInfoOnHeadsetByFriendlyName(bluetoothDevice.getName(), context, relaunchIfNoMasterListData);
    }

    /**
     * Returns the first headset whose friendly name equals the given name exactly
     * (case-sensitive), or null. Null is also returned when the master list or its languages are
     * unavailable; in that case the method only logs an error.
     */
    public static Headset geInfoOnHeadsetByFriendlyName(final String bluetoothDeviceRawFriendlyName, final Context context, boolean relaunchIfNoMasterListData) {
        LogUtilities.v(MasterListUtilities.class.getSimpleName(), "Inside geInfoOnHeadsetByFriendlyName()");

        if (bluetoothDeviceRawFriendlyName == null) {
            throw new IllegalArgumentException("geInfoOnDeviceByFriendlyName() : bluetoothDeviceRawFriendlyName parameter is null!");
        }

        List<Headset> headsets = getHeadsetsInfo(context, relaunchIfNoMasterListData);
        if (headsets != null) {
            // Entries without a friendly name are logged and skipped rather than failing the
            // search.
            for (Headset headset : headsets) {
                String rawNameOfHeadset = headset.getFriendlyName();
                if (rawNameOfHeadset == null) {
                    LogUtilities.e(MasterListUtilities.class.getSimpleName(), "No raw \"friendly\" name found for the hedaset: " + headset.getDisplayName());
                } else if (rawNameOfHeadset.equals(bluetoothDeviceRawFriendlyName)) {
                    return headset;
                }
            }
        } else {
            LogUtilities.e(MasterListUtilities.class.getSimpleName(), "Master list is null - restarting the app!");
        }

        return null;
    }

    /**
     * Same search as the friendly-name lookup, but matches the display name exactly and
     * case-sensitively. Unlike compareHeadsetWithTheList, "ABC" will not match "abc" here.
     */
    public static Headset geInfoOnHeadsetByDisplayName(final String headsetDisplayName, final Context context, boolean relaunchIfNoMasterListData) {
        LogUtilities.v(MasterListUtilities.class.getSimpleName(), "Inside geInfoOnHeadsetByFriendlyName()");

        if (headsetDisplayName == null) {
            throw new IllegalArgumentException("geInfoOnDeviceByFriendlyName() : bluetoothDeviceRawFriendlyName parameter is null!");
        }

        List<Headset> headsets = getHeadsetsInfo(context, relaunchIfNoMasterListData);
        if (headsets != null) {
            for (Headset headset : headsets) {
                String headsetDN = headset.getDisplayName();
                if (headsetDN == null) {
                    LogUtilities.e(MasterListUtilities.class.getSimpleName(), "No raw \"friendly\" name found for the hedaset: " + headset.getDisplayName());
                } else if (headsetDN.equals(headsetDisplayName)) {
                    return headset;
                }
            }
        } else {
            LogUtilities.e(MasterListUtilities.class.getSimpleName(), "Master list is null - restarting the app!");
        }

        return null;
    }

    /**
     * Gets the headset list for the language chosen by MasterList.getDetailsForLanguage. It
     * returns null when the singleton is null or has no languages. The relaunch flag is only
     * written to the log, so callers must handle null themselves.
     */
    public static List<Headset> getHeadsetsInfo(final Context context, boolean relaunchIfNoMasterListData) {
        LogUtilities.v(MasterListUtilities.class.getSimpleName(), "Inside getHeadsetsInfo()");
        List<Headset> headsets = null;

        if (MasterList.getInstance(context) != null) {
            List<SupportedLanguage> langs = MasterList.getInstance(context).getLanguages();
            if (langs == null || langs.isEmpty()) {
                LogUtilities.e(MasterListUtilities.class.getSimpleName(), "getHeadsetsOrRelaunch() : Could not retrieve the headsets list, it was null or empty! Relaunch? " + relaunchIfNoMasterListData);
            } else {
                headsets = MasterList.getInstance(context).getDetailsForLanguage(context).getHeadsets().getHeadsetList();
            }
        }

        return headsets;
    }

    /**
     * Swaps the given headset for the application-wide list entry whose display name matches,
     * ignoring case. It returns the argument unchanged when there is no match, when the list is
     * empty, or when the argument is null.
     */
    public static Headset compareHeadsetWithTheList(Headset headset) {
        Headset headsetFromList = headset;
        ArrayList<Headset> headsetList = ApplicationObject.getAppInstance().getHeadsetList();

        // Prefer the list entry with the same display name, if there is one
        if (headset != null && headsetList != null && !headsetList.isEmpty()) {
            for (Headset headsetFromList2 : headsetList) {
                if (headsetFromList2.getDisplayName() != null && headsetFromList2.getDisplayName().equalsIgnoreCase(headset.getDisplayName())) {
                    headsetFromList = headsetFromList2;
                    break;
                }
            }
        }

        return headsetFromList;
    }

    /**
     * Restarts only when given a FragmentActivity; any other context is ignored. CLEAR_TOP
     * together with NEW_TASK starts the package's launch activity on top of a cleared stack, and
     * the current activity is then finished.
     */
    public static void restartApp(Context context) {
        if (context instanceof FragmentActivity) {
            LogUtilities.i(MasterListUtilities.class.getSimpleName(), "Master list is null. Restart the app.");
            Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            ((FragmentActivity) context).finish();
        }
    }

    /**
     * Picks the language to display. A loose match (language code only) is remembered but the
     * search continues, and the first exact language_country match stops it. For example, with
     * device locale en_US and entries "en_GB" then "en_US,en", "en_GB" is kept first and
     * "en_US,en" replaces it and ends the loop. Returns null when nothing matches.
     */
    public static SupportedLanguage determineDisplayLanguage(ArrayList<SupportedLanguage> langList) {
        SupportedLanguage mChosenLanguage = null;
        for (SupportedLanguage curLanguage :
                langList) {
            if (localeMatchesMasterlistLang(curLanguage, false)) {
                mChosenLanguage = curLanguage;

                if (localeMatchesMasterlistLang(curLanguage, true)) {
                    break;
                }
            }
        }

        return mChosenLanguage;
    }

    /**
     * Applies the chosen language to the app's resources, but only when its code is a
     * comma-separated list and the first entry has the form language_country. For example,
     * "fr_CA,fr" gives Locale("fr", "CA"). The configuration is updated only when that locale
     * differs from the current one.
     */
    public static void updateSystemLanguage(SupportedLanguage mChosenLanguage) {
        if (mChosenLanguage != null && mChosenLanguage.getLanguage().contains(",")) {
            String[] systemLanguages = mChosenLanguage.getLanguage().split(",");
            if (systemLanguages[0].contains("_")) {
                String[] systemLanguagesSplit = systemLanguages[0].split("_");
                Locale locale = new Locale(systemLanguagesSplit[0], systemLanguagesSplit[1]);
                Configuration config = new Configuration();
                config.locale = locale;
                Locale curLocale = ApplicationObject.getAppInstance().getResources().getConfiguration().locale;

                android.util.Log.d(MasterListUtilities.class.getSimpleName() + "_system_lang", "USL, Comparing old: " + curLocale.toString().toLowerCase() + ", new: " + config.locale.toString().toLowerCase());
                if (!curLocale.equals(config.locale)) {
                    // Override the locale of the app's resources
                    ApplicationObject.getAppInstance().getResources().updateConfiguration(config, null);
                }
            }
        }
    }

    /**
     * Compares the default Locale with a master-list language string that may list several codes.
     * Both sides are lower-cased with Locale.US so matching does not depend on the device locale's
     * case rules. Matching is by substring: for device fr_CA, "fr_ca,fr" matches exactly, while
     * "fr_fr" matches only loosely, through "fr".
     */
    public static boolean localeMatchesMasterlistLang(SupportedLanguage language, boolean isExactMatch) {
        boolean isMatched = false;

        String systemLang = Locale.getDefault().getLanguage().toLowerCase(Locale.US);
        String systemCountry = Locale.getDefault().getCountry().toLowerCase(Locale.US);
        String systemFullLang = systemLang + "_" + systemCountry;
        String masterlistLang = language.getLanguage().toLowerCase(Locale.US);

        android.util.Log.d(MasterListUtilities.class.getSimpleName() + "_system_lang", "Old: " + systemFullLang + ", code: " + systemLang + " MS: " + masterlistLang + ", checkLocale: " + isExactMatch);

        if (isExactMatch) {
            // we're checking if a language and country code matches
            if (masterlistLang.contains(systemFullLang) && masterlistLang.contains(systemLang)) {
                isMatched = true;
            }
        } else {
            // we're only checking if a matching language code is found
            isMatched = masterlistLang.contains(systemFullLang) || masterlistLang.contains(systemLang);
        }

        return isMatched;
    }

    /**
     * Returns the master list from the files directory, but only when its schema version is at
     * least the bundled asset's; otherwise it returns null so the caller can fall back. A read
     * failure is printed and also yields null. Lines are joined without separators, which suits
     * JSON.
     */
    public static MasterList getStoredMasterList(Context context) {
        MasterList masterlist = null;

        if (getMasterlistSchemaVersionFromStoredMasterlist(context) >= getMasterlistSchemaVersionFromDefaultMasterlist(context)) {

            try {
                // Same path as storeMasterList and getStoredMasterListString; all three must agree
                // on this location.
                BufferedReader reader = new BufferedReader(new FileReader(new File(context.getFilesDir() + File.separator + MASTER_LIST_FILE_NAME)));
                StringBuilder text = new StringBuilder("");
                String currentLine;

                while ((currentLine = reader.readLine()) != null) {
                    text.append(currentLine);
                }

                reader.close();

                masterlist = fromString(text.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return masterlist;
    }

    /**
     * Overwrites the stored master list with the given text. The finally block closes the writer,
     * so the text is flushed even when the write throws. I/O failures are printed, not thrown, so
     * callers get no signal that the write failed.
     */
    public static void storeMasterList(Context context, String masterText) {
        try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(new File(context.getFilesDir() + File.separator + MASTER_LIST_FILE_NAME)));
            try {
                writer.write(masterText);
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Raw text of the stored master list, or null when the file cannot be read, for example before
     * the first download. A null result makes the stored schema version 0.
     */
    public static String getStoredMasterListString(Context context) {
        String masterText = null;
        try {
            BufferedReader reader = new BufferedReader(new FileReader(new File(context.getFilesDir() + File.separator + MASTER_LIST_FILE_NAME)));
            StringBuilder text = new StringBuilder("");
            String currentLine;

            while ((currentLine = reader.readLine()) != null) {
                text.append(currentLine);
            }

            reader.close();
            masterText = text.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return masterText;
    }

    /**
     * Gson maps JSON numbers to Double when reading into a plain Map, so a value such as 3 arrives
     * as 3.0; it is parsed back and truncated to int. A missing key makes get return null and the
     * toString call throws.
     */
    private static int getValueForKeyInMasterlist(String key, String masterlistFormattedText) {
        Gson gson = new Gson();
        Map<String, Object> masterlist = gson.fromJson(masterlistFormattedText, Map.class);
        return (int) Double.parseDouble(masterlist.get(key).toString());
    }

    /**
     * Defaults to 0 when no stored file exists, so a bundled version of 1 or more makes
     * getStoredMasterList ignore the stored copy.
     */
    public static int getMasterlistSchemaVersionFromStoredMasterlist(Context context) {
        int schemaVersion = 0;

        String masterListStr = getStoredMasterListString(context);
        if (masterListStr != null) {
            schemaVersion = getValueForKeyInMasterlist(MASTERLIST_SCHEMA_VERSION, masterListStr);
        }

        return schemaVersion;
    }

    /**
     * Schema version of the master list bundled in assets, used as the minimum that a stored copy
     * must reach.
     */
    public static int getMasterlistSchemaVersionFromDefaultMasterlist(Context context) {
        String masterlistFromDisk = null;
        try {
            masterlistFromDisk = loadDefaultMasterListAsString(context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return getValueForKeyInMasterlist(MASTERLIST_SCHEMA_VERSION, masterlistFromDisk);
    }

    /**
     * JSON keys use snake_case (for example banner_image_urls) and are mapped onto camelCase bean
     * fields. Pretty printing only affects output and has no effect on parsing.
     */
    private static MasterList fromString(String masterText) {
        Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
        return gson.fromJson(masterText, MasterList.class);
    }

    /**
     * The headset's own banner map wins; only when it is empty does the lookup turn to the stored
     * master list, matching by friendly name. For example, on a 320 dpi screen the BANNER_XHDPI
     * entry is returned. The result is null when no map has that density key or no stored entry
     * matches.
     */
    public static String getHeadsetImageURL(Context context, Headset headset) {
        String imageURL = null;
        String densityKey = getDensityKey(context);

        if (headset.getBannerImageUrls() != null && headset.getBannerImageUrls().size() > 0) {
            imageURL = headset.getBannerImageUrls().get(densityKey);
        } else {
            MasterList masterList = getStoredMasterList(context);
            if (masterList != null) {
                List<Headset> headsets = masterList.getDetailsForLanguage(context).getHeadsets().getHeadsetList();

                for (Headset curHeadsetFromList : headsets) {
                    if (curHeadsetFromList.getFriendlyName() != null && curHeadsetFromList.getFriendlyName().equals((headset.getFriendlyName()))
                            && curHeadsetFromList.getBannerImageUrls() != null && curHeadsetFromList.getBannerImageUrls().size() > 0) {
                        imageURL = curHeadsetFromList.getBannerImageUrls().get(densityKey);
                        break;
                    }
                }
            }
        }
        return imageURL;
    }

    /**
     * Parses the bundled asset with the same Gson settings as fromString. It returns null when the
     * asset cannot be read.
     */
    public static MasterList getDefaultMasterList(Context context) {
        MasterList masterList = null;
        try {
            String masterText = loadDefaultMasterListAsString(context);

            Gson gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create();

            masterList = gson.fromJson(masterText, MasterList.class);


        } catch (IOException e) {
            e.printStackTrace();
        }

        return masterList;
    }

    /**
     * Opens the asset named like the stored file and always closes the stream, even when reading
     * fails.
     */
    public static String loadDefaultMasterListAsString(Context context)throws IOException {
        Resources resources = context.getResources();
        InputStream is = resources.getAssets().open(MASTER_LIST_FILE_NAME);
        String masterList;
        try {
            masterList = loadMasterListAsString(is);
        } finally {
            is.close();
        }
        return masterList;
    }


    /**
     * Line breaks are dropped while reading. The stream is left open, so closing it is the
     * caller's job.
     */
    public static String loadMasterListAsString(InputStream is) throws IOException {

        BufferedReader in = new BufferedReader(new InputStreamReader(is));

        StringBuilder masterList = new StringBuilder();
        String line;
        while ((line = in.readLine()) != null) {
            masterList.append(line);
        }

        return masterList.toString();
    }


    /**
     * Text for a string resource, taken from the current language's errata when that map has the
     * resource's entry name (for example "app_name") as a key, and otherwise from the app
     * resources. It needs the MasterList singleton and its language details to exist.
     */
    public static String getString(int resourceId) {
        Context context = ApplicationObject.getAppInstance();
        Errata errata = MasterList.getInstance(context).getDetailsForLanguage(context).getErrata();
        if (errata != null && !errata.isEmpty()) {
            String name = context.getResources().getResourceEntryName(resourceId);
            if (errata.containsKey(name)) {
                return errata.get(name);
            }
        }

        return context.getResources().getString(resourceId);
    }


    /**
     * Array version of getString. Each element is overridden separately by its entry name.
     * Elements that are not references to string resources (getResourceId returns -1) become empty
     * strings. Without errata, the plain resource array is returned.
     */
    public static String[] getStringArray(int resourceId) {
        Context context = ApplicationObject.getAppInstance();
        Errata errata = MasterList.getInstance(context).getDetailsForLanguage(context).getErrata();
        if (errata != null && !errata.isEmpty()) {
            TypedArray array = context.getResources().obtainTypedArray(resourceId);
            String[] strArray = new String[array.length()];
            for (int i=0; i< array.length(); i++) {
                int strId = array.getResourceId(i, -1);
                if (strId != -1) {
                    String name = context.getResources().getResourceEntryName(strId);
                    if (errata.containsKey(name)) {
                        strArray[i] = errata.get(name);
                    } else {
                        strArray[i] = array.getString(i);
                    }
                } else {
                    strArray[i] = "";
                }
            }
            // TypedArray instances are pooled and must be recycled once read.
            array.recycle();
            return strArray;
        }

        return context.getResources().getStringArray(resourceId);
    }


    /**
     * Reads the whole gzip stream into memory and returns a reader over the decompressed bytes in
     * the platform charset. A bad gzip header throws from the constructor. If decompression fails
     * after that, the error is printed and null is returned. Closing the gzip stream also closes
     * the stream that was passed in.
     */
    public static InputStreamReader uncompress(InputStream in) throws IOException {
        GZIPInputStream zis = null;

        InputStreamReader reader = null;

        zis = new GZIPInputStream(new BufferedInputStream(in));

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = zis.read(buffer)) != -1) {
                baos.write(buffer, 0, count);
            }

            byte[] converted = baos.toByteArray();
            ByteArrayInputStream bais = new ByteArrayInputStream(converted);

            reader = new InputStreamReader(bais);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                zis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return reader;
    }

    /**
     * Get a string, which represent the key of the Banners map in the headset object, based on the
     * density of the current device.
     */
    public static String getDensityKey(Context context) {
        String densityKey;
        // Only the exact density constants are mapped. Other values, such as 400 or 560 dpi, fall
        // to the HDPI default.
        int density = context.getResources().getDisplayMetrics().densityDpi;

        switch (density) {
            // No XXXHDPI banner key exists, so the XXHDPI image is used for these screens.
            case DisplayMetrics.DENSITY_XXXHIGH:
                densityKey = BANNER_DENSITY_XXHDPI;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                densityKey = BANNER_DENSITY_XXHDPI;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                densityKey = BANNER_DENSITY_XHDPI;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                densityKey = BANNER_DENSITY_HDPI;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                densityKey = BANNER_DENSITY_MDPI;
                break;
            // Low-density screens reuse the MDPI banner.
            case DisplayMetrics.DENSITY_LOW:
                densityKey = BANNER_DENSITY_MDPI;
                break;
            default:
                densityKey = BANNER_DENSITY_HDPI;
        }

        return densityKey;
    }

    /**
     * Keyed per URL, for example "masterlist_timestamp_" followed by the URL, so each source keeps
     * its own modified time.
     */
    public static void storeMasterListModified(Context context, long value, String url) {
        SharedPreferences preferences = context.getSharedPreferences(MASTER_LIST_LAST_MODIFIED_STORAGE, Context.MODE_PRIVATE);
        preferences.edit().putLong(KEY_MASTERLIST_TIMESTAMP + "_" + url, value).apply();
    }

    /**
     * Returns 0 when nothing was stored for this URL.
     */
    public static long getMasterListModified(Context context, String url) {
        SharedPreferences preferences = context.getSharedPreferences(MASTER_LIST_LAST_MODIFIED_STORAGE, Context.MODE_PRIVATE);
        long timeStamp = preferences.getLong(KEY_MASTERLIST_TIMESTAMP + "_" + url, 0);
        return timeStamp;
    }

    /**
     * Removes every per-URL modified timestamp. The polling timestamp and ETag are kept in the
     * default preferences and are not affected.
     */
    public static void clearLastModifiedStorage(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(MASTER_LIST_LAST_MODIFIED_STORAGE, Context.MODE_PRIVATE);
        mPrefs.edit().clear().apply();
    }

    /**
     * Time of the last check for master-list updates, stored in the default shared preferences.
     */
    public static void storeMasterListPollingTimestamp(Context context, long timestamp) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putLong(KEY_MASTERLIST_CHECK_TIMESTAMP, timestamp).apply();
    }

    /**
     * Returns 0 when no check time has been stored yet.
     */
    public static long getMasterListPollingTimestamp(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        long timeStamp = preferences.getLong(KEY_MASTERLIST_CHECK_TIMESTAMP, 0);
        return timeStamp;
    }

    /**
     * The ETag is stored in the default preferences alongside the polling timestamp.
     */
    public static void storeMasterlistEtag(Context context, String etag) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putString(KEY_MASTERLIST_ETAG, etag).apply();
    }

    public static String getMasterlistEtag(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String etag = preferences.getString(KEY_MASTERLIST_ETAG, "");
        return etag;
    }

    /**
     * Decides from the first headset whose friendly name matches: it is a music headset when its
     * capabilities include HAS_LISTEN_TIME. It returns false for a null name or when nothing
     * matches.
     */
    public static boolean isMusicHeadset(final Context context, String friendlyName) {
        boolean ret = false;

        ArrayList<Headset> headsetList = MasterList.getInstance(context).getDetailsForLanguage(context).getHeadsets().getHeadsetList();

        for(int i=0; i<headsetList.size(); i++) {
            Headset headset = headsetList.get(i);

            if (friendlyName != null && friendlyName.equals(headset.getFriendlyName())) {
                ret = headset.getCapabilities().contains(Headset.Capabilities.HAS_LISTEN_TIME);
                break;
            }
        }

        return ret;
    }

    /**
     * Formats a remaining-time label. The utility result is read as hours at index 0 and minutes
     * at index 1. The sentinel value shows the battery percentage instead. Zero hours uses a
     * minutes-only format, and the music flag picks listen-time wording over talk-time wording.
     * All formats come through getString, so errata overrides apply.
     */
    public static String getTalkTime(int talkTime, boolean isMusic, int batteryLevelPercentage) {
        int[] timeInHourMin = TimeUtility.formatMinutesToHrsMinStringWithHrsMinLabels(talkTime);
        int hours = timeInHourMin[0];
        int mins = timeInHourMin[1];
        String talkTimeText = talkTime != INVALID_TALK_TIME? ((hours == 0)? (isMusic? String.format(MasterListUtilities.getString(R.string.screen_1_x_home_FormatListenTimeMin), mins)
                : String.format(MasterListUtilities.getString(R.string.screen_1_x_home_FormatTalkTimeMin), mins))
                : (isMusic? String.format(MasterListUtilities.getString(R.string.screen_1_x_home_FormatListenTime), hours, mins)
                : String.format(MasterListUtilities.getString(R.string.screen_1_x_home_FormatTalkTime), hours, mins)))
                : String.format(MasterListUtilities.getString(R.string.screen_1_x_home_BatteryLevel), batteryLevelPercentage);
        return  talkTimeText;
    }


}
