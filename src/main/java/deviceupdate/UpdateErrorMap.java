/*
 * Builds a switch table during class initialization that maps seven UpdateErrorCase constants to
 * case numbers 1 through 7. It publishes the table through the public static field for switch
 * statements over that enum.
 */
package deviceupdate;

import com.jalbebex.miriza.deviceupdate.errors.UpdateErrorCase;

public abstract class UpdateErrorMap {
   public static final int[] $SwitchMap$com$jalbebex$miriza$deviceupdate$errors$UpdateErrorCase;

   static {
      // Length equals the number of enum constants, so any ordinal indexes safely. Constants not
      // listed below read as 0.
      int[] switchMap = new int[UpdateErrorCase.values().length];
      // Each lookup is guarded on its own, so a constant absent at run time skips one entry rather
      // than failing the whole static block.
      try {
         switchMap[UpdateErrorCase.BAD_UPDATE_VERSION.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[UpdateErrorCase.BAD_PRODUCT_ID.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[UpdateErrorCase.NO_VALID_COMPONENTS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[UpdateErrorCase.SERVER_DATA_MISSING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[UpdateErrorCase.FIRMWARE_ARCHIVE_DOWNLOAD_FAILED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[UpdateErrorCase.LANGUAGE_ARCHIVE_DOWNLOAD_FAILED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[UpdateErrorCase.BAD_ARCHIVE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      // Assigned only once all seven entries are written.
      $SwitchMap$com$jalbebex$miriza$deviceupdate$errors$UpdateErrorCase = switchMap;
   }
}
