/*
 * Builds the shared HTTP stack for the cloud adapters. It creates one OkHttpClient with fixed
 * timeouts, optional full body logging and, in debug builds, a TLS setup supplied by Constants. It
 * then builds a Retrofit instance on top of that client with the Rx error-handling call adapter
 * and the Jackson converter. Subclasses only read the built objects through the protected getters.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.conversion.JacksonPolymorphicConverterFactory;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler.RxErrorHandlingCallAdapterFactory;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

abstract public class MetricsServiceAdapter {

    public static final int REFRESH_TOKEN_THRESHOLD = 60;

    private static final int CONNECTION_TIMEOUT = 15000;          // 15secs
    private static final int READ_CONNECTION_TIMEOUT = 60000;    // 60secs
    private static final int WRITE_CONNECTION_TIMEOUT = 60000;    // 60secs

    private Retrofit retrofit;
    private OkHttpClient okClient;
    private String serviceUrl;

    public MetricsServiceAdapter(Context context, String url) {
        serviceUrl = url;
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);
        // BODY level logs request and response headers and bodies, Authorization headers included,
        // so it only turns on when the CloudAuthentication logging flag is set.
        boolean logEnabled = CloudAuthentication.getInstance().isLogsEnabled();
        if(logEnabled)
        {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okBuilder.addInterceptor(interceptor);
        }
        // Throws a RuntimeException if the app's BuildConfig can't be read, so a context whose app
        // has none can't construct any adapter.
        boolean isDev = BuildConfigState.isDev(context);
        if (isDev) {
            X509TrustManager mX509TrustManager = (X509TrustManager) Constants.getTrustManagers();
            SSLSocketFactory sslSocketFactory = Constants.getSSLSocketFactory(context);
            okBuilder.sslSocketFactory(sslSocketFactory, mX509TrustManager);
        }
        okClient = okBuilder.build();

        // With a null url no Retrofit is built and getRetrofit returns null. Retrofit's builder
        // also rejects a base URL whose path doesn't end in a slash.
        if (url != null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(getOkClient())
                    .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                    .addConverterFactory(JacksonPolymorphicConverterFactory.create())
                    .build();
        }
    }

    protected OkHttpClient getOkClient() {
        return okClient;
    }

    protected Retrofit getRetrofit() {
        return retrofit;
    }

    protected String serviceUrl() {
        return serviceUrl;
    }
}
