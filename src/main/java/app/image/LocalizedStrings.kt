/*
 * Formats a string resource from the held context with the given arguments.
 */
package app.image

import android.content.Context

class LocalizedStrings(val context: Context) {

    fun getText(id: Int, vararg args: Any): String {
        return context.getString(id, *args)
    }

}
