package improvement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.NavigationViewModel
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.theme.lensDimens
import kotlinx.coroutines.launch

/**
 * The product-improvement dialog's answers: the choice is stored as the account's share-data
 * consent; then the route in ARG_NAVIGATE_TO_ROUTE_ID opens in place of ARG_POP_BACK_TO_ROUTE_ID's,
 * or, without one, the dialog closes back to that route.
 */
@Composable
fun PolyImprovementContent(viewModel: NavigationViewModel) {
    val scope = rememberCoroutineScope()
    val answer: (Boolean) -> Unit = { accepted ->
        scope.launch {
            viewModel.analyticsEventLogger.dataSharingConsentProvider.overwriteMarketingConsent(!accepted)
            val popBackTo = viewModel.savedStateHandle.get<String>("ARG_POP_BACK_TO_ROUTE_ID")
            // The route builders write a missing route as the text "null".
            val next = viewModel.savedStateHandle.get<String>("ARG_NAVIGATE_TO_ROUTE_ID")?.takeIf { it != "null" }
            when {
                next != null && popBackTo != null -> viewModel.navigator.navigateAndPopUpTo(next, popBackTo, true)
                next != null -> viewModel.navigator.navigate(next)
                popBackTo != null -> viewModel.navigator.popBackStack(popBackTo, false)
                else -> viewModel.navigator.navigateBack()
            }
        }
    }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        ActionButton(modifier = Modifier.weight(1f), text = stringResource(R.string.poly_improvement_dialog_no_button_text), isPrimary = false, onClick = { answer(false) })
        Spacer(modifier = Modifier.width(lensDimens.padding12))
        ActionButton(modifier = Modifier.weight(1f), text = stringResource(R.string.poly_improvement_dialog_yes_button_text), onClick = { answer(true) })
    }
}
