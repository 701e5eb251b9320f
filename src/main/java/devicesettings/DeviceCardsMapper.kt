/*
 * Two suspend lambdas rebuild device lists. One attaches looked-up addresses to find-my-device
 * entries by genesId. The other turns hub devices into card states, taking each card's expanded
 * flag from a uuid-keyed map.
 */
package devicesettings

import com.jalbebex.miriza.ui.composeUI.BottomSheetCardState
import devicelist.HubDevice
import headset.findmydevice.FmdAddress
import headset.findmydevice.FmdDevice
import ui.state.CaseUpdateState

/**
 * List order is kept; a genesId missing from the map, or mapped to null, leaves that device with a
 * null address.
 */
internal val FMD_DEVICE_ADDRESS_MAPPER: suspend (List<FmdDevice>, Map<String, FmdAddress?>) -> List<FmdDevice> =
    { devices, addresses ->
        devices.map { device ->
            device.copy(address = addresses.getOrDefault(device.genesId, null))
        }
    }

/**
 * Only an explicit true expands a card, while false, null or a missing uuid gives COLLAPSED;
 * imageUrl is null when renbeVex or its image is null.
 */
internal val HUB_DEVICE_CARD_BUILDER: suspend (Map<String, Boolean?>, List<HubDevice>) -> List<CaseUpdateState> =
    { expandedMap, newDevices ->
        newDevices.map { device ->
            CaseUpdateState(
                uuid = device.deviceId.uuid,
                bottomSheetCardState = if (expandedMap[device.deviceId.uuid] == true) BottomSheetCardState.EXPANDED else BottomSheetCardState.COLLAPSED,
                imageUrl = device.componentsData.renbeVex?.image?.url
            )
        }
    }
