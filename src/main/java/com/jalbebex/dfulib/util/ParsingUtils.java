/*
 * Parses version, checksum and set-ID strings into numbers, and compares set IDs segment by
 * segment. The three parse methods catch their failures and return 0, so a caller cannot tell a
 * bad string from a real zero. extractSetID lets a NumberFormatException from a non-numeric part
 * escape.
 */
package com.jalbebex.dfulib.util;

import android.util.Log;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ParsingUtils {

    public static final String TAG = ParsingUtils.class.getSimpleName();

    /**
     * Strips a "0x" prefix but parses the rest as decimal, so "0x123" gives 123. Any failure,
     * including null input, is caught and yields 0.
     */
    public static Integer parseFirmwareVersion(final String fwStr) {
        int ret = 0;
        try {
            ret = Integer.parseInt(fwStr.contains("0x") ? fwStr.substring(2, fwStr.length()) : fwStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static int partitionVersionFromString(String versionStr) {
        int ret = 0;
        try {
            int dotIndex = versionStr.indexOf('.');
            // Joins the two parts and reads them as hex, padding a one-digit low part first. For
            // example, "1.5" becomes "105" = 261 and "2.10" becomes "210" = 528. A leading dot
            // takes the else branch and fails to 0.
            if (dotIndex > 0) {
                String highPart = versionStr.substring(0, dotIndex);
                String lowPart = versionStr.substring(dotIndex + 1, versionStr.length());

                if (lowPart.length() == 1) {
                    lowPart = "0" + lowPart;
                }
                ret = Integer.parseInt(highPart + lowPart, 16);
            } else {
                if (versionStr.contains("0x")) {
                    ret = Integer.parseInt(versionStr.substring(2, versionStr.length()), 16);
                } else {
                    ret = Integer.parseInt(versionStr, 16);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static long parseHexString(String crcStr) {
        long ret = 0;
        try {
            // For example, "0x1A2B" is read as hex and gives 6699; text that is not hex, or null,
            // yields 0.
            ret = Long.parseLong(crcStr.contains("0x") ? crcStr.substring(2, crcStr.length()) : crcStr, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static int compareSetIDs(String firstSetID, String secondSetID) {
        String[] first = firstSetID.split("\\.");
        String[] second = secondSetID.split("\\.");
        for (int i = 0; i < Math.min(first.length, second.length); i++) {
            String a = first[i];
            String b = second[i];
            int result;
            // Segments made only of digits are compared as numbers without being parsed, so they
            // cannot overflow. Leading zeros are stripped, the longer segment is larger, and
            // segments of equal length compare character by character, so "010" ranks above "9".
            if (a.matches("\\d+") && b.matches("\\d+")) {
                a = a.replaceFirst("^0+(?=\\d)", "");
                b = b.replaceFirst("^0+(?=\\d)", "");
                result = a.length() != b.length() ? Integer.compare(a.length(), b.length()) : a.compareTo(b);
            } else {
                result = a.compareTo(b);
            }
            if (result != 0) {
                return result;
            }
        }
        // When all shared segments are equal, the ID with more segments sorts later, so "1.2"
        // comes before "1.2.0".
        return Integer.compare(first.length, second.length);
    }

    public static List<Integer> extractSetID(String setID) {
        List<Integer> setIdConverted = new LinkedList<Integer>();
        Log.d(TAG, "Splitting setID");
        String[] data = setID.split("\\.");
        Log.d(TAG, "Data split, size: " + data.length);
        // Needs at least four parts, and any parts after the fourth are ignored. Otherwise the
        // empty LinkedList is returned, while success returns a fixed-size list from
        // Arrays.asList.
        if (setID.contains(".") && data.length >= 4) {
            int major = Integer.parseInt(data[0]);
            int minor = Integer.parseInt(data[1]);
            int build = Integer.parseInt(data[2]);
            int revision = Integer.parseInt(data[3]);
            setIdConverted = Arrays.asList(major, minor, build, revision);
        }
        return setIdConverted;
    }
}
