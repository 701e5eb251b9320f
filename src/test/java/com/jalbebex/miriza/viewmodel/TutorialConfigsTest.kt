/*
 * Builds QuickGuideViewModel and SyleTiaViewModel over an AssetsManagerImpl on the test context.
 * It starts each one's initConfig job, pumps the job to completion with finish, and then reads the
 * parsed config from the view model's config value.
 */
package com.jalbebex.miriza.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.hubnative.android.AndroidChannelOutput
import com.jalbebex.miriza.hubnative.android.AssetsManagerImpl
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import com.jalbebex.miriza.logger.LensLogger
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The quick start guide and the walkthrough read their pages from the app's asset files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TutorialConfigsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val assetsManager = AssetsManagerImpl(context)
    private val loggerManager = LoggerManager(LensLogger(arrayOf(AndroidChannelOutput(true))))

    /**
     * Polls until the job completes or 10 s of wall time pass. Each round idles the main looper so
     * work posted there runs, and sleeps 10 ms so other threads progress. It never fails on its
     * own, so an unfinished job surfaces in the assertions that follow.
     */
    private fun finish(job: Job) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun quickStartGuidePagesLoadFromTheDevicesAssetFile() {
        val viewModel = QuickGuideViewModel(assetsManager, loggerManager)
        // The guide is picked by the "370" argument; the first chapter's title and image name must
        // match that asset file exactly.
        finish(viewModel.initConfig("370"))
        val chapters = viewModel.config.value!!.chapters
        assertEquals("Pair your headset", chapters.first().title)
        assertEquals("img_voyager_60_1_light", chapters.first().imageUrl)
    }

    @Test
    fun walkthroughWelcomeAndChaptersLoadWithoutFitTestChapters() {
        val viewModel = SyleTiaViewModel(assetsManager, loggerManager)
        finish(viewModel.initConfig())
        val config = viewModel.config.value!!
        assertEquals("Welcome", config.title)
        assertTrue(config.chapters.isNotEmpty())
        // isFitTest is compared with == true, so a chapter whose flag is null counts as not a
        // fit-test chapter.
        assertTrue(config.chapters.none { it.isFitTest == true })
    }
}
