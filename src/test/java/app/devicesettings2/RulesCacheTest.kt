package app.devicesettings2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.assets.AssetJsonLoader
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.nornelin.PIDVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings rules a headset's executor is built from: RulesCache reads them from the bundled
 * assets for the headset's pid (the default settings.json when the pid has no file of its own) and
 * keeps them for the next call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RulesCacheTest {
    @Test
    fun rulesOfAPidComeFromTheAssetsOnceAndStayCached() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val cache = RulesCache(AssetJsonLoader(AssetReader(context), Gson()), LogDispatcher(emptySet()), Dispatchers.IO)

        val rules = cache.getRules(PIDVersion(0xac2b))
        assertEquals("0", rules.pid)
        assertSame(rules, cache.getRules(PIDVersion(0xac2b)))
    }
}
