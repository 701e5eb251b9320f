/*
 * A serializable event that names its kind with a type string.
 */
package com.jalbebex.appcore.service.bluetooth.communicator;

import java.io.Serializable;

public interface Event extends Serializable {
    public String getType();
}
