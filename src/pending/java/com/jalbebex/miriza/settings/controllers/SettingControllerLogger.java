/*
 * Gives setting controllers shared debug and error logging through LogUtilities. Each message is
 * tagged with the concrete subclass, so output can be traced to the controller that wrote it.
 */
package com.jalbebex.miriza.settings.controllers;

import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.PDPException;

/**
 * This class provisions common set of methods
 */


public class SettingControllerLogger {

    protected String tag() {
        // getClass() gives the runtime class, so a subclass named X logs under the tag
        // SettingControllerLogger_X.
        return SettingControllerLogger.class.getSimpleName() + "_" + getClass().getSimpleName();
    }

    protected void logReadSuccess(int newState) {
        LogUtilities.d(tag(), "reading successful: read state - " + newState);
    }

    protected void logReadingFailure(PDPException e) {
        LogUtilities.e(tag(), "reading failed with exception: " + e);
    }

    protected void logExecutionSuccess(int state) {
        LogUtilities.d(tag(), "execution successful: new state - " + state);
    }

    protected void logExecutionFailure(PDPException e) {
        LogUtilities.e(tag(), "execution failed with exception: " + e);
    }

    /**
     * An int argument binds to the int overload at compile time. Any other value lands here, with
     * the same text.
     */
    protected void logExecutionSuccess(Object newState) {
        LogUtilities.d(tag(), "execution successful: new state - " + newState);
    }

    protected void logReadSuccess(Object newState) {
        LogUtilities.d(tag(), "reading successful: new state - " + newState);
    }



}
