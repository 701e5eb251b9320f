/*
 * Builds the outgoing protocol-version message. The route is kept as a raw byte array, and
 * getRoute wraps it in a new PDPRoute on each call. toByteArray chooses one of two fixed
 * three-byte bodies by the update flag, which defaults to true. It then hands that body to
 * MessageUtility.prepareMessage with message id 0.
 */
package com.jalbebex.pdp.protocol.negotiation;

import android.content.ComponentName;

import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.BluetoothDeviceHelper;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.OutgoingMessage;

import java.util.ArrayList;

public class ProtocolVersionOutgoingMessage extends BluetoothDeviceHelper implements OutgoingMessage
{
    private static final long serialVersionUID = 1L;

    protected String          mSenderPackage;

    protected String          mSenderClassName;

    /**
     * Stays a four-byte array until setRoute replaces it with route.getRoute().
     */
    private byte              mRoute[]         = new byte[4];

    /**
     * Set at field initialization, so the message has its id without any setter being called.
     */
    private int               mInternalId      = new Double(Math.random() * Integer.MAX_VALUE).intValue();

    private boolean           mIsUpdateConfigurationRequired = true;

    public ProtocolVersionOutgoingMessage()
    {
    }

    public void setUpdateConfiguration(boolean updateConfiguration)
    {
        mIsUpdateConfigurationRequired = updateConfiguration;
    }

    @Override
    public void setSenderComponent(ComponentName componentName)
    {
        // getSenderComponent rebuilds a ComponentName from these two strings, so this must be
        // called first.
        mSenderPackage = componentName.getPackageName();
        mSenderClassName = componentName.getClassName();
    }

    @Override
    public ComponentName getSenderComponent()
    {
        return new ComponentName(mSenderPackage, mSenderClassName);
    }

    @Override
    public PDPRoute getRoute()
    {
        return new PDPRoute(mRoute);
    }

    @Override
    public void setRoute(PDPRoute route)
    {
        mRoute = route.getRoute();
    }

    @Override
    public int getPDPMessageId()
    {
        return -1;
    }

    @Override
    public int getInternalId()
    {
        return mInternalId;
    }

    @Override
    public int getMessageType()
    {
        return MessageType.PROTOCOL_VERSION_TYPE.type;
    }

    @Override
    public String getMessageName()
    {
        return getClass().getSimpleName();
    }

    @Override
    public byte[] toByteArray()
    {
        byte body[];
        // The two bodies differ only in their middle byte: 0x02 when the flag is true, 0x01 when
        // it is false.
        if (mIsUpdateConfigurationRequired) {
            body = new byte[] { 0x01, 0x02, 0x01 };
        } else {
            body = new byte[] { 0x01, 0x01, 0x01 };
        }

        // The id passed here is 0, while getPDPMessageId reports -1.
        return MessageUtility.prepareMessage(0, MessageType.PROTOCOL_VERSION_TYPE.type, body, mRoute);
    }

    @Override
    public ArrayList<String> getFieldNames()
    {
        // Lists five names, all of them fields of this class; mRoute and mSenderPackage's
        // counterpart route data are not among them.
        ArrayList<String> names = new ArrayList<String>();
        names.add("serialVersionUID");
        names.add("mInternalId");
        names.add("mSenderPackage");
        names.add("mSenderClassName");
        names.add("mIsUpdateConfigurationRequired");
        return names;
    }
}
