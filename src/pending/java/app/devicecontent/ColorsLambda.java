package app.devicecontent;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cloud.Utils;
import app.context.Context2;
import app.coroutines.DispatchingFunction2;
import app.equalizer.EqualizerScreens;
import app.fittest2.ComposeUtils;
import app.flowui.QuickSettingItem;
import app.ui2.UiComponentsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import drawing.TextStyleSpec;

import headset.findmydevice.FmdDevice;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import onboarding.OnboardingButtons;

/**
 * One Function2 serves six composable calls. Each constructor fixes switchId and packs two objects
 * into content and state, along with an enabled flag, and invoke casts them back for the chosen
 * call. Three constructors hard-code switchId to 0, 3 or 5. The general constructor takes switchId
 * as a parameter and is the only way to reach cases 1, 2 and 4. Case 0 reads the incoming change
 * mask to decide whether to run or skip. Every other case ignores it and calls its target with a
 * fixed mask.
 */
public final class ColorsLambda implements Function2 {
   /**
    * Holds the first argument, cast in invoke to Colors, String, FmdDevice, TextStyleSpec or
    * QuickSettingItem for switchId 0 to 4, and to Function0 for any other value.
    */
   public final Object content;
   public final boolean enabled;
   /**
    * Holds the second argument: a ComposableLambda for case 0, a Function0 for cases 1 and 2, a
    * Context2 for case 3 and the default, and a Function1 for case 4.
    */
   public final Object state;
   public final int switchId;

   public ColorsLambda(int flags, Function0 onClick, Context2 context, boolean enabled) {
      this.switchId = 5;
      this.enabled = enabled;
      this.content = onClick;
      this.state = context;
   }

   public ColorsLambda(boolean enabled, Colors colors, ComposableLambda lambda) {
      this.switchId = 0;
      this.enabled = enabled;
      this.content = colors;
      this.state = lambda;
   }

   public ColorsLambda(TextStyleSpec spec, Context2 context, boolean enabled, int flags) {
      this.switchId = 3;
      this.content = spec;
      this.state = context;
      this.enabled = enabled;
   }

   public ColorsLambda(Object content, boolean enabled, Function state, int flags, int switchId) {
      this.switchId = switchId;
      this.content = content;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.switchId) {
      case 0: {
         Colors colors = (Colors)this.content;
         ComposableLambda lambda = (ComposableLambda)this.state;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // parametersChanged is false only when the low two bits of changed equal 2. For example,
         // changed = 6 gives 6 & 3 = 2, so it is false, while changed = 5 gives 1, so it is true.
         boolean parametersChanged = (changed & 3) != 2;
         // Bit 0 of changed is passed as the second argument to shouldExecute.
         int flags = changed & 1;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute(parametersChanged, flags)) {
            // colors and lambda travel inside a DispatchingFunction2 wrapped by
            // rememberComposableLambda. That themed lambda, not the raw one, goes to
            // ProvideDarkTheme with enabled.
            ComposableLambda themed = ComposableLambdaKt.rememberComposableLambda(2042193986, true, new DispatchingFunction2(15, colors, lambda), composerImpl, 54);
            SupportTheme.ProvideDarkTheme(this.enabled, themed, composerImpl, 48);
         } else {
            // When shouldExecute is false, skipToGroupEnd moves past this group's recorded content
            // instead of composing it again.
            composerImpl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 1: {
         String text = (String)this.content;
         Function0 onClick = (Function0)this.state;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         EqualizerScreens.TextRowWithAction(text, this.enabled, onClick, composer, changed);
         break;
      }
      case 2: {
         FmdDevice device = (FmdDevice)this.content;
         Function0 onClick = (Function0)this.state;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         ComposeUtils.showConnectionStatus(device, this.enabled, onClick, composer, changed);
         break;
      }
      case 3: {
         TextStyleSpec spec = (TextStyleSpec)this.content;
         Context2 context = (Context2)this.state;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         UiComponentsKt.PainterIcon(spec, context, this.enabled, composer, changed);
         break;
      }
      case 4: {
         QuickSettingItem item = (QuickSettingItem)this.content;
         Function1 onChange = (Function1)this.state;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         Utils.SettingItemCard(item, this.enabled, onChange, composer, changed);
         break;
      }
      default: {
         Function0 onClick = (Function0)this.content;
         Context2 context = (Context2)this.state;
         Composer composer = (Composer)composerArg;
         // ContinueButton takes its arguments in its own order: mask first, then the Composer,
         // onClick, context and enabled. The mask comes from updateChangedFlags(385).
         OnboardingButtons.ContinueButton(RecomposeScopeImplKt.updateChangedFlags(385), composer, onClick, context, this.enabled);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
