package com.jalbebex.miriza

import android.Manifest
import android.provider.Settings
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf

/**
 * LensApp as the platform starts it: the manifest's FirebaseInitProvider runs before the
 * application's onCreate (Robolectric creates a manifest's providers only when asked), once for
 * each test's fresh application; the manifest's install-time permissions are granted and the
 * phone has its id.
 */
class LensTestApp : LensApp() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
