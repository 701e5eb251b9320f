/*
 * Loads the supported device list once, when the view model is created, and exposes it with
 * loading and error flags for the user guides screen. A device click leads either to onboarding,
 * with a product ID chosen from the device's list, or straight to the device's user guide link.
 * The other actions go back or open the support page with a localized title.
 */
package com.jalbebex.miriza.ui.screens.supporteddevices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.ui.screens.supporteddevices.item.SupportedDeviceListItem
import deeplinks.DeepLinks
import deeplinks.Destinations
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mappers.SupportedDevicesMapper
import navigation.Navigator
import resources.ResourceProvider
import com.jalbebex.miriza.R.string as Strings
import usecases.GetSupportedDevicesUseCase

/**
 * View model that loads the supported devices and exposes them as user guide list items.
 */
class UserGuidesViewModel(
    private val supportedDevicesUseCase: GetSupportedDevicesUseCase,
    private val devicesMapper: SupportedDevicesMapper,
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider
) : ViewModel() {
    /**
     * Holds the mapped list items; it stays empty until a load succeeds and is left unchanged on
     * failure.
     */
    private val deviceListFlow =
        MutableStateFlow<List<SupportedDeviceListItem.DeviceItem>>(emptyList())
    val deviceList: StateFlow<List<SupportedDeviceListItem.DeviceItem>> =
        deviceListFlow.asStateFlow()

    private val loadingFlag = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlag

    /**
     * Set to true when a load fails and never reset, since loadDevices runs only from init.
     */
    private val errorFlag = MutableStateFlow(false)
    val error: StateFlow<Boolean> = errorFlag

    init {
        loadDevices()
    }

    // Picks the product ID used for onboarding; 53257 maps to 45092.
    private fun selectPreferredDevice(pidsDecimal: List<Int>): Int = when {
        // Checked in this order, so a list holding both 53254 and 370 yields 370; when none of the
        // three is present, the first entry is used, and first() throws NoSuchElementException on
        // an empty list.
        pidsDecimal.contains(370) -> 370
        pidsDecimal.contains(53254) -> 53254
        pidsDecimal.contains(53257) -> 45092
        else -> pidsDecimal.first()
    }

    private fun loadDevices() {
        viewModelScope.launch {
            // loading stays true for the whole use case call and is cleared after both success and
            // failure.
            loadingFlag.value = true
            val result = supportedDevicesUseCase()
            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked just above.
                deviceListFlow.update { devicesMapper(result.getOrThrow()) }
            } else {
                errorFlag.update { true }
            }
            loadingFlag.value = false
        }
    }

    fun goBack() {
        navigator.navigateBack()
    }

    fun openSupportPage() {
        val link = DeepLinks.build(
            route = Destinations.SupportPage.route,
            origin = DeepLinks.supportPageArguments(resourceProvider.getString(Strings.supportPageTitle))
        )
        navigator.navigate(link)
    }

    fun onDeviceClicked(device: SupportedDeviceListItem.DeviceItem) {
        // Only ONBOARDING devices go through onboarding with a chosen product ID; every other type
        // opens its user guide URL directly.
        if (device.supportType == SupportedDeviceListItem.SupportedDevicesType.ONBOARDING) {
            val deepLink = DeepLinks.build(
                route = Destinations.Onboarding.route,
                origin = DeepLinks.onboardingArguments(
                    pid = selectPreferredDevice(device.pidsDecimal),
                    userGuideUrl = device.userGuideUrl
                )
            )
            navigator.navigate(deepLink)
        } else {
            navigator.navigate(DeepLinks.userGuideLink(device.userGuideUrl))
        }
    }
}
