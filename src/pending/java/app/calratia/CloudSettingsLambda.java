/*
 * Composable callback that, when invoked with a Composer, renders
 * CoroutinesRoom.CloudEnvironmentSettings with the flag, items, environment, enabled state and two
 * callbacks captured at construction, then returns Unit.
 */
package app.calratia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cloudsettings.CoroutinesRoom;

import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CloudSettingsLambda implements Function2 {
   public final Function1 onSuccess;
   public final Function1 onFailure;
   public final boolean flag;
   public final boolean enabled;
   public final List items;
   public final CloudEnvironment environment;
   public final int switchId;

   /**
    * The flags argument is not stored, and only switchId is kept to pick a branch in invoke.
    */
   public CloudSettingsLambda(boolean flag, List items, CloudEnvironment environment, boolean enabled, Function1 onSuccess, Function1 onFailure, int flags, int switchId) {
      this.switchId = switchId;
      this.flag = flag;
      this.items = items;
      this.environment = environment;
      this.enabled = enabled;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Both variants render the same content.
      switch(this.switchId) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // The mask passed on is computed here with updateChangedFlags(1), and changedArg is never
         // read.
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         // The call needs this argument order: flag, items, environment, enabled, onSuccess,
         // onFailure, then the Composer and the mask.
         CoroutinesRoom.CloudEnvironmentSettings(this.flag, this.items, this.environment, this.enabled, this.onSuccess, this.onFailure, composer, changed);
         break;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         CoroutinesRoom.CloudEnvironmentSettings(this.flag, this.items, this.environment, this.enabled, this.onSuccess, this.onFailure, composer, changed);
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
