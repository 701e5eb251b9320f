/*
 * Lifecycle callbacks for a handler attached to a parent Communicator, plus a start call with a
 * parameter and a type check.
 */
package com.jalbebex.appcore.service.bluetooth.communicator;

public interface CommunicatorHandler {
    public void onCreate();
    public void addParentCommunicator(Communicator communicator);
    public void onResume();
    public void onPause();
    public void onDestroy();
    public void startHandler(Object param);
    public boolean isHandling(String type);
}
