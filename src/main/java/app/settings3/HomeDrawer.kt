/*
 * Draws a vertical column built from the view model's menuItems, in their order. Each entry's icon
 * and title resources are resolved during composition, and tapping a row asks the
 * NavHostController to navigate to the route that the item builds.
 */
package app.settings3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

/**
 * The home drawer: one row per menu item, with its icon and title; a row opens its screen.
 */
@Composable
fun homeDrawer(navController: NavHostController, viewModel: NavigationViewModel = hiltViewModel()) {
    Column {
        // The click handler comes before the padding in the modifier chain, so the whole padded
        // row is the touch target.
        viewModel.menuItems.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { navController.navigate(item.buildRoute()) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(item.iconRes), null)
                Text(stringResource(item.titleRes), modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}
