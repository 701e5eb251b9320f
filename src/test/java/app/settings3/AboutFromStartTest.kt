/*
 * Robolectric UI tests that launch the whole app with headsets connected, open General from the
 * drawer, and check About's version lookup and the notification toggles. The compose rule is
 * created empty, so it attaches to whatever activity startToHome launches, and settle advances it
 * between steps. The update test sets an offer on the fake store held by the app component. It
 * then replays a network loss and return through the callbacks registered with the shadow
 * connectivity manager. The notification tests click toggles through semantics actions and check
 * their state after navigation, activity recreation and a change to the system notification
 * setting.
 */
package app.settings3

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.Lifecycle
import androidx.test.espresso.Espresso.pressBack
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
 * General, opened from the drawer. General > About compares the version the store offers, looked up each time the network comes up, with the
 * build. From LauncherActivity: nothing offered reads "App up to date"; once the store offers 6900 and the network is
 * back, About reads "App update available" with both versions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class AboutFromStartTest {
    /**
     * The StandardTestDispatcher is the effect context, so effect coroutines are queued rather
     * than run at once and only advance when settle or an idle step drives them.
     */
    @get:Rule
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    /**
     * A getter, so each use fetches the application context of the current test run.
     */
    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()

    @Test
    fun aboutShowsTheUpdateTheStoreOffersOnceTheNetworkIsUp() {
        connectHeadsets()
        startToHome(compose)
        openGeneral()
        compose.onNodeWithText(app.getString(R.string.about)).performClick()
        waitToShow(app.getString(R.string.app_up_to_date))
        // Before any offer, About shows the build's version name next to the up-to-date text.
        compose.onNodeWithText(app.getString(R.string.current, "5.2.0_v6852")).assertExists()

        ((app.generatedComponent() as AppComponent).appUpdateManager as FakeAppUpdateManager).setUpdateAvailable(6900)
        // The phone's network goes and comes back: the platform's callbacks, as ConnectionObserver registered them.
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The callbacks are told about the network Robolectric reports as active. The non-null
        // assertion fails the test if there is none.
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork!!
        // Losing the network first makes the next capability change a fresh coming-up of the
        // network, which is when the offer set above gets looked up.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        settle(compose)
        // Internet plus validated marks the connection as usable, and the Wi-Fi transport gives it
        // a type.
        val validated = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        // The capabilities are stored on the shadow as well, so a later getNetworkCapabilities
        // query agrees with what the callback was told.
        connectivity.setNetworkCapabilities(network, validated)
        connectivity.networkCallbacks.forEach { it.onCapabilitiesChanged(network, validated) }
        // The lookup finishes asynchronously, so the test polls for the text instead of checking
        // once.
        waitToShow(app.getString(R.string.app_update_available))
        // The versions are compared as codes here: the build's 6852 against the 6900 offered
        // above.
        compose.onNodeWithText(app.getString(R.string.current_available_version, "6852", "6900")).assertExists()
    }

    /**
     * The Notifications header (on while any is on) turns all five off: they stay off on General opened again and after the
     * activity is recreated.
     */
    @Test
    fun theNotificationsHeaderTurnsEachNotificationOffForGood() {
        connectHeadsets()
        val main = startToHome(compose)
        openGeneral()
        // The header starts on because every kind is on. Clicking it through the semantics action
        // should turn all of them off.
        compose.onNode(toggle(R.string.notifications)).assertIsOn().performSemanticsAction(SemanticsActions.OnClick)
        settle(compose)
        // Checks the five kinds and then the header. It is reused after each of the three steps
        // below.
        val assertAllOff = { kinds.forEach { compose.onNode(toggle(it)).assertIsOff() }; compose.onNode(toggle(R.string.notifications)).assertIsOff() }
        assertAllOff()
        // Back leaves General with the drawer still showing, which is why the reopen passes
        // drawerOpen = true.
        pressBack()
        settle(compose)
        openGeneral(drawerOpen = true)
        assertAllOff()
        // Recreation rebuilds the activity, so the off states must come back from storage rather
        // than from state kept in the UI.
        main.recreate()
        settle(compose)
        assertAllOff()
    }

    /** With the app's notifications off the toggles are off and unavailable; allowed in the system settings, back on General they are on. */
    @Test
    fun notificationsAllowedInTheSystemSettingsShowOnReturn() {
        connectHeadsets()
        val main = startToHome(compose)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Blocks the app's notifications at the system level before General first reads them.
        notifications.setNotificationsEnabled(false)
        openGeneral()
        // One kind is enough to show the blocked state: off and disabled.
        compose.onNode(toggle(R.string.device_charging)).assertIsOff().assertIsNotEnabled()
        notifications.setNotificationsEnabled(true)
        // Pausing and then resuming the activity replays a return from the system settings, so the
        // screen checks the setting again on resume.
        main.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        settle(compose)
        kinds.forEach { compose.onNode(toggle(it)).assertIsOn().assertIsEnabled() }
    }

    /**
     * The titles of the five notification kinds under the Notifications header.
     */
    private val kinds = listOf(R.string.device_charging, R.string.device_disconnected, R.string.device_unpaired, R.string.low_battery, R.string.device_software_update)

    /**
     * Matching on toggleability as well as text picks the switch row, not some plain label with
     * the same title.
     */
    private fun toggle(title: Int) = hasText(app.getString(title)) and isToggleable()

    private fun openGeneral(drawerOpen: Boolean = false) {
        // The drawer icon is only clicked when the drawer is closed; clicking it while open would
        // not reach General.
        if (!drawerOpen) compose.onNodeWithContentDescription(app.getString(R.string.talkback_drawer_icon)).performClick()
        settle(compose)
        compose.onNodeWithText(app.getString(R.string.main_menu_general)).performClick()
        settle(compose)
    }

    private fun waitToShow(text: String) {
        // Up to 100 single settle steps. Once the text exists, the remaining repeats do nothing,
        // and the assertion below fails if it never appeared.
        repeat(100) { if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) settle(compose, 1) }
        compose.onNodeWithText(text).assertExists()
    }
}
