/*
 * Holds the editable name of one device for a Compose screen and decides when it may be saved. The
 * starting name and device id come from SavedStateHandle, and construction throws if either is
 * missing. Each edit goes through onProductNameChanged, which cuts the text to 30 UTF-8 bytes,
 * drops characters the validator rejects and refreshes the validity flag. saveEnabled joins that
 * flag with snapshots of the name, and saveProductName writes text to the device settings under
 * the device's key.
 */
package com.jalbebex.miriza.viewmodel.productNameEdit

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import devicesettings.DeviceSettingKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import modules.DeviceSettingsModule
import validation.NameValidator

class ProductNameEditViewModel constructor(
    savedStateHandle: SavedStateHandle,
    private val deviceSettingsModule: DeviceSettingsModule
): ViewModel() {

    val productName: State<String>
    val saveEnabled: StateFlow<Boolean>

    private val _deviceUuid: MutableStateFlow<String>
    private val deviceUuid: StateFlow<String>
    private val nameValidator = NameValidator()
    private val deviceName =
        savedStateHandle.get<String>("ARG_DEVICE_NAME") ?: throw IllegalArgumentException(
        "Required value was null."
    )
    private val _productName = mutableStateOf(deviceName)
    private val _isValid: MutableStateFlow<Boolean>

    init {
        productName = _productName
        _deviceUuid = MutableStateFlow(
            savedStateHandle.get<String>("ARG_DEVICE_UUID") ?: throw IllegalArgumentException(
            "Required value was null."
        ))
        deviceUuid = _deviceUuid
            _isValid = MutableStateFlow(nameValidator.isValid(productName.value))
        // True only when the last check passed, the name is not blank and it differs from the
        // starting name, so typing the original name back disables saving. It starts as false and
        // keeps collecting for 5 seconds after the last subscriber leaves.
        saveEnabled = _isValid
            .combine(
                snapshotFlow { _productName.value }
            ) { isValid, name ->
                isValid && name.isNotBlank() && (name != deviceName)
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    }

    /**
     * Writes the given text as is, without consulting saveEnabled or the validator.
     */
    fun saveProductName(productName: String) {
        val key = DeviceSettingKey(deviceUuid.value)
        // "0xA99" is the id of the product name setting
        deviceSettingsModule.updateDeviceSetting(key, "0xA99", productName)
    }


    fun onProductNameChanged(newValue: String) {
        val truncatedValue = if (nameValidator.fitsBytes(newValue, 30)) {
            newValue
        } else {
            // remove the last characters from the end until the UTF-8 encoding fits in 30 bytes
            truncateToValidByteLength(newValue)
        }

        // Keep only the characters that are allowed and supported
        val filteredValue = truncatedValue.filter { char ->
            nameValidator.isAllowed(char.toString(), 0) && nameValidator.isSupported(char.toString())
        }

        _productName.value = filteredValue
        _isValid.value = nameValidator.isValid(_productName.value, 0, 30)
    }

    /**
     * Drops one character per loop, so a 31-byte value ending in an ASCII letter loses only that
     * letter and comes back at 30 bytes.
     */
    private fun truncateToValidByteLength(value: String): String {
        var truncatedValue = value
        while (truncatedValue.toByteArray(Charsets.UTF_8).size > 30) {
            truncatedValue = truncatedValue.dropLast(1)
        }
        return truncatedValue
    }

}
