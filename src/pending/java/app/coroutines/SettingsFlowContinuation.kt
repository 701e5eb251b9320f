/*
 * One class implements a two-argument suspend function whose body is picked by an integer fixed at
 * construction, so one type can serve as many flow lambdas: collector transforms, combine
 * callbacks, error handlers and two list builders. The constructors fix the case index and the
 * receiver object (owner), and the first also stores an ActionHandler. On each call, the selected
 * case casts both arguments and owner to the types it expects, so pairing an index with the wrong
 * owner fails with ClassCastException only when it runs. Cases that feed a collector emit and then
 * return Unit, while cases 3, 5 and 9 return a value of their own instead.
 */
package app.coroutines

import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.jalbebex.miriza.R
import com.jalbebex.miriza.devicesettings.model.DeviceSettingsState.StateType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.ui.shared.settings.EnableStatus.Disabled.DisabledStatusReason
import app.flowui.QuickSettingsViewModel
import app.download.SettingsController
import app.nav.KeyMatchEmitter
import app.nav.TopBarController
import app.settings3.SettingsViewModel
import app.cloud.DeviceInfoFetcher
import app.dfu3.DfuUpdater
import app.flow3.CombinedFlow
import app.flow3.WrappedFlow
import app.support2.AppShareLogsState
import app.support2.SupportViewModel
import app.support2.AppInformation
import app.support2.SupportUiState
import app.support2.SupportPageState
import app.image.LocalizedStrings
import app.strings.stringOf
import app.categories.CategoryTypes
import app.device.flow.PrefsRepository
import app.network2.PreferenceRepository
import settingsitems.Toggle
import settingsitems.UpdateApp
import settingsitems.SettingCategoryItem
import app.settingsitems.AccountInfo
import settingsitems.Button
import settingsitems.ChangeTenant
import app.settingsitems.DisabledStatus
import settingsitems.EnabledStatus
import settingsitems.ActionEvent
import app.status.EnableStatusPlaceholder
import app.devicesettings.DeviceSettingsData
import dfu.DfuProcessState
import dfu.ErrorStatus
import app.cloud.RetrofitClient
import app.execution.OperationExecutor
import app.operations.OperationAborted
import app.operations.OperationCancelled
import app.operations.OperationCompleted
import app.operations.OperationGeneralError
import app.operations.OperationState
import app.operationtype.OperationType
import app.repository.SettingsFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Several flow lambdas sharing one class; [caseIndex] selects which body runs.
 */
class SettingsFlowContinuation private constructor(
    private val caseIndex: Int,
    private val owner: Any?,
    private val block: ActionHandler?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Only case 0 reads block, and only this constructor supplies one; the others pass null, so
     * building case 0 through the third constructor would make block!! throw.
     */
    constructor(block: ActionHandler, target: ActionTarget) : this(0, target, block)

    /**
     * Case 10 keeps the mapping function in owner; handleStep10 casts it back and calls it.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(10, transform, null)

    constructor(owner: Any?, caseIndex: Int) : this(caseIndex, owner, null)

    /**
     * Any index outside 0–10, negatives included, falls through to case 11.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            0 -> handleStep0(first)
            1 -> handleStep1(first, second)
            2 -> handleStep2(first, second)
            3 -> handleStep3(first, second)
            4 -> handleStep4(first, second)
            5 -> handleStep5(first, second)
            6 -> handleStep6(first, second)
            7 -> handleStep7(first, second)
            8 -> handleStep8(first, second)
            9 -> handleStep9(first, second)
            10 -> handleStep10(first, second)
            else -> handleStep11(first, second)
        }
    }

    private suspend fun handleStep0(first: Any?): Any? {
        val action = first as ActionPlaceholder
        // The request pairs tag 0, the owner target and the incoming action. The handler's own
        // result is dropped and Unit is returned.
        block!!.invoke(ActionRequest(0, owner as ActionTarget, action))
        return Unit
    }

    private suspend fun handleStep1(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val name = second as String
        // The owner's flow is read once per invocation, so each collection uses the flow that was
        // current when this case ran.
        val flow = (owner as TopBarController).flow
        // emitAll checks that the collector is still active before collecting
        collector.emitAll(object : Flow<Any?> {
            override suspend fun collect(collector: FlowCollector<Any?>) {
                // Each upstream value is handed to KeyMatchEmitter along with the name from the
                // second argument and 0; which values reach the downstream collector is decided
                // there.
                flow.collect(KeyMatchEmitter(collector, name, 0))
            }
        })
        return Unit
    }

    private suspend fun handleStep2(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val devices = second as List<DeviceInfo>
        val fetcher = owner as DeviceInfoFetcher
        val flow: Flow<Any?>
        // An empty device list takes this branch, so CombinedFlow is never built over zero flows.
        if (devices.isEmpty()) {
            flow = WrappedFlow(emptyList<Any?>(), 8)
        } else {
            val flows = ArrayList<Flow<*>>(devices.size)
            for (info in devices) {
                // The repository is looked up again for every device rather than once before the
                // loop.
                val repository = fetcher.preferenceRepository as PreferenceRepository
                val uuid = info.deviceId.value
                val store = repository.prefsRepository
                // Each device gets its own boolean key, e.g. id "abc" gives
                // "onboarding_shown_abc", and false is observed while the key is absent.
                val observed = store.observeValue(booleanPreferencesKey("onboarding_shown_".plus(uuid)), false)
                // Each observed flow is paired with its DeviceInfo, and the list keeps the
                // devices' input order.
                flows.add(androidx.room.o_2(4, observed, info))
            }
            val array = flows.toTypedArray()
            // CombinedFlow receives a copy, so later writes to array do not reach it.
            val copy = array.copyOf()
            flow = CombinedFlow(copy, 0)
        }
        collector.emitAll(flow)
        return Unit
    }

    // Returns whether collection should go on after this state.
    private suspend fun handleStep3(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val operation = second as OperationState
        var stop = false
        // Aborted and cancelled states are neither emitted nor flagged, so they return false.
        if (operation !is OperationAborted && operation !is OperationCancelled) {
            // A completed state is emitted and still returns false.
            if (operation is OperationCompleted) {
                collector.emit(operation)
            } else {
                if (operation is OperationGeneralError) {
                    // A general error is only printed to standard output with the operation's name
                    // and reason; it is not emitted.
                    System.out.println("Received general error while executing operation " + ((owner as OperationExecutor).operation as OperationType).name + ": " + operation.reason)
                } else {
                    collector.emit(operation)
                }
                // Every remaining state ends here with true, whether it was emitted or printed.
                stop = true
            }
        }
        return stop
    }

    private suspend fun handleStep4(first: Any?, second: Any?): Any? {
        val screen = owner as SupportViewModel
        val name = screen.defaultText
        val collector = first as FlowCollector<Any?>
        val values = second as Array<Any?>
        // Values are read by position, so the combined sources must arrive in exactly this order
        // at indices 0 to 6.
        val flag1 = values[0] as Boolean
        val flag2 = values[1] as Boolean
        val email = values[2] as String
        val phone = values[3] as String
        val label1 = values[4] as String
        val label2 = values[5] as String
        val label3 = values[6] as String
        // Blank texts fall back to defaultText, e.g. a phone of "  " shows defaultText instead.
        val firstText = if (label1.isBlank()) name else label1
        val secondText = if (phone.isBlank()) name else phone
        val info = AppInformation(screen.appVersion, flag1, firstText, email, secondText, label2, label3)
        val share = AppShareLogsState(flag2)
        // The share-logs entry appears only when shareLogsAvailable is set, so the page holds one
        // or two entries.
        val items = listOfNotNull<SupportPageState>(info, if (!screen.shareLogsAvailable) null else share)
        val state = SupportUiState(items)
        collector.emit(state)
        return Unit
    }

    private suspend fun handleStep5(first: Any?, second: Any?): Any? {
        val state = first as DeviceSettingsData
        val info = second as DeviceInfo?
        val empty: List<Any?> = emptyList()
        // Any state other than FULL, or a null device, yields an empty list without calling the
        // builder.
        if (state.stateType != StateType.FULL || info == null) return empty
        val fetcher = (owner as SettingsController).settingsBuilder as RetrofitClient
        val settings = state.settings
        val value = fetcher.buildCategories(settings, null, info, true, emptySet<Any?>(), empty)
        // A null result from the builder is also turned into the empty list.
        return (value as List<Any?>?) ?: empty
    }

    private suspend fun handleStep6(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val values = second as Array<Any?>
        // The array is read from index 9 down to 0, and these positions must match the order of
        // the combined sources.
        val name = values[9] as String
        val set = values[8] as Set<String>
        val flag3 = values[7] as Boolean
        val update = values[6] as SettingCategoryItem
        val list = values[5] as List<Any?>
        val count = (values[4] as Number).toInt()
        val email = values[3] as String
        val displayName = values[2] as String
        val flagA = values[1] as Boolean
        val flagB = values[0] as Boolean
        val strings = (owner as SettingsViewModel).resources.strings as LocalizedStrings
        val account = ChangeTenant(list, name)
        // The tenant switch appears only when flagB is true and the list of tenants is non-empty.
        val invite = if (flagB) { if (list.isEmpty()) null else account } else null
        // flagB selects an account card showing displayName and email; otherwise a login button is
        // shown.
        val accountAction: ActionEvent = if (flagB) {
            AccountInfo(stringOf(R.string.your_account, strings), strings.getText(R.string.your_account_logged_in, displayName, email), stringOf(R.string.log_out, strings))
        } else {
            Button("generalSettingsLoginAction", stringOf(R.string.your_account, strings), EnabledStatus, stringOf(R.string.log_in, strings), stringOf(R.string.your_account_not_logged_in, strings))
        }
        val shareTitle = stringOf(R.string.poly_improvement_title, strings)
        val shareText = strings.getText(R.string.poly_improvement_description)
        val share = Toggle("accountShareData", shareTitle, shareText, flagA, null, null, false, 240)
        // The data-sharing toggle is added only when flagB is false. Nulls are dropped, so a true
        // flagB gives one or two items and a false flagB gives two.
        val accountItems = listOfNotNull<ActionEvent>(invite, accountAction, if (flagB) null else share)
        val accountTitle = stringOf(R.string.main_menu_account, strings)
        val accountChecked = set.contains("account")
        // The category's checked state comes from whether the set contains "account"; "about" is
        // handled the same way below.
        val accountRow = SettingCategoryItem("account", accountTitle, accountItems, R.drawable.ic_icon_account, null, false, accountChecked)
        // The comparison is strict: a count of 6852 gives the up-to-date title, while 6853 gives
        // the update-available title.
        val updateAvailable = 6852 < count
        val updateTitle = stringOf(if (updateAvailable) R.string.app_update_available else R.string.app_up_to_date, strings)
        // The available case fills the text with "6852" and the count as a string; the other case
        // uses the fixed text "5.2.0_v6852".
        val updateDesc = if (updateAvailable) strings.getText(R.string.current_available_version, "6852", count.toString()) else strings.getText(R.string.current, "5.2.0_v6852")
        val aboutTitle = stringOf(R.string.about, strings)
        val updateButton = stringOf(R.string.update, strings)
        val releaseNotes = stringOf(R.string.release_notes, strings)
        // When flag3 is false, the update entry is disabled with reason NO_INTERNET.
        val enableStatus: EnableStatusPlaceholder = if (flag3) EnabledStatus else DisabledStatus(DisabledStatusReason.NO_INTERNET)
        // The rows are emitted in a fixed order of five: account, about, the supplied category
        // from index 6, privacy and licenses.
        val rows = arrayOfNulls<SettingCategoryItem>(5)
        rows[0] = accountRow
        val aboutItems = listOf(UpdateApp(updateTitle, updateDesc, updateAvailable, updateButton, releaseNotes, enableStatus))
        val aboutChecked = set.contains("about")
        rows[1] = SettingCategoryItem("about", aboutTitle, aboutItems, R.drawable.ic_icon_about, null, false, aboutChecked)
        rows[2] = update
        val privacyTitle = stringOf(R.string.privacy_policy, strings)
        val emptyPrivacy = emptyList<Any?>()
        // Privacy and licenses carry no items, and their flags are fixed at true and false
        // whatever the set holds.
        rows[3] = SettingCategoryItem("privacy", privacyTitle, emptyPrivacy, R.drawable.ic_icon_privacy_policy, null, true, false)
        val licensesTitle = stringOf(R.string.licenses, strings)
        rows[4] = SettingCategoryItem("appLicenses", licensesTitle, emptyPrivacy, R.drawable.ic_icon_licenses, null, true, false)
        val all = rows.asList()
        collector.emit(all)
        return Unit
    }

    private suspend fun handleStep7(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val error = second as Throwable
        // The throwable is not rethrown; a fallback built from a value taken from owner is emitted
        // after a debug log of the error message.
        val session: qd.o0_2 = (owner as qd.d1_2).b.a(null)
        val fallback = qd.j0_2(session, null, null)
        Log.d("FirebaseSessions", "Init session datastore failed with exception message: " + error.message + ". Emit fallback session " + session.a_2)
        collector.emit(fallback)
        return Unit
    }

    private suspend fun handleStep8(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val error = second as Throwable
        val state = (owner as DfuUpdater).state.value as DfuProcessState
        // The next state is derived from the updater's current state with the throwable wrapped in
        // ErrorStatus; update is called with null and 31 for its other arguments.
        val next = DfuProcessState.update(state, null, ErrorStatus(error), 31)
        collector.emit(next)
        return Unit
    }

    private suspend fun handleStep9(first: Any?, second: Any?): Any? {
        val state = first as DeviceSettingsData
        val info = second as DeviceInfo?
        val empty = emptyList<Any?>()
        // Unlike case 5, stateType is not checked here; only a null device short-circuits to the
        // empty list.
        if (info == null) return empty
        val fetcher = (owner as QuickSettingsViewModel).settingsBuilder
        val settings = state.settings
        val value = fetcher.buildCategories(settings, null, info, true, emptySet<Any?>(), empty)
        val iterable = value as Iterable<Any?>
        val list = ArrayList<Any?>()
        for (item in iterable) {
            val row = item as SettingCategoryItem
            // Categories whose id is listed in excludedIds are dropped, and the rest keep the
            // builder's order.
            if (!CategoryTypes.excludedIds.contains(row.id)) list.add(row)
        }
        return list
    }

    private suspend fun handleStep10(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val input = second
        val mapper = owner as suspend (Any?) -> Any?
        val value = mapper(input)
        collector.emit(value)
        return Unit
    }

    private suspend fun handleStep11(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val values = second as Array<Any?>
        val repo = owner as SettingsFlowRepository
        // Only the first four elements are used: any extras are ignored, and an array with fewer
        // than four throws an index out-of-bounds exception.
        val a = values[0]
        val b = values[1]
        val c = values[2]
        val d = values[3]
        val value = repo.combineValues(a, b, c, d)
        collector.emit(value)
        return Unit
    }
}
