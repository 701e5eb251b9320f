/*
 * Acts as one Function1 whose work is picked by kind. Kind 0 stores value in the preferences, 1
 * draws at half the scope width with a tint built from value, 2 registers a cursor handle, 3 wraps
 * value with j, and any other kind returns a TextView coloured from value.
 */
package app.util2

import app.coroutines.s4_2
import android.content.Context
import android.widget.TextView
import androidx.datastore.preferences.core.MutablePreferences
import app.dispatch2.m0_2
import app.dispatch2.n0_2
import l3.j
import app.render.z0_2
import v1.m_2
import v2.z_2

class ConfigFunction(@JvmField val kind: Int, @JvmField val value: Long) : kotlin.jvm.functions.Function1 {

	constructor(value: Long) : this(3, value)

	override fun invoke(o: Any?): Any? {
		return when (kind) {
			0 -> {
				(o as MutablePreferences)[PreferenceKeys.valueKey] = value
				null
			}
			1 -> {
				val drawScope = o as s1.e_2
				// The high 32 bits of the packed size hold the width as float bits, which are
				// halved here.
				val halfWidth = Float.fromBits((drawScope.p.e() shr 32).toInt()) / 2.0f
				val outline = wr.l_2.B(drawScope, halfWidth)
				val tint = m_2(5, value)
				drawScope.a(s4_2(halfWidth, outline, tint, 2))
			}
			2 -> {
				val scope = o as z_2
				val key = b1.o0_2.c
				val handle = z0_2.Cursor
				val anchor = m0_2.Middle
				val handleInfo = n0_2(handle, value, anchor, true)
				(scope as v2.l_2).f(key, handleInfo)
				Unit
			}
			3 -> j(value)
			else -> {
				val context = o as Context
				TextView(context).apply {
					setTextColor(v1.o0_2.y(value))
				}
			}
		}
	}
}
