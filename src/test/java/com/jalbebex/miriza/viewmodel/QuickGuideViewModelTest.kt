package com.jalbebex.miriza.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.hubnative.android.AndroidChannelOutput
import com.jalbebex.miriza.hubnative.android.AssetsManagerImpl
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import com.jalbebex.miriza.logger.LensLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The quick start guide reads its pages from the app's asset file for the headset's product id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickGuideViewModelTest {

    @Test
    fun quickStartGuidePagesLoadFromTheDevicesAssetFile() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = QuickGuideViewModel(
            AssetsManagerImpl(context),
            LoggerManager(LensLogger(arrayOf(AndroidChannelOutput(true))))
        )
        val job = viewModel.initConfig("370")
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val chapters = viewModel.config.value!!.chapters
        assertEquals("Pair your headset", chapters.first().title)
        assertEquals("img_voyager_60_1_light", chapters.first().imageUrl)
    }
}
