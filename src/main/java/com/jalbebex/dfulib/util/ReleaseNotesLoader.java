/*
 * Fetches the release notes for a headset firmware version on its own thread, preferring a copy
 * cached in the default SharedPreferences. The cache key joins a fixed prefix, the computed notes
 * URL and the locale, so notes are kept per product, firmware version and language. On a cache
 * miss the notes are requested with the locale as Accept-Language and parsed from JSON with Gson.
 * They are then handed to the callback and cached only if parsing succeeded. The callback receives
 * null when reading or parsing fails.
 */
package com.jalbebex.dfulib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.jalbebex.dfulib.model.HeadsetVersion;
import com.jalbebex.dfulib.model.ReleaseNotes;
import com.jalbebex.pdp.service.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class ReleaseNotesLoader extends Thread {

    private final static String RELEASE_NOTES = "release_notes";
    private static final String TAG = ReleaseNotesLoader.class.getSimpleName();

    private DownloadReleaseNotesCallback mCallback;
    private HeadsetVersion mHeadsetVersion;
    private ReleaseNotes mReleaseNotes;
    private String mReleaseNotesUrl;
    private String mReleaseNotesString;
    private String mLocale;
    private Context mContext;

    public ReleaseNotesLoader(String releaseNotesUrl, DownloadReleaseNotesCallback callback, HeadsetVersion headsetVersion,
                              String locale, Context context) {
        this.mReleaseNotesUrl = releaseNotesUrl;
        this.mCallback = callback;
        this.mHeadsetVersion = headsetVersion;
        this.mLocale = locale;
        this.mContext = context;
    }

    @Override
    public void run() {
        super.run();

        // getJsonUrl() is computed here and again in storeReleaseNotes(), and both calls must give
        // the same value for a cached copy to be found.
        mReleaseNotesString = getStoredReleaseNotes();

        if (mReleaseNotesString != null) {
            // A cached string that no longer parses gives the callback null and does not fall back
            // to a download.
            mReleaseNotes = convertJson(mReleaseNotesString);
            mCallback.onReleaseNotesDownloadComplete(mReleaseNotes);
        } else {
            downloadReleaseNotes();
        }
    }

    private void downloadReleaseNotes() {
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            String jsonUrl = getJsonUrl();
            URL url = new URL(jsonUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Accept-Language", mLocale);
            conn.connect();
            in = new BufferedInputStream(conn.getInputStream());
            mReleaseNotesString = loadReleaseNotesAsString(in);
            mReleaseNotes = convertJson(mReleaseNotesString);
            // The callback fires before the notes are cached. A malformed body reaches it as null
            // and is not stored, so the next run downloads again.
            mCallback.onReleaseNotesDownloadComplete(mReleaseNotes);
            if (mReleaseNotes != null)
                storeReleaseNotes();

        } catch (IOException e) {
            // Covers a malformed URL, including the empty one built when the template is null, and
            // any failure while connecting or reading; the callback then gets null.
            e.printStackTrace();
            mCallback.onReleaseNotesDownloadComplete(null);
        } finally {
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (conn != null)
                conn.disconnect();
        }
    }

    private String getJsonUrl() {
        String jsonUrl = null;

        // Without a cloud firmware version the URL stays null, and the cache key then contains the
        // text "null" in its place.
        if(mHeadsetVersion.getCloudFirmwareVersion() != null) {
            String fwVersion = String.valueOf(ParsingUtils.parseFirmwareVersion(mHeadsetVersion.getCloudFirmwareVersion()));
            String pid = Integer.toHexString(mHeadsetVersion.getPid());

            if (mReleaseNotesUrl == null) {
                jsonUrl = "";
            } else {
                // The template receives the product ID in lowercase hex and the firmware version
                // as a decimal string. For example, pid 74 and "0x120" fill "notes_%s_%s" as
                // "notes_4a_120".
                jsonUrl = String.format(mReleaseNotesUrl, pid, fwVersion);
            }
        }
        return jsonUrl;
    }

    private static String loadReleaseNotesAsString(InputStream inputStream)
            throws IOException {
        BufferedReader streamReader = new BufferedReader(new InputStreamReader(
                inputStream));
        StringBuilder releaseNotesStrBuilder = new StringBuilder();
        String inputStr;
        // Lines are appended without their line breaks, so the result is the whole body on one
        // line.
        while ((inputStr = streamReader.readLine()) != null)
            releaseNotesStrBuilder.append(inputStr);

        return releaseNotesStrBuilder.toString();
    }

    private ReleaseNotes convertJson(String releaseNotesString) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        ReleaseNotes releaseNotes = null;
        try {
            releaseNotes = gson.fromJson(releaseNotesString, ReleaseNotes.class);
        } catch (JsonSyntaxException e) {
            Log.d(TAG, "Json format exception");
            e.printStackTrace();
        }
        return releaseNotes;
    }

    private void storeReleaseNotes() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // commit() writes synchronously on this thread, and the key must match the one
        // getStoredReleaseNotes() reads.
        pref.edit().putString(RELEASE_NOTES + getJsonUrl() + mLocale, mReleaseNotesString).commit();
    }

    private String getStoredReleaseNotes() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Returns null when nothing is stored under the key, which makes run() download the notes.
        return pref.getString(RELEASE_NOTES + getJsonUrl() + mLocale, null);
    }

    public interface DownloadReleaseNotesCallback {
        void onReleaseNotesDownloadComplete(ReleaseNotes releaseNotes);
    }
}
