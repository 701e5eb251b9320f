/*
 * Builds a SettingsTranslator from real dependencies under Robolectric and checks that four device
 * categories read their English titles from the shipped translations.
 */
package app.settings2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.support.LocaleTags
import app.util.AssetReader
import com.jalbebex.miriza.ui.screens.settings.data.CategoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings screens' category titles come from the shipped translations, under their keys there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTranslatorTest {

    @Test
    fun categoryTitlesAreReadUnderTheirTranslationKeys() = runBlocking {
        // The asset reader gets the Robolectric application context, so the translations are read
        // from the test build's packaged assets. The expected English titles depend on the test's
        // default locale resolving to English.
        val translator = SettingsTranslator(LogDispatcher(emptySet()), AssetReader(ApplicationProvider.getApplicationContext()),
            Dispatchers.IO, LocaleTags, DeviceLocale())

        // The expected titles are listed in the same order as the categories mapped below, so a
        // title read under the wrong key fails the list equality.
        assertEquals(listOf("Software settings", "Ringtone and volume", "Custom swipe", "Voice prompts and tones"),
            listOf(CategoryType.CATEGORY_DEVICE_SOFTWARE, CategoryType.CATEGORY_DEVICE_RINGTONES_AND_VOLUME,
                CategoryType.CATEGORY_DEVICE_CUSTOM_SWIPE_SENSOR, CategoryType.CATEGORY_DEVICE_VOICE_PROMPTS).map { translator.getCategoryTitle(it) })
    }
}
