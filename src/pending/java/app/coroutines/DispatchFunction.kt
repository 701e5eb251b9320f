/*
 * Applies one of thirty behaviours, chosen by the integer kind, to a stored target and the
 * argument of each call. The constructors only store target and kind. invoke casts both to the
 * types its branch expects, so a target or argument of the wrong type throws ClassCastException.
 * The branches update model state, build a library record from JSON, format edit commands, drive
 * drag scrolling for two pager states and prune date sets in preferences. Any kind other than 0 to
 * 28 runs the preferences branch.
 */
package app.coroutines

import kotlinx.coroutines.launch
import android.location.Location
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarIcon
import app.equalizer.EqualizerViewModel
import app.ui.actions.IconButton
import org.json.JSONObject
import storage.PreferenceStore
import app.nav.IconType
import app.nav.RouteTopBarBinding
import location.LocationTracker
import java.util.LinkedHashMap
import kotlin.math.abs

/**
 * Implementing (Any?) -> Any? lets an instance be passed wherever a one-argument function is
 * expected, and because kind is fixed at construction, each instance always runs the same branch.
 */
class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    // The third argument is accepted but not used.
    constructor(kind: Int, target: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?) : this(target, kind)

    /**
     * Branches that act only by side effect return Unit; branch 15 and the preferences branch
     * return null.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = target as a0.w3
                val coordinates = argument as l2.z_2
                val model = owner.F
                // The coordinates are stored even when the check below is skipped.
                model.u = coordinates
                if (model.w) {
                    val current = model.h0()
                    // The model is only flagged and o0 only called when w is set, h0 returns a
                    // value, and m0 rejects that value against model.x.
                    if (current != null && !model.m0(model.x, current)) {
                        model.v = true
                        model.o0()
                    }
                }
                // w is cleared on every call, so the check runs at most once each time w is set.
                model.w = false
                return Unit
            }
            // holder.k, input.a and holder.j go to holder.c, and the result is wrapped in a new
            // u1.b_2.
            1 -> { val holder = target as a0.c4_2; val input = argument as u1.b_2; val result = holder.c(holder.k, input.a, holder.j); return u1.b_2(result) }
            // A null location launches nothing; otherwise LocationTask runs in the tracker's
            // scope, so invoke returns before that work finishes.
            2 -> { val tracker = target as LocationTracker; val location = argument as Location?; if (location != null) tracker.scope.launch(block = LocationTask(tracker, location, null, 5) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit); return Unit }
            3 -> { val task = target as n6.o_2; val connection = argument as v5.a; return task.call() }
            4 -> { val database = target as androidx.room.c0_2; val db = argument as w5.a; database.h = db; return Unit }
            // Returns the open helper that createOpenHelper builds from the given configuration.
            5 -> { val owner = target as androidx.room.RoomDatabase; val config = argument as androidx.room.DatabaseConfiguration; return owner.createOpenHelper(config) }
            // dispose runs for any argument, null included.
            6 -> { val disposable = target as vo.b_2; val error = argument as Throwable?; disposable.dispose(); return Unit }
            7 -> { val wrapper = target as c1.g1_2; val info = argument as c1.h1_2; return wrapper.a.b(info.e) }
            // The comparison uses ==, so it is equality and not identity.
            8 -> { val info = target as c1.h1_2; return (argument as c1.l1_2).b == info }
            9 -> { val self = target as c1.a0_2; self.c(argument); return Unit }
            10 -> { val recomposer = target as c1.m2_2; val error = argument as Throwable?
                  val cancellation = kotlinx.coroutines.CancellationException("Recomposer effect job completed", error)
                  // Inside the lock on recomposer.b: if job c exists, state moves to ShuttingDown,
                  // the job is cancelled, q is cleared and a RecomposerCompletion handler is
                  // attached; otherwise the exception is kept in d and state goes straight to
                  // ShutDown.
                  synchronized(recomposer.b) { val job = recomposer.c
                      if (job != null) { val state = recomposer.t; val shuttingDown = c1.i2_2.ShuttingDown; state.o(null, shuttingDown); job.m(cancellation); recomposer.q = null; job.M(RecomposerCompletion(7, recomposer, error))
                      } else { recomposer.d = cancellation; val state = recomposer.t; val shutDown = c1.i2_2.ShutDown; state.o(null, shutDown) } }; return Unit }
            // Only an argument of type m1.b0_2 gets g(4) before the listener sees it; any other
            // argument is passed on unchanged.
            11 -> { val listener = target as r.l0_2; if (argument is m1.b0_2) { argument.g(4) }; listener.a(argument); return Unit }
            12 -> {
                  // The request is rebuilt with its first field set to null and fields b to e
                  // copied, then rendered, and the rendered value is returned.
                  val renderer = target as c3.h_2; val request = argument as c3.e0_2; val style = request.b; val count = request.c; val depth = request.d; val extra = request.e; return renderer.a(c3.e0_2(null, style, count, depth, extra)).value }
            // Builds a library record from one JSON object, resolving license ids through the
            // shared map.
            13 -> { @Suppress("UNCHECKED_CAST") val licenseMap = target as LinkedHashMap<String, bf.l_2?>; val obj = argument as JSONObject
                // Licenses
                val licensesJson = obj.optJSONArray("licenses")
                val licenses = licensesJson?.let {
                    val arr = mutableListOf<bf.l_2?>()
                    for (i in 0 until it.length()) {
                        arr += licenseMap[it.getString(i)]
                    }
                    arr
                } ?: emptyList()
                val licenseSet = licenses.filterNotNull().toHashSet()
                // Developers
                val developersJson = obj.optJSONArray("developers")
                val developers = developersJson?.let {
                    mutableListOf<bf.c_2>().apply {
                        for (i in 0 until it.length()) {
                            val obj = it.getJSONObject(i)
                            // optString returns an empty string for a missing key, so the names
                            // and urls are never null.
                            val name = obj.optString("name")
                            val url = obj.optString("organisationUrl")
                            add(bf.c_2(name, url))
                        }
                    }
                } ?: emptyList()
                // Organization
                val organizationJson = obj.optJSONObject("organization")
                // organization and scm stay null when their JSON objects are absent.
                val organization = organizationJson?.run { bf.o_2(optString("name") ?: "", optString("url")) }
                // Scm
                val scmJson = obj.optJSONObject("scm")
                val scm = scmJson?.run { bf.r_2(optString("connection"), optString("developerConnection"), optString("url")) }
                // Funding
                val fundingJson = obj.optJSONArray("funding")
                // toSet removes duplicate funding entries.
                val fundings = q8.d_2.B(fundingJson, MappingFunction(23)).toSet()
                // Library
                val uniqueId = obj.getString("uniqueId")
                return bf.i_2(uniqueId, obj.optString("artifactVersion"), obj.optString("name", uniqueId),
                    obj.optString("description"), obj.optString("website"), ot.d_2.w(developers), organization,
                    scm, ot.d_2.x(licenseSet), ot.d_2.x(fundings), obj.optString("tag"))
            }
            // The command identical to expected gets the " > " prefix and every other command gets
            // three spaces, so the lines stay aligned. Commit and composing commands show only
            // their text length, never the text itself.
            14 -> { val expected = target as d3.g_2; val command = argument as d3.g_2; return EditCommandLog.indent(if (expected === command) " > " else "   ").append(when (command) {
                    is d3.a -> "CommitTextCommand(text.length=${command.a_2.q.length}, newCursorPosition=${command.b})"
                    is d3.u_2 -> "SetComposingTextCommand(text.length=${command.a_2.q.length}, newCursorPosition=${command.b})"
                    is d3.t_2 -> command.toString(); is d3.e_2 -> command.toString(); is d3.f_2 -> command.toString()
                    is d3.v_2 -> command.toString(); is d3.i_2 -> "FinishComposingTextCommand()"; is d3.d_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}" }).toString() }
            15 -> { val host = target as de.t_2; val marker = argument as ob.g_2; val items = host.v
                // The entries are only cast, nothing else is done with them.
                for (i in 0 until items.size) { val entry = items[i] as de.m0_2 }; return null }
            16 -> { val mutex = target as dr.c_2; val error = argument as Throwable?; mutex.z(null); return Unit }
            // Only the first group.r entries of p are visited, so r must not exceed the size of p.
            17 -> { val group = target as e1.f_2; val result = argument as l2.e1_2; val items = group.p; val count = group.r
                for (i in 0 until count) (items[i] as l2.s0_2).b(); return Unit }
            18 -> { val paddingValues = target as e0.i1_2; val builder = argument as o2.b2_2
                // Records the name "padding" and stores paddingValues under the key
                // "paddingValues".
                builder.a = "padding"
                builder.c.b(paddingValues, "paddingValues")
                return Unit
            }
            19 -> { val navigator = target as e5.l0_2; val entry = argument as e5.k_2
                // Returns null when the entry has no q.
                val lifecycle = entry.w; val previous = entry.q ?: null ?: return null
                lifecycle.f(); val found = navigator.c(previous) ?: return null
                // Returns null when navigator.c finds nothing, returns the entry itself when the
                // found value equals previous, and otherwise builds a new result through
                // navigator.b().
                return if (found == previous) entry else navigator.b().b(found, found.b(lifecycle.f()))
            }
            20 -> { val cluster = target as zd.c_2; val scope = argument as c1.m0_2; return e.b_2(cluster, 3)
            }
            21 -> { val viewModel = target as EqualizerViewModel; val bar = argument as RouteTopBarBinding
                // Both icons call back into the view model, and putRoute registers them for this
                // route.
                val infoIcon = IconButton(R.drawable.ic_icon_info, null, viewModel::onInfoIconClick)
                val closeIcon = TopBarIcon.CLOSE_ICON.run { IconButton(icon, talkbackDescription, viewModel::onCloseClick) }
                bar.putRoute(
                    IconType(null, infoIcon, closeIcon, 3))
                return Unit
            }
            22 -> {
                val state = target as u.c_2
                val scope = argument as x1.e_2
                val background = v1.r_2.b
                // This first draw always happens, using the background and half of
                // u1.e_2.c(scope.e()).
                x1.e_2.y(scope, background, u1.e_2.c(scope.e()) / 2.0f, 0L, 0.0f, null, 0, 124)
                // The three further draws happen only when state.e() is positive.
                if ((state.e() as Number).toFloat() > 0.0f) {
                    x1.e_2.y(scope, v1.r_2.e, (state.e() as Number).toFloat(), 0L, 0.0f, null, 0, 124)
                    x1.e_2.y(scope, background, (state.e() as Number).toFloat(), 0L, 0.0f,
                        x1.i_2(5.0f, 0, 0.0f, 0, 30), 0, 108)
                    x1.e_2.y(scope, background, u1.e_2.c(scope.e()) / 2.0f, 0L, 0.0f, null, 0, 124)
                }; return Unit }
            23 -> {
                val state = target as g0.l_2; val value = argument as Int?
                return state.x(value, state.t)
            }
            // The delta is negated. A drag towards an end that cannot scroll further is consumed
            // as 0.
            24 -> { val pager = target as g0.w_2; var change = -(argument as Float)
                if (change < 0f && !pager.canScrollForward || change > 0f && !pager.canScrollBackward) change = 0f
                else { if (!(abs(pager.h) <= 0.5f)) d0.a.c("entered drag with non-zero pending scroll"); pager.d = true; pager.h += change
                    // Once h passes 0.5, it is rounded and the current layout is asked for a page
                    // shifted by that amount. If a previous page c exists, it must shift too, or
                    // the shortcut is dropped.
                    if (abs(pager.h) > 0.5f) { val pendingScroll = pager.h; val roundedOffset = Math.round(pendingScroll); var nextPage: g0.o_2? = (pager.f.value as g0.o_2).f(roundedOffset, !pager.b)
                        if (nextPage != null) { val previousPage = pager.c; if (previousPage != null) { val newPrevious = previousPage.f(roundedOffset, true); if (newPrevious != null) pager.c = newPrevious else nextPage = null } }
                        // On success, the shifted page is applied directly; otherwise
                        // remeasurement is requested.
                        if (nextPage != null) { pager.b(nextPage, pager.b, true); pager.v.value = Unit; pager.d(pendingScroll - pager.h, nextPage)
                        } else { val remeasurement = pager.k; if (remeasurement != null) (remeasurement as n2.h0_2).m(); pager.d(pendingScroll - pager.h, pager.c()) } }
                    // Any leftover above 0.5 is subtracted from the consumed amount and h is
                    // reset. For example, with h at 0 and an argument of -0.3, h becomes 0.3,
                    // nothing is applied and -0.3 is returned.
                    if (!(abs(pager.h) <= 0.5f)) { change -= pager.h; pager.h = 0f } }; return -change }
            25 -> {
                val serializer = target as gr.b_2
                val builder = argument as ir.a
                ir.a.a(builder, "type", kr.y0_2.b)
                // The "value" element is named Polymorphic<...> after the base class, and
                // builder.b is copied from the serializer.
                ir.a.a(builder, "value", androidx.room.o0_2.o("kotlinx.serialization.Polymorphic<${serializer.a_2.c()}>", ir.i_2.s, arrayOf<ir.g_2>()))
                builder.b = serializer.b
                return Unit
            }
            26 -> {
                  val holder = target as h0.v_2
                  val change = argument as Int?
                  return holder.t(change)
            }
            27 -> { val state = target as h0.z_2
                var value = -(argument as Float)
                // The same drag algorithm as kind 24, using g as the pending amount and eq.a.L
                // instead of Math.round for rounding.
                if (value < 0f && !state.canScrollForward || value > 0f && !state.canScrollBackward) value = 0f
                else { if (!(abs(state.g) <= 0.5f)) d0.a.c("entered drag with non-zero pending scroll"); state.g += value
                    if (abs(state.g) > 0.5f) { val scroll = state.g; val roundedScroll = eq.a.L(scroll); var matchedPage: h0.o_2? = (state.e.value as h0.o_2).f(roundedScroll, !state.b)
                        if (matchedPage != null) { val previousPage = state.c; if (previousPage != null) { val newPage = previousPage.f(roundedScroll, true); if (newPage != null) state.c = newPage else matchedPage = null } }
                        if (matchedPage != null) { state.a(matchedPage, state.b, true); state.r.value = Unit; state.c(scroll - state.g, matchedPage)
                        } else { val remeasurement = state.j_2; if (remeasurement != null) (remeasurement as n2.h0_2).m(); state.c(scroll - state.g, state.b()) } }
                    if (!(abs(state.g) <= 0.5f)) { value -= state.g; state.g = 0f } }; return -value }
            // The cast to bs.g_2 throws if the target is not also that type.
            28 -> { val self = target as or.b0_2; val error = argument as Throwable?; (self as bs.g_2).b(1001, null); return Unit
            }
            else -> {
                val store = target as PreferenceStore; val preferences = argument as MutablePreferences
                val lastDate = PreferenceStore.KEY; var totalCount = 0L
                // Only set-valued entries are touched; all other preferences are left as they are.
                for ((key, value) in preferences.asMap()) {
                    if (value is Set<*>) {
                        @Suppress("UNCHECKED_CAST") val setKey = key as Preferences.Key<Set<String>>
                        // The date is formatted again for each entry.
                        val date = store.format(System.currentTimeMillis())
                        if (value.contains(date)) {
                            // A set containing today's formatted date is replaced by a set holding
                            // only that date; any other set is removed. For example, with three
                            // sets of which two contain today's date, both become {today} and the
                            // count is 2.
                            preferences[setKey] = java.util.Set.of(date)
                            totalCount += 1
                        } else {
                            preferences.remove(setKey)
                        }
                    }
                }; if (totalCount == 0L) preferences.remove(lastDate) else preferences[lastDate] = totalCount; return null
            }
        }
    }

}
