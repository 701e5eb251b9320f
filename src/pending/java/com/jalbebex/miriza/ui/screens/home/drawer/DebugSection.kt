/*
 * Shows a debug drawer section that lists every environment from the cloud view model as a
 * clickable row, with a checkmark beside the current one. Tapping a different environment makes
 * the caller run a logout through onActivityOption. Only when that logout's completion callback
 * runs is the environment changed and the support login dialog opened.
 */
package com.jalbebex.miriza.ui.screens.home.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.LensDivider
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.home.ActivityOption
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.theme.chooseBackgroundSecondary
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.viewmodel.CloudViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun DebugSection(
    navController: NavController,
    cloudViewModel: CloudViewModel,
    onActivityOption: (
        targetId: String?,
        option: ActivityOption,
        performAfter: () -> Unit
    ) -> Unit
) {
    // This is captured on first composition only and read through .value when drawing checkmarks,
    // so a later replacement of the view model's property object would not be seen here.
    val currentEnvironment = remember { cloudViewModel.currentEnvironment }
    // Ensures the login dialog is opened only once per environment switch
    val loginDialogShown = remember { mutableStateOf(false) }

    DrawerSectionTopBar {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(chooseBackgroundSecondary()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            cloudViewModel.environments.forEach { environment ->
                Row(
                    modifier = Modifier
                        .clickable {
                            // Tapping the environment that is already selected does nothing: no
                            // logout, no switch and no dialog.
                            if (cloudViewModel.currentEnvironment.value != environment) {
                                // Clears the guard left set by an earlier switch, so this switch
                                // can open the dialog again.
                                loginDialogShown.value = false

                                // The trailing lambda is performAfter, so the environment change
                                // waits until the caller finishes the logout and invokes it.
                                onActivityOption(
                                    null,
                                    ActivityOption.LOGOUT
                                ) {
                                    cloudViewModel.changeEnvironment(environment) {
                                        // If changeEnvironment invokes its callback more than
                                        // once, only the first call navigates.
                                        if (!loginDialogShown.value) {
                                            loginDialogShown.value = true
                                            // Navigation runs on Dispatchers.Main, whatever thread
                                            // the callback arrives on.
                                            CoroutineScope(Dispatchers.Main).launch {
                                                navigateLens(navController, Dialog.SupportLoginDialog.routeId)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        .height(lensDimens.listItemHeight)
                        .padding(horizontal = lensDimens.padding32),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LensTextField(
                        Modifier.weight(1f),
                        text = environment.name
                    )

                    // The checkmark compares against the remembered state, not the loop variable's
                    // click handler check.
                    if (currentEnvironment.value == environment) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_checkmark),
                            contentDescription = "Checked",
                        )
                    }
                }

                // A divider follows every row, including the last one.
                LensDivider()
            }
        }
    }
}
