package com.jalbebex.fmhs.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.fmhs.api.model.BuzzConfiguration
import com.jalbebex.fmhs.buzz.tone.ToneLibrary
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FmhsManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun buzzWithoutAHeadsetPlaysTheToneOnThePhoneForItsDuration() {
        val manager = FmhsManager.getInstance(context)
        val configuration = BuzzConfiguration().apply {
            setBuzzTechniques(listOf(BuzzConfiguration.FindingHint.Tone))
            setMelody(BuzzConfiguration.Melody.SonarPing)
            setVolume(3)
            setDuration(2000)
        }

        assertTrue(manager.startBuzzing(configuration))
        assertTrue(ToneLibrary.getInstance().isPlaying())

        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        assertFalse(ToneLibrary.getInstance().isPlaying())
    }
}
