/*
 * Factory for the cloud layer's collaborators: file output streams, an Apollo GraphQL client over
 * OkHttp with the auth interceptor, a downloader and IoT object that get this same provider, MQTT
 * device clients, Rx subjects, and URL streams paired with their length. The only state is the
 * optional token store, used solely by interceptors made here. Each method builds a new object on
 * every call, and nothing is cached.
 */
package com.jalbebex.miriza.cloud

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.microsoft.azure.sdk.iot.device.DeviceClient
import com.microsoft.azure.sdk.iot.device.IotHubClientProtocol
import com.microsoft.azure.sdk.iot.device.Message
import com.jalbebex.miriza.cloud.download.ResourceDownloadCommunicator
import com.jalbebex.miriza.cloud.iot.IoT
import com.jalbebex.miriza.cloud.iot.IoTCallback
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.logger.LensLogger
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.OkHttpClient
import app.auth.AuthStateProvider

class InstanceProvider(private val tokenStore: AuthStateProvider? = null) {
    @Throws(FileNotFoundException::class)
    fun provideFileOutputStream(storedFile: File): OutputStream {
        return FileOutputStream(storedFile)
    }

    /**
     * The interceptor is an application interceptor, so every GraphQL request from this client
     * passes through it and can get the bearer header.
     */
    fun createApolloClient(
        authInterceptor: AuthInterceptor,
        configuration: CloudConfiguration
    ) = ApolloClient.Builder()
        .serverUrl(configuration.endpoint)
        .okHttpClient(
            OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .build()
        )
        .build()

    fun createAuthInterceptor(): AuthInterceptor {
        return AuthInterceptor(tokenStore)
    }

    fun provideDownloader(
        lensLogger: LensLogger,
        baseStoragePath: String
    ): ResourceDownloadCommunicator {
        return ResourceDownloadCommunicator(
            lensLogger,
            instanceProvider = this,
            baseStoragePath
        )
    }

    fun provideDpsRegistrationManager(
        lensLogger: LensLogger,
        deviceKey: String,
        deviceId: String,
        iotProvisioningHost: String,
        idScope: String
    ): com.jalbebex.miriza.cloud.iot.dpsregistration.DpsRegistrationManager {
        return com.jalbebex.miriza.cloud.iot.dpsregistration.DpsRegistrationManager(
            lensLogger, deviceKey, deviceId, iotProvisioningHost, idScope
        )
    }

    /**
     * The transport is always MQTT, and the connection string goes to the SDK constructor
     * unchanged.
     */
    fun createIoTDeviceClient(connectionString: String?): DeviceClient {
        return DeviceClient(
            connectionString,
            IotHubClientProtocol.MQTT
        )
    }

    fun createIoT(
        lensLogger: LensLogger,
        iotCallback: IoTCallback,
        configuration: CloudConfiguration,
        phoneData: PhoneData
    ): IoT {
        return IoT(lensLogger, iotCallback, configuration, phoneData, this)
    }

    /**
     * A PublishSubject gives subscribers only the items sent after they subscribe, so subscribe
     * before emitting.
     */
    fun createCloudMessageSubject(): PublishSubject<Message> {
        return PublishSubject.create()
    }

    fun provideLoginSubject(): PublishSubject<Boolean> {
        return PublishSubject.create()
    }

    fun openFileStream(url: String): Observable<Pair<InputStream, Int>> {
        // Nothing runs until subscription. The HEAD probe and the stream opening then run on the
        // subscribing thread, and a single onNext hands the open stream to the subscriber.
        return Observable.create { source ->
            var urlConnection: HttpURLConnection? = null
            var fileContentLength = 0
            // HEAD request to learn the content length before opening the stream
            try {
                urlConnection =
                    URL(url).openConnection() as HttpURLConnection
                urlConnection.requestMethod = "HEAD"
                // Asking for identity encoding keeps the reported length from being that of a
                // compressed body.
                urlConnection.setRequestProperty("Accept-Encoding", "identity")
                urlConnection.connect()
                // This is -1 when the server sends no length header, so the pair carries -1, the
                // real size, or 0 if the probe failed.
                fileContentLength = urlConnection.contentLength
            } catch (e: IOException) {
                // content length stays 0 when it cannot be determined
            } finally {
                urlConnection?.disconnect()
            }
            // This is a second, separate GET connection. An exception here goes to the
            // Observable's onError through create.
            URL(url).openStream().also {
                source.onNext(Pair(it, fileContentLength))
            }
        }
    }
}
