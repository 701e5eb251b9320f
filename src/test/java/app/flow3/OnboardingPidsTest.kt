package app.flow3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cloud.OnboardConfigFinder
import app.util.AssetReader
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tutorial's onboarding config, as the graph builds its finder (provideSessionController over
 * createAssetLoader): a pid's config is the file of the current locale in its asset folder; a pid
 * whose folder holds no file of its prefix, or with no folder at all, finds none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingPidsTest {
    private val assets = AssetReader(ApplicationProvider.getApplicationContext<Application>())
    private val logger = LogDispatcher(emptySet())
    private val pids = OnboardingPids(logger, assets, OnboardConfigFinder(assets, logger))

    @Test
    fun aPidsConfigIsFoundInItsFolderForTheLocale() {
        val config = pids.getOnboardConfig(370).getOrThrow()
        assertEquals("Welcome", config.title)
        assertEquals(3, config.chapters.size)

        assertTrue("53254's prefix has no file", pids.getOnboardConfig(53254).isFailure)
        assertTrue("no folder for an unknown pid", pids.getOnboardConfig(1).isFailure)
    }
}
