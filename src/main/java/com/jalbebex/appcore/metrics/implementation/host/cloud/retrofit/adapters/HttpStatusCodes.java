package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters;

/**
 * Status codes and the disabled-tenant message kept as plain constants, for comparison against
 * cloud response codes and bodies.
 */
public class HttpStatusCodes {

    /**
     * 400 Bad Request
     */
    public static final int BAD_REQUEST = 400;

    /**
     * 401 Unauthorized
     */
    public static final int UNAUTHORIZED = 401;

    /**
     * 403 Forbidden
     */
    public static final int FORBIDDEN = 403;

    /**
     * 409 Conflict
     */
    public static final int CONFLICT = 409;

    /***
     * Message sent by the cloud when the tenant is disabled
     */
    public static final String TENANT_DISABLED_MESSAGE = "DISABLED_TENANT";


}
