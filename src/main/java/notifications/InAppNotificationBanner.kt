/*
 * Reads the controller's current notification as Compose state, so the banner appears, changes its
 * text or disappears whenever that flow changes. A null value draws nothing. A tap calls clear,
 * which sets the flow to null and removes the banner on the next recomposition.
 */
package notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbebex.miriza.R

/**
 * The in-app banner of the notification MainActivity was opened with; tapping it dismisses it.
 */
@Composable
fun InAppNotificationBanner(notificationController: NotificationController, modifier: Modifier = Modifier) {
    val notification by notificationController.currentInAppNotification.collectAsState()
    // The when has to cover every subtype of the sealed class plus null, so a new subtype must get
    // its text here.
    val text = when (notification) {
        is UpdateAvailableNotification -> stringResource(R.string.notification_update_available_description)
        is DeviceNotification -> stringResource(R.string.main_menu_notifications)
        null -> return
    }
    Surface(
        modifier = modifier.fillMaxWidth().clickable { notificationController.clear() },
        color = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.onPrimary
    ) {
        Text(text = text, modifier = Modifier.padding(16.dp))
    }
}
