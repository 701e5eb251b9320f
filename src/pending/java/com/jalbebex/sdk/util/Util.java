package com.jalbebex.sdk.util;

import android.content.Context;

import com.jalbebex.sdk.R;

/**
 * Utility class for various helper routines
 *
 */
public class Util {
    /**
     * Returns library version number, built as $major.$minor.$build
     *
     * @param context Context to be used for resource access
     * @return Library version string
     */
    public static String getVersionNumber(Context context){
        // Resources major "1", minor "2" and build "3" give "1.2.3"; a missing string makes
        // getString throw.
        String ret = "";
        ret+=context.getResources().getString(R.string.major);
        ret+=".";
        ret+=context.getResources().getString(R.string.minor);
        ret+=".";
        ret+=context.getResources().getString(R.string.build);
        return ret;
    }

}
