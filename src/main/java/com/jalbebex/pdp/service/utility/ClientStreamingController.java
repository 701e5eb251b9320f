/*
 * Opens a TCP connection to a caller-given port on localhost and, on its own thread, passes each
 * deserialized Event read from it to a FastEventsListener. Once the reader is running, a nonce is
 * written to the same socket as a serialized object. The static tables tell callers which commands
 * and events go over this stream. listenerStopped clears the run flag and closes the socket, which
 * makes the blocked read throw and ends the thread.
 */
package com.jalbebex.pdp.service.utility;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ClientStreamingController {

	public static final String TAG = ClientStreamingController.class.getSimpleName();

	private Thread mReceiverThread;
	private PDPCommunicator.FastEventsListener fastEventListener;
	/**
	 * Maps each command to the event it triggers; only its keys are consulted here.
	 */
	private static Map<CommandEnum, EventEnum> sCommandsTriggeringFastEvents = new ConcurrentHashMap<CommandEnum, EventEnum>();

	static {
		sCommandsTriggeringFastEvents.put(CommandEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME,
				EventEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME);
		sCommandsTriggeringFastEvents.put(CommandEnum.SUBSCRIBE_TO_SERVICES, EventEnum.SUBSCRIBE_TO_SERVICES);
	}

	/**
	 * Events that arrive on this stream; isFastStreamingEvent looks up the message id's enum here.
	 */
	private static Set<EventEnum> sFastStreamingEventsSet = new HashSet<EventEnum>();
	static {
		sFastStreamingEventsSet.add(EventEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME);
		sFastStreamingEventsSet.add(EventEnum.SUBSCRIBE_TO_SERVICES);
	}

	private Socket mToServiceSocket;

	public static boolean doesCommandRequireFastStreaming(CommandEnum commandEnum) {
		return sCommandsTriggeringFastEvents.containsKey(commandEnum);
	}

	public void startListeningOnPort(PDPCommunicator.FastEventsListener listener, final int port, final long nonce) {
		fastEventListener = listener;
		openEventStreamTo(port, nonce);
	}

	/**
	 * Volatile so that a stop set from another thread is seen by the reader loop.
	 */
	private volatile boolean mShouldRun;

	private void openEventStreamTo(final int port, final long nonce) {
		// Initializing streams with requested port
		try {
			mToServiceSocket = new Socket("localhost", port);
			Log.d(TAG, "Succesfully connected to " + port);
			mShouldRun = true;
			InputStream inputStream = mToServiceSocket.getInputStream();
			// Building the ObjectInputStream reads the peer's stream header, so this blocks until
			// the service side writes one.
			final ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
			mReceiverThread = new Thread("FastReceiver-" + port) {
				@Override
				public void run() {
					Log.d(TAG, "Starting receiver thread: " + port);
					try {
						while (mShouldRun) {
							Object readObject = objectInputStream.readObject();
							Log.d(TAG, "Received object: " + readObject.getClass().getSimpleName());
							// Checked again after the blocking read so that an object arriving
							// after a stop is not delivered.
							if (!mShouldRun) {
								break;
							}
							// Objects that are not Events are logged and dropped.
							if (readObject instanceof Event) {
								fastEventListener.onEventReceived((Event) readObject);
							}
						}
					} catch (ClassNotFoundException e) {
						Log.d(TAG, "", e);
					} catch (IOException e) {
						Log.d(TAG, "", e);
					}

				}
			};
			mReceiverThread.start();
			Log.d(TAG, "Receiver thread started!");
			ObjectOutputStream oos = new ObjectOutputStream(mToServiceSocket.getOutputStream());
			// writeObject boxes the nonce as a Long, written after this stream's own header.
			oos.writeObject(nonce);
			mToServiceSocket.getOutputStream().flush();
			Log.d(TAG, "Sent nonce");

		} catch (IOException e) {
			Log.e(TAG, "", e);
		}
	}

	public static boolean isFastStreamingEvent(Event event) {
		EventEnum eventEnum = EventEnum.getEventEnumById(event.getPDPMessageId());
		return sFastStreamingEventsSet.contains(eventEnum);
	}

	public void listenerStopped(PDPCommunicator.FastEventsListener listener) {
		// The flag is cleared before closing so that the reader exits once its pending read fails.
		mShouldRun = false;
		try {
			if (mToServiceSocket != null) {
				mToServiceSocket.close();
			}
		} catch (IOException e) {
			Log.d(TAG, "", e);
		}
	}

}
