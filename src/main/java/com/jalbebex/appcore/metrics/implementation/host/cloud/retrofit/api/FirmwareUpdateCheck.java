/*
 * Checks the cloud service for a firmware update for one device, identified by its product id and
 * current firmware set id. The constructor keeps the device and builds a request URL from the
 * service host. requestFirmwareUpdateCheck fetches an auth token, queries the service, and turns
 * empty or failed answers into a placeholder update that carries only the product id.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api;

import android.content.Context;
import android.net.Uri;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.device.Device;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.FirmwareUpdate;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsApiRequest;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler.RetrofitException;

import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.functions.Func1;

public class FirmwareUpdateCheck extends MetricsApiRequest {
    private static final String TAG = FirmwareUpdateCheck.class.getSimpleName();
    private static final String HTTPS = "https";
    private static final String UPDATES = "updates";
    private static final String PRODUCT_ID = "productId";
    private static final String FIRMWARE = "firmware";
    private static final String VERSION = "version";
    private static final String V = "v";

    private String url;
    private Device device;

    public FirmwareUpdateCheck(Context context, Device device) {
        super(context);

        this.device = device;

        Uri.Builder patternUri = new Uri.Builder();

        patternUri.scheme(HTTPS)
                .authority(getServiceUrl())
                .appendPath(UPDATES)
                .appendPath(FIRMWARE)
                .appendQueryParameter(PRODUCT_ID, device.getPid())
                .appendQueryParameter(VERSION, device.getFirmwareVersion().getSetId());


        url = patternUri.build().toString();


    }

    public Observable<FirmwareUpdate> requestFirmwareUpdateCheck(ExecutorService executorService) {
        return mCloudAuthentication.getAuthToken(mContext, executorService)
                .flatMap(new Func1<PasswordCredentials, Observable<FirmwareUpdate>>() {
                    @Override
                    public Observable<FirmwareUpdate> call(PasswordCredentials pswd) {

                        // The header is the token type and access token joined by a space; pid and
                        // set id are read again from the device at request time.
                        return getService().firmwareUpdateCheck(
                                pswd.getToken_type() + " " + pswd.getAccess_token(),
                                device.getPid(),
                                device.getFirmwareVersion().getSetId())
                                .map(new Func1<FirmwareUpdate, FirmwareUpdate>() {
                                    @Override
                                    public FirmwareUpdate call(FirmwareUpdate firmware) {
                                        // A missing body, or one without a product id, is replaced
                                        // with the placeholder, so subscribers never see a null
                                        // update from this step.
                                        if (firmware == null || firmware.getProductId() == null) {
                                            firmware = getInvalidFirmwareUpdate();
                                        }

                                        return firmware;
                                    }
                                })
                                .onErrorResumeNext(new Func1<Throwable, Observable<? extends FirmwareUpdate>>() {
                                    @Override
                                    public Observable<? extends FirmwareUpdate> call(Throwable throwable) {
                                        FirmwareUpdate firmware = getInvalidFirmwareUpdate();
                                        if (throwable instanceof RetrofitException) {

                                        }
                                        return Observable.just(firmware);

                                    }
                                });

                    }
                });
    }

    /**
     * Builds the fallback answer: a fresh FirmwareUpdate whose only field set here is the device's
     * product id, so callers still get that id back.
     */
    private FirmwareUpdate getInvalidFirmwareUpdate() {
        FirmwareUpdate firmware = new FirmwareUpdate();
        firmware.setProductId(device.getPid());
        return firmware;
    }

    /**
     * Joins V with the number, giving "v6".
     */
    private String getApiVersion(){
        return V + String.valueOf(6);
    }
}
