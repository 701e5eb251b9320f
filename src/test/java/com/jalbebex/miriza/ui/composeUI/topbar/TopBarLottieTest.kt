/*
 * Parses each TopBarLottie entry's light and dark raw animation synchronously with
 * LottieCompositionFactory and requires a composition with a positive duration. It then checks
 * that each entry's accessibility description string is not blank.
 */
package com.jalbebex.miriza.ui.composeUI.topbar

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The top bar's menu-to-back animations load from the app's raw resources, in both themes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopBarLottieTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun everyTopBarAnimationParsesInBothThemes() {
        for (lottie in TopBarLottie.entries) {
            for (raw in listOf(lottie.lightModeLottie, lottie.darkModeLottie)) {
                val result = LottieCompositionFactory.fromRawResSync(context, raw)
                // The exception's text is the assert message, so a raw resource that fails to
                // parse reports its cause; a null value is the failure case.
                assertNotNull(result.exception?.toString(), result.value)
                assertTrue(result.value!!.duration > 0f)
            }
            assertTrue(context.getString(lottie.talkbackDescription).isNotBlank())
        }
    }
}
