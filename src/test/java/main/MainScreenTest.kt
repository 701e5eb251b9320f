/*
 * Builds the real MainActivity with Robolectric under LensTestApp and drives it by idling the main
 * looper by hand after each step. Nodes are found by walking the Compose semantics tree from the
 * window's decor view, and each step is confirmed through main.navigator.currentRoute rather than
 * a NavHostController.
 */
package main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.navigation4.ColorThemeScreen
import app.navigation4.HomeDrawerScreen
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.LensTestApp
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.MainActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * MainActivity's top bar: home's drawer icon opens the drawer; a route opened from it shows its
 * title and its back arrow returns.
 *
 * No compose test rule: its effect dispatcher would run the navigator's requests on the sending
 * (background) thread, where the app's own dispatcher hands them to the main thread. The taps run
 * the nodes' click actions on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class MainScreenTest {

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()

    /**
     * Idles the main looper in 50 ms steps until [done] holds or 10 s pass, then one more second;
     * it never fails by itself, so each caller asserts the condition afterwards.
     */
    private fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The new route's content then puts its bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Depth-first search of the view tree for the first view that is a ViewRootForTest; null if
     * none, which node() turns into a NullPointerException through !!.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Pre-order search: a node matches when [label] is among its texts or content descriptions
     * and, if [clickable], it carries an OnClick action, so an ancestor match wins over its
     * children.
     */
    private fun find(node: SemanticsNode, label: String, clickable: Boolean): SemanticsNode? {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (label in texts && (!clickable || node.config.getOrNull(SemanticsActions.OnClick) != null)) return node
        return node.children.firstNotNullOfOrNull { find(it, label, clickable) }
    }

    private fun node(main: MainActivity, label: Int, clickable: Boolean) =
        find(composeRoot(main.window.decorView)!!.semanticsOwner.rootSemanticsNode, app.getString(label), clickable)

    /**
     * Runs the node's click action directly, with no touch event; the assertion names the missing
     * label before the !! could throw.
     */
    private fun tap(main: MainActivity, label: Int) {
        val node = node(main, label, clickable = true)
        assertTrue("no ${app.getString(label)} to tap", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theDrawerIconOpensTheDrawerAndARoutesBackArrowReturns() {
        // Onboarding done, so MainActivity stays at home.
        val write = CoroutineScope(Dispatchers.IO).launch {
            PrefsRepository(app, Dispatchers.IO, CoroutineScope(Dispatchers.IO)).putValue(PrefsRepository.SHOW_ONBOARD_KEY, false)
        }
        // The write runs on IO, so the looper is idled while polling for it; the assert below
        // catches a write still pending after 10 s.
        settleUntil { write.isCompleted }
        assertTrue("the onboarding flag was not written", write.isCompleted)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setup() takes the activity through create, start and resume; the extra second of idling
        // lets its first composition settle before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        tap(main, R.string.talkback_drawer_icon)
        settleUntil { main.navigator.currentRoute.value == HomeDrawerScreen.buildRoute() }
        assertEquals(HomeDrawerScreen.buildRoute(), main.navigator.currentRoute.value)

        tap(main, R.string.main_menu_color_theme)
        settleUntil { main.navigator.currentRoute.value == ColorThemeScreen.buildRoute() }
        assertEquals(ColorThemeScreen.buildRoute(), main.navigator.currentRoute.value)
        // The title is looked up with clickable false, since the bar's title text need carry no
        // click action.
        assertTrue("the bar shows no title", node(main, R.string.main_menu_color_theme, clickable = false) != null)

        tap(main, R.string.talkback_back_icon)
        settleUntil { main.navigator.currentRoute.value == HomeDrawerScreen.buildRoute() }
        assertEquals(HomeDrawerScreen.buildRoute(), main.navigator.currentRoute.value)
    }
}
