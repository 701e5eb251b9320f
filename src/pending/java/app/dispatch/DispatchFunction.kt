/*
 * Dispatches one two-argument function over 29 unrelated behaviours, chosen by the integer kind
 * fixed at construction. Each call casts p1 and p2 to the types its branch expects and returns
 * that branch's result. Branches either build a value (a software record from JSON, a rounded
 * offset, a comparison of device lists, a saved navigation Bundle) or run composable content and
 * return Unit. No state is kept between calls apart from kind, so instances can be invoked in any
 * order.
 */
package app.dispatch

import androidx.compose.foundation.layout.fillMaxWidth
import android.os.Bundle
import androidx.core.os.bundleOf
import app.equalizer.EqualizerScreens
import app.keys2.LockIcon
import app.keys2.putBundleValue
import app.keys2.putStringList
import app.keys2.putStringValue
import lanvono.SortComparator
import app.ui2.BorderStrokeFactory
import app.ui2.ResourceIcon
import com.jalbebex.miriza.R
import com.jalbebex.miriza.model.DeviceInfo
import java.util.ArrayList
import model.AvailableSoftwareAdapter
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

/**
 * The kind field picks the branch on every invoke call. A kind outside 0 to 28 falls to the else
 * branch instead of failing.
 */
class DispatchFunction(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The marker argument is ignored, so both constructors build the same object for the same
     * kind.
     */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int, kind: Int) : this(kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Only the composer is used here and p2 is ignored, as in kinds 18 and 27.
            val composer = p1 as Composer
            LockIcon(composer, updateChangedFlags(1))
            Unit
        }
        // Kinds 1 to 3 forward both arguments unchanged to a static helper on the named state
        // class and return its result.
        1 -> androidx.compose.material3.carousel.CarouselPagerState.i(p1 as l1.k_2, p2 as androidx.compose.material3.carousel.CarouselPagerState)
        2 -> androidx.compose.material3.carousel.CarouselState.c(p1 as l1.k_2, p2 as androidx.compose.material3.carousel.CarouselState)
        3 -> androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl.a(p1 as l1.k_2, p2 as androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl)
        4 -> {
            val json = p1 as org.json.JSONObject
            val pkg = p2 as String
            // getString throws JSONException when "name" is missing, while the optString fields
            // fall back to an empty string. Only name is required for each entry.
            AvailableSoftwareAdapter(
                name = json.getString("name"),
                url = json.optString("url"),
                year = json.optString("year"),
                spdxId = json.optString("spdxId"),
                content = json.optString("content"),
                packageName = pkg,
            )
        }
        5 -> {
            val scope = p1 as l1.k_2
            val tfv = p2 as d3.w_2
            // The same scope from p1 is passed to both inner calls, and their two results are
            // combined into the returned value.
            mb.i_2.e(
                y2.d0_2.a(tfv.a_2, y2.d0_2.a, scope),
                y2.d0_2.a(y2.n0_2(tfv.b), y2.d0_2.p, scope),
            )
        }
        // p1 is ignored. The cast fails with ClassCastException if the stored value is not a
        // CameraPosition.
        6 -> (p2 as de.g_2).c.value as com.google.android.gms.maps.model.CameraPosition
        // Kinds 7 to 17 store p2 into one field of p1 and return Unit. Function type parameters
        // are erased, so each cast only checks that p2 is a one-argument function.
        7 -> {
            (p1 as de.r_2).g.value = p2 as (Boolean) -> Unit
            Unit
        }
        8 -> {
            (p1 as de.r_2).h.value = p2 as (com.google.android.gms.maps.model.LatLng) -> Unit
            Unit
        }
        9 -> {
            (p1 as de.r_2).i.value = p2 as (com.google.android.gms.maps.model.LatLng) -> Unit
            Unit
        }
        10 -> {
            (p1 as de.r_2).j.value = p2 as (com.google.android.gms.maps.model.LatLng) -> Unit
            Unit
        }
        11 -> {
            (p1 as de.r_2).k.value = p2 as (com.google.android.gms.maps.model.LatLng) -> Unit
            Unit
        }
        12 -> {
            (p1 as de.r_2).a.value = p2 as (Boolean) -> Unit
            Unit
        }
        13 -> {
            (p1 as de.r_2).b.value = p2 as (Double) -> Unit
            Unit
        }
        14 -> {
            (p1 as de.r_2).c.value = p2 as (Double) -> Unit
            Unit
        }
        15 -> {
            (p1 as de.r_2).d.value = p2 as (Int) -> Unit
            Unit
        }
        16 -> {
            (p1 as de.r_2).e.value = p2 as (Int) -> Unit
            Unit
        }
        17 -> {
            (p1 as de.r_2).f.value = p2 as (Int) -> Unit
            Unit
        }
        18 -> {
            val composer = p1 as Composer
            BorderStrokeFactory.Content(composer, updateChangedFlags(1))
            Unit
        }
        19 -> {
            val width = p1 as Int
            val direction = p2 as l3.m_2
            // The sign term is 0 for either direction, so this is round(width / 2). For example,
            // width 101 gives 50.5, which rounds to 51.
            Math.round((1 + (if (direction != l3.m_2.Ltr) 0.0f * -1 else 0.0f)) * ((width + 0) / 2.0f))
        }
        20 -> {
            val width = p1 as Int
            val direction = p2 as l3.m_2
            // When direction is not Ltr the factor is 1 + 1 = 2, giving the full width; when it is
            // Ltr the factor is 0. For example, width 200 yields 200 or 0.
            Math.round((1 + (if (direction != l3.m_2.Ltr) -1.0f * -1 else -1.0f)) * (width / 2.0f))
        }
        21 -> (p1 as e0.c2_2).getBottom(p2 as l3.c_2)
        22 -> {
            val first = p1 as List<DeviceInfo>
            val second = p2 as List<DeviceInfo>
            // Lists of different lengths are unequal without sorting or comparing any element.
            if (first.size != second.size) {
                false
            } else {
                // Both lists are sorted, each with its own comparator argument, and then paired by
                // position, so the check depends on sorted order and not on the callers' order.
                val sortedA = first.sortedWith(SortComparator(3))
                val sortedB = second.sortedWith(SortComparator(4)).zip(sortedA)
                // Two empty lists count as equal. Otherwise every pair must agree on isOnline();
                // other DeviceInfo fields are not compared.
                sortedB.isEmpty() || sortedB.all { entry ->
                    entry.first.isOnline() == entry.second.isOnline()
                }
            }
        }
        23 -> {
            // Writes the navigator, back stack and saved back stack states into one Bundle
            val navController = p2 as NavHostController
            val controller = navController.b
            val backStack = controller.n
            val elementsTrack = controller.f
            val backStackEntryIds = controller.m

            // Only navigators whose onSaveState returns non-null are named and stored, so
            // navigators with nothing to save leave no key behind.
            val classNames = ArrayList<String>()
            val savedState = bundleOf()
            controller.t_3.a.toMap().forEach { entry ->
                val name = entry.key as String
                val navigatorState = (entry.value as Navigator<*>).onSaveState()
                if (navigatorState != null) {
                    classNames.add(name)
                    putBundleValue(savedState, name, navigatorState)
                }
            }
            // Each stage below creates the Bundle only when it has data, so the branch returns
            // null when every collection is empty and the deep-link flag is false.
            val result = if (classNames.isNotEmpty()) {
                val navigatorStateBundle = bundleOf()
                putStringList(savedState, "android-support-nav:controller:navigatorState:names", classNames)
                putBundleValue(navigatorStateBundle, "android-support-nav:controller:navigatorState", savedState)
                navigatorStateBundle
            } else {
                null
            }
            val finalResult = if (elementsTrack.isNotEmpty()) {
                // The first non-empty stage allocates the Bundle, and later stages reuse it.
                val r = result ?: bundleOf()
                val backStackEntryStateList = ArrayList<Bundle>()
                for (entry in elementsTrack) {
                    val destId = entry.q.q.a
                    val id = entry.u
                    val finalFragmentResult = entry.w
                    val saveState = finalFragmentResult.f()
                    val viewModelState = bundleOf()
                    (finalFragmentResult.j as s5.g_2).b(viewModelState)
                    val entryState = bundleOf()
                    putStringValue("nav-entry-state:id", id, entryState)
                    entryState.putInt("nav-entry-state:destination-id", destId)
                    // A missing saved state is stored as an empty Bundle, so readers of
                    // "nav-entry-state:args" always find a Bundle.
                    val argsHolder = saveState ?: bundleOf()
                    putBundleValue(entryState, "nav-entry-state:args", argsHolder)
                    putBundleValue(entryState, "nav-entry-state:saved-state", viewModelState)
                    backStackEntryStateList.add(entryState)
                }
                r.putParcelableArrayList("android-support-nav:controller:backStack", backStackEntryStateList)
                r
            } else {
                result
            }
            val finalResult2 = if (backStackEntryIds.isNotEmpty()) {
                var r = finalResult ?: bundleOf()
                val backStackDestinationIds = IntArray(backStackEntryIds.size)
                val backStackEntryIdList = ArrayList<String>()
                // The destination ids and entry ids are written in the map's iteration order as
                // two parallel collections, so index i of backStackDestIds matches index i of
                // backStackIds.
                for ((index, entryIdAndDestId) in backStackEntryIds.entries.withIndex()) {
                    val destinationId = (entryIdAndDestId.key as Number).toInt()
                    val entryId = entryIdAndDestId.value
                    backStackDestinationIds[index] = destinationId
                    // A null entry id is stored as an empty string to keep the two collections the
                    // same length.
                    backStackEntryIdList.add(entryId ?: "")
                }
                r.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestinationIds)
                putStringList(r, "android-support-nav:controller:backStackIds", backStackEntryIdList)
                r
            } else {
                finalResult
            }
            // Each navigator name gets its own "backStackStates:" key holding its entry list, and
            // the names list under the shared key lets a reader find those per-name keys.
            val finalResult3 = if (backStack.isNotEmpty()) {
                var r = finalResult2 ?: bundleOf()
                val navigatorNames = ArrayList<String>()
                for (entry in backStack.entries) {
                    val name = entry.key as String
                    val backStackEntryList = entry.value
                    navigatorNames.add(name)
                    val backStackStateList = ArrayList<Bundle>()
                    for (backStackEntry in backStackEntryList) {
                        val navBackStackEntry = backStackEntry.a_2
                        val entryBundle = bundleOf()
                        val id = navBackStackEntry.b as String
                        putStringValue("nav-entry-state:id", id, entryBundle)
                        val destinationId = navBackStackEntry.a
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId)
                        // Null args become an empty Bundle, while the saved state is cast directly
                        // and must be a non-null Bundle.
                        val argsBundle = navBackStackEntry.c as Bundle? ?: bundleOf()
                        putBundleValue(entryBundle, "nav-entry-state:args", argsBundle)
                        val saveState = navBackStackEntry.d as Bundle
                        putBundleValue(entryBundle, "nav-entry-state:saved-state", saveState)
                        backStackStateList.add(entryBundle)
                    }
                    val key2 = "android-support-nav:controller:backStackStates:$name"
                    r.putParcelableArrayList(key2, backStackStateList)
                }
                putStringList(r, "android-support-nav:controller:backStackStates", navigatorNames)
                r
            } else {
                finalResult2
            }
            // The flag is written only when true, so an absent key means the deep link was not
            // handled.
            val finalResult4 = if (navController.e) {
                var r = finalResult3 ?: bundleOf()
                r.putBoolean("android-support-nav:controller:deepLinkHandled", navController.e)
                r
            } else {
                finalResult3
            }
            finalResult4
        }
        24 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as c1.t_2
            // When the check on the changed flags passes, the row content is emitted; otherwise
            // the else branch calls U and nothing is emitted.
            if (com.jalbebex.miriza.R(changed and 1, (changed and 3) != 2)) {
                val modifier = o1.q_2.p.fillMaxWidth(1.0f)
                val measurePolicy = e0.n1_2.a(e0.m_2.b, o1.d_2.y, composerImpl, 6)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materializedModifier = o1.a.c(composerImpl, modifier)
                val nodeFactory = n2.j.b
                composerImpl.e0()
                // The S flag selects between creating the node with the factory and taking the o0
                // path.
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                c1.b_2.A(composerImpl, n2.j.f, measurePolicy)
                c1.b_2.A(composerImpl, n2.j.e, localMap)
                val setCompositeKeyHash = n2.j.g
                // The composite key hash is set only when S is true or M() returns a value
                // different from the current hash.
                if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                    t.a.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                c1.b_2.A(composerImpl, n2.j.d, materializedModifier)
                // The info icon is the only child placed inside the full-width layout, and r(true)
                // closes that layout.
                ResourceIcon(R.drawable.ic_icon_info, androidx.compose.ui.platform.a.a(), 0L, composerImpl, 48, 4)
                composerImpl.r(true)
            } else {
                composerImpl.U()
            }
            Unit
        }
        25 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as c1.t_2
            if (com.jalbebex.miriza.R(changed and 1, (changed and 3) != 2)) {
                // Callbacks are remembered once and reused on recomposition
                var onSave: Any? = composerImpl.M()
                val empty = Composer.Empty
                if (onSave === empty) {
                    onSave = h5.b_2(15)
                    composerImpl.l0(onSave)
                }
                var onCancel: Any? = composerImpl.M()
                if (onCancel === empty) {
                    onCancel = h5.b_2(15)
                    composerImpl.l0(onCancel)
                }
                // Both buttons are enabled, and the same remembered callbacks are passed on each
                // recomposition.
                EqualizerScreens.ResetAndSaveButtons(
                    isResetEnabled = true,
                    isSaveEnabled = true,
                    onSaveClicked = onSave as () -> Unit,
                    onCancelClicked = onCancel as () -> Unit,
                    composerImpl,
                    3510,
                )
            } else {
                composerImpl.U()
            }
            Unit
        }
        26 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val composerImpl = composer as c1.t_2
            // This mirrors kind 25, including the remembered callbacks, but both buttons are
            // disabled.
            if (com.jalbebex.miriza.R(changed and 1, (changed and 3) != 2)) {
                var onSave: Any? = composerImpl.M()
                val empty = Composer.Empty
                if (onSave === empty) {
                    onSave = h5.b_2(15)
                    composerImpl.l0(onSave)
                }
                var onCancel: Any? = composerImpl.M()
                if (onCancel === empty) {
                    onCancel = h5.b_2(15)
                    composerImpl.l0(onCancel)
                }
                EqualizerScreens.ResetAndSaveButtons(
                    isResetEnabled = false,
                    isSaveEnabled = false,
                    onSaveClicked = onSave as () -> Unit,
                    onCancelClicked = onCancel as () -> Unit,
                    composerImpl,
                    3510,
                )
            } else {
                composerImpl.U()
            }
            Unit
        }
        27 -> {
            val composer = p1 as Composer
            // p2 is ignored, and the title is drawn with changed flags derived from 1.
            EqualizerScreens.EqualizerTitle(composer, updateChangedFlags(1))
            Unit
        }
        28 -> {
            // p1 is ignored, and the two values read from the pager state are combined into the
            // result.
            val pagerState = p2 as g0.w_2
            mb.i_2.z(
                pagerState.e.b.h(),
                pagerState.e.c.h(),
            )
        }
        else -> h0.b_2(1)
    }
}
