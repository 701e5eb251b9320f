package com.jalbebex.miriza

import android.Manifest
import android.provider.Settings
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * LensApp as the platform starts it: the manifest's FirebaseInitProvider and InitializationProvider
 * run before the application's onCreate (Robolectric creates a manifest's providers only when asked),
 * once for each test's fresh application; the manifest's install-time permissions are granted and the
 * phone has its id. The top bars' animated icon is read ahead: the app reads it on a thread of its own, and
 * a touch whose press and release the icon's arrival fell between was lost (the drawn icon replaces the
 * empty one, which had the press).
 */
class LensTestApp : LensApp() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(this)
        // androidx.startup's and the process lifecycle's singletons outlive a test's application: each test starts them afresh.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        ProcessLifecycleOwner::class.java.declaredFields.filter { it.name == "startedCounter" || it.name == "resumedCounter" }
            .forEach { it.isAccessible = true; it.setInt(ProcessLifecycleOwner.get(), 0) }
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        super.onCreate()
        listOf(R.raw.menu_to_back_light, R.raw.menu_to_back_dark).forEach { LottieCompositionFactory.fromRawResSync(this, it) }
    }
}
