package com.jalbebex.miriza

import app.device.flow.PrefsRepository
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each test's application, opens the app's preferences DataStore anew, as a fresh process
 * does: the delegate's instance is a static that would keep the previous test's store, on that
 * test's deleted files, with any edit still waiting for that test's main looper.
 */
class FreshPreferences : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val delegate = PrefsRepository::class.java.getDeclaredField("prefsDataStore\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }
}
