/*
 * Builds a switch table during class initialization that maps eleven LanguageUpdateErrorCase
 * constants to case numbers 1 through 11, and defines NO_ERROR as 0. The table is a local array
 * inside the static block. Any code that reads NO_ERROR runs that block first.
 */
package deviceupdate;

import com.jalbebex.miriza.deviceupdate.errors.LanguageUpdateErrorCase;

public abstract class LanguageErrorMap {

   /**
    * Assigned in the static block rather than inline, so it is not a compile-time constant.
    * Reading it from another class triggers class initialization.
    */
   public static final int NO_ERROR;

   // the switch table below is built but not kept
   static {
      NO_ERROR = 0;
      // Indexed by ordinal and sized to the enum's constant count. Any constant not listed below
      // keeps slot value 0.
      int[] switchMap = new int[LanguageUpdateErrorCase.values().length];
      // A separate try per entry, so a constant missing at run time leaves only that slot unset
      // instead of making the class fail to load.
      try {
         switchMap[LanguageUpdateErrorCase.INVALID_UPDATE_COMPONENT_CONTENT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[LanguageUpdateErrorCase.LANGUAGE_PARTITION_NOT_FOUND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[LanguageUpdateErrorCase.REMOVE_LANGUAGE_PARTITION_ON_PREPARE_FAILED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[LanguageUpdateErrorCase.SET_LANGUAGE_PARTITION_FAILED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[LanguageUpdateErrorCase.DEVICE_NOT_APPEARED_AFTER_RESTART_ON_PREPARE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[LanguageUpdateErrorCase.INVALID_FTP_CONTENT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[LanguageUpdateErrorCase.FTP_TRANSFER_ERROR.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[LanguageUpdateErrorCase.REMOVE_LANGUAGE_PARTITION_ON_FINALIZE_FAILED.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[LanguageUpdateErrorCase.MOUNT_LANGUAGE_PARTITION_FAILED.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[LanguageUpdateErrorCase.SET_CURRENT_LANGUAGE_FAILED.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[LanguageUpdateErrorCase.DEVICE_NOT_APPEARED_AFTER_RESTART_ON_FINALIZE.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
   }
}
