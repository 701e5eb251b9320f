/*
 * Sends a single message to a remote node on its own thread, then logs the outcome when the Data
 * Layer reports it.
 */
package com.jalbebex.miriza.communication;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Wearable;

public class SendToDataLayerThread extends Thread {

  public static String TAG = SendToDataLayerThread.class.getName();

  private String mPath;
  private byte[] mData;
  private GoogleApiClient mGoogleApiClient;
  private String mRemoteNodeId;

  /**
   * Constructor for sending a message to the remote node
   *
   * @param path   - Path under which the message will be sent
   * @param data - Byte array which represents the message payload
   */
  SendToDataLayerThread(GoogleApiClient googleApiClient, String remoteNodeId, String path, byte[] data) {
    mPath = path;
    mData = data;
    mGoogleApiClient = googleApiClient;
    mRemoteNodeId = remoteNodeId;
  }

  /**
   * Nothing is sent unless the client exists, a node id is set and the client is connected.
   * Otherwise the thread ends after only the debug log, with no error logged.
   */
  public void run() {
    Log.d(TAG, "Try to send message to phone");

    if (mGoogleApiClient != null && mRemoteNodeId != null && mGoogleApiClient.isConnected()) {

      // sendMessage returns a pending result whose callback logs either success or failure with
      // the status code. The thread itself finishes as soon as the callback is registered.
      Wearable.MessageApi.sendMessage(mGoogleApiClient, mRemoteNodeId, mPath, mData).setResultCallback(
              new ResultCallback<MessageApi.SendMessageResult>() {
                @Override
                public void onResult(MessageApi.SendMessageResult sendMessageResult) {
                  if (!sendMessageResult.getStatus().isSuccess()) {
                    Log.e(TAG, "Failed to send message to phone: " + mPath + " ERROR CODE=" + sendMessageResult.getStatus().getStatusCode());
                  } else {
                    Log.d(TAG, "Successfully send message to phone: " + mPath);
                  }
                }
              });
    }
  }
}
