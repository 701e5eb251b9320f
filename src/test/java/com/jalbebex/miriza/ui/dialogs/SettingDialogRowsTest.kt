package com.jalbebex.miriza.ui.dialogs

import android.app.Application
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.R
import com.jalbebex.miriza.masterlist.beans.VoicePromptLanguage
import com.jalbebex.miriza.ui.adapters.LanguagesSpinnerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings dialogs' rows inflate from the app's own layouts, strings, arrays and icon font.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingDialogRowsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val parent = ListView(context)

    @Test
    fun muteAlertRowsShowTheModesAndTheCheckmarkFollowsTheTap() {
        val modes = context.resources.getStringArray(R.array.mute_alert_modes)
        val adapter = MuteAlertsDialogAdapter(context)
        adapter.displayValues = ArrayList(modes.toList())
        adapter.values = arrayListOf(10, 20, 30)
        adapter.setSelectedValue(20)
        var picked = -1
        adapter.setCallback { _, value -> picked = value }

        val first = adapter.getView(0, null, parent)!!
        assertEquals(modes[0], first.findViewById<TextView>(R.id.main_item_text)!!.text.toString())
        val checkMark = first.findViewById<TextView>(R.id.item_checkmark)!!
        assertEquals(context.getString(R.string.icon_checkmark), checkMark.text.toString())
        assertEquals(View.GONE, checkMark.visibility)
        assertEquals(View.VISIBLE, adapter.getView(1, null, parent)!!.findViewById<View>(R.id.item_checkmark)!!.visibility)

        first.performClick()
        assertEquals(10, picked)
        assertEquals(View.VISIBLE, adapter.getView(0, first, parent)!!.findViewById<View>(R.id.item_checkmark)!!.visibility)
    }

    @Test
    fun spinnerRowServesBothTheListDialogAndTheLanguageSpinner() {
        val list = ListViewDialogAdapter(context)
        list.displayValues = arrayListOf("Low", "High")
        list.values = arrayListOf(1, 2)
        assertEquals("High", (list.getView(1, null, parent)!!.findViewById<TextView>(android.R.id.text1)!!).text.toString())

        val languages = arrayListOf(VoicePromptLanguage(1, "English", "en"))
        val spinner = LanguagesSpinnerAdapter(context, R.layout.screen_2_4_settings_list_spinner_item, languages, arrayListOf("en"))
        assertEquals("English", (spinner.getView(0, null, parent)!! as TextView).text.toString())
    }
}
