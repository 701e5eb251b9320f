/*
 * Decodes a metadata message that lists which commands, settings and events the peer supports. The
 * byte-array constructor gives the message a random internal id, creates three empty lists and
 * then parses into them. The no-argument constructor leaves the lists null until the setters
 * supply them. Route and internal id are stored as given, and the PDP message id is fixed at -1.
 */
package com.jalbebex.pdp.protocol.negotiation;

import android.util.Log;

import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.BluetoothDeviceHelper;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.service.utility.ByteStreamHelper;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class MetaDataIncomingMessage extends BluetoothDeviceHelper implements IncomingMessage
{

    private static final long serialVersionUID = 1L;

    public static final String TAG = MetaDataIncomingMessage.class.getSimpleName();

    private int    mInternalId;

    List<Integer> supportedCommands;

    List<Integer> supportedSettings;

    List<Integer> supportedEvents;

    private PDPRoute mRoute;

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
    public void setInternalId(int id)
    {
        mInternalId = id;
    }

    public MetaDataIncomingMessage(byte data[])
    {
        // Math.random() is below 1, so the id falls in 0 to Integer.MAX_VALUE - 1 after
        // truncation; it is random, not guaranteed unique.
        mInternalId = new Double(Math.random() * Integer.MAX_VALUE).intValue();
        // The lists must exist before parse runs on the next lines, because parse only appends to
        // them.
        supportedCommands = new LinkedList<Integer>();
        supportedSettings = new LinkedList<Integer>();
        supportedEvents = new LinkedList<Integer>();
        parse(data);
    }

    public MetaDataIncomingMessage()
    {

    }

    public List<Integer> getSupportedSettings()
    {
        return supportedSettings;
    }

    public List<Integer> getSupportedCommands()
    {
        return supportedCommands;
    }

    public List<Integer> getSupportedEvents()
    {
        return supportedEvents;
    }

    public void setSupportedSettings(List<Integer> list)
    {
        this.supportedSettings = list;
    }

    public void setSupportedCommands(List<Integer> list)
    {
        this.supportedCommands = list;
    }

    public void setSupportedEvents(List<Integer> list)
    {
        this.supportedEvents = list;
    }

    @Override
    public int getMessageType()
    {
        return MessageType.METADATA_TYPE.type;
    }

    @Override
    public void parse(byte data[])
    {
        // The payload starts after the first six bytes. An array shorter than six bytes makes
        // Arrays.copyOfRange throw IllegalArgumentException.
        int offset = 6;
        ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(data, offset, data.length));
        // Each section is a two-byte count followed by that many two-byte entries. For example, a
        // count of 2 followed by 0x0001 and 0x0005 yields commands [1, 5].
        int commandListLength = ByteStreamHelper.getUnsignedShort(bb);
        Log.d(TAG, "CL: " + commandListLength);
        for (int i = 0; i < commandListLength; i++)
        {
            int command = ByteStreamHelper.getUnsignedShort(bb);
            supportedCommands.add(command);
            // The mask keeps the low 16 bits, so the entry prints as exactly four hex digits.
            Log.d(TAG, "Supported command: " + String.format("0x%04X", command & 0x0000ffff));
        }

        // The settings count follows straight after the last command entry, so the three sections
        // must be read in this fixed order.
        int settingListLength = ByteStreamHelper.getUnsignedShort(bb);
        Log.d(TAG, "SL: " + settingListLength);
        for (int i = 0; i < settingListLength; i++)
        {
            int setting = ByteStreamHelper.getUnsignedShort(bb);
            supportedSettings.add(setting);
            Log.d(TAG, "Supported setting: " + String.format("0x%04X", setting & 0x0000ffff));
        }

        int eventListLength = ByteStreamHelper.getUnsignedShort(bb);
        Log.d(TAG, "EL: " + eventListLength);
        for (int i = 0; i < eventListLength; i++)
        {
            int event = ByteStreamHelper.getUnsignedShort(bb);
            supportedEvents.add(event);
            Log.d(TAG, "Supported event: " + String.format("0x%04X", event & 0x0000ffff));
        }

        Log.d(TAG, "CL: " + commandListLength + " SL: " + settingListLength + " EL: " + eventListLength);
    }
}
