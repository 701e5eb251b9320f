/*
 * Joins the major, minor and build number string resources with dots, so resources 1, 2 and 30
 * give "1.2.30".
 */
package com.jalbebex.highlevelsdk.util;

import android.content.Context;

import com.jalbebex.pdp.R;

public class Util {
    public static String getVersionNumber(Context context) {
        String ret = "";

        ret += context.getResources().getString(R.string.major);
        ret += ".";
        ret += context.getResources().getString(R.string.minor);
        ret += ".";
        ret += context.getResources().getString(R.string.build_number);
        return ret;

    }
}
