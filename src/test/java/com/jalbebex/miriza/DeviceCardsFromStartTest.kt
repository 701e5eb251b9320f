package com.jalbebex.miriza

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.google.gson.Gson
import com.jalbebex.miriza.cloud.CloudConfiguration
import com.jalbebex.miriza.ui.MainActivity
import app.navigation4.DeviceSettingsScreen
import app.navigation4.WebViewScreen
import java.io.File
import java.net.URI
import stubs.cloud.CloudStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Device settings cards of a connected headset, run from the program's start on its
 * shipped data: rename refuses an empty name and renames; the quick settings selection shows its
 * limit past three, and one chosen there opens on home the sheet of its settings; the fit test runs for earbuds of its pid, the quick start guide for a headset of
 * its pid, whose settings offer no fit test, and the guide's last page opens product support. Signed in through Log in, a setting the tenant's policy locks shows locked on a headset that
 * connects then, and restoring the headset's defaults sends the locked value again;
 * on home, a quick setting's sheet opens a dropdown's choices and the restore alert, and a locked row says it is unavailable;
 * each custom button choice sets the headset's mode of its name, and the mode it reports shows checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class DeviceCardsFromStartTest {

    @get:Rule
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()

    /** Goes on until [done], in steps of the program's time. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            if (done()) return
            settle(compose, 1)
        }
        assertTrue(done())
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Starts the program with [headset] connected (or signed in through [signIn], then connects it) and opens its Device settings from home. */
    private fun openDeviceSettings(headset: HeadsetModel, signIn: ((Uri) -> Unit)? = null): ActivityScenario<MainActivity> {
        val connectLater = if (signIn == null) connectHeadsets(headset) else connectHeadsets()
        val main = startToHome(compose, signIn)
        if (signIn != null) connectLater(headset)
        val settings = app.getString(R.string.talkback_device_settings)
        until { compose.onAllNodes(hasContentDescription(settings)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(app.getString(R.string.talkback_device_settings)).performClick()
        until { shown(app.getString(R.string.rename)) }
        return main
    }

    /** Opens the card [title], swiping the screen up until it shows. */
    private fun openCard(title: String) {
        swipeTo(title)
        compose.onNodeWithText(title).performClick()
        settle(compose)
    }

    /** Swipes the screen's list up until [text] shows. */
    private fun swipeTo(text: String) = until {
        shown(text) && compose.onNode(hasText(text)).isDisplayed() ||
            false.also { compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst().performTouchInput { swipeUp() }; settle(compose, 2) }
    }

    /** Chooses [names] as the headset's quick settings and saves them; back on home, opens the first one's sheet. */
    private fun chooseQuickSettingsAndOpenTheFirst(main: ActivityScenario<MainActivity>, vararg names: String) {
        openCard(app.getString(R.string.quick_settings_subtitle))
        until { shown(names.first()) }
        names.forEach {
            swipeTo(it)
            compose.onNodeWithText(it).performClick()
            settle(compose)
        }
        swipeTo(app.getString(R.string.save))
        compose.onNodeWithText(app.getString(R.string.save)).performClick()
        settle(compose)
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        until { compose.onAllNodesWithTag("device_page_quick_settings_item_1").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("device_page_quick_settings_item_1").performClick()
    }

    @Test
    fun renameRefusesAnEmptyNameAndRenamesTheHeadset() {
        val headset = HeadsetModel("00:11:22:33:44:61", "Headset")
        val main = openDeviceSettings(headset)
        openCard(app.getString(R.string.rename))

        val field = compose.onNodeWithTag("rename_dialog_name_field")
        field.performTextClearance()
        settle(compose)
        compose.onNode(hasText(app.getString(R.string.rename)) and hasAnyAncestor(isDialog())).assertIsNotEnabled()
        field.performTextInput("Desk")
        settle(compose)
        compose.onNode(hasText(app.getString(R.string.rename)) and hasAnyAncestor(isDialog())).assertIsEnabled().performClick()

        // The headset hears its new name (0x042F), which the device list takes.
        val rename = byteArrayOf(0x04, 0x2F, NornelinMessageType.PERFORM_COMMAND.wireCode.toByte())
        until { synchronized(headset.requests) { headset.requests.any { it.copyOfRange(5, 8).contentEquals(rename) && String(it).contains("Desk") } } }
        // Back home, the headset shows under its new name.
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        until { shown("Desk") }
    }

    @Test
    fun aFourthQuickSettingShowsTheLimit() {
        // Its secure Bluetooth (0x0421) is on and its sidetone (0x0410) medium.
        openDeviceSettings(HeadsetModel("00:11:22:33:44:62", "Headset", settings = mapOf(0x0421 to byteArrayOf(1), 0x0410 to byteArrayOf(1))))
        openCard(app.getString(R.string.quick_settings_subtitle))
        until { shown("Reset headset") }
        listOf("Language", "Wireless", "Sound", "Reset headset").forEach {
            compose.onNodeWithText(it).performClick()
            settle(compose)
        }
        until { shown(app.getString(R.string.quick_settings_limit_info)) }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp") // below the action bar, home's quick settings lie under a 320 x 470 dp screen
    fun aQuickSettingTappedOnHomeOpensItsSettingsTheHeadsetHearsTheChangeAndTheSheetCloses() {
        // Its secure Bluetooth (0x0421) is on and its sidetone (0x0410) medium.
        val headset = HeadsetModel("00:11:22:33:44:65", "Headset", settings = mapOf(0x0421 to byteArrayOf(1), 0x0410 to byteArrayOf(1)))
        val main = openDeviceSettings(headset)
        chooseQuickSettingsAndOpenTheFirst(main, "Wireless", "Sound", "Reset headset")

        // Its sheet lists the category's setting, on; a tap turns it off, which the headset hears, and the switch then reads off.
        until { shown("Secure Bluetooth") }
        compose.onNode(hasText("Secure Bluetooth") and isToggleable()).assertIsOn().performClick()
        val secureBluetoothOff = byteArrayOf(0x04, 0x21, NornelinMessageType.PERFORM_COMMAND.wireCode.toByte(), 0)
        until { synchronized(headset.requests) { headset.requests.any { it.copyOfRange(5, it.size).contentEquals(secureBluetoothOff) } } }
        until { compose.onAllNodes(hasText("Secure Bluetooth") and isToggleable() and isOff()).fetchSemanticsNodes().isNotEmpty() }
        // Its close button closes it.
        compose.onNodeWithContentDescription(app.getString(R.string.talkback_close_icon)).performClick()
        until { !shown("Secure Bluetooth") }

        // Sound's sheet: the sidetone's row opens its choices; Low is written (0x0410 = 0) and the choices close.
        compose.onNodeWithTag("device_page_quick_settings_item_2").performClick()
        until { shown("Sidetone") && shown("Medium") }
        compose.onNodeWithText("Sidetone").performClick()
        until { shown("Low") && shown("High") }
        compose.onNodeWithText("Low").performClick()
        val sidetoneLow = byteArrayOf(0x04, 0x10, NornelinMessageType.PERFORM_COMMAND.wireCode.toByte(), 0)
        until { synchronized(headset.requests) { headset.requests.any { it.copyOfRange(5, it.size).contentEquals(sidetoneLow) } } }
        until { !shown("High") }
        compose.onNodeWithContentDescription(app.getString(R.string.talkback_close_icon)).performClick()
        until { !shown("Sidetone") }

        // Reset headset's sheet: Restore asks through the restore alert, whose confirm restores the headset's defaults (0x0F13).
        compose.onNodeWithTag("device_page_quick_settings_item_3").performClick()
        until { shown(app.getString(R.string.restore)) }
        compose.onNodeWithText(app.getString(R.string.restore)).performClick()
        val restoreAlertsRestore = hasText(app.getString(R.string.restore)) and hasAnySibling(hasText(app.getString(R.string.cancel)))
        until { compose.onAllNodes(restoreAlertsRestore).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(restoreAlertsRestore).performClick()
        val restore = byteArrayOf(0x0F, 0x13, NornelinMessageType.PERFORM_COMMAND.wireCode.toByte())
        until { synchronized(headset.requests) { headset.requests.any { it.copyOfRange(5, it.size).contentEquals(restore) } } }
        until { shown(app.getString(R.string.settings_restored_dialog_title)) }
    }

    @Test
    fun eachCustomButtonChoiceSetsTheHeadsetsModeOfItsName() {
        // Its custom button (0x041A) is in Hold/Resume Call mode (5).
        val headset = HeadsetModel("00:11:22:33:44:66", "Headset", settings = mapOf(0x041A to byteArrayOf(5)))
        val main = openDeviceSettings(headset)
        val checked = { name: String -> compose.onAllNodes(hasText(name) and hasContentDescription(app.getString(R.string.talkback_selected))).fetchSemanticsNodes().isNotEmpty() }
        val written = { mode: Int -> val sent = byteArrayOf(0x04, 0x1A, NornelinMessageType.PERFORM_COMMAND.wireCode.toByte(), mode.toByte())
            synchronized(headset.requests) { headset.requests.any { it.copyOfRange(5, it.size).contentEquals(sent) } } }
        openCard(app.getString(R.string.custom_button))
        // Hold/Resume Call shows checked, with Other's rows open.
        until { checked("Hold/Resume Call") && shown("Do Nothing") }
        // Microsoft Teams writes 18 and stays checked.
        compose.onNodeWithText("Microsoft Teams").performClick()
        until { written(18) }
        settle(compose)
        assertTrue(checked("Microsoft Teams"))
        // Opened again, the headset reports 18: Microsoft Teams shows checked; Other's Do Nothing writes 16.
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle(compose)
        openCard(app.getString(R.string.custom_button))
        until { checked("Microsoft Teams") }
        compose.onNodeWithText(app.getString(R.string.custom_button_option_other)).performClick()
        until { shown("Do Nothing") }
        swipeTo("Do Nothing")
        compose.onNodeWithText("Do Nothing").performClick()
        until { written(16) }
    }

    @Test
    fun theFitTestRunsForEarbudsOfItsPid() {
        // Earbuds of pid 45082 that run the fit test (0x0F5A) and give its result: left ear bad (1), right ear good (0).
        openDeviceSettings(HeadsetModel("00:11:22:33:44:63", "Earbuds", pid = 45082, supportedCommands = listOf(0x0F5A),
            commandEvents = mapOf(0x0F5A to byteArrayOf(1, 0))))
        openCard(app.getString(R.string.tutorials_fit_test))
        until { shown("Check the fit of your earbuds") }
        compose.onNodeWithText(app.getString(R.string.start_test)).performClick()
        until { shown(app.getString(R.string.fit_test_good)) }
        compose.onNodeWithText(app.getString(R.string.fit_test_fail)).assertExists()
    }

    @Test
    fun theQuickStartGuideRunsForAHeadsetOfItsPidAndItsLastPageOpensProductSupport() {
        val main = openDeviceSettings(HeadsetModel("00:11:22:33:44:64", "Headset", pid = 1224))
        // 1224 is no fit test's pid: its settings offer no fit test.
        assertEquals(false, shown(app.getString(R.string.tutorials_fit_test)))
        openCard(app.getString(R.string.quick_start_guide_title))
        until { shown(app.getString(R.string.quick_start_guide_intro_description)) }
        compose.onNodeWithText(app.getString(R.string.next)).performClick()
        // The guide's five pages of the headset and the support page.
        until { shown("1 / 6") }
        (2..6).forEach { page ->
            compose.onNodeWithText(app.getString(R.string.next)).performClick()
            until { shown("$page / 6") }
        }
        // The support page's button opens the web view on product support; back returns to the guide.
        compose.onNodeWithText(app.getString(R.string.hp_support)).performClick()
        settle(compose)
        main.onActivity {
            assertEquals(WebViewScreen.buildRoute(), it.navController.currentDestination?.route)
            assertEquals(app.getString(R.string.poly_product_support_url), shadowOf(it.window.decorView.webViews().single()).lastLoadedUrl)
            it.onBackPressedDispatcher.onBackPressed()
        }
        until { shown("6 / 6") && shown(app.getString(R.string.hp_support)) }
    }

    private fun View.webViews(): List<WebView> =
        if (this is WebView) listOf(this) else (0 until ((this as? ViewGroup)?.childCount ?: 0)).flatMap { (this as ViewGroup).getChildAt(it).webViews() }

    @Test
    @Config(qualifiers = "h800dp") // home's Device settings button stays on screen under the quick settings
    fun aSettingTheTenantsPolicyLocksShowsLockedWithItsValueAndATapSaysItIsUnavailable() {
        CloudStandIn.trustOwnCertificate()
        val config = Gson().fromJson(File("src/main/assets/prod01.json").readText(), CloudConfiguration::class.java)
        val standIn = CloudStandIn(URI(config.endpoint).port, config.iotProvisioningHost.substringAfter(":").toInt()).start()
        try {
            val erin = standIn.addUser("erin@example.com", "secret")
            standIn.grant(erin, standIn.addTenant("Globex"), "device_user")
            // The tenant's policy locks sidetone high for the headset, by its genes guid (0x0A1E: 5B, then its address's last byte).
            standIn.devicePolicies["5be5"] = mapOf("call_control" to mapOf("sidetone" to mapOf("value" to "high", "locked" to true)))
            // The headset's sidetone is medium.
            val headset = HeadsetModel("00:11:22:33:44:E5", "Headset", settings = mapOf(0x0410 to byteArrayOf(1)))
            val main = openDeviceSettings(headset, signInOnItsPage(standIn, erin.email))
            // Sound as home's quick setting: the locked row, tapped in its sheet, says it is unavailable.
            until { shown("Sound") }
            chooseQuickSettingsAndOpenTheFirst(main, "Sound")
            until { shown("High") }
            compose.onNodeWithText("Sidetone").performClick()
            until { shown(app.getString(R.string.setting_unavailable_message)) }
            compose.onNodeWithText(app.getString(R.string.ok)).performClick()
            compose.onNodeWithContentDescription(app.getString(R.string.talkback_close_icon)).performClick()
            settle(compose)
            compose.onNodeWithContentDescription(app.getString(R.string.talkback_device_settings)).performClick()
            until { shown(app.getString(R.string.rename)) }
            openCard("Sound")
            until { shown("High") }
            compose.onNodeWithContentDescription(app.getString(R.string.locked_setting)).assertExists()
            // The headset heard the policy's value (0x0410 high) once, and no more later.
            settle(compose)
            val sidetoneHigh = byteArrayOf(0x04, 0x10, NornelinMessageType.PERFORM_COMMAND.wireCode.toByte(), 2)
            assertEquals(1, synchronized(headset.requests) { headset.requests.count { it.copyOfRange(5, it.size).contentEquals(sidetoneHigh) } })

            compose.onNodeWithText("Sidetone").performClick()
            until { shown(app.getString(R.string.setting_unavailable_message)) }

            // The user restores the headset's defaults (0x0F13) and it restarts, as asked: the locked value is sent again.
            compose.onNodeWithText(app.getString(R.string.ok)).performClick()
            openCard("Reset headset")
            openCard("Restore")
            compose.onNodeWithText(app.getString(R.string.reset)).performClick()
            val restore = byteArrayOf(0x0F, 0x13, NornelinMessageType.PERFORM_COMMAND.wireCode.toByte())
            until { synchronized(headset.requests) { headset.requests.any { it.copyOfRange(5, it.size).contentEquals(restore) } } }
            // Its "Settings restored" closes with one OK, on Device settings.
            until { shown(app.getString(R.string.settings_restored_dialog_title)) }
            compose.onNodeWithText(app.getString(R.string.ok)).performClick()
            until { !shown(app.getString(R.string.settings_restored_dialog_title)) }
            main.onActivity { assertEquals(DeviceSettingsScreen.buildRoute(), it.navController.currentDestination?.route) }
            drop(headset.address)
            settle(compose)
            reconnect(headset.address)
            until { synchronized(headset.requests) { headset.requests.count { it.copyOfRange(5, it.size).contentEquals(sidetoneHigh) } } == 2 }
            until { shown("High") && !shown("Medium") }
            compose.onNodeWithContentDescription(app.getString(R.string.locked_setting)).assertExists()
        } finally {
            standIn.close()
        }
    }
}
