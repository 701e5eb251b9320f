/*
 * Packs many unrelated one-argument functions into one class. The kind fixed at construction picks
 * the branch that invoke runs, and o is cast to whatever that branch expects, so a wrong argument
 * type throws ClassCastException. The branches include reading every deviceLocations row into a
 * list and deleting every device_notification_state row. Others unwrap a Context, build values
 * from two-number lists, format a byte as hex and map a DataStore CorruptionException to empty
 * preferences. Kinds 0 to 28 have their own branch, and any other value runs the delete.
 */
package app.persistence

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.u0_2
import e5.a0_2
import e5.i0_2
import e5.k_2
import e5.p_2
import e5.y_2
import app.nav2.h_2
import pager.w_2
import app.lazylist.y0_2
import l2.e1_2
import location.DeviceLocation
import app.support3.i_2
import androidx.compose.runtime.ValueHolder
import app.collections.u_2
import t.l0_2
import t.o_2
import t.t_2
import u.d_2

class ActionSwitch(val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // Side-effect branches return this shared Unit, the same value that the branches writing
        // Unit directly return.
        val u = Unit
        when (kind) {
            0 -> {
                val connection = o as v5.a
                val statement = connection.F0("SELECT * FROM deviceLocations")
                // finally closes the statement even if reading a row throws. The list is returned
                // only after the loop ends.
                try {
                    val genesIndex = i_2.r(statement, "genes")
                    val latitudeIndex = i_2.r(statement, "latitude")
                    val longitudeIndex = i_2.r(statement, "longitude")
                    val arrayList = ArrayList<DeviceLocation>()
                    // Each pass while x0 returns true adds one DeviceLocation built from the
                    // genes, latitude and longitude columns.
                    while (statement.x0()) {
                        arrayList.add(
                            DeviceLocation(
                                statement.i0(genesIndex),
                                statement.getDouble(latitudeIndex),
                                statement.getDouble(longitudeIndex)
                            )
                        )
                    }
                    return arrayList
                } finally {
                    statement.close()
                }
            }
            1 -> {
                o as e1_2
                return Unit
            }
            2 -> {
                val context = o as Context
                // A ContextWrapper yields its base context, one level down only; any other Context
                // yields null.
                return if (context is ContextWrapper) context.baseContext else null
            }
            3 -> {
                val context = o as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
            4 -> {
                o as z4.c_2
                return p_2()
            }
            5 -> {
                val context = o as Context
                // This gives the same result as kinds 2 and 3, written with a safe call.
                return (if (context is ContextWrapper) context else null)?.baseContext
            }
            6 -> {
                val context = o as Context
                // Only an Activity itself is returned. A ContextWrapper around one is not
                // unwrapped, so it yields null.
                return if (context is Activity) context else null
            }
            7 -> {
                val destination = o as y_2
                return destination.r
            }
            8 -> {
                val destination = o as y_2
                return if (destination is a0_2) {
                    val graphNodes = destination.u
                    graphNodes.o(graphNodes.b)
                } else {
                    null
                }
            }
            9 -> {
                val options = o as i0_2
                // This sets b to true and returns Unit; kind 26 does the same with c.
                options.b = true
                return u
            }
            10 -> {
                val extras = o as z4.c_2
                return f5.a(u0_2.b(extras))
            }
            11 -> {
                o as o_2
                return l0_2.d(d_2.v(700, 0, null, 6), 2)
            }
            12 -> {
                val entry = ((o as o_2) as t_2).c() as k_2
                val destination = entry.q as h_2
                // walks the destination hierarchy without using its entries
                for (parent in eq.a.z(destination)) {
                }
                return null
            }
            13 -> {
                o as o_2
                return l0_2.e(d_2.v(700, 0, null, 6), 2)
            }
            14 -> {
                val entry = o as k_2
                return entry.u
            }
            15 -> {
                o as Int
                return null
            }
            16 -> {
                // Needs a list of at least two Numbers. Each is truncated by toInt, so 3.7 becomes
                // 3, and extra elements are ignored. A shorter list throws
                // IndexOutOfBoundsException. Kind 20 reads its list the same way.
                val list = o as List<*>
                return w_2(
                    (list[0] as Number).toInt(),
                    (list[1] as Number).toInt()
                )
            }
            17 -> {
                o as y0_2
                return Unit
            }
            18 -> {
                o as CorruptionException
                // The exception is not rethrown, and the caller gets an empty Preferences instead.
                return emptyPreferences()
            }
            19 -> {
                val value = o as Byte
                // Gives two uppercase hex digits: 10 gives "0A" and -1 gives "FF", because
                // Formatter treats a negative Byte as unsigned.
                return String.format("%02X", value)
            }
            20 -> {
                val list = o as List<*>
                return h0.z_2(
                    (list[0] as Number).toInt(),
                    (list[1] as Number).toInt()
                )
            }
            21 -> {
                o as Int
                return u_2.p
            }
            22 -> {
                o as Int
                // Every Int input yields -1.
                return -1
            }
            23 -> {
                val extras = o as z4.c_2
                return h5.c_2(u0_2.b(extras))
            }
            24 -> {
                val destination = o as y_2
                val parent = destination.r
                return if (parent != null && parent.u.b == destination.q.a) parent else null
            }
            25 -> {
                val destination = o as y_2
                val parent = destination.r
                return if (parent != null && parent.u.b == destination.q.a) parent else null
            }
            26 -> {
                val options = o as i0_2
                options.c = true
                return u
            }
            27 -> {
                val destination = o as y_2
                return destination.q.a
            }
            28 -> {
                return (o as ValueHolder).value
            }
            else -> {
                val connection = o as v5.a
                // Runs for any kind outside 0 to 28. The statement is closed in finally even if x0
                // throws, and Unit is returned.
                val statement = connection.F0("DELETE FROM device_notification_state")
                try {
                    statement.x0()
                } finally {
                    statement.close()
                }
                return u
            }
        }
    }

    // always selects case 17
    constructor(id: Int, holder: g0.o_2) : this(17)
}
