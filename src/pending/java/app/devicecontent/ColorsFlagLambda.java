/*
 * Calls one of two SupportTheme composables with the captured flag and ComposableLambda: switchId
 * 0 calls ProvideDarkTheme, and any other value calls ScreenAdaptiveTheme.
 */
package app.devicecontent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorsFlagLambda implements Function2 {
   public final boolean flag;
   public final ComposableLambda colors;
   public final int switchId;

   /**
    * flags is not kept, and switchId fixes which theme invoke applies for the life of the object.
    */
   public ColorsFlagLambda(boolean flag, ComposableLambda colors, int flags, int switchId) {
      this.switchId = switchId;
      this.flag = flag;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int id = this.switchId;
      Composer composer = (Composer)composerArg;
      switch(id) {
      case 0: {
         // Both branches use the mask from updateChangedFlags(49), and changedArg is never read.
         int changed = RecomposeScopeImplKt.updateChangedFlags(49);
         SupportTheme.ProvideDarkTheme(this.flag, this.colors, composer, changed);
         break;
      }
      default: {
         int changed = RecomposeScopeImplKt.updateChangedFlags(49);
         SupportTheme.ScreenAdaptiveTheme(this.flag, this.colors, composer, changed);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
