/*
 * Controls device power state through PDPExecutor.read on the shared Communicator.
 * setDevicePowerState sends the command from InstanceFactory and turns an unsuccessful parsed
 * response into an error. getDevicePowerStateInfo reads a DevicePowerStateSetting and returns its
 * parsed response.
 */
package com.jalbebex.miriza.providers;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.MainPDPResponseModel;
import com.jalbebex.miriza.nornelin.PDPExecutor;
import com.jalbebex.miriza.nornelin.commands.model.DevicePowerCommandException;
import com.jalbebex.miriza.nornelin.settings.DevicePowerStateSetting;

import io.reactivex.Completable;
import io.reactivex.Single;

public class DevicePowerStateProviderImpl implements DevicePowerStateProvider {

    private final PDPExecutor mPdpExecutor;

    private final Communicator mCommunicator;

    private final InstanceFactory mInstanceFactory;

    public DevicePowerStateProviderImpl(PDPExecutor pdpExecutor, Communicator communicator, InstanceFactory instanceFactory) {
        mPdpExecutor = pdpExecutor;
        mCommunicator = communicator;
        this.mInstanceFactory = instanceFactory;
    }

    @Override
    public Completable setDevicePowerState(String deviceBluetoothAddress, DevicePowerState state) {
        return mPdpExecutor
                .read(mCommunicator, deviceBluetoothAddress, mInstanceFactory.provideDevicePowerStateCommand(), state.ordinal())
                .flatMap(response -> {
                    // Only a parsed response that reports success lets the Completable complete;
                    // otherwise the command exception carried in that response becomes the error.
                    if (response.getParsedResponse().isSuccess()) {
                        return Single.just(response);
                    } else {
                        return Single.error((DevicePowerCommandException) response.getParsedResponse().getCommandException());
                    }
                })
                .toCompletable();
    }

    @Override
    public Single<DevicePowerStateInfo> getDevicePowerStateInfo(String deviceBluetoothAddress, DevicePowerState state) {
        return mPdpExecutor
                .read(mCommunicator, deviceBluetoothAddress, new DevicePowerStateSetting(), state.ordinal())
                .map(MainPDPResponseModel::getParsedResponse);
    }
}
