package devicesettings

import com.jalbebex.miriza.findmydevice.api.model.ToneLightState

/**
 * What the find-my-device screen shows: whether a location search runs, the card's rows as
 * (label, value), the tone and light state, and whether an action is still being handled.
 */
data class UiState(
    val searching: Boolean,
    val items: List<Pair<String, String>>,
    val toneLightState: ToneLightState,
    val busy: Boolean,
)
