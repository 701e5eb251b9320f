package com.jalbebex.miriza.channels;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * A byte-level link to a device. In the shown implementation, sendData fails until open() has
 * completed. receivedData emits raw read chunks, not framed messages.
 */
public interface CommunicationChannel {

	/**
	 * Returns an {@link Observable} of data received by this {@link CommunicationChannel}
	 * @return an {@link Observable} of data received by this {@link CommunicationChannel}
	 */
	Observable<byte[]> receivedData();

	/**
	 * Send [data] through this {@link CommunicationChannel}
	 * @param data data that will be send through this {@link CommunicationChannel}
	 * @return a {@link Completable} that will complete when the data as been sent
	 */
	Completable sendData(byte[] data);

	/**
	 * Open this {@link CommunicationChannel}
	 * @return a {@link Completable} that completes when the channel is open
	 */
	Completable open();

	/**
	 * Close this {@link CommunicationChannel}
	 * @return a {@link Completable} that completes when the channel is closed
	 */
	Completable close();

}
