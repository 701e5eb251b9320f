/*
 * Reads a native remove-partition command payload that holds one int. It maps the value to
 * "partition_id" through InformationSettingPartitionId.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.InformationSettingPartitionId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"partition_id_"})
public final class CRemovePartitionInformationCommandPayloadIn extends Structure {
    public int partition_id_;

    public CRemovePartitionInformationCommandPayloadIn(Pointer p) {
        super(p);
        // The field is filled from native memory here, before toMap can run.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("partition_id", InformationSettingPartitionId.Companion.from(partition_id_));
    }
}
