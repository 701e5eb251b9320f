/*
 * Base class that holds the one device request a setting interpretation was built with and offers
 * helpers that turn booleans and 0/1 integers into the strings "true" and "false".
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.pdp.protocol.SettingsRequest;

public abstract class SettingsIntepretation {

    private SettingsRequest settingsRequest;

    protected SettingsIntepretation(SettingsRequest settingsRequest ) {
        this.settingsRequest = settingsRequest;
    }

    protected SettingsRequest getSettingsRequest() {
        return settingsRequest;
    }

    protected String convertBoolean2String(boolean valueToBeConverted) {
        return String.valueOf(valueToBeConverted);
    }

    /**
     * Only 0 and 1 are mapped, to "false" and "true"; any other value, such as 2 or -1, returns
     * null.
     */
    protected String convertInt2String(int valueToBeConverted) {
        String value = null;
        switch (valueToBeConverted) {
            case 0:
                value = convertBoolean2String(false);
                break;
            case 1:
                value = convertBoolean2String(true);
                break;
        }
        return value;
    }
}
