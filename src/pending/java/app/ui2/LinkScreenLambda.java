/*
 * Replays one of two screen composables with a stored top bar controller, navigator and URL: $kind
 * 0 calls LinkScreen and any other kind calls WebLinkScreen. Neither branch uses a stored changed
 * mask; each passes a fixed value through updateChangedFlags.
 */
package app.ui2;

import app.nav.TopBarController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import navigation.ScreenNavigator;

public final class LinkScreenLambda implements Function2 {
    public final int $kind;
    public final TopBarController $topBar;
    public final ScreenNavigator $navigator;
    public final String $url;

    public LinkScreenLambda(TopBarController topBarController, ScreenNavigator screenNavigator, String str, int i, int i2) {
        // The last constructor argument is the kind, not the fourth one.
        this.$kind = i2;
        this.$topBar = topBarController;
        this.$navigator = screenNavigator;
        this.$url = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.$kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // LinkScreen always gets updateChangedFlags(1) and WebLinkScreen always gets
                // updateChangedFlags(3073), whatever flags the original call had.
                UiComponentsKt.LinkScreen(this.$topBar, this.$navigator, this.$url, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                UiComponentsKt.WebLinkScreen(this.$topBar, this.$navigator, this.$url, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
        }
    }
}
