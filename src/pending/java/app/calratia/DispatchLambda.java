/*
 * One Function2 serves five composable calls, each of which takes a boolean and one object.
 * switchId picks the call that invoke makes, and value is cast to the type that call needs. Each
 * call gets the current Composer and a mask from updateChangedFlags(1). Both constructors fill the
 * same three fields and differ only in argument order.
 */
package app.calratia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cloud.Utils;
import app.context.Context2;
import app.ui2.UiComponentsKt;

import cloudsettings.CoroutinesRoom;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screenmodel.ScreenModel;
import screenui.ScreenModelContent;
import stateholder.StateHolder;
import stateui.StateHolderContent;

public final class DispatchLambda implements Function2 {
   public final boolean flag;
   /**
    * Holds a Function1, Function2, ScreenModel, StateHolder or Context2, depending on switchId. A
    * mismatch throws ClassCastException in invoke.
    */
   public final Object value;
   public final int switchId;

   public DispatchLambda(boolean flag, Object value, int flags, int switchId) {
      this.switchId = switchId;
      this.flag = flag;
      this.value = value;
   }

   /**
    * Takes value first, and the stored fields match those of the other constructor.
    */
   public DispatchLambda(Object value, boolean flag, int flags, int switchId) {
      this.switchId = switchId;
      this.value = value;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.switchId) {
      case 0: {
         Function1 action = (Function1)this.value;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         CoroutinesRoom.SettingToggle(this.flag, action, composer, changed);
         break;
      }
      case 1: {
         Function2 content = (Function2)this.value;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         Utils.ToggleContent(this.flag, content, composer, changed);
         break;
      }
      case 2: {
         ScreenModel model = (ScreenModel)this.value;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         ScreenModelContent.Content(model, this.flag, composer, changed);
         break;
      }
      case 3: {
         StateHolder holder = (StateHolder)this.value;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         StateHolderContent.Content(holder, this.flag, composer, changed);
         break;
      }
      // Any switchId outside 0 to 3, negatives included, treats value as a Context2 and calls
      // UiComponentsKt.FlagContent.
      default: {
         Context2 context = (Context2)this.value;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         UiComponentsKt.FlagContent(this.flag, context, composer, changed);
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
