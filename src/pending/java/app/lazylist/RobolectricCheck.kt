/*
 * Creates a RobolectricHelper only when the build fingerprint reads robolectric, and holds null
 * otherwise.
 */
package app.lazylist

import android.os.Build
import java.util.Locale

internal object RobolectricCheck
{
	val robolectricHelper = when (true)
	{
		(Build.FINGERPRINT.lowercase(Locale.ROOT) == "robolectric") ->
			RobolectricHelper()

		else -> null
	}
}
