/*
 * Sends one message path and payload to every node connected to the wear API client, on its own
 * thread. The node query blocks through await, which is why the work sits in run rather than on
 * the caller's thread. Each send completes asynchronously and its result is only logged.
 * MessageSender builds and starts one instance per message.
 */
package com.jalbebex.miriza.services.communication;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.jalbebex.miriza.utilities.log.LogUtilities;

/**
 * Thread to send messages to the data layer
 */
public class SendToDataLayerThread extends Thread {

    public static String TAG = SendToDataLayerThread.class.getName();

    private GoogleApiClient mGoogleApiClient;
    private String mPath;
    private byte[] mData;

    /**
     * Constructor for sending data to the data layer
     *
     * @param googleApiClient connected google api client
     * @param p               The name of the path to send to
     * @param data            The data to be sent
     */
    SendToDataLayerThread(GoogleApiClient googleApiClient, String p, byte[] data) {
        // The constructor is package-private, so instances come from this package, such as
        // MessageSender.
        mPath = p;
        mData = data;
        mGoogleApiClient = googleApiClient;
    }

    public void run() {
        try {
            // With a null or disconnected client the message is dropped without any log entry.
            if (null != mGoogleApiClient && mGoogleApiClient.isConnected()) {
                LogUtilities.d(TAG, "Try to send message to wearable");
                // await blocks this thread until the connected-node list is known.
                NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).await();
                for (Node node : nodes.getNodes()) {
                    // The same path and byte array go to each node; with no nodes the loop sends
                    // nothing.
                    Wearable.MessageApi.sendMessage(mGoogleApiClient, node.getId(), mPath, mData).setResultCallback(new ResultCallback<MessageApi.SendMessageResult>() {
                        @Override
                        public void onResult(MessageApi.SendMessageResult sendMessageResult) {
                            // A failed send is logged with its status code and not retried.
                            if (!sendMessageResult.getStatus().isSuccess()) {
                                LogUtilities.e(TAG, "Failed to send message to wearable: " + mPath + " ERROR CODE=" + sendMessageResult.getStatus().getStatusCode());
                            } else {
                                LogUtilities.d(TAG, "Successfully send message to wearable: " + mPath);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Exceptions thrown while querying nodes or starting sends are logged with the path
            // and end the thread.
            LogUtilities.e(TAG, "ERROR - path:" + mPath + " \nException: ", e);
        }
    }
}
