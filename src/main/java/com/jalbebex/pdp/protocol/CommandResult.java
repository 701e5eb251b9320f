package com.jalbebex.pdp.protocol;

import com.jalbebex.pdp.model.network.PDPRoute;

/**
 * The success result of a command. Subclasses parse the payload from byte 8 on, after the
 * header and the command id.
 */
public abstract class CommandResult extends BluetoothDeviceHelper implements IncomingMessage {

    private static final long serialVersionUID = 1L;

    private byte[] mRoute = new byte[4];

    private int mInternalId;

    public CommandResult(int internalId) {
        mInternalId = internalId;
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
        return MessageType.PERFORM_COMMAND_RESULT_SUCCESS_TYPE.type;
    }
}
