/*
 * Reads one setting from a device through a PDPCommunicator and reports it as a pair of server
 * title and string value. The constructor takes the request from the interpretation once.
 * isSupported lets callers skip settings the device lacks, and readSettingValue sends the request
 * and uses the same interpretation to name and render the reply.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import android.util.Log;
import android.util.Pair;

import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.service.PDPCommunicator;

import rx.Observable;
import rx.Subscriber;

public class SettingsReader {

    PDPCommunicator pdpCommunicator;
    ValueIntepretation valueIntepretation;
    SettingsRequest settingsRequest;
    private PDPDevice pdpDevice;
    /**
     * Emitted in place of an error when there is no request or the device call fails, so a
     * subscriber always gets exactly one pair followed by completion.
     */
    private Pair<String,String> emptyPair = new Pair<String,String>("","");

    public SettingsReader(PDPCommunicator pdpCommunicator, ValueIntepretation valueIntepretation, PDPDevice pdpDevice) {
        this.pdpCommunicator = pdpCommunicator;
        this.valueIntepretation = valueIntepretation;
        this.pdpDevice = pdpDevice;
        settingsRequest = valueIntepretation.extractSettingsRequest();
    }

    public Boolean isSupported() {
        return valueIntepretation.isSupported(pdpDevice);
    }

    /**
     * Nothing is sent until subscription, and each new subscription calls execute again with the
     * same stored request.
     */
    public Observable<Pair<String, String>> readSettingValue() {
        return Observable.create(new Observable.OnSubscribe<Pair<String,String>>() {
            @Override
            public void call(Subscriber<? super Pair<String,String>> subscriber) {
                if (settingsRequest != null) {
                    pdpCommunicator.execute(settingsRequest, new MessageCallback() {
                        @Override
                        public void onSuccess(IncomingMessage incomingMessage) {
                            // If the interpretation does not recognise the reply, the value is an
                            // empty string but the title is still filled in, unlike the all-empty
                            // pair used on failure.
                            subscriber.onNext(new Pair<String,String>( valueIntepretation.getServerName(),valueIntepretation.getValueAsString(incomingMessage)));
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onFailure(PDPException e) {
                            Log.e("SettingsRead","exception:" + valueIntepretation.getServerName());
                            subscriber.onNext(emptyPair);
                            subscriber.onCompleted();
                        }
                    });
                } else {
                    subscriber.onNext(emptyPair);
                    subscriber.onCompleted();
                }
            }
        });
    }
}
