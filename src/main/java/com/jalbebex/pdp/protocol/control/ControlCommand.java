package com.jalbebex.pdp.protocol.control;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;

import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.BluetoothDeviceHelper;
import com.jalbebex.pdp.protocol.OutgoingMessage;

import java.util.ArrayList;

public abstract class ControlCommand extends BluetoothDeviceHelper
        implements OutgoingMessage {

    private static final long serialVersionUID = 1L;

    protected String mSenderPackage;

    protected String mSenderClassName;

    /**
     * The route starts as four zero bytes until setRoute replaces it.
     */
    protected byte[] mRoute = new byte[4];

    protected int mInternalId;

    protected BluetoothDevice mTargetDevice;

    /**
     * Constructor, assigns a random internal id.
     */
    public ControlCommand() {
        // Math.random() is below 1, so the id falls in [0, Integer.MAX_VALUE). A draw of 0.5 gives
        // 1073741823. The ids are random and not guaranteed unique.
        mInternalId = new Double((Math.random() * Integer.MAX_VALUE)).intValue();
    }

    /**
     * Method to retrieve the sender component
     * 
     * @return the componentName
     * @see com.jalbebex.pdp.protocol.OutgoingMessage#getSenderComponent()
     */
    @Override
    public ComponentName getSenderComponent() {
        // Both strings are null until setSenderComponent has been called.
        return new ComponentName(mSenderPackage, mSenderClassName);
    }

    /**
     * Method to set the sender component name.
     * 
     * @param component
     * @see com.jalbebex.pdp.protocol.OutgoingMessage#setSenderComponent(android.content.ComponentName)
     */
    @Override
    public void setSenderComponent(ComponentName component) {
        // component must be non-null, because both names are read from it.
        mSenderPackage = component.getPackageName();
        mSenderClassName = component.getClassName();
    }

    /**
     * Method to return the route
     * 
     * @return pdp route
     * @see com.jalbebex.pdp.protocol.OutgoingMessage#getRoute()
     */
    @Override
    public PDPRoute getRoute() {
        return new PDPRoute(mRoute);
    }

    /**
     * Method to set the route
     * 
     * @param route
     * @see com.jalbebex.pdp.protocol.OutgoingMessage#setRoute(com.jalbebex.pdp.model.network.PDPRoute)
     */
    @Override
    public void setRoute(PDPRoute route) {
        // route must be non-null, because its getRoute result becomes the stored route.
        mRoute = route.getRoute();
    }

    /**
     * Method not supported
     * 
     * @see com.jalbebex.pdp.protocol.Message#getPDPMessageId()
     */
    @Override
    public int getPDPMessageId() {
        return -1;
    }

    /**
     * Method not supported, always returns -1.
     * 
     * @return
     * @see com.jalbebex.pdp.protocol.Message#getMessageType()
     */
    @Override
    public int getMessageType() {
        return -1;
    }

    /**
     * Method to retrieve the internal id of the control message
     * 
     * @return
     * @see com.jalbebex.pdp.protocol.OutgoingMessage#getInternalId()
     */
    @Override
    public int getInternalId() {
        return mInternalId;
    }

    @Override
    public String getMessageName() {
        return this.getClass().getSimpleName();
    }

    /**
     * The payload is always empty.
     */
    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }

    /**
     * Lists only these three fields, so mRoute and mTargetDevice are not included.
     */
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("mInternalId");
        names.add("mSenderClassName");
        names.add("mSenderPackage");
        return names;
    }

}
