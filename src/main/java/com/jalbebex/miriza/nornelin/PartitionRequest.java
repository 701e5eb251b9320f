/*
 * Asks for one partition's details by index as a settings request and reads back its ID, flags,
 * version and size in that order.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.pdp.protocol.MessageType;

import java.util.ArrayList;
import java.util.List;

public class PartitionRequest implements BasicPDPOperation<PartitionInfo, Integer> {

    @Override
    public PartitionInfo parse(List<NornelinValueType> settingsTypeMap) {
        // Four values are required; unboxing to int throws if any of them is null.
        if (settingsTypeMap.size() != 4) return null;

        int partitionID = (Integer) settingsTypeMap.get(0).getValue();
        int flags = (Integer) settingsTypeMap.get(1).getValue();
        int version = (Integer) settingsTypeMap.get(2).getValue();
        int size = (Integer) settingsTypeMap.get(3).getValue();

        return new PartitionInfo(partitionID, flags, version, size);
    }

    @Override
    public List<NornelinValueType> prepareRequest(Integer... args) {
        // Exactly one index is accepted; otherwise null is returned instead of a list.
        if (args.length != 1) return null;
        List<NornelinValueType> requestParams = new ArrayList<>();
        NornelinValueType requestOption = new NornelinValueType();
        // The index goes out as a SHORT, whose byte width PDPEncoderImpl looks up by this type
        // name.
        requestOption.setType(NornelinTypes.SHORT.name());
        requestOption.setValue(args[0]);
        requestParams.add(requestOption);
        return requestParams;
    }

    @Override
    public int messageType() {
        return MessageType.SETTINGS_REQUEST_TYPE.getMessageType();
    }

    @Override
    public int nornelinID() {
        return 3612;
    }
}
