/*
 * Builds a table indexed by FitTestPid ordinal that maps OspreyEarbudPid to 1, EmuEarbudPid to 2
 * and every other entry to 0.
 */
package app.fittest;

import com.jalbebex.miriza.ui.screens.fittest.FitTestPid;

public abstract class FitTestPidSwitchMap {
   public static final int[] $SwitchMap$com$jalbebex$miriza$ui$screens$fittest$FitTestPid;

   static {
      int[] ordinals = new int[FitTestPid.values().length];
      try {
         ordinals[FitTestPid.OspreyEarbudPid.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[FitTestPid.EmuEarbudPid.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$jalbebex$miriza$ui$screens$fittest$FitTestPid = ordinals;
   }
}
