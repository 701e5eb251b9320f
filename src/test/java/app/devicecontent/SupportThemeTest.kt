/*
 * Renders ScreenAdaptiveTheme inside a launched ComponentActivity and copies what the theme
 * provides out of the composition into fields, which each test then asserts. Screen width comes
 * from each test's Robolectric qualifiers and font scale from RuntimeEnvironment, both set before
 * the activity launches.
 */
package app.devicecontent

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.ui.theme.Dimensions
import com.jalbebex.miriza.ui.theme.largeDimensions
import com.jalbebex.miriza.ui.theme.smallDimensions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The headset screens' theme: ScreenAdaptiveTheme picks the palette by the dark flag,
 * the dimension set by the screen's width, and caps the system font scale at 1.5.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportThemeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Written from inside the composition and read after waitForIdle; these defaults remain only
     * if the content never composed.
     */
    private var background = Color.Unspecified
    private var dark = false
    private var dimensions: Dimensions? = null
    private var fontScale = 0f

    private fun showTheme(isDark: Boolean) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric's package manager resolves ComponentActivity only once it is registered, so
        // ActivityScenario.launch fails without this.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent {
                ScreenAdaptiveTheme(isDark = isDark) {
                    background = MaterialTheme.colors.background
                    dark = darkThemeLocal.current
                    dimensions = currentDimensions()
                    fontScale = LocalDensity.current.fontScale
                }
            }
        }
        // Lets composition settle before the caller reads the fields.
        compose.waitForIdle()
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    fun darkThemeOnANarrowScreenWithLargeTextUsesTheDarkPaletteSmallSetAndCappedScale() {
        // Set before launch so the activity's configuration carries scale 2, which the theme caps
        // to 1.5.
        RuntimeEnvironment.setFontScale(2f)
        showTheme(isDark = true)
        assertEquals(ColorPalette.palette07, background)
        assertTrue(dark)
        // A 320dp width selects smallDimensions and 480dp selects largeDimensions, so the width
        // cutoff lies between them.
        assertSame(smallDimensions, dimensions)
        assertEquals(1.5f, fontScale)
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    fun lightThemeOnAWideScreenUsesTheLightPaletteAndLargeSet() {
        showTheme(isDark = false)
        assertEquals(ColorPalette.palette19, background)
        assertSame(largeDimensions, dimensions)
        // The default font scale of 1 is below the cap and passes through unchanged.
        assertEquals(1f, fontScale)
    }
}
