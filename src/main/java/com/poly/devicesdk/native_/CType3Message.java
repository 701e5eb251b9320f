/*
 * Mirrors a native engine message for JNA: an engine byte, two short fields for the command and
 * return code, and pointers to raw and file command records.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Structure;

@Structure.FieldOrder(
    value = {
        "engine",
        "engine_command",
        "return_code",
        "engine_raw_command",
        "engine_file_command"
    }
)
public class CType3Message extends Structure {
  public byte engine;

  public short engine_command;

  public short return_code;

  public CEngineRawCommand.ByReference engine_raw_command;

  public CEngineFileCommand.ByReference engine_file_command;

  public CType3Message() {
    // With auto-write disabled, field edits are copied to native memory only by an explicit
    // write().
    setAutoWrite(false);
  }

    public static final class ByReference extends CType3Message implements Structure.ByReference {
    }
}
