package com.jalbebex.pdp.protocol.control;

import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.BluetoothDeviceHelper;
import com.jalbebex.pdp.protocol.IncomingMessage;

public abstract class ControlEvent extends BluetoothDeviceHelper
        implements IncomingMessage {

    private static final long serialVersionUID = 1L;

    /**
     * The route starts as four zero bytes until setRoute replaces it.
     */
    protected byte[] mRoute = new byte[4];

    /**
     * Starts at 0, unlike outgoing control messages. It only changes through setInternalId.
     */
    protected int mInternalId;

    /**
     * Constructor
     */
    public ControlEvent() {
    }

    /**
     * Method to set the route
     * 
     * @param route
     * @see com.jalbebex.pdp.protocol.IncomingMessage#setRoute(com.jalbebex.pdp.model.network.PDPRoute)
     */
    @Override
    public void setRoute(PDPRoute route) {
        mRoute = route.getRoute();
    }

    /**
     * Method to get the route
     * 
     * @return the pdp route
     * @see com.jalbebex.pdp.protocol.IncomingMessage#getRoute()
     */
    @Override
    public PDPRoute getRoute() {
        return new PDPRoute(mRoute);
    }

    /**
     * Method not supported.
     * 
     * @see com.jalbebex.pdp.protocol.Message#getPDPMessageId()
     */
    @Override
    public int getPDPMessageId() {
        return -1;
    }

    /**
     * Method to get the message type.
     * 
     * @return
     * @see com.jalbebex.pdp.protocol.Message#getMessageType()
     */
    @Override
    public int getMessageType() {
        return -1;
    }

    /**
     * Method to return the internal id.
     * 
     * @return
     * @see com.jalbebex.pdp.protocol.IncomingMessage#getInternalId()
     */
    @Override
    public int getInternalId() {
        return mInternalId;
    }

    /**
     * Method to set the internal id.
     * 
     * @param id
     * @see com.jalbebex.pdp.protocol.IncomingMessage#setInternalId(int)
     */
    @Override
    public void setInternalId(int id) {
        mInternalId = id;
    }

    /**
     * parse ignores its input, because the event carries no PDP payload to read.
     */
    @Override
    public void parse(byte[] message) {
    }

}
