/*
 * Exercises the settings dialogs under Robolectric. MuteAlertsSettingDialog is given its title,
 * button texts, display values, parallel int values, initial value and callback before it is shown
 * in a started FragmentActivity; its inflated list is then inspected, tapped and confirmed. A
 * second test inflates rows from ListViewDialogAdapter and LanguagesSpinnerAdapter directly, and a
 * third recreates the activity and reads the restored dialog's rows.
 */
package com.jalbebex.miriza.ui.dialogs

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.R
import com.jalbebex.miriza.masterlist.beans.VoicePromptLanguage
import com.jalbebex.miriza.ui.adapters.LanguagesSpinnerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings dialogs inflate from the app's own layouts, strings, arrays and icon font.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingDialogsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val parent = ListView(context)

    @Test
    fun muteAlertDialogShowsTheModesAndConfirmsTheTappedOne() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show a dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val modes = context.resources.getStringArray(R.array.mute_alert_modes)
        val title = context.getString(R.string.mute_is_on_alert_enabled)
        var confirmed: Int? = null
        val dialog = MuteAlertsSettingDialog()
        dialog.createUiElements(title, context.getString(R.string.ok), context.getString(R.string.cancel))
        dialog.setDisplayValues(ArrayList(modes.toList()))
        // Values pair with display values by position: 10, 20 and 30 back the first three mode
        // labels.
        dialog.setValues(arrayListOf(10, 20, 30))
        dialog.setInitialValue(20)
        dialog.initCallback(object : BaseDialog.BaseDialogCallback<Int> {
            override fun onConfirmed(t: Int) { confirmed = t }
            override fun onCanceled() {}
        })
        dialog.show(activity.supportFragmentManager, "muteAlerts")
        // show() commits its fragment transaction asynchronously; idling the main looper runs it,
        // so the dialog's view exists before requireView().
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.requireView()
        assertEquals(title, root.findViewById<TextView>(R.id.dialog_generic_Heading)!!.text.toString())
        val list = root.findViewById<ListView>(R.id.main_list_view)!!
        val first = list.adapter.getView(0, null, list)!!
        assertEquals(modes[0], first.findViewById<TextView>(R.id.main_item_text)!!.text.toString())
        val checkMark = first.findViewById<TextView>(R.id.item_checkmark)!!
        assertEquals(context.getString(R.string.icon_checkmark), checkMark.text.toString())
        // The initial value 20 sits at position 1, so row 0's checkmark is hidden and row 1's is
        // visible.
        assertEquals(View.GONE, checkMark.visibility)
        assertEquals(View.VISIBLE, list.adapter.getView(1, null, list)!!.findViewById<View>(R.id.item_checkmark)!!.visibility)

        // The row comes straight from the adapter and is not attached to the ListView, so only a
        // click listener on the row itself can record this choice; confirming then reports 10, not
        // the initial 20.
        first.performClick()
        root.findViewById<Button>(R.id.dialog_generic_SecondButton)!!.performClick()
        assertEquals(10, confirmed)
    }

    @Test
    fun spinnerRowServesBothTheListDialogAndTheLanguageSpinner() {
        val list = ListViewDialogAdapter(context)
        list.displayValues = arrayListOf("Low", "High")
        list.values = arrayListOf(1, 2)
        // Row text sits in android.R.id.text1, and position 1 shows the second display value.
        assertEquals("High", (list.getView(1, null, parent)!!.findViewById<TextView>(android.R.id.text1)!!).text.toString())

        val languages = arrayListOf(VoicePromptLanguage(1, "English", "en"))
        val spinner = LanguagesSpinnerAdapter(context, R.layout.screen_2_4_settings_list_spinner_item, languages, arrayListOf("en"))
        // The spinner adapter's row is itself a TextView, showing the language's name rather than
        // its code.
        assertEquals("English", (spinner.getView(0, null, parent)!! as TextView).text.toString())
    }

    @Test
    fun theListDialogKeepsItsRowsWhenItsActivityIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val modes = context.resources.getStringArray(R.array.mute_alert_modes)
        val dialog = MuteAlertsSettingDialog()
        // No initial value or callback here, since only the rows are checked after recreation.
        dialog.createUiElements(context.getString(R.string.mute_is_on_alert_enabled), context.getString(R.string.ok), context.getString(R.string.cancel))
        dialog.setDisplayValues(ArrayList(modes.toList()))
        dialog.setValues(arrayListOf(10, 20, 30))
        dialog.show(controller.get().supportFragmentManager, "muteAlerts")
        shadowOf(Looper.getMainLooper()).idle()

        // a rotation recreates the activity and, with it, the dialog from its saved state
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // The recreated activity's fragment manager finds the dialog by the tag it was shown with;
        // its list must again hold one row per mode, with modes[2] at position 2.
        val restored = controller.get().supportFragmentManager.findFragmentByTag("muteAlerts") as MuteAlertsSettingDialog
        val list = restored.requireView().findViewById<ListView>(R.id.main_list_view)!!
        assertEquals(modes.size, list.adapter.count)
        assertEquals(modes[2], list.adapter.getView(2, null, list)!!.findViewById<TextView>(R.id.main_item_text)!!.text.toString())
    }
}
