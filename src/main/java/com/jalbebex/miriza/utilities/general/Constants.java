package com.jalbebex.miriza.utilities.general;

import android.os.Build;

/**
 * Values shared across the views generation: the device's Android release and API level, and the
 * status bar height that SplashScreenActivity measures once its window is laid out.
 */
public class Constants {

    public static final String CURRENT_API_VERSION = Build.VERSION.RELEASE;

    public static final int CURRENT_API_VERSION_CODE = Build.VERSION.SDK_INT;

    public static int STATUS_BAR_HEIGHT;
}
