/*
 * Serves as a two-argument composable body. invoke casts its first argument to the Composer and
 * calls one of four screen functions chosen by kind, passing the topBarController and
 * navController captured at construction. Kind 0 selects AppScaffold, 1 SecondaryNavigationScreen,
 * 2 NavigationTopBar, and every other value NavigationScreen. Each branch returns Unit, and a
 * first argument that is not a Composer throws ClassCastException.
 */
package app.feedback;

import app.nav.TopBarController;

import app.ui.navigation.NavigationComposablesKt;

import app.ui2.UiComponentsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import ui.screen.SettingsComposables;

public final class SettingsActionFunction implements Function2 {
    public final int kind;

    public final TopBarController $topBarController;

    public final NavHostController $navController;

    public SettingsActionFunction(TopBarController topBarController, NavHostController navController, int i, int kind) {
        this.kind = kind;
        this.$topBarController = topBarController;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object kind, Object key) {
        // The parameter named kind is the Composer; the field this.kind is what picks the branch.
        switch (this.kind) {
            case 0: { Composer composer = (Composer) kind;
                ((Integer) key).intValue();
                // The incoming key is only cast, so a non-Integer throws; updateChangedFlags(1) gives the
                // value passed on to the composable.
                int key2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsComposables.AppScaffold($topBarController, $navController, composer, key2);
                return Unit.INSTANCE;
            } case 1: { Composer composer2 = (Composer) kind;
                ((Integer) key).intValue();
                // This branch differs from kind 0 only in the function it calls; the changed mask
                // is computed the same way.
                int key3 = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsComposables.SecondaryNavigationScreen($topBarController, $navController, composer2, key3);
                return Unit.INSTANCE;
            } case 2: { Composer composer3 = (Composer) kind;
                ((Integer) key).intValue();
                int key4 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiComponentsKt.NavigationTopBar($topBarController, $navController, composer3, key4);
                return Unit.INSTANCE;
            } default: { Composer composer4 = (Composer) kind;
                ((Integer) key).intValue();
                int key5 = RecomposeScopeImplKt.updateChangedFlags(1);
                NavigationComposablesKt.NavigationScreen($topBarController, $navController, composer4, key5);
                return Unit.INSTANCE;
            }
        }
    }
}
