package com.jalbebex.pdp.protocol;

import com.jalbebex.pdp.model.network.PDPRoute;

/**
 * The value of a setting read from a device. Subclasses parse the payload from byte 8 on,
 * after the header and the setting id.
 */
public abstract class SettingsResponse extends BluetoothDeviceHelper implements IncomingMessage {

    private static final long serialVersionUID = 1L;

    private byte[] mRoute = new byte[4];

    private int mInternalId;

    public SettingsResponse(int internalId) {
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
        return MessageType.SETTING_RESULT_SUCCESS_TYPE.type;
    }
}
