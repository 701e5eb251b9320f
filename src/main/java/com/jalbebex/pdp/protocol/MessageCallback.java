package com.jalbebex.pdp.protocol;

/**
 * Receives the answer to one outgoing message: the response, or the exception that the device or
 * the service reported. A callback made with a tag can be dropped by that tag before it is
 * answered (PDPCommunicator.clearCallbacksForTag); one made without a tag is always kept.
 */
public abstract class MessageCallback {

    private final String mTag;

    public MessageCallback() {
        this(null);
    }

    public MessageCallback(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

    public boolean isDefaultTag() {
        return mTag == null;
    }

    public abstract void onSuccess(IncomingMessage message);

    public abstract void onFailure(PDPException exception);
}
