/*
 * Shared dialog settings: essentialStyle clears dismissOnBackPress and dismissOnClickOutside so
 * back presses and outside taps don't close the dialog, while rationaleStyle allows both.
 */
package app.permission;

import androidx.compose.ui.window.DialogProperties;

public abstract class PermissionButtonStyles {
    public static final DialogProperties essentialStyle = new DialogProperties(false, false, true);
    public static final DialogProperties rationaleStyle = new DialogProperties(true, true, true);
}
