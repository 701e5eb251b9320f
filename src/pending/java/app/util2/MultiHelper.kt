/*
 * Puts several unrelated interface implementations in one class, plus a companion of standalone
 * helpers. Typeface resolution runs through createTypeface, which both e and d use. a runs one of
 * two WorkSpec SQL updates, chosen by kind. The timeout helpers share the heap f_2.h and the
 * condition f_2.k. scheduleTimeout inserts nodes keyed by deadline and signals, and takeNextNode
 * waits on k until the root node's deadline passes, then removes it.
 */
package app.util2

import android.content.ContentValues
import android.graphics.Typeface
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import b7.e_2
import app.compat.s_2
import app.compat.u_2
import app.compat.z_2
import c4.m_2
import com.google.android.gms.internal.measurement.z3_2
import cs.c0_2
import cs.f_2
import cs.n_2
import e5.p_2
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import u.b0_2
import dfu.UpdateRules

class MultiHelper(@JvmField val kind: Int) : b0_2, z4.b_2, e_2, c3.y_2, z_2, m_2, p5.a {

	/**
	 * These overrides return constant zeros, j returns true, and b, onScrollProgress and shutdown
	 * do nothing.
	 */
	override fun c(): Float = 0f

	override fun l(value: Float): Long = 0L

	override fun n(time: Long, value: Float): Float = 0f

	override fun g(value: Float, velocity: Float, time: Long): Float = 0f

	override fun m(value: Float, velocity: Float): Float = 0f

	override fun j(): Boolean = true

	override fun b(flag: Boolean, first: Int, second: Int, third: Int) {
	}

	override fun onScrollProgress(first: Int, second: Int, third: Int, fourth: Int) {
	}

	override fun shutdown() {
	}

	/**
	 * A weight of 500 gives 5, so the family "x" becomes "x-medium". If that name yields only the
	 * plain default-style or null-family typeface, the variant is treated as missing and the base
	 * family name is used.
	 */
	override fun e(fontFamily: u_2, fontWeight: s_2, style: Int): Typeface =
		fontFamily.u
			.let {
				when (fontWeight.p / 100) {
					0, 1 -> "$it-thin"
					2, 3 -> "$it-light"
					4 -> it
					5 -> "$it-medium"
					6, 7 -> it
					8, 9, 10 -> "$it-black"
					else -> it
				}
			}.takeIf { it.isNotEmpty() }
			?.let {
				createTypeface(it, fontWeight, style).takeIf { result ->
					result != Typeface.create(Typeface.DEFAULT, z3_2.B(fontWeight, style)) &&
						result != createTypeface(null, fontWeight, style)
				}
			} ?: createTypeface(fontFamily.u, fontWeight, style)

	/**
	 * Kind 27 sets period_count to 1 for periodic rows that were already enqueued, then hands z0
	 * the current time as last_enqueue_time. Any other kind replaces a zero enqueue time with -1.
	 */
	override fun a(db: w5.a) {
		when (kind) {
			27 -> {
				db.t("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
				val values = ContentValues(1)
				values.put("last_enqueue_time", System.currentTimeMillis())
				db.z0(values, arrayOfNulls<Any?>(0))
			}
			else -> {
				db.t("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
			}
		}
	}

	override fun d(fontWeight: s_2, style: Int): Typeface =
		createTypeface(null, fontWeight, style)

	/**
	 * Uses double-checked locking on the class, so concurrent first calls build only one instance
	 * stored in b_2.c.
	 */
	fun getInstance(): com.auth0.android.request.internal.b_2 {
		if (com.auth0.android.request.internal.b_2.c != null) {
			return com.auth0.android.request.internal.b_2.c!!
		}
		synchronized(com.auth0.android.request.internal.b_2::class.java) {
			if (com.auth0.android.request.internal.b_2.c == null) {
				com.auth0.android.request.internal.b_2.c = com.auth0.android.request.internal.b_2(na.h_2(1))
			}
		}
		return com.auth0.android.request.internal.b_2.c!!
	}

	companion object {
		@JvmStatic
		fun createTypeface(familyName: String?, fontWeight: s_2, style: Int): Typeface {
			// Only the no-family, style 0, weight s_2.z case returns Typeface.DEFAULT directly.
			// Otherwise z3_2.B merges weight and style.
			return if (style == 0 && fontWeight == s_2.z && (familyName == null || familyName.isEmpty())) {
				Typeface.DEFAULT }
			else {
				val typefaceStyle = z3_2.B(fontWeight, style)
				if (familyName != null && familyName.isNotEmpty()) {
					Typeface.create(familyName, typefaceStyle)
				} else {
					Typeface.defaultFromStyle(typefaceStyle)
				}
			}
		}

		@JvmStatic
		fun decodeHex(string: String): n_2 {
			// An odd length throws IllegalArgumentException. Each character pair yields one byte,
			// the first digit shifted left by 4 plus the second.
			require(string.length % 2 == 0) { "Unexpected hex string: $string" }
			val result = ByteArray(string.length / 2)
			for (i in result.indices) {
				val high = ds.b_2.a(string[i * 2]) shl 4
				val low = ds.b_2.a(string[i * 2 + 1])
				result[i] = (low + high).toByte()
			}
			return n_2(result)
		}

		@JvmStatic
		fun encodeUtf8(string: String): n_2 =
			n_2(string.toByteArray(Charsets.UTF_8)).apply {
				// The source string is kept in r alongside its bytes.
				r = string
			}

		@JvmStatic
		fun toPath(string: String, normalize: Boolean): c0_2 {
			val buffer = cs.k_2()
			buffer.N0(string)
			return ds.c_2.d(buffer, normalize)
		}

		@JvmStatic
		fun fileToPath(file: File): c0_2 =
			toPath(file.toString(), false)

		@JvmStatic
		fun createBackStackEntry(
			context: ao.b_2?,
			destination: e5.y_2,
			arguments: Bundle?,
			hostLifecycleState: Lifecycle.State,
			viewModelStoreProvider: p_2?,
		): e5.k_2 = e5.k_2(
			context,
			destination,
			arguments,
			hostLifecycleState,
			viewModelStoreProvider,
			UUID.randomUUID().toString(),
			null,
		)

		@JvmStatic
		fun ByteArray.toByteString(): n_2 {
			val length = size
			// Checks the full range first, then copies, so later writes to the receiver don't
			// change the result.
			cs.b_2.e(size, 0, length)
			return n_2(this.copyOfRange(0, length))
		}

		@JvmStatic
		fun isValidConfig(config: UpdateRules): Boolean {
			// A null source, version or name only takes effect after every component passes. With
			// no components, the result is just this check.
			val hasRequiredFields = config.source != null && config.version != null && config.name != null
			for (component in config.components) {
				val type = component.type
				val stringValue = component.value
				if (type != null) {
					if (type.equals("setid", ignoreCase = true)) {
						if (stringValue != null) {
							val splitValues = stringValue.split(".")

							// Validation checks on number of ints, if they are at the end, and their min/max
							if (splitValues.size == 4 &&
								!stringValue.endsWith(".")
							) {
								try {
									val int1 = splitValues[0].toInt()
									val int2 = splitValues[1].toInt()
									val int3 = splitValues[2].toInt()
									val int4 = splitValues[3].toInt()

									if (int1 <= 0xFFFF &&
										int1 >= 0 &&
										int2 <= 0xFFFF &&
										int2 >= 0 &&
										int3 <= 0xFFFF &&
										int3 >= 0 &&
										int4 <= 0xFFFF &&
										int4 >= 0
									) {
										continue
									}
								} catch (e: NumberFormatException) {
								}
							}
						}
					} else if (stringValue != null &&
						component.checksum != null &&
						component.source != null
					) {
						// Other types need a value, checksum and source. Only langota and lang
						// pass without a target, and hsota, hs and bt need one too. Any other
						// type, or a null type, fails.
						val needsTarget = type == "hsota" ||
							type == "hs" ||
							type == "bt"
						if (type == "langota" ||
							type == "lang" ||
							(needsTarget && component.target != null)
						) {
							continue
						}
					}
				}
				return false
			}

			return hasRequiredFields
		}

		@JvmStatic
		fun cs.k_2.writeJsonString(value: String) {
			val replacements = b8.a.w
			// Writes the opening quote (34). Unchanged runs between escapes are copied in single
			// O0 calls.
			J0(34)
			val length = value.length
			var last = 0
			for (i in 0 until length) {
				val c = value[i]
				val replacement = when {
					c < '\u0080' -> replacements[c.code] ?: continue
					c == '\u2028' -> "\\u2028"
					c == '\u2029' -> "\\u2029"
					else -> continue
				}
				if (last < i) O0(value, last, i)
				N0(replacement)
				last = i + 1
			}
			if (last < length) O0(value, last, length)
			J0(34)
		}

		@JvmStatic
		@Throws(InterruptedException::class)
		fun takeNextNode(): f_2? {
			val heap = f_2.h
			// Index 1 is the heap root, the node with the earliest deadline.
			val node = (heap.c as Array<f_2?>)[1]
			if (node == null) {
				val startNanos = System.nanoTime()
				f_2.k.await(f_2.l, TimeUnit.MILLISECONDS)
				// After waiting l milliseconds on an empty heap, f_2.i is returned only if the
				// heap is still empty and at least m nanoseconds passed. Otherwise the result is
				// null, so the caller loops.
				return if ((heap.c as Array<f_2?>)[1] == null && System.nanoTime() - startNanos >= f_2.m) {
					f_2.i
				} else {
					null
				}
			}
			val nanoTime = System.nanoTime()
			val remaining = node.g - nanoTime
			// If the root's deadline is still ahead, the call waits out the remaining time and
			// returns null instead of the node.
			if (remaining > 0L) {
				f_2.k.await(remaining, TimeUnit.NANOSECONDS)
				return null
			}
			heap.r(node)
			node.e = 2
			return node
		}

		@JvmStatic
		fun scheduleTimeout(node: f_2, timeoutNanos: Long, hasDeadline: Boolean) {
			// The first call creates f_2.i and starts a daemon thread named "Okio Watchdog".
			if (f_2.i == null) {
				f_2.i = f_2()
				val thread: Thread = cs.c_2("Okio Watchdog")
				thread.isDaemon = true
				thread.start()
			}
			val now = System.nanoTime()
			// With both inputs, the earlier one wins. When now is 1000, timeout is 500 and c() is
			// 1200, g becomes 1200. Passing neither throws AssertionError.
			if (timeoutNanos != 0L && hasDeadline) {
				node.g = Math.min(timeoutNanos, node.c() - now) + now
			} else if (timeoutNanos != 0L) {
				node.g = now + timeoutNanos
			} else {
				if (!hasDeadline) throw AssertionError()
				node.g = node.c()
			}
			val heap = f_2.h
			val size = heap.b + 1
			heap.b = size
			val items = heap.c as Array<f_2?>
			// The heap array is full, so it is doubled before inserting
			if (size == items.size) {
				val grown = arrayOfNulls<f_2>(size * 2)
				items.copyInto(grown)
				heap.c = grown
			}
			heap.i(size, node)
			// Waiters on k are woken only when the inserted node has f equal to 1.
			if (node.f == 1) {
				f_2.k.signal()
			}
		}

		@JvmStatic
		fun isNotClassFile(path: c0_2): Boolean =
			!path.b().endsWith(".class", ignoreCase = true)

		@JvmStatic
		fun createViewModelProvider(
			owner: ViewModelStoreOwner,
			factory: ViewModelProvider.Factory?,
			mask: Int,
		): ViewModelProvider {
			var providerFactory = factory
			// Bit 2 selects the owner's default factory
			if ((mask and 2) != 0) {
				providerFactory = if (owner is HasDefaultViewModelProviderFactory) {
					owner.defaultViewModelProviderFactory
				} else {
					b5.b_2.a
				}
			}
			// Owners without defaults get the fallback extras z4.a.b.
			val extras: z4.c_2 = if (owner is HasDefaultViewModelProviderFactory) {
				owner.defaultViewModelCreationExtras
			} else {
				z4.a.b
			}
			return ViewModelProvider(owner.viewModelStore, providerFactory!!, extras)
		}
	}
}
