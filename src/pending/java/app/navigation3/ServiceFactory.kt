/*
 * Maps an integer variant, fixed at construction, to the value returned by each invoke call, so an
 * instance acts as a zero-argument provider. Some variants build new objects per call, such as a
 * factory with one registration, registries, state holders and an ordered lookup table. Others
 * return the instance field of another class, or only read a static field and return null or Unit.
 * Two variants throw, and the last two look up SQLiteDatabase-related methods by reflection,
 * returning null when the lookup fails. No state survives between calls, and every call on one
 * instance takes the same branch.
 */
package app.navigation3

import adapters.AdapterHolder
import adapters.HardwareModelAdapter
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import androidx.compose.foundation.c_2
import com.google.gson.j
import com.jalbebex.miriza.model.devicesettings.InnerValue
import com.jalbebex.miriza.model.devicesettings.PolyValue
import core.CalendarErrorHandler
import database.DatabaseMethods
import app.persistence.MultiFunction
import events.DeviceViewModelKt
import events.EventOccurredContinuation
import events.GenesFetcher
import events.LazyHolder
import events.SettingItemsContinuation
import factory.FactoryBuilder
import java.lang.reflect.Method
import app.navigation4.NavigationLambda
import layout.Defaults
import layout.IndexedState
import layout.LayoutState
import locations.AvailabilityJava
import locations.GeocoderJava
import observers.ChangeObserver
import app.settings3.SettingsScreenKt
import state.PermissionManagerImpl
import state.StateRegistry
import stats.YUDPStatsHandler
import app.permission.DefaultButtonStyles
import app.support3.SupportHelpers
import units.PackedValue
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.UtilsKt

// Each variant produces a different value; several only touch a static holder.
public class ServiceFactory(public val variant: Int) : () -> Any? {

    /**
     * Only the branch for variant runs. Branches that construct objects construct new ones on
     * every call, so a caller wanting one shared value must keep the first result.
     */
    override fun invoke(): Any? {
        // Shared return value for variants 13, 15 and 22, which produce nothing of their own.
        val unit =
            Unit
        // Starts null and stays null unless the reflective lookup in variant 28 or in the fallback
        // branch succeeds, so null is the failure result of both.
        var method: Method? =
            null

        when (variant) {
            // Registers a MultiFunction built with 23 against the HandleViewModel class, then
            // returns whatever the builder produces. The builder itself is created with 2 as its
            // only argument.
            0 -> {
                val builder =
                    FactoryBuilder(2)
                val initializer =
                    MultiFunction(
                        23
                    )
                builder.add(
                    HandleViewModel::class,
                    initializer
                )
                return builder.build()
            }
            1 -> {
                // Each call gets a new StateRegistry backed by its own empty mutable map, so
                // registries from separate calls share no entries.
                return StateRegistry(
                    mutableMapOf()
                )
            }
            2 -> {
                // The static field is read only for the access itself and its value is dropped;
                // the caller always receives null. Variants 8, 11, 12 and 21 follow the same
                // pattern.
                PermissionManagerImpl.local
                return null
            }
            3 -> {
                // Variants 3 to 7 hand back the instance field of the named class rather than a
                // new object, so repeated calls return whatever reference that field currently
                // holds.
                return GenesFetcher.instance
            }
            4 -> {
                return SettingItemsContinuation.instance
            }
            5 -> {
                return LazyHolder.instance
            }
            6 -> {
                return EventOccurredContinuation.instance
            }
            7 -> {
                return DeviceViewModelKt.instance
            }
            8 -> {
                YUDPStatsHandler.local
                return null
            }
            9 -> {
                // Variants 9 and 10 behave identically: each call yields a new PackedValue built
                // from 0L.
                return PackedValue(
                    0L
                )
            }
            10 -> {
                return PackedValue(
                    0L
                )
            }
            11 -> {
                GeocoderJava.local
                return null
            }
            12 -> {
                AvailabilityJava.local
                return null
            }
            13 -> {
                // The field value is discarded and the branch returns Unit.
                SettingsScreenKt.beepActions
                return unit
            }
            14 -> {
                // A new CalendarErrorHandler built from 0f on each call.
                return CalendarErrorHandler(
                    0f
                )
            }
            15 -> {
                return unit
            }
            16 -> {
                // Each call wraps a newly made HardwareModelAdapter, so no adapter is shared
                // between results.
                return AdapterHolder(
                    HardwareModelAdapter()
                )
            }
            17 -> {
                // Returns null without reading or building anything.
                return null
            }
            18 -> {
                return j()
            }
            19 -> {
                // error throws IllegalStateException with this message, so this branch never
                // returns; variant 27 does the same with its own message.
                error(
                    "CompositionLocal LocalSavedStateRegistryOwner not present"
                )
            }
            20 -> {
                val observer =
                    ChangeObserver(
                        NavigationLambda(
                            11
                        )
                    )
                // The observer is started here before it is returned, so the caller receives one
                // whose start call has already run.
                observer.start()
                return observer
            }
            21 -> {
                UtilsKt.local
                return null
            }
            22 -> {
                // The style value is read and dropped, and Unit is returned.
                DefaultButtonStyles.primaryStyle
                return unit
            }
            23 -> {
                // The first read is discarded; only Defaults.instance is returned.
                c_2.a_2
                return Defaults.instance
            }
            24 -> {
                // A new LayoutState on every call.
                return LayoutState()
            }
            25 -> {
                // A new IndexedState built from 0 on every call.
                return IndexedState(
                    0
                )
            }
            26 -> {
                // Builds a table of 19 entries. Every slot from 0 to 18 is filled below, so the
                // later cast to a non-null pair array holds and linkedMapOf receives no null
                // element.
                val pairs =
                    arrayOfNulls<Pair<Int, PolyValue>>(
                        19
                    )
                // In every entry the Int key equals the text of its single BYTE InnerValue; here
                // key 17 goes with value "17" under the name ancMode. Keep the two in step when
                // adding or changing an entry.
                pairs[
                    0
                ] =
                    Pair(
                        17,
                        PolyValue(
                            "ancMode",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "17"
                                )
                            )
                        )
                    )
                // Array slot, not key, decides position: key 11 lands second, right after 17.
                pairs[
                    1
                ] =
                    Pair(
                        11,
                        PolyValue(
                            "ancTransparencyMode",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "11"
                                )
                            )
                        )
                    )
                pairs[
                    2
                ] =
                    Pair(
                        0,
                        PolyValue(
                            "playPause",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "0"
                                )
                            )
                        )
                    )
                pairs[
                    3
                ] =
                    Pair(
                        1,
                        PolyValue(
                            "redial",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "1"
                                )
                            )
                        )
                    )
                pairs[
                    4
                ] =
                    Pair(
                        2,
                        PolyValue(
                            "vpa",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "2"
                                )
                            )
                        )
                    )
                pairs[
                    5
                ] =
                    Pair(
                        3,
                        PolyValue(
                            "clearTrustedDevice",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "3"
                                )
                            )
                        )
                    )
                pairs[
                    6
                ] =
                    Pair(
                        4,
                        PolyValue(
                            "statusCheck",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "4"
                                )
                            )
                        )
                    )
                pairs[
                    7
                ] =
                    Pair(
                        14,
                        PolyValue(
                            "voiceServices",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "14"
                                )
                            )
                        )
                    )
                pairs[
                    8
                ] =
                    Pair(
                        5,
                        PolyValue(
                            "holdResume",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "5"
                                )
                            )
                        )
                    )
                // Because keys follow slot order they are not sorted; slot 9 holds key 16.
                pairs[
                    9
                ] =
                    Pair(
                        16,
                        PolyValue(
                            "nothing",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "16"
                                )
                            )
                        )
                    )
                pairs[
                    10
                ] =
                    Pair(
                        6,
                        PolyValue(
                            "callAnswerEnd",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "6"
                                )
                            )
                        )
                    )
                pairs[
                    11
                ] =
                    Pair(
                        7,
                        PolyValue(
                            "statusLight",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "7"
                                )
                            )
                        )
                    )
                pairs[
                    12
                ] =
                    Pair(
                        8,
                        PolyValue(
                            "vanityLight",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "8"
                                )
                            )
                        )
                    )
                pairs[
                    13
                ] =
                    Pair(
                        9,
                        PolyValue(
                            "videoMute",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "9"
                                )
                            )
                        )
                    )
                pairs[
                    14
                ] =
                    Pair(
                        10,
                        PolyValue(
                            "lensCameraControls",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "10"
                                )
                            )
                        )
                    )
                pairs[
                    15
                ] =
                    Pair(
                        12,
                        PolyValue(
                            "mute",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "12"
                                )
                            )
                        )
                    )
                pairs[
                    16
                ] =
                    Pair(
                        13,
                        PolyValue(
                            "trackForwardBack",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "13"
                                )
                            )
                        )
                    )
                pairs[
                    17
                ] =
                    Pair(
                        15,
                        PolyValue(
                            "volumeControl",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "15"
                                )
                            )
                        )
                    )
                // The last slot holds key 18. Across the 19 slots, keys 0 to 18 each appear
                // exactly once, so no key repeats and the map ends with 19 entries.
                pairs[
                    18
                ] =
                    Pair(
                        18,
                        PolyValue(
                            "msTeams",
                            SupportHelpers.singletonListOf(
                                InnerValue(
                                    "BYTE",
                                    value = "18"
                                )
                            )
                        )
                    )
                // linkedMapOf keeps insertion order, so iteration yields keys 17, 11, 0, 1, 2, 3,
                // 4, 14 and so on, as placed in the array. If a key were repeated, the later value
                // would overwrite the earlier one but keep the earlier position.
                @Suppress("UNCHECKED_CAST")
                val map =
                    linkedMapOf(
                        *(pairs as Array<Pair<Int, PolyValue>>)
                    )
                // Each call returns a freshly built map, so changes made by one caller do not
                // reach another.
                return map
            }
            27 -> {
                // Like variant 19, this throws IllegalStateException and never returns.
                error(
                    "CompositionLocal LocalLifecycleOwner not present"
                )
            }
            28 -> {
                // Starts from the shared null, so any failure below leaves the result null.
                var declaredMethod =
                    method
                try {
                    // getDeclaredMethod finds a no-argument method with this name whatever its
                    // visibility. It throws NoSuchMethodException when SQLiteDatabase on the
                    // running platform declares none, and the catch turns that into a null result.
                    declaredMethod =
                        SQLiteDatabase::class.java.getDeclaredMethod(
                            "getThreadSession"
                        )
                    // method is assigned only after isAccessible succeeds, so if enabling access
                    // throws, the branch returns null rather than a Method that was never made
                    // accessible.
                    declaredMethod.isAccessible =
                        true
                    method =
                        declaredMethod
                } catch (ignored: Throwable) {
                }
                // Either the accessible getThreadSession Method or null.
                return method
            }
            else -> {
                // Reached by every variant outside 0 to 28, negative values included.
                try {
                    // Reading value runs the lazy initializer on first access. A failed cast or an
                    // exception from the initializer is caught below and leaves the result null.
                    val value =
                        (DatabaseMethods.lazyMethod as Lazy<*>).value
                    // A null lazy value skips the lookup, so the branch returns null.
                    if (value != null) {
                        val obj =
                            value as Method
                        // The lookup target is the class that the stored Method returns, not
                        // SQLiteDatabase itself.
                        val returnType =
                            obj.returnType
                        if (returnType != null) {
                            // The parameter list must match exactly and in this order: int,
                            // SQLiteTransactionListener, int, CancellationSignal.
                            // javaPrimitiveType supplies the primitive int type for the two int
                            // slots.
                            val parameterTypes =
                                arrayOf(
                                    Int::class.javaPrimitiveType,
                                    SQLiteTransactionListener::class.java,
                                    Int::class.javaPrimitiveType,
                                    CancellationSignal::class.java
                                )
                            // Unlike variant 28, isAccessible is not set on the Method found here.
                            method =
                                returnType
                                    .getDeclaredMethod(
                                            "beginTransaction",
                                            *parameterTypes
                                        )
                        }
                    }
                } catch (ignored: Throwable) {
                }
                // Null if any step threw or nothing was found; otherwise the beginTransaction
                // Method.
                return method
            }
        }
    }

}
