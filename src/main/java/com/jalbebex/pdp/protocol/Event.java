package com.jalbebex.pdp.protocol;

import com.jalbebex.pdp.model.network.PDPRoute;

/**
 * An event sent by a device on its own. Subclasses parse the payload from byte 8 on, after the
 * header and the event id; the whole message is kept as received.
 */
public abstract class Event extends BluetoothDeviceHelper implements IncomingMessage {

    private static final long serialVersionUID = 1L;

    private byte[] mRoute = new byte[4];

    private int mInternalId;

    private byte[] mMessage;

    public void setMessage(byte[] message) {
        mMessage = message;
    }

    public byte[] getMessage() {
        return mMessage;
    }

    @Override
    public void setRoute(PDPRoute route) {
        mRoute = route.getRoute();
    }

    @Override
    public PDPRoute getRoute() {
        return new PDPRoute(mRoute);
    }

    @Override
    public int getInternalId() {
        return mInternalId;
    }

    @Override
    public void setInternalId(int id) {
        mInternalId = id;
    }

    @Override
    public int getMessageType() {
        return MessageType.EVENT_TYPE.type;
    }
}
