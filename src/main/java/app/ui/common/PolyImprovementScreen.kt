package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavigationViewModel
import com.jalbebex.miriza.R
import components.descriptionScreen
import improvement.PolyImprovementContent

/**
 * The launcher graph's product-improvement dialog (PpipDialog route): its title and description
 * over the answer buttons of [PolyImprovementContent].
 */
@Composable
fun polyImprovementScreen(viewModel: NavigationViewModel = hiltViewModel()) {
    descriptionScreen(
        stringResource(R.string.poly_improvement_title),
        stringResource(R.string.poly_improvement_description)
    ) {
        PolyImprovementContent(viewModel)
    }
}
