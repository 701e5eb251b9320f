package util

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState

/**
 * The precise location permission's state (MainActivity's find-my-device effect reads whether it
 * is granted).
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberLocationPermissionState(): PermissionState =
    rememberPermissionState(android.Manifest.permission.ACCESS_FINE_LOCATION)
