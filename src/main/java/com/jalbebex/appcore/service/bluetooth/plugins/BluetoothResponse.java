package com.jalbebex.appcore.service.bluetooth.plugins;

import com.jalbebex.appcore.service.bluetooth.communicator.Response;

/**
 * A plugin's answer to a {@link BluetoothRequest}; it carries the request's id.
 */
public abstract class BluetoothResponse implements Response {
    private int mResponseId;

    public BluetoothResponse(int id) {
        mResponseId = id;
    }

    /**
     * @return The name of the plugin that sent this response.
     */
    public abstract String getResponsePluginHandlerName();

    @Override
    public void setResponseId(int id) {
        mResponseId = id;
    }

    @Override
    public int getResponseId() {
        return mResponseId;
    }

    @Override
    public boolean hasStableId() {
        return false;
    }
}
