/*
 * Declares the cloud REST endpoints as a Retrofit interface. They cover client instance and device
 * registration and removal, event upload by category, client and device event policy lookups, and
 * settings policy checks. They also cover firmware update checks, software settings and device
 * settings reports. Each method returns an rx Observable, and every call takes the Authorization
 * header value from the caller. Paths have no leading slash, so they resolve relative to the base
 * URL's path.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.CloudModelJson;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientInstance;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.device.Device;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.device.DeviceRegistrationModel;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.SpecificDeviceEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.FirmwareUpdate;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.EventPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings.SettingsPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings.SettingsStatePack;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings.SoftwarePolicy;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MetricsApiService {
    /**
     * The charset entry is sent as its own header named charset, not as a parameter of
     * Content-Type.
     */
    @POST("clientInstances")
    @Headers({"Content-Type: application/json","charset: UTF-8"})
    Observable<String> getRegisterClientInstance(@Header("Authorization") String authToken, @Body ClientInstance clientInstance);

    /**
     * The me segment is literal, so no client id is passed; only the Authorization header changes
     * between calls.
     */
    @DELETE("clientInstances/me")
    @Headers({"Content-Type: application/json","charset: UTF-8"})
    Observable<CloudModelJson> deleteClientFromTenant(@Header("Authorization") String authToken);

    @POST("devices")
    @Headers({"Content-Type: application/json","charset: UTF-8"})
    Observable<DeviceRegistrationModel> registerDevice(@Header("Authorization") String authToken, @Body Device deviceData);

    /**
     * Retrofit URL-encodes the deviceId path value, so an id with slashes or spaces stays a single
     * segment.
     */
    @DELETE("devices/{deviceId}")
    @Headers({"Content-Type: application/json","charset: UTF-8"})
    Observable<CloudModelJson> deleteDeviceFromTenant(@Header("Authorization") String authToken, @Path("deviceId") String deviceId);

    /**
     * The whole array is serialized as one request body, so a batch of events goes out in a single
     * POST.
     */
    @POST("events/{category}")
    @Headers({"Content-Type: application/json","charset: UTF-8"})
    Observable<CloudModelJson> sendEventList(@Header("Authorization") String auth, @Path("category") String category, @Body SpecificDeviceEvent[] events);

    @GET("policy/client")
    @Headers({"Content-Type: application/json","charset: UTF-8"})
    Observable<EventPolicy> getClientEventPolicy(@Header("Authorization") String authToken);

    @GET("policy/device/{deviceId}")
    @Headers({"Content-Type: application/json","charset: UTF-8"})
    Observable<EventPolicy> getDeviceEventPolicy(@Header("Authorization") String authToken, @Path("deviceId") String deviceId);

    /**
     * The trailing slash is part of the path. A null productId drops the query parameter, because
     * Retrofit skips null query values.
     */
    @GET("updates/deviceSettings/")
    @Headers({"Content-Type: application/json","charset: UTF-8"})
    Observable<SettingsPolicy> getSettingsPolicy(@Header("Authorization") String authToken, @Query("productId") String productId);

    @GET("updates/firmware")
    @Headers({"Content-Type: application/json","charset: UTF-8"})
    Observable<FirmwareUpdate> firmwareUpdateCheck(@Header("Authorization") String authToken, @Query("productId") String productId, @Query("version") String version);

    /**
     * Unlike the other endpoints, this one declares no charset header.
     */
    @POST("devices/{deviceId}/settings")
    @Headers({"Content-Type: application/json"})
    Observable<CloudModelJson> sendSettingsState(@Header("Authorization") String authToken, @Path("deviceId") String deviceId, @Body SettingsStatePack settingsState);

    @GET("updates/softwareSettings")
    @Headers({"Content-Type:application/json","charset: UTF-8"})
    Observable<SoftwarePolicy> getSoftwareSettings(@Header("Authorization") String authToken);

}
