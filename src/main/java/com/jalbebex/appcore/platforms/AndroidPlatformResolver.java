/*
 * Decides from the Android release string alone whether the X event feature is usable. It answers
 * false only on releases 4.2 and 4.2.1.
 */
package com.jalbebex.appcore.platforms;

import android.os.Build;

import com.jalbebex.appcore.debug.CoreLogTag;

public class AndroidPlatformResolver {
    public static final String TAG = CoreLogTag.getGlobalTagPrefix() + AndroidPlatformResolver.class.getSimpleName();

    public static final String ANDROID_4_2 = "4.2";
	public static final String ANDROID_4_2_1 = "4.2.1";    

    public static boolean isXeventSupported() {
        
        String run = Build.VERSION.RELEASE;
        
        // The match is exact apart from case, so a release of 4.2.2 or 4.2.0 still returns true.
        return !(ANDROID_4_2.equalsIgnoreCase(run) || ANDROID_4_2_1.equalsIgnoreCase(run));
    }
}
