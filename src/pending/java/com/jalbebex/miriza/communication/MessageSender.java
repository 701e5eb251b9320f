/*
 * Each call starts a new SendToDataLayerThread that delivers the Message's path to a remote node.
 * The overload without data sends an empty payload.
 */
package com.jalbebex.miriza.communication;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalbebex.miriza.message.Message;

public class MessageSender {

    public static void sendMessage(GoogleApiClient googleApiClient, String remoteNodeId, Message message) {
        new SendToDataLayerThread(googleApiClient, remoteNodeId, message.getPath(), new byte[0]).start();
    }

    public static void sendMessage(GoogleApiClient googleApiClient, String remoteNodeId, Message message, byte[] data) {
        new SendToDataLayerThread(googleApiClient, remoteNodeId, message.getPath(), data).start();
    }
}
