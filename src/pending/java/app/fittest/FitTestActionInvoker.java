/*
 * Compose lambda that draws either the fit-test buttons or the fit-test content for one
 * FitTestScreenState, handing both the same three Function0 actions in the same order.
 */
package app.fittest;

import androidx.compose.runtime.Composer;
import app.fittest2.FitTestUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FitTestActionInvoker implements Function2 {
   public final int variant;
   public final FitTestScreenState state;
   public final kotlin.jvm.functions.Function0 firstAction;
   public final kotlin.jvm.functions.Function0 secondAction;
   public final kotlin.jvm.functions.Function0 thirdAction;

   public FitTestActionInvoker(FitTestScreenState state, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, int flags, int variant) {
      this.variant = variant;
      this.state = state;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Only variant 0 selects FitTestButtons; every other value, such as 1 or -1, selects
      // FitTestContent.
      switch(this.variant) {
      case 0:
         Composer buttonsComposer = (Composer)composerArg;
         // Both branches derive their flags from updateChangedFlags(1), never from changedArg.
         int buttonsChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         FitTestUtils.FitTestButtons(this.state, this.firstAction, this.secondAction, this.thirdAction, buttonsComposer, buttonsChanged);
         break;
      default:
         Composer contentComposer = (Composer)composerArg;
         int contentChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         FitTestUtils.FitTestContent(this.state, this.firstAction, this.secondAction, this.thirdAction, contentComposer, contentChanged);
      }

      // Returns Unit.INSTANCE, the value Kotlin expects from a Unit-returning Function2.
      return Unit.INSTANCE;
   }
}
