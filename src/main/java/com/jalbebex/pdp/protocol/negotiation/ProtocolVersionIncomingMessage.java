/*
 * Decodes the peer's protocol-version reply into a single Integer. The byte-array constructor
 * assigns a random internal id and parses. The no-argument constructor leaves the version null
 * until setProtocolVersion is called.
 */
package com.jalbebex.pdp.protocol.negotiation;

import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.BluetoothDeviceHelper;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ProtocolVersionIncomingMessage extends BluetoothDeviceHelper implements IncomingMessage
{
    private static final long serialVersionUID = 1L;

    public static final String TAG = ProtocolVersionIncomingMessage.class.getSimpleName();

    public Integer getProtocolVersion()
    {
        return mProtocolVersion;
    }

    public void setProtocolVersion(Integer mProtocolVersion)
    {
        this.mProtocolVersion = mProtocolVersion;
    }

    private Integer mProtocolVersion;

    private PDPRoute mRoute;

    private int mInternalId;

    public ProtocolVersionIncomingMessage()
    {

    }

    public ProtocolVersionIncomingMessage(byte data[])
    {
        mInternalId = new Double(Math.random() * Integer.MAX_VALUE).intValue();
        parse(data);
    }

    @Override
    public int getMessageType()
    {
        return MessageType.DEVICE_PROTOCOL_VERSION_TYPE.type;
    }

    @Override
    public int getInternalId()
    {
        return mInternalId;
    }

    @Override
    public void setInternalId(int id)
    {
        mInternalId = id;
    }

    @Override
    public int getPDPMessageId()
    {
        return -1;
    }

    @Override
    public void parse(byte data[])
    {
        // The six bytes before the version are skipped, and at least eight bytes are needed in
        // total.
        int offset = 6;
        ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(data, offset, data.length));

        // ByteBuffer reads big-endian by default and getShort is signed, so bytes 0x80 0x00 give
        // -32768, not 32768.
        mProtocolVersion = new Integer(bb.getShort());
    }

    @Override
    public void setRoute(PDPRoute route)
    {
        mRoute = route;
    }

    @Override
    public PDPRoute getRoute()
    {
        return mRoute;
    }
}
