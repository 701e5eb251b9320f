package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
 * SUBSCRIBE_TO_SERVICES message has four parameter details: 16-bit ServiceID, 16-bit Characteristic parameter,
 * 16-bit Mode parameter and 16-bit Period parameter. The Service ID parameter represents a paired essential
 * service while the Characteristic parameter represents a notification and indication characteristic 
 * associated with the service. The following table presents three possible values for notification mode 
 * and indication mode.
 * <table>
 *      <tr>
 *          <th>Characteristic Parameter</th>
 *          <th>Mode Parameter</th>
 *      </tr>
 *      <tr>
 *          <td>0x0000 Notification and Indication Disabled <br/>
 *              0x0001 Notification Enabled <br/>
 *              0x0002 Indication Enabled</td>
 *          <td>0x0000 Irregular Mode <br/>
 *              0x0001 Periodical Mode <br/>
 *              0x0002 Both Irregular and Periodical Broadcast Modes Combined</td>
 *      </tr>
 * </table>
 * Period field is only considered when periodic notification mode is enabled. The periodical configuration 
 * parameter is invalid when irregular mode is requested.
 */
public class SubscribeToServicesEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = SubscribeToServicesEvent.class.getSimpleName();

    /** 
     * The Message ID identifies the type of the message.
     * The value of Message Id is set to SUBSCRIBE_TO_SERVICES.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SUBSCRIBE_TO_SERVICES;

    /** 
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /** 
     * Service ID parameter represents a paired essential service.
     */
    private Integer mServiceID;

    /** 
     * Characteristic parameter represents a notification and indication characteristic associated with the service.
     */
    private Integer mCharacteristic;

    /** 
     * Mode parameter has uint16 data types.
     */
    private Integer mMode;

    /** 
     * Period field is only considered when periodic notification mode is enabled.
     * Periodical configuration parameter represents the time interval of notification or indication message to be sent periodically after connection.
     */
    private Integer mPeriod;

    /** 
     * Sets a paired essential service.
     * 
     * @param serviceID The service ID.
     */
    public SubscribeToServicesEvent setServiceID(final Integer serviceID) {
        mServiceID = serviceID;

        return this;
    }

    /** 
     * Gets a paired essential service.
     * 
     * @return Returns a paired essential service.
     */
    public Integer getServiceID() {
        return mServiceID;
    }

    /** 
     * Sets a notification and indication characteristic associated with the service.
     * 
     * @param characteristic The characteristic parameter.
     */
    public SubscribeToServicesEvent setCharacteristic(final Integer characteristic) {
        mCharacteristic = characteristic;

        return this;
    }

    /** 
     * Gets a notification and indication characteristic associated with the service.
     * 
     * @return Returns a notification and indication characteristic associated with the service.
     */
    public Integer getCharacteristic() {
        return mCharacteristic;
    }

    /** 
     * Sets a mode parameter.
     * 
     * @param mode The mode parameter.
     */
    public SubscribeToServicesEvent setMode(final Integer mode) {
        // The value is not checked against the documented values 0, 1 and 2.
        mMode = mode;

        return this;
    }

    /** 
     * Gets a mode parameter.
     * 
     * @return Returns a mode parameter.
     */
    public Integer getMode() {
        return mMode;
    }

    /** 
     * Sets a time interval of notification or indication message to be sent periodically after connection.
     * 
     * @param period The period parameter.
     */
    public SubscribeToServicesEvent setPeriod(final Integer period) {
        mPeriod = period;

        return this;
    }

    /** 
     * Gets a time interval of notification or indication message to be sent periodically after connection.
     * 
     * @return Returns a time interval of notification or indication message to be sent periodically after connection.
     */
    public Integer getPeriod() {
        return mPeriod;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parsing in the constructor means a null or truncated message fails construction instead of
     * producing an event with null fields.
     */
    public SubscribeToServicesEvent(final byte[] message) {
        parse(message);
    }

    /**
     * All four fields start null and are filled only by the setters, which return this so calls
     * can be chained.
     */
    public SubscribeToServicesEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // Four big-endian unsigned 16-bit fields follow in the fixed order service ID,
        // characteristic, mode, period, 8 bytes in all; reordering these lines would swap fields.
        // Each value is masked to 0..65535: 0x00 0x02 gives 2, and 0x80 0x00 gives 32768 rather
        // than a negative number.
        mServiceID = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
        mCharacteristic = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
        mMode = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
        // Period is always read and stored, even when mode is 0 (irregular), so its meaning
        // depends on mMode. A payload shorter than 8 bytes throws BufferUnderflowException here or
        // on an earlier line.
        mPeriod = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    }
}
