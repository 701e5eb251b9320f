/*
 * Keeps the app's custom permission names as string constants in a nested permission class, so
 * code can name each permission by field instead of repeating its literal text.
 */
package com.jalbebex.miriza;

public final class Manifest {
  public static final class permission {
    public static final String ElaraAuthProvider_permission =
      "com.jalbebex.miriza.ElaraAuthProvider_permission";
    public static final String command_permission = "com.jalbebex.miriza.pdp.command_permission";
    public static final String master_resolver_permission =
      "com.jalbebex.miriza.master_resolver_permission";
    public static final String to_communicator_permission =
      "com.jalbebex.miriza.to_communicator_permission";
  }
}
