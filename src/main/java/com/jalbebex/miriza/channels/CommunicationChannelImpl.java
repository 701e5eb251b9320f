package com.jalbebex.miriza.channels;

import com.jalbebex.miriza.coverage.Generated;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

@Generated
public abstract class CommunicationChannelImpl implements CommunicationChannel{

	protected PublishSubject<byte[]> mReceivedData;

	@Override
	public abstract Observable<byte[]> receivedData();

	@Override
	public abstract Completable sendData(byte[] data);

	@Override
	public abstract Completable open();

	@Override
	public abstract Completable close();

}
