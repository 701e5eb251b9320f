package app.ui.preview;

import app.actions.ScreenContentLambda;

import app.dispatch2.DeviceStatusController;

import app.ui2.UiComponentsKt;

import androidx.compose.runtime.Composer;
import composer.Composer2;
import composer.ComposerScope;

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
        Composer2 restartGroup = ( Composer2 ) c;
        restartGroup.startRestartGroup( -711472151 );

        // The body runs only when shouldExecute allows it; otherwise the group is skipped and
        // earlier output is kept.
        if ( restartGroup.shouldExecute( changed & 0b1, changed != 0 ) )
        {
            int sp = 63;
            UiComponentsKt.AppScaffold( null, 0L, null, false, false, false, PreviewHelper.defaultConfig, restartGroup, 0x18_0000, sp );
        }
        else
            restartGroup.skipToGroupEnd();

        // A null scope means nothing to restart; otherwise the update block is set with the same
        // changed value.
        final ComposerScope endRestartGroup = restartGroup.endRestartGroup();
        if ( endRestartGroup != null )
            endRestartGroup.updateBlock = new ScreenContentLambda( changed, 15 );
    }
}
