/*
 * Function2 that Compose calls with a Composer and a boxed changed-flags Integer. It calls
 * NavigatorEffect with the stored NavController, view model and content, then returns Unit.
 */
package app.navigation2;

import app.ui.navigation.NavigatorEffectKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RouteInvoker implements Function2 {

   public final NavigationViewModel viewModel;

   public final Function2 content;
   public final int variant;
   public final NavController element;

   /**
    * The flags argument is not stored; only variant chooses a switch branch.
    */
   public RouteInvoker(NavController navController, NavigationViewModel viewModel, Function2 content, int flags,
                       int variant) {
      this.variant = variant;
      this.element = navController;
      this.viewModel = viewModel;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      // The case 0 branch and the default branch make the same call, so any variant value gives
      // the same behavior.
      switch (this.variant) {
         case 0:
            composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            // Flags come from the fixed value 385 passed through updateChangedFlags, not from
            // changedArg.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
            NavigatorEffectKt.NavigatorEffect(this.element,
                  this.viewModel, this.content, composer, changedFlags);
            break;
         default:
            composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(385);
            NavigatorEffectKt.NavigatorEffect(this.element,
                  this.viewModel, this.content, composer, defaultFlags);
      }

      // Function2 must return an object, so Unit.INSTANCE stands for no result.
      return Unit.INSTANCE;
   }
}
