/*
 * Packs many unrelated actions into one function object. Each call casts receiver to the type that
 * its caseIndex branch expects and returns that branch's value. A receiver of the wrong type makes
 * the as cast throw ClassCastException. Indices 0 to 28 have their own branches, and any other
 * value, negatives included, goes to the RemoteAction branch. Branch 25 ignores receiver.
 */
package app.support2

import android.app.RemoteAction
import androidx.core.os.bundleOf
import app.devicesettings.DeviceSettingsViewModel
import app.navigation4.SyleTiaWelcomeScreen
import app.navigation4.buildRouteUrl
import app.navigation4.tutorialArgsMap
import app.settings3.SettingsViewModel
import app.settings3.ThemeViewModel
import app.ui.actions.ActionLambda
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.SyleTiaConfig
import java.util.UUID
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import rename.VolumePresenter
import ui.state.PagerUiState

// Runs one of several no-argument actions against receiver, chosen by caseIndex.
@OptIn(InternalSerializationApi::class)
class ActionInvoker(
    private val receiver: Any,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        // Branches 0, 2, 18 and 19 do the same work on different view model types: they call
        // reload through that view model's navigator.
        0 -> {
            val vm = receiver as HeadsetStatusViewModel
            vm.navigator.reload()
        }
        // Branches 1 and 14 only check the receiver's type and hand it back, while branch 3
        // returns it with no check.
        1 -> {
            val holder = receiver as u1.c_2
            holder
        }
        2 -> {
            val vm = receiver as DeviceSettingsViewModel
            vm.navigator.reload()
        }
        3 -> {
            val holder = receiver
            holder
        }
        // buildSerialDescriptor is marked InternalSerializationApi, hence the OptIn on the class;
        // the descriptor is named kotlin.Unit, with OBJECT kind and no type parameters.
        4 -> {
            val continuation = receiver as kr.l0_2
            buildSerialDescriptor(
                serialName = "kotlin.Unit",
                kind = StructureKind.OBJECT,
                typeParameters = *emptyArray<SerialDescriptor>(),
                builder = i0.u_2(continuation, 9)
            )
        }
        5 -> {
            val state = receiver as l0.b_2
            state.L.invoke(!state.K)
            Unit
        }
        6 -> {
            val state = receiver as l1.b_2
            state.p.a(state, state.s ?: throw IllegalArgumentException("Value should be initialized"))
        }
        // An empty Bundle comes back as null, so callers get either null or a bundle with at least
        // one entry.
        7 -> {
            val descriptor = receiver as l1.h_2
            val bundle = bundleOf()
            descriptor.q.b(bundle)
            if (bundle.isEmpty) {
                null
            } else bundle
        }
        // A full pass repeats while group.c() returns true. Each pass runs under the lock on
        // group.g and is skipped while the c flag is set. Because the JVM monitor is reentrant,
        // that flag is what stops a callback on the same thread from starting a nested pass.
        8 -> {
            val group = receiver as m1.v_2
            do {
                synchronized(group.g) {
                    if (group.c) {
                        Unit
                    } else {
                        group.c = true
                        try {
                            val token = group.f
                            val entries = token.p
                            // Walks the first token.r entries of token.p. For each entry it visits
                            // the elements picked out by its metadata words, then calls
                            // action.b().
                            repeat(token.r) { idx ->
                                val entry = entries[idx] as m1.u_2
                                val action = entry.g
                                val items = entry.a
                                val mask = action.b
                                val meta = action.a_2
                                // stop is the last word index scanned. With meta.size 3, words 0
                                // and 1 are scanned; with a size below 2, none are.
                                val stop = meta.size - 2
                                if (stop >= 0) {
                                    // This shadows the outer group, so inside this loop group is a
                                    // word index, not the receiver.
                                    var group = 0
                                    while (true) {
                                        val rawWord = meta[group]
                                        if (((rawWord.inv() shl 7) and rawWord and -9187201950435737472L) != -9187201950435737472L) {
                                            var value = rawWord
                                            // This is 8 while group is below stop and 7 on the
                                            // last word. With group 3 and stop 3, (0).inv() is -1,
                                            // and ushr 31 gives 1, so limit is 7.
                                            val limit = 8 - ((group - stop).inv() ushr 31)
                                            repeat(limit) { offset ->
                                                if ((value and 255L) < 128L) {
                                                    items(mask[(group shl 3) + offset])
                                                }
                                                value = value shr 8
                                            }
                                            // Only the last word yields a limit other than 8, so
                                            // this break ends the scan at the same point the stop
                                            // check would.
                                            if (limit != 8) {
                                                break
                                            }
                                        }
                                        if (group == stop) break
                                        group += 1
                                    }
                                }
                                action.b()
                            }
                        } finally {
                            // Cleared in finally so that a throwing callback still leaves the flag
                            // unset for the next pass.
                            group.c = false
                        }
                    }
                }
            } while (group.c())
        }
        9 -> {
            val pagerState = receiver as j0.c_2
            pagerState.currentPage
        }
        10 -> {
            val pagerState = receiver as PagerUiState
            pagerState.devices.size
        }
        11 -> {
            val config = receiver as SyleTiaConfig
            config.chapters.size
        }
        // Branches 12 and 26 both open the welcome screen with popUpTo set; 12 passes tutorialPid
        // and 26 passes tutorialDevicePid as the third tutorial argument.
        12 -> {
            val vm = receiver as app.syletia.ui.SyleTiaViewModel
            vm.navigator.navigateTo(
                buildRouteUrl(
                    plain = SyleTiaWelcomeScreen.instance.name,
                    tutorialArgsMap(
                        vm.userGuideUrl,
                        vm.devicePid,
                        vm.tutorialPid
                    )
                ),
                popUpTo = true
            )
        }
        13 -> {
            val presenter = receiver as VolumePresenter
            presenter.deviceNameFlow.value
        }
        14 -> {
            val holder = receiver as y2.g_2
            holder
        }
        15 -> {
            val screen = receiver as a0.w2_2
            n0.g2_2(screen, 0.0f)
        }
        16 -> {
            val configuration = receiver as n0.k1_2
            configuration.d()
        }
        17 -> {
            val holder = receiver as l3.k_2
            val value = holder.c()
            l3.j(value)
        }
        18 -> {
            val vm = receiver as SettingsViewModel
            vm.navigator.reload()
        }
        19 -> {
            val vm = receiver as ThemeViewModel
            vm.navigator.reload()
        }
        20 -> {
            val node = receiver as x0.r_2
            node.k(":memory:")
        }
        21 -> {
            val database = receiver as o5.n_2
            database.p.k(database.q)
        }
        22 -> {
            val holder = receiver as r9.a
            holder.b()
        }
        23 -> {
            val trigger = receiver as ActionLambda
            trigger()
            Unit
        }
        24 -> {
            val args = receiver as Array<out Any?>
            // asList wraps the array instead of copying it, so later writes to the array show
            // through the returned list.
            args.asList()
        }
        25 -> {
            UUID.randomUUID().toString()
        }
        26 -> {
            val vm = receiver as app.lambdas.SyleTiaViewModel
            vm.navigator.navigateTo(
                buildRouteUrl(
                    plain = SyleTiaWelcomeScreen.instance.name,
                    tutorialArgsMap(
                        vm.userGuideUrl,
                        vm.devicePid,
                        vm.tutorialDevicePid
                    )
                ),
                popUpTo = true
            )
        }
        27 -> {
            val cache = receiver as u0.e_2
            cache.x()
        }
        28 -> {
            val holder = receiver as q0.g_2
            holder.close()
        }
        else -> s0.q_2.a(receiver as RemoteAction)
    }

}
