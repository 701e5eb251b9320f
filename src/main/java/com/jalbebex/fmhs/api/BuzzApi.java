/*
 * Declares how to start a buzz from a configuration, change its volume, and stop it.
 */
package com.jalbebex.fmhs.api;

import com.jalbebex.fmhs.api.model.BuzzConfiguration;

public interface BuzzApi {

    boolean startBuzzing(BuzzConfiguration buzzConfiguration);

    void setVolume(int volume);

    void stopBuzzing();
}
