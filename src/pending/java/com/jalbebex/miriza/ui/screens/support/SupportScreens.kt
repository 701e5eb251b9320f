/*
 * Builds the Compose support screens, each placed by the private Screen wrapper inside LensScreen
 * and a BottomSheetScaffold whose sheet is hidden and cannot be dragged. SupportScreen offers
 * device and app buttons plus two link buttons, and its sheet lists app and tenant details.
 * SupportDeviceScreen lists devices and shows the chosen device's details in its sheet. Each
 * screen remembers its own coroutine scope and sheet state and passes them to helpers such as
 * closeSheet, so the sheet only opens or closes through calls made by code. AddRow lays out each
 * label and value pair, and BottomBarAction gives every sheet the same web-view link.
 */
package com.jalbebex.miriza.ui.screens.support

import android.os.Build
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.composeUI.LensDivider
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.navigation.urlParam
import com.jalbebex.miriza.ui.shared.CloseIcon
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.theme.chooseBackgroundSecondary
import com.jalbebex.miriza.ui.theme.getLensDimens
import com.jalbebex.miriza.ui.theme.getLensTextSize
import com.jalbebex.miriza.ui.theme.getShapesTop
import com.jalbebex.miriza.util.Time
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel

/**
 * Entry screen for support: the scope, sheet state and loginDialogShown flag are remembered here,
 * so they survive recomposition, and are shared by the button callbacks and the sheet content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SupportScreen(
    navController: NavController,
    screenHeight: Int,
    devicesSize: Int,
    appSettingsViewModel: AppSettingsViewModel,
) {
    // Kept here and handed to openAppDetails with the sheet state, so that helper gets the same
    // flag instance on every click.
    val loginDialogShown = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Starts Collapsed; with the zero peek height set in Screen, the sheet is fully hidden until
    // code expands it.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
    )
    Screen(
        descriptionId = R.string.support_type_of_issue,
        screenHeight = screenHeight,
        bottomSheetScaffoldState = scaffoldState,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(chooseBackgroundSecondary()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The weight makes this row take all vertical space the Column has left, so the
                // two buttons that follow sit at the bottom, above the 32dp spacer.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    ActionButton(
                        buttonText = stringResource(R.string.device),
                        isFullWidth = false,
                        backgroundColor = chooseBackgroundSecondary(),
                        onClick = {
                            navigateToDevices(devicesSize, navController)
                        },
                    )
                    Spacer(modifier = Modifier.width(getLensDimens().padding16))
                    ActionButton(
                        buttonText = stringResource(R.string.app),
                        isFullWidth = false,
                        backgroundColor = chooseBackgroundSecondary(),
                        onClick = {
                            openAppDetails(
                                coroutineScope,
                                scaffoldState,
                                appSettingsViewModel,
                                loginDialogShown,
                                navController,
                            )
                        },
                    )
                }
                ActionButton(
                    buttonText = stringResource(id = R.string.help_giude_button_text),
                    isFullWidth = false,
                    isPrimary = true,
                    onClick = {
                        openHelpGuide(navController = navController)
                    },
                )
                Spacer(modifier = Modifier.height(getLensDimens().padding16))
                ActionButton(
                    buttonText = stringResource(id = R.string.hp_product_support),
                    isFullWidth = false,
                    isPrimary = true,
                    onClick = {
                        openHpSupport(navController = navController)
                    },
                )
                Spacer(modifier = Modifier.height(getLensDimens().padding32))
            }
        },
        detailsContent = {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The close icon in the title collapses the sheet through the same scaffold state
                // the buttons use, because gestures are turned off in Screen.
                BottomSheetTitle { closeSheet(coroutineScope, scaffoldState) }
                AppBottomBarContent(model = appSettingsViewModel)
                // Takes up the spare height so BottomBarAction is placed at the bottom of the
                // sheet.
                Spacer(Modifier.weight(1f))
                BottomBarAction(navController)
                Spacer(modifier = Modifier.height(getLensDimens().padding16))
            }
        },
    )
}

/**
 * Uses no description and a fresh collapsed sheet state that only this screen holds; the empty
 * details content leaves the hidden sheet with nothing to show.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SupportScreenNoDevices(
    screenHeight: Int,
) {
    Screen(
        descriptionId = null,
        screenHeight = screenHeight,
        bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
        ),
        content = {
            SupportScreenNoDevices()
        },
        detailsContent = {
            // do nothing
        },
    )
}

/**
 * Lists the given devices; the remembered clickedDevice is shared between deviceItems and
 * DeviceBottomBarContent, so the sheet shows whatever device is stored there.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SupportDeviceScreen(
    navController: NavController,
    screenHeight: Int,
    devices: MutableState<List<HubDevice>>,
) {
    val coroutineScope = rememberCoroutineScope()
    // Starts as a default HubDevice(); its displayName is what the check below reads, and the
    // state is kept across recompositions but lost when the screen leaves composition.
    val clickedDevice: MutableState<HubDevice> = remember {
        mutableStateOf(HubDevice())
    }
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
    )
    Screen(
        descriptionId = R.string.support_device_issue,
        screenHeight = screenHeight,
        bottomSheetScaffoldState = scaffoldState,
        content = {
            // Runs only while no device has been picked yet
            if (clickedDevice.value.displayName.isEmpty()) {
                // Keyed on Unit, so it runs once each time this branch enters composition and is
                // not restarted by later recompositions; once displayName stops being empty the
                // branch leaves composition and a still-running effect is cancelled.
                LaunchedEffect(Unit) {
                    showSheetOnSelect(scaffoldState)
                }
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(chooseBackgroundSecondary()),
                state = rememberLazyListState(),
            ) {
                deviceItems(
                    devices = devices,
                    coroutineScope = coroutineScope,
                    clickedDevice = clickedDevice,
                    scaffoldState = scaffoldState,
                )
            }
        },
        detailsContent = {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                BottomSheetTitle { closeSheet(coroutineScope, scaffoldState) }
                DeviceBottomBarContent(clickedDevice)
                Spacer(Modifier.weight(1f))
                BottomBarAction(navController)
                Spacer(modifier = Modifier.height(getLensDimens().padding16))
            }
        },
    )
}

/**
 * The clickable modifier sits on the whole Column, so a tap on the divider also triggers onClick;
 * the name sits in a box of fixed listItemHeight with 32dp side padding.
 */
@Composable
fun SupportDeviceItem(device: HubDevice, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = getLensDimens().padding32)
                .height(getLensDimens().listItemHeight),
            contentAlignment = Alignment.CenterStart,
        ) {
            LensTextField(text = device.displayName)
        }

        LensDivider()
    }
}

/**
 * Reads device.value on each recomposition, so a new device stored in the state redraws the rows.
 */
@Composable
private fun DeviceBottomBarContent(device: MutableState<HubDevice>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = getLensDimens().padding24)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AddRow(R.string.device_name, device.value.displayName)
        AddRow(R.string.serial_number, device.value.serialNumber)
        // The firmware version is shown through toString, whatever its type.
        AddRow(R.string.software_version_support, device.value.hubFirmwareVersion.toString())
        // A null lastConnectedTime shows an empty value; otherwise Time.formatDate formats it.
        AddRow(R.string.last_connected, device.value.lastConnectedTime?.let { Time.formatDate(it) } ?: "")
    }
}

/**
 * itemName is a string resource id. Both texts get weight 1, so the label is right-aligned in the
 * left half and the value left-aligned in the right half, meeting at the middle with a 24dp gap.
 */
@Composable
fun AddRow(itemName: Int, itemValue: String) {
    Row(
        modifier = Modifier.padding(vertical = getLensDimens().padding6),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        LensTextField(
            modifier = Modifier.weight(1f),
            fontSize = getLensTextSize().smallText.fontSize,
            alignment = TextAlign.End,
            text = stringResource(itemName),
        )
        Spacer(modifier = Modifier.width(getLensDimens().padding24))
        LensTextField(
            modifier = Modifier.weight(1f),
            fontSize = getLensTextSize().smallText.fontSize,
            fontWeight = FontWeight.Bold,
            alignment = TextAlign.Start,
            text = itemValue,
        )
    }
}

/**
 * Shows app details; each listenFor call gets a fallback string, and collectAsState shows that
 * same string until the flow first emits.
 */
@Composable
private fun AppBottomBarContent(model: AppSettingsViewModel) {
    val context = LocalContext.current
    val none = stringResource(R.string.none)
    val unknown = stringResource(R.string.unknown)
    val tenantName by model.listenForTenantName(none).collectAsState(initial = none)
    val phoneId by model.listenForPhoneId(none).collectAsState(initial = none)
    val tenantId by model.listenForTenantId(none).collectAsState(initial = none)
    val userId by model.listenForUserId(none).collectAsState(initial = none)
    // The version is read straight from the PackageManager on each recomposition, not from the
    // view model.
    val appVersion = context.let {
        // API 33 and above need the PackageInfoFlags overload; older levels take the int flags
        // form, which is deprecated from that level on.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.packageManager.getPackageInfo(
                it.packageName,
                PackageManager.PackageInfoFlags.of(0),
            )
        } else {
            @Suppress("DEPRECATION")
            it.packageManager.getPackageInfo(it.packageName, 0)
        }
        // Keeps the text before the first hyphen, so "2.4.1-beta" becomes "2.4.1"; a name with no
        // hyphen passes through unchanged.
        packageInfo.versionName.split("-").first()
    }
    val lastConnected by model.listenForLastConnectedToTenant(unknown).collectAsState(initial = unknown)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(getLensDimens().padding16)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AddRow(R.string.app_version, appVersion)
        // ifBlank also covers an empty or whitespace value that the flow emits, showing the same
        // none text; user id and app id have no such check, so a blank value from them shows
        // blank.
        AddRow(R.string.tenant_name, tenantName.ifBlank { context.getString(R.string.none) })
        AddRow(R.string.tenant_id, tenantId.ifBlank { context.getString(R.string.none) })
        AddRow(R.string.user_id, userId)
        AddRow(R.string.app_id, phoneId)
        AddRow(R.string.last_connected, lastConnected)
    }
}

/**
 * Header shared by both detail sheets: a close icon, a centered title with 24dp padding on the
 * sides and bottom, then a divider.
 */
@Composable
private fun BottomSheetTitle(onClose: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Icon button for closing the bottom sheet
        CloseIcon(onClose)

        LensTextField(
            modifier = Modifier.padding(
                start = getLensDimens().padding24,
                end = getLensDimens().padding24,
                bottom = getLensDimens().padding24,
            ),
            fontSize = getLensTextSize().smallText.fontSize,
            alignment = TextAlign.Center,
            text = stringResource(R.string.support_details_title),
        )

        LensDivider()
    }
}

/**
 * The single Go button routes to the WebView screen, passing urlParam built from the support_hp
 * string resource.
 */
@Composable
fun BottomBarAction(navController: NavController) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        ActionButton(
            buttonText = stringResource(R.string.go),
            onClick = {
                navigateLens(
                    navController = navController,
                    route = Screen.WebView.routeId,
                    vararg = urlParam(R.string.support_hp),
                )
            },
        )
    }
}

/**
 * Shared layout: LensScreen supplies paddingValues, which go to both the sheet (ScreenSheet, with
 * screenHeight) and the body (ScreenBody, with descriptionId and content).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Screen(
    descriptionId: Int?,
    screenHeight: Int,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    content: @Composable (PaddingValues) -> Unit,
    detailsContent: @Composable () -> Unit,
) {
    // sheetGesturesEnabled false stops the user from dragging the sheet, and sheetPeekHeight 0.dp
    // hides it completely when collapsed, so only code acting on bottomSheetScaffoldState can show
    // or hide it.
    LensScreen(
        backgroundColor = chooseBackgroundSecondary(),
        floatingActionButton = false,
    ) { paddingValues ->
        BottomSheetScaffold(
            sheetContent = {
                ScreenSheet(paddingValues, screenHeight, detailsContent)
            },
            scaffoldState = bottomSheetScaffoldState,
            sheetGesturesEnabled = false,
            sheetPeekHeight = 0.dp,
            sheetShape = getShapesTop().large,
        ) {
            ScreenBody(
                descriptionId = descriptionId,
                content = content,
                paddingValues = paddingValues,
            )
        }
    }
}
