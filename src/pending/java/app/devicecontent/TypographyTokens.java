/*
 * Builds three TextStyleSet scales of six sizes each once at class initialization, all copied from
 * one base style that takes SupportTheme.fontFamily. It also builds three Dimensions presets. Body
 * runs from 9 to 19 sp, title from 11 to 24 sp and label from 14 to 26 sp. The Dimensions pairs
 * repeat the numbers in ScaleMultipliers: 0.7/0.9, 1.0/1.0 and 1.1/1.25.
 */
package app.devicecontent;

import androidx.compose.ui.unit.TextUnitKt;

import typography.TextStyle;

public abstract class TypographyTokens {
   public static final TextStyleSet labelTextStyles;
   public static final Dimensions smallScale;
   public static final Dimensions largeScale;
   public static final TextStyleSet bodyTextStyles;
   public static final TextStyleSet titleTextStyles;
   public static final Dimensions mediumScale;

   static {
      // All eighteen styles below are copied from bodyBase, so a change to the font here reaches
      // every set.
      TextStyle bodyBase = TextStyle.copy(TextStyle.DEFAULT, 0L, 0L, null, SupportTheme.fontFamily, 0L, 0L, null, null, 16777183);
      // Each set lists six styles in ascending size, e.g. body is 9, 10, 11, 12, 14 and 19 sp. The
      // position in the constructor decides which slot each size fills.
      bodyTextStyles = new TextStyleSet(TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(9), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(10), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(11), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(12), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(14), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(19), null, null, 0L, 0L, null, null, 16777213));
      titleTextStyles = new TextStyleSet(TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(11), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(12), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(13), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(14), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(16), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(24), null, null, 0L, 0L, null, null, 16777213));
      labelTextStyles = new TextStyleSet(TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(14), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(16), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(18), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(20), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(21), null, null, 0L, 0L, null, null, 16777213), TextStyle.copy(bodyBase, 0L, TextUnitKt.getSp(26), null, null, 0L, 0L, null, null, 16777213));
      // These three presets are Dimensions rather than ScaleMultiplier, although they carry the
      // same numbers as ScaleMultipliers.
      smallScale = new Dimensions(0.7F, 0.9F);
      mediumScale = new Dimensions(1.0F, 1.0F);
      largeScale = new Dimensions(1.1F, 1.25F);
   }
}
