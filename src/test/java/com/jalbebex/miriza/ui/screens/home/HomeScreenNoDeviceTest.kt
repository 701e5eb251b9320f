/*
 * Renders HomeScreenNoDevice in the light theme inside a launched ComponentActivity, with a
 * callback that appends each reported HomeScreenDeviceOption to a list. The test checks that the
 * no-devices description is shown and taps the supported-devices and phone-settings entries. It
 * then requires exactly those two options, in tap order.
 */
package com.jalbebex.miriza.ui.screens.home

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.home.pageritem.HomeScreenNoDevice
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Home without a headset: its page offers the supported devices and the phone's settings, and
 * reports the option the user taps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenNoDeviceTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun noDevicePageReportsSupportedDevicesAndPhoneSettings() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Registers ComponentActivity with the shadow package manager so ActivityScenario can
        // resolve and launch it.
        shadowOf(context.packageManager)
            .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        val picked = mutableListOf<HomeScreenDeviceOption>()
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent {
                LensAndroidTheme(darkTheme = false) {
                    HomeScreenNoDevice { option -> picked += option }
                }
            }
        }

        compose.onNodeWithText(context.getString(R.string.no_devices_connected_description)).assertExists()
        // Each entry is scrolled into view before its click, so a page taller than the test window
        // still receives both taps.
        compose.onNodeWithText(context.getString(R.string.supported_devices)).performScrollTo().performClick()
        compose.onNodeWithText(context.getString(R.string.phone_settings)).performScrollTo().performClick()

        // Comparing the whole list also rules out extra or repeated callbacks per tap.
        assertEquals(
            listOf(HomeScreenDeviceOption.SUPPORTED_DEVICES_HOME, HomeScreenDeviceOption.PHONE_SETTINGS),
            picked
        )
    }
}
