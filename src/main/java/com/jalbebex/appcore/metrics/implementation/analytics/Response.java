/*
 * Generic result wrapper holding a numeric code, an optional message and an arbitrary data
 * payload, plus a static helper that pulls an error message out of an ErrorResponse payload.
 */
package com.jalbebex.appcore.metrics.implementation.analytics;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.ErrorResponse;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.element.Errorr;

/**
 * Response generic class.
 */
public class Response {

    public static final int FAILURE = 0;
    public static final int SUCCESS = 1;
    /**
     * Marks a code that is neither failure nor success; the no-argument constructor leaves the
     * code at 0, which equals FAILURE, not UNDEFINED.
     */
    public static final int UNDEFINED = Integer.MAX_VALUE;

    String mMessage;

    int mResponseCode;
    Object mData;



    public Response(int responseCode, String message, Object data ) {
        this.mResponseCode = responseCode;
        this.mMessage = message;
        this.mData = data;
    }


    public Response() {
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public int getCode(){
        return mResponseCode;
    }

    public void setResponseCode(int responseCode) {
        this.mResponseCode = responseCode;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
    }

    @Override
    public String toString() {
        // Message and data are shown only when present; code 1 with message "ok" and no data
        // prints Response{mResponseCode=1, mMessage='ok'}.
        final StringBuffer sb = new StringBuffer("Response{");
        sb.append("mResponseCode=").append(mResponseCode);
        if (mMessage != null && !mMessage.isEmpty()) {
            sb.append(", mMessage='").append(mMessage).append('\'');
        }
        if (mData != null) {
            sb.append(", mData='").append(mData.toString()).append('\'');
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Returns the message of an ErrorResponse's error; a null response or payload, a payload of
     * another type, a missing error or a null message all give "error undefined".
     */
    public static String extractFailureMessage(Response response) {
        String defaultErrorMessage = "error undefined";
        if( (response == null) || (response.getData() == null) ) {
            return defaultErrorMessage;
        }

        Object responseObject = response.getData();

        if( responseObject instanceof ErrorResponse ) {
            ErrorResponse errorResponse = (ErrorResponse) responseObject;
            Errorr errorr = errorResponse.getError();

            if (errorr == null) {
                return defaultErrorMessage;
            }

            String msg = errorr.getMessage();

            if (msg != null) {
                return msg;
            }
        }

        return defaultErrorMessage;
    }
}
