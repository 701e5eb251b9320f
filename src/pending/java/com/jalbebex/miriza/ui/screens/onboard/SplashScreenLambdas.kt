package com.jalbebex.miriza.ui.screens.onboard

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Splash screen wrapped in a default [Surface], with an empty permission callback.
 */
internal val splashScreenSurfaceFirst: @Composable () -> Unit =
    @Composable {
        // The trailing lambda receives permission results but does nothing with them.
        Surface {
            SplashScreen {
                // Permission state is ignored.
            }
        }
    }

/**
 * Same content as splashScreenSurfaceFirst, but kept as a separate lambda value.
 */
internal val splashScreenSurfaceSecond: @Composable () -> Unit =
    @Composable {
        Surface {
            SplashScreen {
                // Permission state is ignored.
            }
        }
    }
