/*
 * Wraps Retrofit's RxJava 1 call adapter factory so that every Observable a service method returns
 * fails only with a RetrofitException. get asks the wrapped factory first and wraps the adapter it
 * returns. adapt lets the wrapped adapter build the Observable, then replaces any error with the
 * RetrofitException that asRetrofitException picks.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.functions.Func1;

/**
 * Makes the services' calls Rx observables whose errors are {@link RetrofitException}s.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory original;

    private RxErrorHandlingCallAdapterFactory() {
        original = RxJavaCallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        // A null here means the RxJava factory does not handle this return type; it is passed back
        // so that Retrofit tries its next factory.
        return wrapped == null ? null : new RxCallAdapterWrapper<>(retrofit, wrapped);
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;

        @SuppressWarnings("unchecked")
        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<?, ?> wrapped) {
            this.retrofit = retrofit;
            this.wrapped = (CallAdapter<R, ?>) wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object adapt(Call<R> call) {
            Object adapted = wrapped.adapt(call);
            // Results that are not an Observable, such as an RxJava 1 Single or Completable, are
            // returned unwrapped and keep their original errors.
            if (!(adapted instanceof Observable)) {
                return adapted;
            }
            return ((Observable) adapted).onErrorResumeNext(new Func1<Throwable, Observable>() {
                @Override
                public Observable call(Throwable throwable) {
                    return Observable.error(asRetrofitException(throwable));
                }
            });
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // Checked first so that an error already converted is not wrapped a second time.
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            }
            if (throwable instanceof HttpException) {
                retrofit2.Response<?> response = ((HttpException) throwable).response();
                // The URL comes from the raw OkHttp request behind the response, and the message
                // is the status code and reason, for example 404 Not Found.
                return RetrofitException.httpError(response.raw().request().url().toString(), response);
            }
            if (throwable instanceof IOException) {
                // Every IOException counts as NETWORK, including one thrown while the body is read
                // or converted.
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
