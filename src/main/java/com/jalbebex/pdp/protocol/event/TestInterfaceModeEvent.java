package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * TEST_INTERFACE_MODE is used to enable (Value: 1) and disable (Value: 0) the test interface.
 * <p/>
 * Event flow of TEST_INTERFACE_MODE is defined below:
 * 1. The PDP interface sends a request to the device.
 * 2. The device sends a TEST_INTERFACE_MODE response message to the PDP.
 * <br/>
 * <table>
 *     <tr>
 *         <th>Direction</th>
 *         <th>Message flow</th>
 *     </tr>
 *     <tr>
 *         <th>PD-->Interface</th>
 *         <th>TEST_INTERFACE_MODE</th>
 *     </tr>
 *     <tr>
 *         <th>Interface-->PD</th>
 *         <th>TEST_INTERFACE_MODE Event</th>
 *     </tr>
 * </table>
 */
public class TestInterfaceModeEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = TestInterfaceModeEvent.class.getSimpleName();

    /**
     * The Message ID identifies the type of the message.
     * The value of the Message Id is set to TEST_INTERFACE_MODE.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.TEST_INTERFACE_MODE;

    /**
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * Used to enable (true) /disable (false) TEST_INTERFACE mode. The option Test Interface Enable has boolean data type.
     */
    private Boolean mTestInterfaceEnable;

    /**
     * Sets used to enable /disable TEST_INTERFACE mode. The option Test Interface Enable has boolean data type.
     *
     * @param testInterfaceEnable The option Test Interface Enable has boolean data type.
     */
    public TestInterfaceModeEvent setTestInterfaceEnable(final Boolean testInterfaceEnable) {
        mTestInterfaceEnable = testInterfaceEnable;

        return this;
    }

    /**
     * Gets a Test Interface Enable has boolean data type.
     *
     * @return Returns a Test Interface Enable has boolean data type.
     */
    public Boolean getTestInterfaceEnable() {
        return mTestInterfaceEnable;
    }

    /**
     * Every instance reports the TEST_INTERFACE_MODE id, independent of the enable flag.
     */
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * The constructor parses immediately. A null message throws NullPointerException, and a
     * message under 8 bytes throws IllegalArgumentException.
     */
    public TestInterfaceModeEvent(final byte[] message) {
        parse(message);
    }

    /**
     * mTestInterfaceEnable stays null until the setter or parse assigns it.
     */
    public TestInterfaceModeEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // Only the first payload byte is used, converted by MessageUtility.byteToBoolean. Extra
        // bytes are ignored, and an empty payload throws BufferUnderflowException.
        mTestInterfaceEnable = MessageUtility.byteToBoolean(byteBuffer.get());
    }
}
