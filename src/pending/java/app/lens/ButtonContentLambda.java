/*
 * A Function2 with two behaviours, chosen by its constructor. With switchId 0 it forwards three
 * strings, an enabled flag, a content Function2 and an onClick Function0 to o0_2.k. With switchId
 * 1 it wraps scale, text styles, enabled, colors and a content lambda in an InfoDialogContent and
 * supplies the dimensions around it through SupportTheme.ProvideDimensions. The field names follow
 * the first behaviour, and the second reuses the same slots for other types.
 */
package app.lens;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.room.o0_2;

import app.devicecontent.Dimensions;
import app.devicecontent.ScaleMultiplier;
import app.devicecontent.SupportTheme;
import app.devicecontent.TextStyleSet;
import app.infodialog.InfoDialogContent;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdaFactory;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
   /**
    * title, subtitle and text hold Strings for switchId 0, but Dimensions, ScaleMultiplier and
    * TextStyleSet for switchId 1. colors holds the content Function2 or a Colors, and action holds
    * the onClick or a ComposableLambda.
    */
   public final Object title;
   public final boolean enabled;
   public final Function action;
   public final Object colors;
   public final Object subtitle;
   public final Object text;
   public final int switchId;

   public ButtonContentLambda(String title, String subtitle, boolean enabled, String text, Function2 content, Function0 onClick, int flags) {
      this.switchId = 0;
      this.title = title;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.text = text;
      this.colors = content;
      this.action = onClick;
   }

   public ButtonContentLambda(Dimensions dimensions, ScaleMultiplier scale, TextStyleSet textStyles, boolean enabled, Colors colors, ComposableLambda content) {
      this.switchId = 1;
      this.title = dimensions;
      this.subtitle = scale;
      this.text = textStyles;
      this.enabled = enabled;
      this.colors = colors;
      this.action = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.switchId) {
      case 0: {
         String title = (String)this.title;
         String subtitle = (String)this.subtitle;
         String text = (String)this.text;
         Function2 content = (Function2)this.colors;
         Function0 onClick = (Function0)this.action;
         Composer composer = (Composer)composerArg;
         // Case 0 passes a fixed mask from updateChangedFlags(1) and does not read changedArg.
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         o0_2.k(title, subtitle, this.enabled, text, content, onClick, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         Dimensions dimensions = (Dimensions)this.title;
         ScaleMultiplier scale = (ScaleMultiplier)this.subtitle;
         TextStyleSet textStyles = (TextStyleSet)this.text;
         Colors colors = (Colors)this.colors;
         ComposableLambda content = (ComposableLambda)this.action;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // This is the same skip test as in ColorsLambda: the low two bits of changed equal to 2
         // mean no parameter changed, and bit 0 is passed to shouldExecute.
         boolean parametersChanged = (changed & 3) != 2;
         int flags = changed & 1;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute(parametersChanged, flags)) {
            // Scale, text styles, enabled, colors and content all travel inside InfoDialogContent,
            // so only dimensions goes to ProvideDimensions directly.
            SupportTheme.ProvideDimensions(dimensions, ComposableLambdaFactory.remember(219437705, new InfoDialogContent(scale, textStyles, this.enabled, colors, content), composerImpl), composerImpl, 48);
         } else {
            composerImpl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
