/*
 * Mirrors a native message record for JNA. It holds five single-byte header fields, a byte-array
 * body and a pointer to metadata, laid out in the listed field order.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Structure;

@Structure.FieldOrder(
    value = {
        "message_type",
        "minimum_protocol_version",
        "maximum_protocol_version",
        "capability",
        "message_body",
        "port_affected",
        "connection_status",
        "metadata"
    }
)
public class CType1Message extends Structure {
  public byte message_type;

  public byte minimum_protocol_version;

  public byte maximum_protocol_version;

  public byte capability;

  public CByteArray message_body;

  public byte port_affected;

  public byte connection_status;

  // Held as a pointer to a CMetadata, not embedded inline.
  public CMetadata.ByReference metadata;

  public CType1Message() {
    // With auto-write off, field changes reach native memory only when write() is called
    // explicitly.
    setAutoWrite(false);
  }

    // Lets calls and other structures take this message as a pointer.
    public static final class ByReference extends CType1Message implements Structure.ByReference {
    }
}
