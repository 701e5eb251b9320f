/*
 * Lets the streaming controller ask its owner to stop a stream by handing back a command built
 * from an undeliverable event.
 */
package com.jalbebex.pdp.service.streaming;

import com.jalbebex.pdp.protocol.Command;

public interface StreamingCallback {
	public void stopStreamingForCommand(Command command);
}
