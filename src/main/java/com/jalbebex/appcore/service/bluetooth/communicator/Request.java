/*
 * A serializable request carrying a type and an id, plus a target service action that is resolved
 * with a Context.
 */
package com.jalbebex.appcore.service.bluetooth.communicator;

import android.content.Context;

import java.io.Serializable;

public interface Request extends Serializable {
    public static final String REQUEST_EXTRA = "requestExtra";

    public String getRequestType();
    public String getRequestTargetServiceAction(Context context);
    public int getRequestId();
}
