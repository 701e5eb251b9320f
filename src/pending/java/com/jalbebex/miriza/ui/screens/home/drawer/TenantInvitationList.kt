/*
 * Renders the drawer's pending tenant invitations as a vertical column of cards, one per distinct
 * invitation in the CloudViewModel's pendingInvitesList. Each card shows a title formatted from
 * the inviter's email and the tenant name, above a right-aligned row of two buttons that pass the
 * invitation's id to the view model's accept or reject call. The cards hold no state; all data and
 * actions go through the view model.
 */
package com.jalbebex.miriza.ui.screens.home.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbebex.miriza.R
import com.jalbebex.miriza.controllers.notification.NotificationFactory
import com.jalbebex.miriza.hubnative.cloudmanager.UIUserInvitation
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.viewmodel.CloudViewModel

@Composable
fun ListOfTenantInvitations(cloudViewModel: CloudViewModel){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top ,
        horizontalAlignment = Alignment.Start
    ) {
        val pendingInviteList = cloudViewModel.pendingInvitesList.value
        // distinct() compares invitations with equals, so an invitation listed twice yields a
        // single card; an empty list leaves the column empty.
        pendingInviteList.distinct().forEach {
            TenantInvitationCard(it, cloudViewModel)
        }
    }
}

/**
 * Takes one invitation and the shared view model, so that button clicks act on this invitation's
 * id.
 */
@Composable
fun TenantInvitationCard(
    invitation: UIUserInvitation,
    cloudViewModel: CloudViewModel
){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top ,
        horizontalAlignment = Alignment.Start
    ) {
        // A null invitedByEmail becomes an empty string, so the title still formats and shows the
        // tenant name.
        LensTextField(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.tenant_invite_widget_title, invitation.invitedByEmail ?: "",invitation.tenantName),
            id = lensTextSize.smallText.fontSize
        )
        // Arrangement.End pushes both buttons to the right edge, and the vertical padding
        // separates them from the title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = lensDimens.padding16, horizontal = 0.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            ActionButton(
                text = NotificationFactory.context.getString(R.string.tenant_invite_widget_positive_button),
                onClick = { cloudViewModel.rejectUserInvite(invitation.id) }
            )
            // Gap between the two buttons, using the same padding16 dimension as the row's
            // vertical padding.
            Spacer(Modifier.width(lensDimens.padding16))
            ActionButton(
                text = stringResource(id = R.string.tenant_invite_widget_negative_button),
                onClick = { cloudViewModel.acceptUserInvite(invitation.id) }
            )
        }
    }
}
