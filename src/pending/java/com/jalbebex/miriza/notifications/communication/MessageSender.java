/*
 * Wraps each send in a new SendToDataLayerThread and starts it at once, so these calls return
 * before the message reaches any watch.
 */
package com.jalbebex.miriza.notifications.communication;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalbebex.miriza.notifications.message.Message;

/**
 * MessageSender
 * 
 * Sends messages, with or without content, over the Google API client
 */
public class MessageSender {
	
	 public static void sendMessage(GoogleApiClient googleApiClient, Message message) {
	     // The form without content sends an empty byte array, not null.
	     new SendToDataLayerThread(googleApiClient, message.getPath(), new byte[0] ).execute();
	 }

     public static void sendMessage(GoogleApiClient googleApiClient, Message message, byte[] content) {
    	 new SendToDataLayerThread(googleApiClient, message.getPath(), content ).execute();
	 }

}
