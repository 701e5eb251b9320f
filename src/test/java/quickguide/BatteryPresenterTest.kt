package quickguide

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.cloud.OnboardConfigFinder
import app.flow3.OnboardingPids
import app.navigation2.NavigationViewModel
import app.util.AssetReader
import kotlinx.coroutines.Dispatchers
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The quick start guide's view model loads the guide of the headset it is opened for from the
 * assets, in the phone's language; a headset whose guide file is not shipped gets no guide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryPresenterTest {
    private val assets = AssetReader(ApplicationProvider.getApplicationContext<Application>())
    private val logger = LogDispatcher(emptySet())
    private val configs = OnboardingPids(logger, assets, OnboardConfigFinder(assets, logger))

    private fun presenterFor(pid: String) =
        BatteryPresenter(configs, SavedStateHandle(mapOf("ARG_TUTORIAL_DEVICE_PID" to pid)), NavigationViewModel(Dispatchers.IO))

    @Test
    fun theHeadsetsGuideIsReadInThePhonesLanguageAndAMissingOneGivesNone() {
        val voyager = presenterFor("370")
        assertEquals(QuickGuideResources.voyagerImages, voyager.images)
        assertEquals("Pair your headset", voyager.config!!.chapters.first().title)

        // The earbuds' guide (quick_guide_45092_) is not among the assets.
        assertNull(presenterFor("45092").config)
    }
}
