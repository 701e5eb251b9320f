/*
 * Builds provider implementations over one shared LensLogger, Communicator and InstanceFactory,
 * with the PDPExecutor and DeviceEventsListener taken from the factory once, at construction.
 * create stores a static instance that getInstance returns, so create must run before getInstance.
 */
package com.jalbebex.miriza.providers;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.PDPExecutor;
import com.jalbebex.miriza.events.DeviceEventsListener;
import com.jalbebex.miriza.logger.LensLogger;

public class ProviderFactory {

    private final LensLogger mLensLogger;
    private final PDPExecutor mPDPExecutor;
    private final DeviceEventsListener mDeviceEventsListener;
    private final Communicator mCommunicator;
    private final InstanceFactory mInstanceFactory;
    private static ProviderFactory sInstance;

    public ProviderFactory(LensLogger logger, Communicator communicator, InstanceFactory instanceFactory) {
        mLensLogger = logger;
        // Fetched once here, so every provider made by this factory shares the same executor and
        // the same listener.
        mPDPExecutor = instanceFactory.providePDPExecutor();
        mDeviceEventsListener = instanceFactory.provideEventListener();
        mCommunicator = communicator;
        mInstanceFactory = instanceFactory;
    }

    public static ProviderFactory create(LensLogger logger, Communicator communicator, InstanceFactory instanceFactory) {
        // Each call replaces the static instance, while earlier callers keep the factory they
        // already hold.
        sInstance = new ProviderFactory(logger, communicator, instanceFactory);
        return sInstance;
    }

    public static ProviderFactory getInstance() {
        // Returns null until create has been called.
        return sInstance;
    }

    public DevicePowerStateProvider provideDevicePowerStateProvider() {
        return new DevicePowerStateProviderImpl(mPDPExecutor, mCommunicator, mInstanceFactory);
    }

    public LanguageInfoProvider provideLanguageInfoProvider() {
        // Builds a new PartitionInfoProvider for each language provider instead of sharing one.
        return new LanguageInfoProviderImpl(mLensLogger, mPDPExecutor, mCommunicator, providePartitionInfoProvider(), mInstanceFactory);
    }

    public PartitionInfoProvider providePartitionInfoProvider() {
        return new PartitionInfoProviderImpl(mPDPExecutor, mCommunicator, mInstanceFactory);
    }

    public SetIDProvider provideSetIDProvider() {
        return new SetIDProviderImpl(
                mPDPExecutor,
                mCommunicator,
                mInstanceFactory,
                mDeviceEventsListener
        );
    }
}
