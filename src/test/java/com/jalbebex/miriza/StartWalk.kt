package com.jalbebex.miriza

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.graphics.Canvas
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.bluetooth3.BluetoothPermissions
import app.device.flow.PrefsRepository
import com.jalbebex.miriza.ui.LauncherActivity
import com.jalbebex.miriza.ui.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (not part of the suite: `mvn -B -o test -Dtest=StartWalk`): starts the program
 * from LauncherActivity over the stand-ins and goes on as a user would, printing each screen's
 * texts and saving it as target/start/NN-step.png: the first run (permission gate, welcome, guest,
 * product improvement, onboarding, licence, studio intro), the main screen, and a signed-in next
 * start. A step that fails is printed and the walk goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartWalk {

    @get:Rule
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()
    private val prefs get() = PrefsRepository(app, Dispatchers.IO, CoroutineScope(Dispatchers.IO))
    private var shot = 0

    @Test
    fun walk() {
        step("first start, no Bluetooth permission") { ActivityScenario.launch(LauncherActivity::class.java) }
        shadowOf(app).grantPermissions(*BluetoothPermissions.permissions.toTypedArray())
        // The location request on entering onboarding is answered: allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val launcher = ActivityScenario.launch(LauncherActivity::class.java)
        act("Bluetooth allowed in the phone's settings") {}
        act("continue as guest") { click(R.string.continue_as_guest) }
        act("product improvement: yes") { click(R.string.poly_improvement_dialog_yes_button_text) }
        repeat(3) { act("onboarding page ${it + 1}: continue") { click(R.string.continue_string) } }
        act("licence ticked") { compose.onNode(isToggleable()).performClick() }
        act("licence: continue") { compose.onNodeWithTag("license_agreements_screen_continue_button").performClick() }
        act("studio intro: continue") {
            click(R.string.poly_studio_intro_continue_action)
            launcher.onActivity { println("   started ${shadowOf(it).nextStartedActivity?.component?.className}") }
        }
        launcher.close()
        step("main screen") { ActivityScenario.launch(MainActivity::class.java) }
        step("signed in, next start") {
            runBlocking { prefs.setAuthData("{\"accessToken\":\"t\"}") }
            ActivityScenario.launch(LauncherActivity::class.java)
        }
    }

    private fun click(text: Int) = compose.onNodeWithText(app.getString(text)).performClick()

    /** The looper, the compose clock and real time (the stores write on IO) go on together, in steps. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.mainClock.advanceTimeBy(100)
        compose.waitForIdle()
        Thread.sleep(10)
    }

    /** A user's action on the screen now shown, then what it leads to. */
    private fun act(name: String, action: () -> Unit) {
        try {
            action()
            settle()
            show(name)
        } catch (e: Throwable) {
            println("== $name: stopped: $e")
        }
    }

    private fun step(name: String, start: () -> ActivityScenario<*>) {
        var scenario: ActivityScenario<*>? = null
        try {
            scenario = start()
            settle()
            show(name)
        } catch (e: Throwable) {
            println("== $name: stopped: $e")
        } finally {
            scenario?.close()
        }
    }

    private fun show(name: String) {
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true)
        val nodes = roots.fetchSemanticsNodes()
        println("== $name: " + nodes.flatMap { texts(it) }.joinToString(" | "))
        // Every window on screen, the activity's and its dialogs', drawn where it stands.
        val windows = WindowManagerGlobal.getInstance().getWindowViews()
        val screen = windows.first()
        val image = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        for (view in windows) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        val file = File("target/start", "%02d-%s.png".format(++shot, name.replace(Regex("[^A-Za-z]+"), "-")))
        file.parentFile.mkdirs()
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved $file")
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Suppress("UNCHECKED_CAST")
    private fun WindowManagerGlobal.getWindowViews(): List<View> =
        WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(this) as List<View>
}
