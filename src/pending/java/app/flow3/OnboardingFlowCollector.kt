/*
 * Turns one array of values into one emitted value, with the branch fixed by the index given at
 * construction. Index 0 filters devices by their paired flag, 1 picks a network constraint, and
 * any other index packs six positional values into CategoryMappingData.
 */
package app.flow3

import devicesettings3.DeviceSettingsState
import app.screens.CategoryMappingData
import com.jalbebex.miriza.model.DeviceInfo
import kotlinx.coroutines.flow.FlowCollector
import network.constraints.NetworkConstraint
import network.constraints.NetworkConstraints

class OnboardingFlowCollector(private val index: Int) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, array: Array<Any?>) {
        when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val deviceLastConnect = array as Array<Pair<DeviceInfo, Boolean>>
                // Keeps the devices paired with false and drops the flags: [(a, true), (b, false)]
                // emits [b]; an empty array emits an empty list.
                collector.emit(deviceLastConnect.filter { !it.second }.map { it.first })
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val networkConstraints = array as Array<NetworkConstraint>
                // The first non-default constraint wins; an empty array, or one holding only
                // DEFAULT, emits DEFAULT.
                collector.emit(networkConstraints.firstOrNull {
                    it != NetworkConstraints.DEFAULT
                } ?: NetworkConstraints.DEFAULT)
            }
            else -> {
                // Values are read by position, so the array needs at least six entries in this
                // order; a shorter array throws an index exception and a wrong type throws
                // ClassCastException at its cast.
                val deviceState = array[0] as DeviceSettingsState
                val pingFromSavedDevices = array[1] as String
                val featureFlags = array[2] as DeviceInfo
                val isHeadset = array[3] as Boolean
                val hubState = array[4] as Set<*>
                val nightThemeJSON = array[5] as List<*>
                collector.emit(
                        CategoryMappingData(
                                deviceState.settings,
                                pingFromSavedDevices,
                                featureFlags,
                                isHeadset,
                                hubState,
                                nightThemeJSON
                        )
                )
            }
        }
    }
}
