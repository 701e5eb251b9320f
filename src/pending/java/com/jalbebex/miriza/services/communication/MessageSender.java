package com.jalbebex.miriza.services.communication;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalbebex.miriza.services.message.Message;

/**
 * This class is responsible for sending messages between the phone and watch.
 */
public class MessageSender {

    /**
     * Sends message to connected watch with given message path
     * @param googleApiClient connected api client
     * @param message actual message
     */
    public static void sendMessage(GoogleApiClient googleApiClient, Message message) {
        (new SendToDataLayerThread(googleApiClient, message.getPath(), new byte[0])).start();
    }

    /**
     * Sends message to connected watch with given message path
     * @param googleApiClient connected api client
     * @param message  actual message
     * @param data data associated with message
     */
    public static void sendMessage(GoogleApiClient googleApiClient, Message message, byte[] data) {
        (new SendToDataLayerThread(googleApiClient, message.getPath(), data)).start();
    }
}
