/*
 * Maps ActionButtonType ordinals to case numbers: PRIMARY gets 1 and every other constant keeps
 * the array default 0. A NoSuchFieldError for PRIMARY is caught, which also leaves its slot at 0.
 */
package app.devicecontent;

import com.jalbebex.miriza.ui.composeUI.ActionButtonType;

public abstract class ActionButtonTypeMapping {
   public static final int[] $SwitchMap$com$jalbebex$miriza$ui$composeUI$ActionButtonType;

   static {
      int[] mapping = new int[ActionButtonType.values().length];
      try {
         mapping[ActionButtonType.PRIMARY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$jalbebex$miriza$ui$composeUI$ActionButtonType = mapping;
   }
}
