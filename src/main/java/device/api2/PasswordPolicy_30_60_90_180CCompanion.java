/*
 * Declares an empty final class with no state and no behavior.
 */
package device.api2;

public final class PasswordPolicy_30_60_90_180CCompanion {

}
