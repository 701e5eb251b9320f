/*
 * Builds a switch table during class initialization that maps thirteen FirmwareUpdateErrorCase
 * constants to case numbers 1 through 13, and defines NO_ERROR as 0. The table is a local array
 * inside the static block. Any code that reads NO_ERROR runs that block first.
 */
package deviceupdate;

import com.jalbebex.miriza.deviceupdate.errors.FirmwareUpdateErrorCase;

public abstract class FirmwareErrorMap {

   /**
    * Declared without an initializer and assigned in the static block, so it is not a compile-time
    * constant and is not inlined. Reading it from another class therefore triggers class
    * initialization, which runs the table building below.
    */
   public static final int NO_ERROR;

   // the switch table below is built but not kept
   static {
      NO_ERROR = 0;
      // One slot per enum constant, indexed by ordinal. Slots not assigned below stay 0, the same
      // value as NO_ERROR.
      int[] switchMap = new int[FirmwareUpdateErrorCase.values().length];
      // Wrapping each entry in its own try means a constant missing from the enum at run time only
      // leaves its slot at 0. Without it, the NoSuchFieldError would abort class initialization.
      try {
         switchMap[FirmwareUpdateErrorCase.INVALID_UPDATE_COMPONENT_CONTENT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[FirmwareUpdateErrorCase.UPGRADE_PARTITION_NOT_FOUND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[FirmwareUpdateErrorCase.SET_UPGRADE_PARTITION_ON_PREPARE_FAILED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[FirmwareUpdateErrorCase.GET_CURRENT_LANGUAGE_FAILED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[FirmwareUpdateErrorCase.INVALID_FTP_CONTENT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[FirmwareUpdateErrorCase.FTP_TRANSFER_ERROR.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[FirmwareUpdateErrorCase.SET_UPGRADE_PARTITION_ON_FINALIZE_FAILED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[FirmwareUpdateErrorCase.UPGRADE_COMMAND_FAILED_BEACUSE_OF_LOW_BATTERY.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[FirmwareUpdateErrorCase.UPGRADE_COMMAND_FAILED.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[FirmwareUpdateErrorCase.DEVICE_NOT_APPEARED_AFTER_UPGRADE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[FirmwareUpdateErrorCase.DEVICE_NOT_APPEARED_AFTER_RESET_ON_FINALIZE.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[FirmwareUpdateErrorCase.FIRMWARE_VERSION_MISMATCH.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[FirmwareUpdateErrorCase.SET_CURRENT_LANGUAGE_FAILED.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
   }
}
