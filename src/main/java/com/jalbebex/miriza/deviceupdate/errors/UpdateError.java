/*
 * Checked-exception base for both update coordinator errors. It declares no members.
 */
package com.jalbebex.miriza.deviceupdate.errors;

public class UpdateError extends Exception {
}
