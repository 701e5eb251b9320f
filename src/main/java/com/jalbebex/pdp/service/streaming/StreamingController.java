/*
 * Singleton that gives apps a local TCP port for fast event types (RSSI and service data) and
 * pushes matching events to connected clients as serialized objects. manageFastEventState either
 * reuses a port already tied to the sender's package or opens a new one through
 * registerFastEventEnum, then broadcasts a PortReadyEvent carrying the port and a per-instance
 * random nonce. Each accept thread admits a client only if its first object is a Long equal to
 * that nonce, then stores the client's output stream and the sender's package, both keyed by the
 * server socket. processEvent writes each event to every stored stream and drops sockets whose
 * writes fail, and when no stream exists it asks the callback to stop the stream.
 */
package com.jalbebex.pdp.service.streaming;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.ReceivedSignalStrengthIndicatorSchemeCommand;
import com.jalbebex.pdp.protocol.command.SubscribeToServicesCommand;
import com.jalbebex.pdp.protocol.control.PortReadyEvent;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.event.ReceivedSignalStrengthIndicatorEvent;
import com.jalbebex.pdp.protocol.event.ServiceDataEvent;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPService;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StreamingController {

	public final static String TAG = StreamingController.class.getSimpleName();
	private static StreamingController sInstance;
	/**
	 * Event types delivered over the sockets, consulted by doesEventRequireStream.
	 */
	private static Set<EventEnum> sFastStreamingEventsSet = new HashSet<EventEnum>();
	/**
	 * Maps each command that starts a stream to the event type it produces; only the keys are
	 * read, by doesCommandTriggerStreaming.
	 */
	private static Map<CommandEnum, EventEnum> sCommandsTriggeringFastEvents;
	private Thread mAcceptThread;
	/**
	 * One flag shared by every accept thread: an IOException in any of them clears it, which stops
	 * all accept loops at their next check, and manageFastEventState sets it again.
	 */
	private volatile boolean mShouldRun = true;
	/**
	 * Sent out in each PortReadyEvent and required back from each connecting client before its
	 * stream is stored.
	 */
	private final long mNonce = new SecureRandom().nextLong();
	/**
	 * Concurrent because accept threads insert while processEvent iterates; one stream per server
	 * socket, so a later client on the same port replaces the earlier one.
	 */
	private ConcurrentHashMap<ServerSocket, ObjectOutputStream> mObjectOutputStreamSocketHashMap =  new ConcurrentHashMap<ServerSocket, ObjectOutputStream>(); 
	/**
	 * Filled only after a client has connected with the right nonce, so a second request from the
	 * same package before that opens another port instead of reusing one.
	 */
	private HashMap<ServerSocket, String> mSubscribedAppServerSocketHashMap = new HashMap<ServerSocket, String>();

	static {
		sFastStreamingEventsSet.add(EventEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR);
		sFastStreamingEventsSet.add(EventEnum.SERVICE_DATA);
		
		sCommandsTriggeringFastEvents = new HashMap<CommandEnum,EventEnum>();
		sCommandsTriggeringFastEvents.put(CommandEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME, EventEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR);
		sCommandsTriggeringFastEvents.put(CommandEnum.SUBSCRIBE_TO_SERVICES, EventEnum.SERVICE_DATA);
	}

	private StreamingController() {}

	public static boolean doesEventRequireStream(final Event event) {
		// Resolves the event type from its message id; true only for RSSI and service-data events.
		EventEnum eventEnum = EventEnum.getEventEnumById(event.getPDPMessageId());
		return sFastStreamingEventsSet.contains(eventEnum);
	};
	
	public static boolean doesCommandTriggerStreaming(final CommandEnum commandEnum) {
		return sCommandsTriggeringFastEvents.containsKey(commandEnum);
	}
	
	public static EventEnum getEventEnumTriggeredByCommand(final CommandEnum commandEnum) {
		// Same pairs as sCommandsTriggeringFastEvents written out directly; every other command
		// gives null.
		return commandEnum == CommandEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME ? EventEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR : 
			commandEnum == CommandEnum.SUBSCRIBE_TO_SERVICES ? EventEnum.SERVICE_DATA : null;
	}
	
	/**
	 * If this is a streaming command, reuses the sender's port or opens a new one
	 * and broadcasts a port ready event with that port.
	 * 
	 * @param command
	 */
	public synchronized void manageFastEventState(final Context context, final BluetoothDevice outboundDevice, final Command command)
	{
		CommandEnum commandEnum = CommandEnum.getCommandEnumById(command.getPDPMessageId());
		Log.d(TAG, "Got request for: " + commandEnum.toString());
		Log.d(TAG, "Got request sender component: " + command.getSenderComponent().getPackageName());
		
		// Re-arms the shared flag for loops still running; an accept thread that has already left
		// its loop is not restarted.
		mShouldRun = true;

		if(commandEnum == CommandEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME 
			|| commandEnum == CommandEnum.SUBSCRIBE_TO_SERVICES) {
			
			// Stays -1 only if a new server socket could not be bound, and that -1 is then sent in
			// the PortReadyEvent.
			int port = -1;
			
			String senderPackageName = command.getSenderComponent().getPackageName();
			// If one package is tied to several server sockets, the port of the last one iterated
			// wins.
			if(mSubscribedAppServerSocketHashMap.containsValue(senderPackageName)) {
				Log.d(TAG, "Fast event enum already registered, reusing port");
				 Iterator<ServerSocket> it = mSubscribedAppServerSocketHashMap.keySet().iterator();
				 while(it.hasNext()) {
					 ServerSocket entry = it.next();
					 if(mSubscribedAppServerSocketHashMap.get(entry).equals(senderPackageName)) {
						 port = entry.getLocalPort();	
					 }
				 }
			}
			else {
				Log.d(TAG, "Registering new fast event!");
				// Opens a new server socket and accept thread and returns its bound port.
				port = registerFastEventEnum(command);
			}
			
		    Log.d(TAG, "Post map search");

			PortReadyEvent portReadyEvent = new PortReadyEvent();
			portReadyEvent.setPort(port);
			Log.i(TAG, "Sending port ready event to " + command.getSenderComponent().toString() + " with port: " + port);
			portReadyEvent.setNonce(mNonce);
			// Carries the requesting command's message id as the event's internal id.
			portReadyEvent.setInternalId(command.getPDPMessageId());
	        Intent controlIntent = new Intent("com.jalbebex.pdp.CONTROL");
	        controlIntent.putExtra("CONTROL_EXTRA", portReadyEvent);
	        // The intent names no target, so it reaches every receiver holding
	        // PDP_COMMAND_PERMISSION, not only the sender.
	        context.sendBroadcast(controlIntent, PDPService.PDP_COMMAND_PERMISSION);
			
		}
		}


	/**
	 * Lazily created; synchronized on the class so concurrent first calls create a single
	 * instance.
	 */
	public synchronized static StreamingController getInstance() {
		if (sInstance == null) {
			sInstance = new StreamingController();
		}
		return sInstance;
	}
	
	/**
	 * Binds to port 0 so the system picks a free ephemeral port, starts a thread that accepts
	 * clients on it, and returns that port, or -1 if binding throws; each call replaces the
	 * mAcceptThread reference.
	 */
	public int registerFastEventEnum(final Command command) {
		int port = -1;
		try {
			final ServerSocket serverSocket = new ServerSocket(0);
			mAcceptThread = new Thread() {
				@Override
				public void run()
				{
					while(mShouldRun) {
						try {
							Log.d(TAG, "Listening on port: " + serverSocket.getLocalPort());
							Socket socket = serverSocket.accept();
							Log.d(TAG, "Connection accepted!" + socket.getLocalPort() + " " + socket.getInetAddress());
			                // The output stream is created and flushed first because
			                // ObjectInputStream's constructor blocks until it reads the peer's
			                // stream header; without this both ends could wait on each other.
			                ObjectOutputStream oos = new ObjectOutputStream(socket.getOutputStream());
			                oos.flush();
			                // Deserialization accepts only Long and Number, so any other first
			                // object throws InvalidClassException, an IOException that lands in
			                // the handler below.
			                ObjectInputStream ois = new ObjectInputStream(socket.getInputStream()) {
			                	@Override
			                	protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
			                		// The subscriber writes only its nonce, a Long (and so Long's superclass Number)
			                		if (!desc.getName().equals(Long.class.getName()) && !desc.getName().equals(Number.class.getName())) {
			                			throw new InvalidClassException(desc.getName(), "not a nonce");
			                		}
			                		return super.resolveClass(desc);
			                	}
			                };
			                long nonce = (Long) ois.readObject();
			                Log.d(TAG, "Got nonce: " + nonce);
			                // Wrong nonce: the client is dropped and the same server socket keeps
			                // listening.
			                if (nonce != mNonce) {
			                	socket.close();
			                	continue;
			                }
			                // Both maps use the server socket as key, so a later client on this
			                // port overwrites the earlier entries.
			                mObjectOutputStreamSocketHashMap.put(serverSocket, oos);
			                mSubscribedAppServerSocketHashMap.put(serverSocket, command.getSenderComponent().getPackageName());
						} catch (IOException e) {
							Log.e(TAG, "", e);
							// Any I/O error, including a rejected class or a failed accept, clears
							// the shared flag, so this loop ends and closes its server socket and
							// the other accept loops stop too.
							mShouldRun = false;
						} catch (ClassNotFoundException e) {
							// Only logged; the loop goes on accepting.
							Log.e(TAG, "", e);
						}
					}
					try {
						// Closing the server socket leaves streams already stored in the maps in
						// place.
						serverSocket.close();
					} catch (IOException e) {
						Log.e(TAG, "", e);
					}
				}
			};
			mAcceptThread.start();
			// The socket is bound in its constructor, so the port is known even before the thread
			// runs.
			port = serverSocket.getLocalPort();
		} catch (IOException e) {
			Log.e(TAG, "", e);
		}
		return port;
	}

	public synchronized void processEvent(final Event event, final StreamingCallback callback) {
		Log.i(TAG, "Processing fast streaming event!");
		// With no stream open, the callback is used only for a service-data event with service ID
		// 0 or an RSSI event with connection ID 0; any other event is dropped.
		if(mObjectOutputStreamSocketHashMap.isEmpty()) {
			Log.e(TAG, "Received fast event without socket to send to! Events should be stopped!");
			if(event instanceof ServiceDataEvent) {
				ServiceDataEvent serviceDataEvent = (ServiceDataEvent) event;
				if(serviceDataEvent.getServiceID() == 0) {
					// Built from the event's service ID and characteristic, with mode and period
					// set to 0.
					SubscribeToServicesCommand command = new SubscribeToServicesCommand();
					command.setMode(0);
					command.setServiceID(serviceDataEvent.getServiceID());
					command.setCharacteristic(serviceDataEvent.getCharacteristic());
					command.setPeriod(0);
					callback.stopStreamingForCommand(command);
				}
			}
			else if(event instanceof ReceivedSignalStrengthIndicatorEvent) {
				ReceivedSignalStrengthIndicatorEvent rsiEvent = (ReceivedSignalStrengthIndicatorEvent) event;
				if(rsiEvent.getConnectionId() == 0) {
					// Built for the event's connection with enable set to false; the remaining
					// fields are fixed values.
					ReceivedSignalStrengthIndicatorSchemeCommand command = new ReceivedSignalStrengthIndicatorSchemeCommand();
					command.setConnectionId(rsiEvent.getConnectionId());
					command.setEnable(false);
					command.setReportRssiAudio(true);
					command.setNearThreshold(71);
					command.setDononly(true);
					command.setReportNearFarToBase(true);
					command.setReportNearFarAudio(true);
					command.setMaxTimeout(10);
					command.setTrend(false);
					command.setSensitivity(1);
					callback.stopStreamingForCommand(command);
				}			
			}
		}
		else
		{
		// Use mObjectOutputStreamSocketHashMap to write to any active connections
		List<ServerSocket> forRemovingList = new ArrayList<ServerSocket>();
		Log.e("Num of open sockets: ", "" + mObjectOutputStreamSocketHashMap.size());
		for(Map.Entry<ServerSocket, ObjectOutputStream> afds : mObjectOutputStreamSocketHashMap.entrySet()) {
			ObjectOutputStream oos = null;
			ServerSocket serverSocket = null;
			try {
				Log.i(TAG, "Writing to stream, event: " + event.getClass().getSimpleName());
				oos = afds.getValue();
				// Flushed after every event so it reaches the client at once instead of waiting in
				// the buffer.
				oos.writeObject(event);
				oos.flush();
			} catch (IOException e) {
				e.printStackTrace();
				try {
					// If closing the stream throws, serverSocket is still null here, so the entry
					// is not queued for removal and stays in both maps.
					oos.close();
					serverSocket = afds.getKey();
					serverSocket.close();
				} catch (IOException e1) {
					Log.w(TAG, "", e);
				}
				finally
				{
				// Queue the failed socket for removal from both maps
				if(serverSocket != null)
					forRemovingList.add(serverSocket);
				}
			}
		}
		// Removal happens after iteration; it also removes the package link, so the next request
		// from that package opens a new port.
		for(ServerSocket serverSocket : forRemovingList) {
			mSubscribedAppServerSocketHashMap.remove(serverSocket);
			mObjectOutputStreamSocketHashMap.remove(serverSocket);
		}
		}
	}
}
