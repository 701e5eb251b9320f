/*
 * Keeps per-headset details in the default shared preferences. Each key is a field prefix, an
 * underscore and the Bluetooth address, so the same getter serves any number of headsets, while
 * the last-connected name and address are single global keys. Strings are stored as given, except
 * the tattoo serial and tattoo build code, which are hex-decoded before storing, and the PID,
 * which is kept as an int and read back as four hex digits. Missing values read as null, except
 * the tattoo serial, tattoo build code and Nornelin version, which read as "".
 */
package com.jalbebex.miriza.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class HeadsetPreferences {

    /**
     * The keys are package-private, so other classes in this package can address the same entries
     * directly.
     */
    static final String LAST_CONNECTED_HS = "last_connected_hs";
    static final String LAST_CONNECTED_HS_address = "last_connected_hs_addr";
    static final String STORED_PID = "stored_pid";
    static final String STORED_SERIAL = "stored_serial";
    static final String STORED_FIRMWARE = "stored_firmware";
    static final String STORED_TATTOO_BUILD_CODE = "tattoo_build_code";
    static final String STORED_TATTOO_SERIAL = "stored_tattoo_serial";
    static final String STORED_LANG = "stored_lang";
    static final String STORED_CSR = "stored_csr";
    static final String STORED_SETID="stored_setid";
    static final String STORED_NORNELIN_VERSION="nornelin_version";

    public static void storeLastConnectedHeadset(Context context, String firendlyName,
            String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Each value gets its own edit and synchronous commit, so the name is written before the
        // address.
        sp.edit().putString(LAST_CONNECTED_HS, firendlyName).commit();
        sp.edit().putString(LAST_CONNECTED_HS_address, btAddress).commit();
    }

    public static String getLastConnectedHeadset(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(LAST_CONNECTED_HS, null);
    }

    /**
     * Set together with the name by storeLastConnectedHeadset, and null until that method has run
     * once.
     */
    public static String getLastConnectedBlAddress(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(LAST_CONNECTED_HS_address, null);
    }

    public static void storeFirmwareVersion(Context context, String firmwareVersion,
            String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A null btAddress still forms a key ending in "_null", because string concatenation turns
        // null into "null"; the same holds for every per-address key here.
        sp.edit().putString(STORED_FIRMWARE + "_" + btAddress, firmwareVersion).commit();
    }

    public static String getStoredFirmwareVersion(Context context, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(STORED_FIRMWARE + "_" + btAddress, null);
    }

    public static void storeSetIDVersion(Context context, String setIDVersion,
            String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(STORED_SETID + "_" + btAddress, setIDVersion).commit();
    }

    public static String getStoredSetIDVersion(Context context, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(STORED_SETID + "_" + btAddress, null);
    }

    public static void storeSerialNumber(Context context, String serialNumber, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(STORED_SERIAL + "_" + btAddress, serialNumber).commit();
    }

    public static String getStoredSerialNumber(Context context, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(STORED_SERIAL + "_" + btAddress, null);
    }

    public static String getStoredTattooSerial(Context context, String btAddress){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns "" rather than null when nothing is stored, as do the build-code and Nornelin
        // getters.
        return sp.getString(STORED_TATTOO_SERIAL + "_" + btAddress, "");
    }

    public static void storeTattooSerial(Context context, String tattooSerial, String btAddress) {
        String convertedString = tattooSerial;
        // Null and empty input skip decoding and are stored as given, and putString with null
        // removes the key, so the getter then returns "". Otherwise the input is decoded, so
        // "4142" is stored as "AB".
        if (null != tattooSerial && !tattooSerial.isEmpty())
            convertedString = convertStringFromAsciiToHex(tattooSerial);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(STORED_TATTOO_SERIAL + "_" + btAddress, convertedString).commit();
    }

    public static void storePID(Context context, Integer PID, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The Integer is unboxed for putInt, so a null PID throws NullPointerException.
        sp.edit().putInt(STORED_PID + "_" + btAddress, PID).commit();
    }

    public static String getStoredPID(Context context, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        Integer pid = sp.getInt(STORED_PID + "_" + btAddress, -1);
        // -1 marks a missing value and yields null, so a stored -1 also reads as missing. Any
        // other value keeps only its low 16 bits as four uppercase hex digits: 4660 becomes "1234"
        // and 65536 becomes "0000".
        return (pid.intValue() != -1 ? String.format("%04X", pid.intValue() & 0xffff) : null);
    }


    public static void storeTattooBuildCode(Context context, String buildCode, String btAddress) {
        String convertedString = buildCode;
        if (null != buildCode && !buildCode.isEmpty())
            convertedString = convertStringFromAsciiToHex(buildCode);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(STORED_TATTOO_BUILD_CODE + "_" + btAddress, convertedString).commit();
    }

    public static String getStoredTattooBuildCode(Context context, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns the decoded characters that storeTattooBuildCode wrote, not the hex text it was
        // given.
        return sp.getString(STORED_TATTOO_BUILD_CODE + "_" + btAddress, "");
    }


    public static void storeLangVersion(Context context, String langVersion, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(STORED_LANG + "_" + btAddress, langVersion).commit();
    }

    public static String getStoredLangVersion(Context context, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(STORED_LANG + "_" + btAddress, null);
    }

    public static void storeCsrVersion(Context context, String csrVersion, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(STORED_CSR + "_" + btAddress, csrVersion).commit();
    }

    public static String getStoredCsrVersion(Context context, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(STORED_CSR + "_" + btAddress, null);
    }

    public static void storeNornelinVersionNumber(Context context, String nornelinVerselioN, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(STORED_NORNELIN_VERSION + "_" + btAddress, nornelinVerselioN).commit();
    }

    public static String getStoredNornelinVersion(Context context, String btAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(STORED_NORNELIN_VERSION + "_" + btAddress, "");
    }

    // Decodes a string of two-digit hex codes into the characters they represent
    private static String convertStringFromAsciiToHex(String hexString){
        StringBuffer output = new StringBuffer();
        // Each step takes two characters and parses them in base 16 into one char, so "4869"
        // becomes "Hi". An odd length makes the last substring run past the end and throw
        // StringIndexOutOfBoundsException, and a non-hex pair throws NumberFormatException.
        for(int i=0; i< hexString.length(); i += 2){
            String str = hexString.substring(i, i+2);
            output.append((char) Integer.parseInt(str, 16));
        }
        return output.toString();
    }

}
