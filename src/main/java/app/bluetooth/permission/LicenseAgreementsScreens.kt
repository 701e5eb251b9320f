/*
 * Builds the licence-agreement onboarding screen in Jetpack Compose. LicenseAgreementsScreen
 * collects the accepted flag from BluetoothPermissionViewModel and starts the notification request
 * through HelloImage. It then passes the flag and the view-model callbacks to
 * LicenseScreenContent. That layout places LicenseAgreementsContent, which fills the free height,
 * above ContinueButton. Checkbox changes, the link tap and Continue all travel back up as
 * callbacks. The checkbox and button therefore only change once the view model emits a new value
 * on its flow.
 */
package app.bluetooth.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.bluetooth3.BluetoothPermissions
import app.devicecontent.ColorPalette
import app.devicecontent.SupportTheme
import app.ui.compose.ActionButton
import app.ui.compose.AppText
import app.ui.compose.ThemedDrawable
import app.ui2.AppScaffold
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.jalbebex.miriza.R
import theme.LocalDarkTheme

private val HELLO_IMAGE: ThemedDrawable =
    ThemedDrawable(R.drawable.app_onboarding_hello_dark, R.drawable.app_onboarding_hello)

/**
 * Despite its name, this draws nothing. On API 33 (TIRAMISU) and above, it requests
 * POST_NOTIFICATIONS if that permission is not granted yet. LaunchedEffect(Unit) runs when the
 * call enters composition, not on each recomposition. The empty result callback ignores whether
 * the user grants or denies.
 */
@Composable
fun HelloImage() {
    val context: Context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    LaunchedEffect(Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}

/**
 * The caller's modifier applies to the Row only. Tapping the text calls onClick(0) and does not
 * toggle the checkbox, so the index sent upward is always 0.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LicenseCheckbox(checked: Boolean, onCheckedChange: Function1<Boolean, Unit>, onClick: Function1<Int, Unit>, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            colors = CheckboxDefaults.colors(checkedColor = ColorPalette.CheckboxChecked),
        )
        FlowRow(
            modifier = Modifier.padding(vertical = SupportTheme.dimens.spacingXs),
            horizontalArrangement = Arrangement.spacedBy(SupportTheme.dimens.spacingXxs),
        ) {
            Text(
                text = stringResource(R.string.licence_link),
                modifier = Modifier.clickable { onClick(0) },
            )
        }
    }
}

/**
 * The Accompanist permission state for BluetoothPermissions.permissions is remembered here, so
 * that onContinue can hand the same state object to the view model.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LicenseAgreementsScreen(viewModel: BluetoothPermissionViewModel = hiltViewModel()) {
    val permissionState by viewModel.permissionStateFlow.collectAsState()
    val bluetoothPermissions = rememberMultiplePermissionsState(BluetoothPermissions.permissions)

    // HelloImage adds no layout. Calling it here starts the notification request on the screen's
    // first composition.
    HelloImage()
    LicenseScreenContent(
        accepted = permissionState,
        onContinue = { viewModel.onContinue(bluetoothPermissions) },
        onCheckedChange = { viewModel.onCheckedChange(it) },
        onUrlClick = viewModel::onUrlClick,
    )
}

@Composable
fun LicenseScreenContent(accepted: Boolean, onContinue: Function0<Unit>, onCheckedChange: Function1<Boolean, Unit>, onUrlClick: Function1<Int, Unit>) {
    // Not scrolled: the agreement's weighted middle needs the screen's height, which a scroll leaves at zero.
    AppScaffold(scrollable = false, applyInsets = true) {
        // weight(1f) gives this content all the height that ContinueButton leaves free, which pins
        // the button to the bottom.
        LicenseAgreementsContent(
            accepted = accepted,
            onCheckedChange = onCheckedChange,
            onUrlClick = onUrlClick,
            modifier = Modifier.fillMaxWidth().weight(1f),
        )
        // Continue is enabled exactly when accepted is true.
        ContinueButton(enabled = accepted, onContinue = onContinue, modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun LicenseAgreementsContent(accepted: Boolean, onCheckedChange: Function1<Boolean, Unit>, onUrlClick: Function1<Int, Unit>, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(SupportTheme.dimens.spacingXxl))
        // Uses the light drawable when LocalDarkTheme is false and the dark drawable when it is
        // true.
        Image(
            painter = painterResource(
                if (!LocalDarkTheme.current) R.drawable.app_onboarding_hello else R.drawable.app_onboarding_hello_dark
            ),
            contentDescription = "License agreements image",
            modifier = Modifier.fillMaxWidth().testTag("license_agreements_screen_image"),
        )
        // This inner weight needs the bounded height that the outer weight provides.
        // Arrangement.Center keeps the text block centred in the space below the image.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val licenseTitle: String = stringResource(R.string.licence_title)
            AppText(
                color = SupportTheme.colors.text.primary.color,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                text = licenseTitle,
            )
            Spacer(modifier = Modifier.height(SupportTheme.dimens.spacingS))
            val licenseDescription: String = stringResource(R.string.licence_description)
            AppText(textAlign = TextAlign.Center, text = licenseDescription)
            Spacer(modifier = Modifier.height(SupportTheme.dimens.spacingM))
            LicenseCheckbox(
                checked = accepted,
                onCheckedChange = { onCheckedChange(it) },
                onClick = onUrlClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
fun ContinueButton(enabled: Boolean, onContinue: Function0<Unit>, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(SupportTheme.dimens.spacingM))
        ActionButton(
            text = stringResource(R.string.continue_string),
            enabled = enabled,
            tag = "license_agreements_screen_continue_button",
            onClick = onContinue,
        )
        // The comparison is strict. An 800 dp screen gets spacingXl, while a 720 dp screen gets
        // spacingL.
        val bottomSpace: Dp = if (LocalConfiguration.current.screenHeightDp > 720) {
            SupportTheme.dimens.spacingXl
        } else {
            SupportTheme.dimens.spacingL
        }
        Spacer(modifier = Modifier.height(bottomSpace))
    }
}
