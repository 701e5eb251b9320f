/*
 * Gives the client's event policy, preferring the copy stored for the current full domain and
 * falling back to the server, whose answer is stored before being passed on.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.EventPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsApiRequest;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GetClientEventPolicy extends MetricsApiRequest {

    public GetClientEventPolicy(Context context) {
        super(context);
    }

    /**
     * concat subscribes to the network request only after the stored lookup completes, and first
     * stops at the first non-null policy, so a stored copy means no request. If neither source
     * yields one, first signals NoSuchElementException. pswd must be non-null even on a stored
     * hit, because requestClientPolicy builds the header while this chain is assembled.
     */
    public Observable<EventPolicy> getClientPolicy(final PasswordCredentials pswd, final ExecutorService executorService) {
        return Observable.concat(AuthPersistence.getClientPolicy(mCloudAuthentication.getFullDomain()), requestClientPolicy(pswd, executorService))
                .first(new Func1<EventPolicy, Boolean>() {
                    @Override
                    public Boolean call(EventPolicy eventPolicy) {
                        return eventPolicy != null;
                    }
                });
    }

    public Observable<EventPolicy> requestClientPolicy(final PasswordCredentials pswd, final ExecutorService executorService) {
        return getService().getClientEventPolicy(
                pswd.getToken_type() + " " + pswd.getAccess_token())
                .subscribeOn(Schedulers.from(executorService))
                .flatMap(new Func1<EventPolicy, Observable<EventPolicy>>() {
                    @Override
                    public Observable<EventPolicy> call(EventPolicy clientPolicy) {
                        return AuthPersistence.storeClientPolicy(mCloudAuthentication.getFullDomain(), clientPolicy);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtilities.d("CLOUD_TRACKER","Client policy request error");
                    }
                });
    }
}
