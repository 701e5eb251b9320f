/*
 * Checks, under Robolectric with a plain Application, that AppPermissionsAdapter builds its list
 * rows from the app's permission string arrays. The adapter's row count is compared with the
 * titles array. Then, position by position, each freshly inflated row is checked for its title,
 * the second line of its description and an icon drawable.
 */
package com.jalbebex.miriza.ui.adapters

import android.app.Application
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app permissions list: one row per permission, with its title, both descriptions and icon.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPermissionsAdapterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun everyPermissionRowShowsItsTextsAndIcon() {
        val adapter = AppPermissionsAdapter(context)
        val titles = context.resources.getStringArray(R.array.app_permissions_titles)
        val extended = context.resources.getStringArray(R.array.app_permissions_descriptions_extended)
        // One row per title, so an adapter whose count comes from an array of another length fails
        // here before any row is inflated.
        assertEquals(titles.size, adapter.count)
        for (position in titles.indices) {
            val row = adapter.getView(position, null, ListView(context))!!
            assertEquals(titles[position], row.findViewById<TextView>(R.id.permission_title)!!.text.toString())
            // lines()[1] requires the description text to span at least two lines, with the
            // extended entry of the same position as the second one; single-line text throws an
            // index error instead of failing the assert.
            assertEquals(extended[position], row.findViewById<TextView>(R.id.permission_description)!!.text.lines()[1])
            assertNotNull(row.findViewById<ImageView>(R.id.permission_icon)!!.drawable)
        }
    }
}
