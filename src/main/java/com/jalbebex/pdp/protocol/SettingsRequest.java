package com.jalbebex.pdp.protocol;

import android.content.ComponentName;

import com.jalbebex.pdp.model.network.PDPRoute;

/**
 * A request to read a setting of a device. Subclasses give the setting id and build the message
 * with MessageUtility.prepareMessage from their payload and mRoute.
 */
public abstract class SettingsRequest extends BluetoothDeviceHelper implements OutgoingMessage {

    private static final long serialVersionUID = 1L;

    protected String mSenderPackage;

    protected String mSenderClassName;

    /**
     * Four route bytes as they go into the header; zero (the local device) until setRoute.
     */
    protected byte[] mRoute = new byte[4];

    protected int mInternalId = new Double(Math.random() * Integer.MAX_VALUE).intValue();

    @Override
    public void setSenderComponent(ComponentName componentName) {
        mSenderPackage = componentName.getPackageName();
        mSenderClassName = componentName.getClassName();
    }

    @Override
    public ComponentName getSenderComponent() {
        return mSenderPackage == null ? null : new ComponentName(mSenderPackage, mSenderClassName);
    }

    @Override
    public PDPRoute getRoute() {
        return new PDPRoute(mRoute);
    }

    @Override
    public void setRoute(PDPRoute route) {
        mRoute = route.getRoute();
    }

    @Override
    public int getInternalId() {
        return mInternalId;
    }

    @Override
    public int getMessageType() {
        return MessageType.SETTINGS_REQUEST_TYPE.type;
    }

    @Override
    public String getMessageName() {
        return getClass().getSimpleName();
    }
}
