/*
 * Compose lambda that renders one text with a composable chosen by variant: cases 0 to 6 call
 * fit-test, app and compose helpers, and any other variant falls back to
 * SettingsComposables.SourceLink.
 */
package app.fittest;

import androidx.compose.runtime.Composer;
import app.devices.flow.FitTestScreensKt;
import app.fittest2.ComposeUtils;
import app.fittest2.FitTestUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.screen.SettingsComposables;
import app.support4.AppUtils;

public final class DeviceActionInvoker implements Function2 {
   public final int variant;
   public final String text;

   public DeviceActionInvoker(String text, int flags, int variant) {
      this.variant = variant;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      // updateChangedFlags(1) is computed once, and the same value goes to whichever composable
      // the switch picks.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      switch(variant) {
      case 0:
         FitTestUtils.ProgressBarWithLabel(this.text, composer, changed);
         break;
      case 1:
         AppUtils.LabelText(this.text, composer, changed);
         break;
      case 2:
         AppUtils.Subtitle(this.text, composer, changed);
         break;
      case 3:
         FitTestScreensKt.showText(this.text, composer, changed);
         break;
      case 4:
         FitTestScreensKt.showHeadline(this.text, composer, changed);
         break;
      case 5:
         ComposeUtils.showLabelText(this.text, composer, changed);
         break;
      case 6:
         ComposeUtils.showTutorialStep(this.text, composer, changed);
         break;
      // Covers every variant outside 0 to 6, including negatives; for example, 7 and -1 both
      // render SourceLink.
      default:
         SettingsComposables.SourceLink(this.text, composer, changed);
      }

      return Unit.INSTANCE;
   }
}
