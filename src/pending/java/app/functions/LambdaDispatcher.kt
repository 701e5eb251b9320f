/*
 * Bundles many small one-argument functions into a single class, and the opcode fixed at
 * construction picks which body runs. Each branch casts its argument to the type that branch
 * expects, so passing a value of another type throws a ClassCastException. Branches either compute
 * a value, such as a filtered activity list, a completion flag, an array or a default, or perform
 * a side effect and return Unit.
 */
package app.functions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.util.Log
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.datastore.core.CorruptionException
import com.jalbebex.miriza.cloud.data.DownloadProgress
import com.jalbebex.miriza.persistence.model.StorageDeviceInfo
import com.jalbebex.miriza.persistence.model.entity.DeviceEntity
import com.jalbebex.miriza.persistence.model.entity.createDeviceInfo
import commands.CommandResults
import e5.j
import sessions.ApplicationComponent
import app.devicecontent.ColorPalette
import topbar.ChargeCaseContext
import app.nav.RouteTopBarBinding

// Runs one of several small lambda bodies, selected by opcode
internal class LambdaDispatcher(private val opcode: Int) : (Any?) -> Any? {
    /**
     * The opcode never changes after construction, so every call on one instance takes the same
     * branch.
     */
    override fun invoke(value: Any?): Any? {
        when (opcode) {
            0 -> {
                val context = value as Context
                val intent = Intent()
                intent.action = Intent.ACTION_PROCESS_TEXT
                intent.type = "text/plain"
                // This lists activities that declare they handle plain-text process-text intents,
                // and the flag value 0 adds no extra match options.
                val items = context.packageManager
                    .queryIntentActivities(intent, 0)
                // Presized to the query result, since the filtered list can only be as long as
                // that result or shorter.
                val result = ArrayList<ResolveInfo>(items.size)
                for (i in items) {
                    // Activities of this app are kept without further checks
                    if (context.packageName != i.activityInfo.packageName) {
                        // Other apps' activities must be exported
                        if (!i.activityInfo.exported) continue
                        val permission = i.activityInfo.permission
                        // Filter out activities if we are not allowed to start them
                        if (permission != null &&
                            context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                        ) {
                            continue
                        }
                    }
                    // Reached for this app's own activities, and for other apps' activities that
                    // are exported and either need no permission or one this app holds.
                    result += i
                }
                return result
            }

            1 -> {
                val it = value as DownloadProgress
                // True only at exactly 100, so for example 99 returns false.
                return it.progress == 100
            }

            2 -> {
                val it = value as List<DeviceEntity>
                return it.map {
                    createDeviceInfo(it)
                }.toTypedArray<StorageDeviceInfo>()
            }

            3 -> {
                // On corrupted stored data this logs a warning and returns
                // ApplicationComponent.DEFAULT, so the caller gets a usable value and no
                // exception.
                val ex = value as CorruptionException

                Log.w(
                    "FirebaseSessions",
                    "CorruptionException in session configs DataStore",
                    ex
                )
                return ApplicationComponent.DEFAULT
            }

            4 -> {
                // The cast checks only that the argument is a Map, and nothing is read from it.
                value as Map<*, *>
                return Unit
            }

            5 -> {
                // The Boolean is only checked by the cast, and the result is always Unit.
                value as Boolean
                return Unit
            }

            6 -> {
                // Returns its argument unchanged, typed as CommandResults.
                return value as CommandResults
            }

            7 -> {
                val routeTopBar = value as RouteTopBarBinding
                // Registers ChargeCaseContext.instance on the given binding, and opcode 8 does the
                // same.
                routeTopBar.putRoute(
                    ChargeCaseContext.instance,
                )
                return Unit
            }

            8 -> {
                val routeTopBar = value as RouteTopBarBinding
                routeTopBar.putRoute(
                    ChargeCaseContext.instance,
                )
                return Unit
            }

            9 -> {
                val it = value as DrawScope
                // Each circle has radius 10 and is centred at y 30, so it spans y 20 to 40, and
                // the line at y 20 runs along the tops of both circles from x 0 to x 30.
                it.drawCircle(ColorPalette.Color01, radius = 10f, center = Offset(0.0f, 30.0f))
                it.drawLine(ColorPalette.Color01, start = Offset(0.0f, 20.0f), end = Offset(30.0f, 20.0f))
                it.drawCircle(ColorPalette.Color01, radius = 10f, center = Offset(30.0f, 30.0f))
                return Unit
            }

            10 -> {
                val it = value as DrawScope
                it.drawCircle(ColorPalette.Color01, radius = 10f, center = Offset(0.0f, 30.0f))
                return Unit
            }

            11 -> {
                // Opcodes 11 through 28 and the fallback branch all call a() first, and some of
                // them then set a.b.
                val it = value as j
                it.a()
                return Unit
            }

            12 -> {
                val it = value as j
                it.a()
                it.a.b = true
                return Unit
            }

            13 -> {
                val it = value as j
                it.a()
                return Unit
            }

            14 -> {
                val it = value as j
                it.a()
                it.a.b = false
                return Unit
            }

            15 -> {
                val it = value as j
                it.a()
                it.a.b = false
                return Unit
            }

            16 -> {
                val it = value as j
                it.a()
                it.a.b = false
                return Unit
            }

            17 -> {
                val it = value as j
                it.a()
                it.a.b = true
                return Unit
            }

            18 -> {
                val it = value as j
                it.a()
                it.a.b = false
                return Unit
            }

            19 -> {
                val it = value as j
                // Unlike the other branches, this one sets a.b and a.c before calling a(), and
                // apply returns the same object.
                it.apply {
                    a.b = true

                    a.c = true
                }.a()
                return Unit
            }

            20 -> {
                val it = value as j
                it.a()
                return Unit
            }

            21 -> {
                val it = value as j
                it.a()
                return Unit
            }

            22 -> {
                val it = value as j
                it.a()
                return Unit
            }

            23 -> {
                val it = value as j
                it.a()
                return Unit
            }

            24 -> {
                val it = value as j
                it.a()
                it.a.b = false
                return Unit
            }

            25 -> {
                val it = value as j
                it.a()
                it.a.b = false
                return Unit
            }

            26 -> {
                val it = value as j
                it.a()
                return Unit
            }

            27 -> {
                val it = value as j
                it.a()
                return Unit
            }

            28 -> {
                val it = value as j
                it.a()
                it.a.b = true
                return Unit
            }

            else -> {
                // Any opcode outside 0 to 28, including negative ones, ends up here.
                val it = value as j
                it.a()
                return Unit
            }
        }
    }
}
