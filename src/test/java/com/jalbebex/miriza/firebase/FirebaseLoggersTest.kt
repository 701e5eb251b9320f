package com.jalbebex.miriza.firebase

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.jalbebex.miriza.di.ApplicationModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's analytics and crash loggers over the Firebase that its manifest starts from the shipped
 * placeholder config; collection stays off, so nothing leaves this machine. Robolectric creates a
 * manifest's providers only when asked, so the test starts the one the platform starts first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseLoggersTest {

    @Test
    fun loggersRunOverTheFirebaseTheAppStarts() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        assertEquals("miriza-placeholder", FirebaseApp.getInstance().options.projectId)

        AnalyticsEventLogger().handleLoginEvent(AnalyticsEventLogger.LOGIN_SCREEN, true, true)

        // A debug build passes false to the logger, which keeps Crashlytics' collection off.
        val crashlytics = ApplicationModule.provideFirebaseCrashlytics()
        val logger = ApplicationModule.provideCrashlyticsEventLogger(crashlytics, true)
        logger.policyAcceptanceChanged(true)
        logger.logErrorException(IllegalStateException("not recorded"))
        logger.handleUncaughtExceptionHandlerEvent(IllegalStateException("uncaught"))
        assertFalse(crashlytics.isCrashlyticsCollectionEnabled)
    }
}
