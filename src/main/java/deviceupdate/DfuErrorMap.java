/*
 * Fills a lookup table during class initialization that maps five DfuErrorCase constants to case
 * numbers 1 through 5, for switch statements over that enum. The finished table is exposed through
 * the public static field.
 */
package deviceupdate;

import com.jalbebex.miriza.deviceupdate.errors.DfuErrorCase;

public abstract class DfuErrorMap {
   public static final int[] $SwitchMap$com$jalbebex$miriza$deviceupdate$errors$DfuErrorCase;

   static {
      // Sized by the enum's constant count so every ordinal is a valid index; ordinals not set
      // below keep the default 0.
      int[] switchMap = new int[DfuErrorCase.values().length];
      // Each entry has its own try, so a constant absent from the enum at run time skips only that
      // entry instead of failing class initialization.
      try {
         switchMap[DfuErrorCase.INVALID_UPDATE_PHASE_PACK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[DfuErrorCase.POPULATING_UPDATE_RULES_FAILED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[DfuErrorCase.MISSING_UPDATE_COMPONENTS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[DfuErrorCase.UPDATE_RULES_TRIMMING_FAILED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[DfuErrorCase.NO_VALID_COMPONENTS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      // The field is assigned only after all five entries are written.
      $SwitchMap$com$jalbebex$miriza$deviceupdate$errors$DfuErrorCase = switchMap;
   }
}
