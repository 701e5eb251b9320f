/*
 * Marker interface with no members; the file-transfer command and result classes implement it.
 */
package com.jalbebex.pdp.updater;

public interface UpdateCommand {

}
