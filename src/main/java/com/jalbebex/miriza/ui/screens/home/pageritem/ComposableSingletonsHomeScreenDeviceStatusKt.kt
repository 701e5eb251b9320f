/*
 * Holds one shared composable lambda whose body draws nothing.
 */
package com.jalbebex.miriza.ui.screens.home.pageritem

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeScreenDeviceStatusKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
      }
}
