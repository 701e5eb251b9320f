/*
 * Draws a scrollable column of cards, one for each entry of mainScreens whose hide flag is false,
 * in list order. The connection state is taken from the app object through the local context and
 * remembered once. Each card's click reads its current enabled value and hands it to
 * cardItemNavigation. That function sends the "userGuides" route to the no-internet dialog when
 * there is no connection, and sends every other tap to the screen's own route.
 */
package com.jalbebex.miriza.ui.screens.home.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.jalbebex.miriza.ui.screens.app
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.shared.CardItem
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.shared.annotation.CommonAndScaledPreview
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.chooseBackgroundSecondary
import com.jalbebex.miriza.ui.theme.lensDimens

/**
 * The order of this list is the top-to-bottom order of the cards.
 */
val mainScreens = mutableListOf(
  Screen.General,
  Screen.HealthWellness,
  Screen.FindMyDevices,
  Screen.UserGuides,
  Screen.PolySupport,
  Screen.ColorTheme,
)

@Composable
fun HomeScreenDrawer(navController: NavController) {
  // The Column below does its own scrolling with scrollState, so LensScreen is told not to scroll.
  LensScreen(
    backgroundColor = chooseBackgroundSecondary(),
    isScrollable = false,
    content = {
      val scrollState = rememberScrollState()
      val context = LocalContext.current
      val connectionState by remember { context.app.connectionState }

      Column(
        modifier = Modifier
          .fillMaxSize()
          .verticalScroll(scrollState)
          .background(chooseBackgroundSecondary())
          .padding(top = lensDimens.padding16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {

        // Screens with hide set to true get no card, so they cannot be reached from here.
        for (screen in mainScreens) {
          if(!screen.hide) {
            CardItem(
              titleId = screen.titleId,
              resId = screen.resId,
              onClick = { cardItemNavigation(screen, navController, connectionState.enabled) }
            )
          }
        }
      }
    },
  )
}

/**
 * Only the route id "userGuides" depends on isConnected. For example, ColorTheme navigates to its
 * own route even when offline.
 */
private fun cardItemNavigation(screen: Screen, navController: NavController, isConnected: Boolean) {
  // User guides need an internet connection
  if(screen.routeId == "userGuides" && !isConnected) {
    navigateLens(navController, Dialog.FeatureNotAvailableNoInternet.routeId)
  }
  else {
    navigateLens(navController, screen.routeId)
  }
}

@CommonAndScaledPreview
@Composable
fun HomeScreenDrawerPreview() {
  // It wraps the drawer in the theme and supplies a fresh NavController from
  // rememberNavController.
  LensAndroidTheme(false) {
    HomeScreenDrawer(navController = rememberNavController())
  }
}
