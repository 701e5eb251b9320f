/*
 * Builds a lookup table from LogoutResult ordinals to case numbers: NO_CONNECTION gets 1, SUCCESS
 * 2 and ERROR 3, and any other ordinal keeps the default 0.
 */
package app.calratia;

import com.jalbebex.miriza.controllers.login.LogoutResult;

public abstract class LogoutResultMapping {
   public static final int[] $SwitchMap$com$jalbebex$miriza$controllers$login$LogoutResult;

   static {
      int[] mapping = new int[LogoutResult.values().length];
      // Each assignment has its own try, so a constant missing at run time throws
      // NoSuchFieldError, which is swallowed; that slot stays 0 and the rest still fill.
      try {
         mapping[LogoutResult.NO_CONNECTION.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LogoutResult.SUCCESS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LogoutResult.ERROR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$jalbebex$miriza$controllers$login$LogoutResult = mapping;
   }
}
