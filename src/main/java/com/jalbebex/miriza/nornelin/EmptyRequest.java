package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.coverage.Generated;
import com.jalbebex.pdp.protocol.MessageType;

import java.util.ArrayList;
import java.util.List;

@Generated
public abstract class EmptyRequest<RESPONSE> implements BasicPDPOperation<RESPONSE, Object> {

    @Override
    public int messageType() {
        return MessageType.SETTINGS_REQUEST_TYPE.getMessageType();
    }

    @Override
    public List<NornelinValueType> prepareRequest(Object... request) {
        return new ArrayList<>();
    }
}
