package com.jalbebex.miriza

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso.pressBack
import com.jalbebex.miriza.ui.LauncherActivity
import com.jalbebex.miriza.ui.MainActivity
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a phone of 360 x 740 dp, a new user with a connected headset goes from LauncherActivity through the
 * first start by touch (guest, product improvement, onboarding, licence, studio intro), then from home to
 * the drawer and its general settings, and to the headset's settings. On each screen every text and
 * control is larger than 0 px and lies within the activity's content area (below the action bar) or its
 * dialog's window, unless it is in a list that scrolls; each touch lands on its control and leads on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmallPhoneWalkTest {
    @get:Rule
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()
    private val area = Rect()

    @Test
    fun eachScreenFromTheStartShowsItsControlsWithinTheScreenAndEachTouchLeadsOn() {
        connectHeadsets(HeadsetModel("00:11:22:33:44:A1", "Headset One"))
        val launcher = ActivityScenario.launch(LauncherActivity::class.java)
        launcher.onActivity { contentArea(it) }
        touch("welcome", hasText(app.getString(R.string.continue_as_guest)))
        touch("product improvement", hasText(app.getString(R.string.poly_improvement_dialog_yes_button_text)))
        repeat(3) { touch("onboarding page ${it + 1}", hasText(app.getString(R.string.continue_string))) }
        touch("licence", isToggleable())
        touch("licence ticked", hasTestTag("license_agreements_screen_continue_button"))
        touch("studio intro", hasText(app.getString(R.string.poly_studio_intro_continue_action)))
        launcher.close()

        val main = ActivityScenario.launch(MainActivity::class.java)
        main.onActivity { contentArea(it) }
        waitFor(hasText("Headset One"))
        touch("home", hasContentDescription(app.getString(R.string.talkback_drawer_icon)))
        touch("drawer", hasText(app.getString(R.string.main_menu_general)))
        waitFor(hasText(app.getString(R.string.licenses)))
        check("general settings")
        repeat(2) { pressBack(); settle(compose) }
        touch("home again", hasTestTag("home_screen_device_fab_settings"))
        waitFor(hasText(app.getString(R.string.talkback_device_settings)))
        check("device settings")
    }

    /** Where [activity]'s content can be seen: its content view, less what the action bar covers of it. */
    private fun contentArea(activity: Activity) {
        activity.findViewById<View>(android.R.id.content)!!.getGlobalVisibleRect(area)
        area.top = maxOf(area.top, activity.actionBar?.takeIf { it.isShowing }?.height ?: 0)
    }

    /** Waits for [control], checks the screen, and touches the control's centre. */
    private fun touch(screen: String, control: SemanticsMatcher) {
        waitFor(control)
        check(screen)
        node(control).performTouchInput { click() }
        settle(compose)
    }

    private fun node(matcher: SemanticsMatcher): SemanticsNodeInteraction = compose.onAllNodes(matcher, useUnmergedTree = true)[0]

    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(30_000) { settle(compose, 1); compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    /** Every shown text and control on [screen] has a size and lies within its window's content, or in a list that scrolls. */
    private fun check(screen: String) {
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEachIndexed { index, root ->
            val window = if (index == 0) area else bounds(root)
            fun visit(node: SemanticsNode, scrolls: Boolean) {
                val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
                val shown = !text.isNullOrBlank() || node.config.getOrNull(SemanticsActions.OnClick) != null
                val at = bounds(node)
                if (shown) {
                    val name = "$screen: ${text ?: node.config.getOrNull(SemanticsProperties.ContentDescription) ?: node.config.getOrNull(SemanticsProperties.TestTag) ?: "a control"} at $at"
                    assertTrue("$name has no size", at.width() > 0 && at.height() > 0)
                    assertTrue("$name is outside $window", scrolls || window.contains(at))
                }
                node.children.forEach { visit(it, scrolls || node.config.getOrNull(SemanticsActions.ScrollBy) != null) }
            }
            visit(root, false)
        }
    }

    private fun bounds(node: SemanticsNode) = node.positionInWindow.let { Rect(it.x.toInt(), it.y.toInt(), it.x.toInt() + node.size.width, it.y.toInt() + node.size.height) }
}
