/*
 * A checked throwable that keeps the Headset passed to its constructor in a private final field.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.masterlist.beans.Headset;

public class NoSettingsOnHeadset extends Throwable {
    private final Headset headset;

    public NoSettingsOnHeadset(Headset headset) {
        this.headset = headset;
    }
}
