/*
 * Two shared dialog settings: primaryStyle sets all three flags, while secondaryStyle clears
 * dismissOnBackPress and dismissOnClickOutside.
 */
package app.permission;

import androidx.compose.ui.window.DialogProperties;

public abstract class DefaultButtonStyles {
    public static final DialogProperties primaryStyle = new DialogProperties(true, true, true);
    public static final DialogProperties secondaryStyle = new DialogProperties(false, false, true);
}
