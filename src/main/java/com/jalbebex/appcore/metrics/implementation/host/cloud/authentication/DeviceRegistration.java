/*
 * Registers a headset with the cloud and yields its device id, falling back to the id already
 * persisted for that headset UID under the current domain.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.authentication;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.analytics.HeadsetInfo;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api.RegisterDevice;

import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.functions.Func1;

public class DeviceRegistration {

    private HeadsetInfo mHeadsetInfo;

    public DeviceRegistration(HeadsetInfo headsetInfo) {
        mHeadsetInfo = headsetInfo;
    }

    /**
     * concat subscribes the network registration first; first() keeps its id when non-null,
     * otherwise the persisted id is read. A network error ends the stream without the fallback,
     * and if both sources yield null, first() fails.
     */
    public Observable<String> register(final Context context, final ExecutorService cloudExecutor) {
        return Observable
                .concat(new RegisterDevice(context).registerDevice(mHeadsetInfo, mHeadsetInfo.getHsUid(), mHeadsetInfo.getHsFriendlyName(), cloudExecutor),
                        AuthPersistence.getDeviceId(CloudAuthentication.getInstance().getFullDomain(), mHeadsetInfo.getHsUid()))
                .first(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String deviceId) {
                        return deviceId != null;
                    }
                });
    }

}
