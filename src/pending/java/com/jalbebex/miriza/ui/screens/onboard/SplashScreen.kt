/*
 * Shows a full-screen splash image, then runs a timed sequence that fades in a dimmed version of
 * the image, swaps one text block for another and finally asks the host to handle the Bluetooth
 * permission step. The composable owns the visual states as remembered MutableState flags, and
 * updateStates mutates them from Runnables posted to the main-thread Handler, which triggers
 * recomposition. The sequence is scheduled once per entry into composition, guarded by the
 * triggerUpdate flag.
 */
package com.jalbebex.miriza.ui.screens.onboard

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.BluetoothPermissionState
import com.jalbebex.miriza.ui.anim.Fade
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.shared.annotation.AllDevicesPreview
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.util.getActivity

/**
 * From the moment scheduling starts: dimmed background at 1000 ms, text swap at 2000 ms,
 * permission callback at 5000 ms.
 */
private const val CHANGES_DELAY = 1000L
private const val NEXT_PAGE_DELAY = 3000L

@Composable
fun SplashScreen(
    handleBTPermission: (BluetoothPermissionState) -> Unit
) = LensScreen(fullScreen = true) { _: PaddingValues ->
    val triggerUpdate = remember { mutableStateOf(true) }
    val isLight = LensAndroidTheme.isLight
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Base layer stays visible throughout; the dimmed image below is stacked on top and fades
        // in over it.
        Image(
            painter = painterResource(
                id = if (isLight) {
                    R.drawable.splash_screen_light
                } else {
                    R.drawable.splash_screen_dark
                }
            ),
            contentDescription = "poly background",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )

        val modifyBackground = remember { mutableStateOf(false) }
        Fade(
            modifier = Modifier.matchParentSize(),
            visible = modifyBackground.value
        ) {
            Image(
                painter = painterResource(
                    id = if (isLight) {
                        R.drawable.splash_screen_dimmed_light
                    } else {
                        R.drawable.splash_screen_dimmed_dark
                    }
                ),
                contentDescription = "poly background dimmed",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
        }

        val modifyText = remember { mutableStateOf(false) }
        // Text2 and Text3 are driven by the same flag with opposite values, so Text3 shows first
        // and exactly one of them is targeted as visible at any time.
        Fade(
            visible = modifyText.value
        ) {
            Text2(isLight = isLight)
        }
        Fade(
            visible = !modifyText.value
        ) {
            Text3(isLight = isLight)
        }

        // Start the timed transitions only once, on the first composition
        if (triggerUpdate.value) {
            // Cleared before scheduling so the recompositions caused by the timed state changes do
            // not post the chain again; if the screen leaves composition and returns, remember
            // starts fresh and the chain runs again.
            triggerUpdate.value = false
            val context = LocalContext.current
            // The handler chain keeps the wrapper passed here, so a different handleBTPermission
            // supplied after scheduling is not the one invoked.
            val handleBtPermissionWrapper = remember(handleBTPermission) {
                { btPermissionState: BluetoothPermissionState ->
                    handleBTPermission.invoke(btPermissionState)
                }
            }
            updateStates(
                context,
                modifyBackground,
                modifyText,
                handleBtPermissionWrapper
            )
        }
    }
}

private fun updateStates(
    context: Context,
    modifyBackground: MutableState<Boolean>,
    modifyText: MutableState<Boolean>,
    handleBTPermission: (BluetoothPermissionState) -> Unit,
) {
    val handler = Handler(Looper.getMainLooper())
    val handlePermissionCallback = Runnable {
        val activity = context.getActivity()
        // If getActivity yields null, the safe-call chain compares null with DESTROYED, which is
        // unequal, so the callback still runs.
        if (activity?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
            handleBTPermission.invoke(BluetoothPermissionState.HANDLE_BT_SPLASH)
        }
    }
    val textToMessageCallback = Runnable {
        modifyText.value = true
        handler.postDelayed(handlePermissionCallback, NEXT_PAGE_DELAY)
    }
    // Each step posts the next only when it runs, so the delays add up in sequence rather than all
    // counting from now.
    handler.postDelayed({
        modifyBackground.value = true
        handler.postDelayed(textToMessageCallback, CHANGES_DELAY)
    }, CHANGES_DELAY)
}

/**
 * Forces light theme with a no-op callback so the permission step does nothing in preview.
 */
@AllDevicesPreview
@Composable
fun SplashScreenLightPreview() {
    LensAndroidTheme(
        darkTheme = false,
        content = { SplashScreen(handleBTPermission = {}) }
    )
}

@AllDevicesPreview
@Composable
fun SplashScreenDarkPreview() {
    LensAndroidTheme(
        darkTheme = true,
        content = { SplashScreen(handleBTPermission = {}) }
    )
}
