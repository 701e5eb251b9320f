/*
 * Base for analytics hosts that keeps a typed configuration and hands each event-type send
 * decision to it, while subclasses supply the identifier and the session start and end steps.
 */
package com.jalbebex.appcore.metrics.implementation.host;

import android.content.Context;

public abstract class HostImplementation<T extends HostConfiguration> implements Host {

    // --------------------------------- MEMBER VARIABLES--------------------------------------------------------------

    private Identifier mIdentifier = getHostIdentifier();

    protected T mHostConfiguration;

    // --------------------------------- METHODS ----------------------------------------------------------------------

    /**
     * Constructor
     *
     * @param hostConfiguration The configuration of this host
     */
    protected HostImplementation(T hostConfiguration) {
        mHostConfiguration = hostConfiguration;
    }

    @Override
    public boolean shouldEventBeSent(String analyticsEventType, boolean isProductImprovementMode) {
        // Needs the configuration given to the constructor to be non-null.
        return getHostConfiguration().shouldEventBeSent(analyticsEventType, isProductImprovementMode);
    }

    @Override
    public Identifier getIdentifier() { return mIdentifier; }

    abstract public Identifier getHostIdentifier();

    public T getHostConfiguration() { return mHostConfiguration; }

    @Override
    abstract public void endHostSession(Context context);

    @Override
    abstract public void startHostSession(Context context);

}
