package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler;

import java.io.IOException;

import retrofit2.Response;

/**
 * A failed cloud call: an HTTP answer other than 2xx (with its response), a network failure, or
 * anything else that went wrong while calling.
 */
public class RetrofitException extends RuntimeException {

    /** What kind of failure ended the call. */
    public enum Kind {
        /** The server answered with a status other than 2xx. */
        HTTP,
        /** The server could not be reached or the connection broke. */
        NETWORK,
        /** Any other failure. */
        UNEXPECTED
    }

    public static RetrofitException httpError(String url, Response response) {
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception);
    }

    private final String url;
    private final Response response;
    private final Kind kind;

    RetrofitException(String message, String url, Response response, Kind kind, Throwable exception) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
    }

    /** The URL of the request that failed, for an HTTP failure. */
    public String getUrl() {
        return url;
    }

    /** The server's answer, for an HTTP failure; null otherwise. */
    public Response getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }
}
