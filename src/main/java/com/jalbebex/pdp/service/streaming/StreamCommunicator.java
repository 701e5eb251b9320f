/*
 * Declares a logging tag and a thread field, and a constructor that takes a server socket and does
 * nothing with it.
 */
package com.jalbebex.pdp.service.streaming;

import java.net.ServerSocket;

public class StreamCommunicator {
	
	public final static String TAG = StreamCommunicator.class.getSimpleName();
	
	private Thread mStreamThread;
	
	public StreamCommunicator(final ServerSocket socket){
	}

}
