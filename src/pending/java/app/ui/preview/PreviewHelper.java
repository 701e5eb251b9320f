package app.ui.preview;

import app.actions.ScreenContentLambda;

import app.dispatch2.DeviceStatusController;

import app.ui2.UiComponentsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewHelper
{
    /**
     * A single shared content lambda is passed to AppScaffold on every render.
     */
    public static final ComposableLambda defaultConfig = new ComposableLambda( new DeviceStatusController( 2 ), false, -1421994080 );

    // Restartable composable that renders the scaffold with the default content.
    public static final void renderPreview( Composer c, final int changed )
    {
        Composer restartGroup = c.startRestartGroup( -711472151 );

        // The body runs when changed is set or the composer is not skipping; otherwise the group is
        // skipped and earlier output is kept.
        if ( changed != 0 || !restartGroup.getSkipping() )
        {
            int sp = 63;
            UiComponentsKt.AppScaffold( null, 0L, null, false, false, false, PreviewHelper.defaultConfig, restartGroup, 0x18_0000, sp );
        }
        else
            restartGroup.skipToGroupEnd();

        // A null scope means nothing to restart; otherwise the update block is set with the same
        // changed value.
        final ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if ( endRestartGroup != null )
            endRestartGroup.updateScope( new ScreenContentLambda( changed, 15 ) );
    }
}
