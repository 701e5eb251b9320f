/*
 * Builds three screen bodies as composable lambdas, each with a ColumnScope receiver and a
 * PaddingValues parameter, for a host screen to invoke: a supported-device list under an
 * illustration, a quick-settings switch above a settings list, and a scrollable license agreement
 * with a continue button. Each factory captures its data and callbacks when called. Clicks and
 * toggles are passed back out through those callbacks, and nothing here changes the captured
 * values. Sizes and colors are read from SupportTheme during composition.
 */
package app.devicesettings

import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compat.s_2
import com.jalbebex.miriza.R
import app.components.BottomActionButton
import app.components.StyledText
import app.devices.DevicesIllustration
import app.devices.SupportedDevice
import app.devices.supportedDeviceItems
import app.licenses.ContinueButton
import app.licenses.LicenseAgreementsContent
import app.testing.withTestTag
import app.devicecontent.ColorPalette
import app.devicecontent.SupportTheme

fun supportedDevicesContent(
    onActionClick: () -> Unit,
    showIllustration: Boolean,
    devices: List<SupportedDevice>,
    onDeviceClick: (SupportedDevice) -> Unit
): @Composable ColumnScope.(PaddingValues) -> Unit = {
    val topPadding = SupportTheme.currentDimensions().topPadding
    Column(
        modifier = Modifier.padding(top = topPadding).fillMaxSize(1.0f)
    ) {
        // The box takes 80% of the column's available height. For example, with 1000px available
        // the box gets 800px, the button takes its own height, and the weighted list below gets
        // whatever remains.
        Box(modifier = Modifier.fillMaxHeight(0.8f).fillMaxWidth(1.0f)) {
            DevicesIllustration(showIllustration, Modifier.align(Alignment.Center))
        }
        val listState = rememberLazyListState()
        // weight(1f) makes the list fill the space left after the box and button are measured. The
        // test tag lets UI tests find it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(1.0f).weight(1.0f).withTestTag("supported_devices_page_device_list"),
            state = listState
        ) {
            // The devices and onDeviceClick are handed to supportedDeviceItems, which builds the
            // list entries.
            supportedDeviceItems(devices, onDeviceClick)
        }
        // Placed last, so it sits under the weighted list.
        BottomActionButton(onActionClick)
    }
}

/**
 * The switch shows quickSettingsEnabled but never flips it itself. The caller must update that
 * value when onQuickSettingsToggle fires, or the switch snaps back.
 */
fun deviceSettingsContent(
    settings: List<DeviceSettingsUiItem>,
    quickSettingsEnabled: Boolean,
    onClick: (DeviceSettingsAction) -> Unit,
    onQuickSettingsToggle: () -> Unit
): @Composable ColumnScope.(PaddingValues) -> Unit = {
    Column {
        val verticalPadding = SupportTheme.currentDimensions().itemVerticalPadding
        Column(
            modifier = Modifier.padding(
                horizontal = SupportTheme.currentDimensions().itemHorizontalPadding,
                vertical = verticalPadding
            )
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val headerText = stringResource(R.string.quick_settings_subtitle)
                StyledText(
                    color = SupportTheme.currentColors().heading.content.color,
                    fontWeight = s_2.C,
                    text = headerText,
                    testTag = "device_settings_quick_settings_header_text"
                )
                // The weighted spacer pushes the switch to the row's end, whatever the header text
                // length.
                Spacer(Modifier.weight(1.0f))
                val colors = SwitchDefaults.colors(checkedThumbColor = ColorPalette.accent)
                // onCheckedChange drops the new Boolean, so the caller works out the next state
                // from its own copy.
                Switch(
                    checked = quickSettingsEnabled,
                    onCheckedChange = { onQuickSettingsToggle() },
                    modifier = Modifier.withTestTag("device_settings_quick_settings_switch"),
                    colors = colors
                )
            }
            Spacer(Modifier.height(SupportTheme.currentDimensions().sectionSpacing))
            val descriptionText = stringResource(R.string.quick_settings_description)
            val descriptionColor = SupportTheme.currentColors().secondary.content.color
            // alpha(0.6f) dims the text on top of the secondary color, and the end padding leaves
            // a gap after it.
            StyledText(
                modifier = (Modifier.padding(end = SupportTheme.currentDimensions().descriptionEndPadding)).alpha(0.6f),
                color = descriptionColor,
                text = descriptionText,
                testTag = "device_settings_quick_settings_description_text"
            )
        }
        val listState = rememberLazyListState()
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(top = SupportTheme.currentDimensions().listTopPadding)
        ) {
            // quickSettingsEnabled is passed on as well, so item rendering can depend on the
            // switch state.
            settingsItems(settings, quickSettingsEnabled, onClick)
        }
    }
}

/**
 * Acceptance lives with the caller, which must feed the value from onAcceptedChange back in as
 * isAccepted.
 */
fun licenseAgreementsContent(
    isAccepted: Boolean,
    onAcceptedChange: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    onContinue: () -> Unit
): @Composable ColumnScope.(PaddingValues) -> Unit = {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxSize(1.0f)
            .padding(horizontal = SupportTheme.currentDimensions().screenHorizontalPadding)
    ) {
        // weight(1f) makes the agreement fill the space above the button. Because verticalScroll
        // comes after the size modifiers, long text scrolls inside that space, and the remembered
        // scrollState keeps the position across recompositions.
        LicenseAgreementsContent(
            isAccepted,
            onAcceptedChange,
            onLinkClick,
            Modifier.fillMaxSize(1.0f).weight(1.0f).verticalScroll(scrollState)
        )
        // Unweighted, so it is measured first and stays visible below the scrolling text. It is
        // enabled only while isAccepted is true.
        ContinueButton(
            onClick = onContinue,
            modifier = Modifier.fillMaxWidth(1.0f),
            enabled = isAccepted
        )
    }
}
