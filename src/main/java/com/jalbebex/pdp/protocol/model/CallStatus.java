package com.jalbebex.pdp.protocol.model;

import java.io.Serializable;

/**
 * This class model a status of a call.
 */
public class CallStatus implements Serializable
{
    /** The call ID */
    private Integer mConnectionId;

    /** The call state */
    private Integer mState;

    /** The phone number */
    private String mNumber;

    /** The caller name */
    private String mName;

    /**
     * create an instance.
     *
     * @param connectionId The call ID.
     * @param state The call state.
     * @param number The phone number.
     * @param name The caller name.
     */
    public CallStatus(Integer connectionId, Integer state, String number, String name)
    {
        // Values are stored as given, with no checks, so any of the four may be null. The Integer
        // getters can then return null, and unboxing that result would throw.
        mConnectionId = connectionId;
        mState = state;
        mNumber = number;
        mName = name;
    }

    public Integer getConnectionId()
    {
        return mConnectionId;
    }

    public Integer getState()
    {
        return mState;
    }

    public String getNumber()
    {
        return mNumber;
    }

    public String getName()
    {
        return mName;
    }
}
