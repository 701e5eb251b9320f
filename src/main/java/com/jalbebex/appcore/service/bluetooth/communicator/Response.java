package com.jalbebex.appcore.service.bluetooth.communicator;

import java.io.Serializable;

public interface Response extends Serializable {
    public static final String RESPONSE_EXTRA = "responseExtra";
 
    /**
     * @return The type of request that this response represents.
     */
    public String getResponseType();

    /**
     * Ties this response to the id of the request it answers. hasStableId reports whether such an
     * id was assigned.
     */
    public void setResponseId(int id);

    /**
     * Get a unique integer which identifies the request for which this response was sent.
     * @return A unique integer Id.
     */
    public int getResponseId();

    /**
     * Indicates whether this response has been assigned a unique Id.
     * @return true if this response has a unique Id, false otherwise.
     */
    public boolean hasStableId();
}
