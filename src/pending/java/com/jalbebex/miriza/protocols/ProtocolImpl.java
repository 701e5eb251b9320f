package com.jalbebex.miriza.protocols;

import com.jalbebex.miriza.channels.CommunicationChannel;
import com.jalbebex.miriza.coverage.Generated;
import com.jalbebex.miriza.model.ProtocolType;
import com.jalbebex.miriza.model.messages.ProtocolMessage;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

@Generated
public abstract class ProtocolImpl implements Protocol {

	private final String mProtocolID;
	protected BehaviorSubject<ProtocolMessage> mMessageOutput;
	protected CommunicationChannel mCommunicationChannel;
	protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

	public ProtocolImpl(String protocolID){
		mProtocolID = protocolID;
		mMessageOutput = BehaviorSubject.create();
	}

	@Override
	public Observable<ProtocolMessage> messageOutput() {
		return mMessageOutput;
	}

	@Override
	public Single<ProtocolMessage> sendMessage(ProtocolMessage message) {
		return null;
	}

	@Override
	public Single<InitInfo> initialize(CommunicationChannel communicationChannel){
		mCommunicationChannel = communicationChannel;
		return null;
	}

	@Override
	public String getProtocolID() {
		return mProtocolID;
	}

	@Override
	public abstract ProtocolType getType();
}
