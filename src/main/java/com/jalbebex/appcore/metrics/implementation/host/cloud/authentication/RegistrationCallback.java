/*
 * Serializable listener told whether a registration succeeded or failed with an error.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.authentication;

import java.io.Serializable;

public interface RegistrationCallback extends Serializable {
    void onRegistrationSuccess();
    void onRegistrationError(final Throwable error);

}
