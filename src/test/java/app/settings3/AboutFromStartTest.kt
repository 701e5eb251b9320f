package app.settings3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.factory.AppComponent
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.LensTestApp
import com.jalbebex.miriza.R
import com.jalbebex.miriza.connectHeadsets
import com.jalbebex.miriza.settle
import com.jalbebex.miriza.startToHome
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Issue 41: General > About compares the version the store offers, looked up each time the network comes up, with the
 * build. From LauncherActivity: nothing offered reads "App up to date"; once the store offers 6900 and the network is
 * back, About reads "App update available" with both versions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class AboutFromStartTest {
    @get:Rule
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()

    @Test
    fun aboutShowsTheUpdateTheStoreOffersOnceTheNetworkIsUp() {
        connectHeadsets()
        startToHome(compose)
        compose.onNodeWithContentDescription(app.getString(R.string.talkback_drawer_icon)).performClick()
        settle(compose)
        compose.onNodeWithText(app.getString(R.string.main_menu_general)).performClick()
        settle(compose)
        compose.onNodeWithText(app.getString(R.string.about)).performClick()
        waitToShow(app.getString(R.string.app_up_to_date))
        compose.onNodeWithText(app.getString(R.string.current, "5.2.0_v6852")).assertExists()

        ((app.generatedComponent() as AppComponent).appUpdateManager as FakeAppUpdateManager).setUpdateAvailable(6900)
        // The phone's network goes and comes back: the platform's callbacks, as ConnectionObserver registered them.
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork!!
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        settle(compose)
        val validated = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        connectivity.setNetworkCapabilities(network, validated)
        connectivity.networkCallbacks.forEach { it.onCapabilitiesChanged(network, validated) }
        waitToShow(app.getString(R.string.app_update_available))
        compose.onNodeWithText(app.getString(R.string.current_available_version, "6852", "6900")).assertExists()
    }

    private fun waitToShow(text: String) {
        repeat(100) { if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) settle(compose, 1) }
        compose.onNodeWithText(text).assertExists()
    }
}
