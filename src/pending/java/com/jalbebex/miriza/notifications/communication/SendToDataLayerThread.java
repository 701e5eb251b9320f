/*
 * Sends one message path and payload, off the main thread, to every wearable node connected when
 * the task runs. doInBackground first blocks on the connected-node query, then fires one send per
 * node. Results arrive later in callbacks that only log failures. Nothing is sent when the client
 * is null or not connected, and no result goes back to the caller.
 */
package com.jalbebex.miriza.notifications.communication;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

/**
 * SendToDataLayerThread
 * 
 * Sends a message to every connected wearable node in the background.
 */
public class SendToDataLayerThread extends AsyncTask<Void, Void, Void> {
	public static String TAG = SendToDataLayerThread.class.getName();

	private String mPath;
	private byte[] mData;
	private GoogleApiClient mGoogleApiClient;

	SendToDataLayerThread(GoogleApiClient googleApiClient, String path,
			byte[] data) {
		this.mPath = path;
		this.mData = data;
		this.mGoogleApiClient = googleApiClient;
	}

	@Override
	protected Void doInBackground(Void... args) {
		try {

			if (this.mGoogleApiClient != null
					&& this.mGoogleApiClient.isConnected()) {
				NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi
						.getConnectedNodes(mGoogleApiClient).await();
				for (Node node : nodes.getNodes()) {
					Wearable.MessageApi
							.sendMessage(mGoogleApiClient, node.getId(),
									this.mPath, this.mData)
							.setResultCallback(
									new ResultCallback<MessageApi.SendMessageResult>() {
										@Override
										public void onResult(
												MessageApi.SendMessageResult sendMessageResult) {
											// Only failures are logged, with the path and status
											// code; a success is silent.
											if (!sendMessageResult.getStatus()
													.isSuccess()) {
												Log.e(TAG,
														"Failed to send message: "
																+ mPath
																+ " ERROR CODE="
																+ sendMessageResult
																		.getStatus()
																		.getStatusCode());
											}
										}
									});
				}
			}

		} catch (Exception e) {
			// Any exception is logged and swallowed, so the caller never learns that the send
			// failed.
			Log.e(TAG, "ERROR - path:" + this.mPath + " \nException: ", e);
		}

		return null;

	}
}
