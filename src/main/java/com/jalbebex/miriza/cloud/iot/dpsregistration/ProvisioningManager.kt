package com.jalbebex.miriza.cloud.iot.dpsregistration

import com.google.gson.GsonBuilder
import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceClientException
import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceSecurityException
import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceTransportException
import com.microsoft.azure.sdk.iot.provisioning.device.internal.parser.DeviceRegistrationParser
import com.jalbebex.miriza.cloud.iot.dpsregistration.model.ResponseData
import com.microsoft.azure.sdk.iot.provisioning.device.internal.SDKUtils
import com.microsoft.azure.sdk.iot.provisioning.device.internal.task.ContractState
import com.microsoft.azure.sdk.iot.provisioning.device.transport.https.HttpMethod
import com.microsoft.azure.sdk.iot.provisioning.device.transport.https.HttpRequest
import com.microsoft.azure.sdk.iot.provisioning.device.transport.https.HttpResponse
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

class ProvisioningManager(val hostName: String, val idScope: String) {
    companion object {
        private const val RETRY_AFTER = "retry-after"
        private const val ACCEPT = "Accept"
        private const val CONTENT_LENGTH = "Content-Length"
        private const val USER_AGENT = "User-Agent"
        private const val CONTENT_TYPE = "Content-Type"
        private const val AUTHORIZATION = "authorization"

        private val USER_AGENT_VALUE = "com.microsoft.azure.sdk.iot.dps.dps-device-client/${SDKUtils.PROVISIONING_DEVICE_CLIENT_VERSION}"
        private const val ACCEPT_CHARSET = "charset=utf-8"
        private const val ACCEPT_VALUE = "application/json"

        // number of seconds to wait before retrying an HTTP request
        private const val DEFAULT_RETRY_AFTER_SECONDS = 2
    }

    // retry-after value for the next device provisioning service request
    var retryAfterSeconds : Int = DEFAULT_RETRY_AFTER_SECONDS
        /**
         * Changes only when a response is processed.
         */
        private set

    /**
     * Prepares an HttpRequest with the parameters passed in.  Sets the HTTP request method given the parameter, delimits
     * the body with the content type application/json, and adds the given headers.
     *
     * @param url           the url to send the request to.
     * @param method        the HTTP request method.
     * @param body          the request body.
     * @param headers       the headers.
     * @return the prepared HttpRequest.
     */
    private fun prepareRequest(
        url: URL,
        method: HttpMethod,
        body: ByteArray,
        headers: Map<String, String>?
    ): HttpRequest {
        val request = HttpRequest(url, method, body)
        // The cast holds because every URL built here uses https.

        // User-Agent header
        request.setHeaderField(USER_AGENT, USER_AGENT_VALUE)

        // Accept header
        request.setHeaderField(ACCEPT, ACCEPT_VALUE)

        // Content-Type header
        val contentTypeValue = "$ACCEPT_VALUE; $ACCEPT_CHARSET"
        request.setHeaderField(CONTENT_TYPE, contentTypeValue)

        // Content-Length header
        val contentLengthValue = body.size.toString()
        // Uses the byte count of the UTF-8 body, not its character count.
        request.setHeaderField(CONTENT_LENGTH, contentLengthValue)

        //add in all of the additional headers
        headers?.let { hds ->
            hds.forEach { (key, value) ->
                request.setHeaderField(key, value)
            }
        }

        return request
    }

    /**
     * Only one authentication runs at a time on this instance.
     */
    @Synchronized
    @Throws(ProvisioningDeviceClientException::class)
    fun authenticateWithProvisioningService(
        registrationId: String,
        sslContext: SSLContext,
        sasToken: String
    ): ResponseData {

        // Checked outside the try so it reaches the caller wrapped as
        // ProvisioningDeviceClientException. The IllegalArgumentExceptions thrown inside the try
        // are not IOExceptions, so they escape unwrapped.
        if (registrationId.isEmpty()) {
            throw ProvisioningDeviceClientException(
                IllegalArgumentException("registration Id cannot be null or empty")
            )
        }

        try {
            // construct the url that will be used to authenticate with the provisioning service
            if (hostName.isEmpty()) {
                throw IllegalArgumentException("host name cannot be null or empty")
            }
            if (idScope.isEmpty()) {
                throw IllegalArgumentException("scope id cannot be null or empty")
            }
            val urlString = "https://$hostName/$idScope/registrations/"
            if (registrationId.isEmpty()) {
                throw IllegalArgumentException("registration id cannot be null or empty")
            }
            val url = URL("$urlString$registrationId/register?api-version=2019-03-31")

            val headers = hashMapOf(AUTHORIZATION to sasToken)

            val json = GsonBuilder().disableHtmlEscaping().create().toJson(DeviceRegistrationParser(registrationId, ""))

            // The socket factory must be set before send opens the connection.
            val request = prepareRequest(url, HttpMethod.PUT, json.toByteArray(Charsets.UTF_8), headers)
                .apply {
                    setSSLContext(sslContext)
                }

            val response = request.send()
            // Runs before the error check, so the retry interval is updated even when the request
            // fails.
            processRetryAfterSecondsValue(response)

            // An empty errorReason counts as success. The body is copied so the result does not
            // share the response's array.
            if (response.errorReason.isEmpty()) {
                return ResponseData(response.body.copyOf(), ContractState.DPS_REGISTRATION_RECEIVED)
            } else {
                throw ProvisioningDeviceClientException(String(response.errorReason, Charsets.UTF_8))
            }

        } catch (e: IOException) {
            // Only I/O failures become transport exceptions.
            throw ProvisioningDeviceTransportException(e)
        }
    }

    @Throws(ProvisioningDeviceSecurityException::class, IOException::class)
    fun getRegistrationStatus(
        registrationId: String,
        operationId: String,
        sasToken: String,
        context: SSLContext?
    ): ResponseData {
        // A null context is rejected before any URL is built.
        if (context == null) {
            throw ProvisioningDeviceSecurityException("Null SSL Context received")
        }

        // construct the url that will be used to query the registration operation
        if (hostName.isEmpty()) {
            throw IllegalArgumentException("host name cannot be null or empty")
        }
        if (idScope.isEmpty()) {
            throw IllegalArgumentException("scope id cannot be null or empty")
        }
        val urlString = "https://$hostName/$idScope/registrations/"
        if (registrationId.isEmpty()) {
            throw IllegalArgumentException("registration id cannot be null or empty")
        }
        if (operationId.isEmpty()) {
            throw IllegalArgumentException("registration id cannot be null or empty")
        }
        val url = URL("$urlString$registrationId/operations/$operationId?api-version=2019-03-31")

        val headers = hashMapOf(AUTHORIZATION to sasToken)
        // Empty body, so Content-Length is 0.
        val request = prepareRequest(url, HttpMethod.GET, ByteArray(0), headers)
            .apply {
                setSSLContext(context)
            }

        val response = request.send()
        processRetryAfterSecondsValue(response)

        // A non-empty errorReason is reported as an IOException; otherwise the body is returned as
        // received.
        if (response.errorReason.isNotEmpty()) {
            throw IOException(String(response.errorReason, Charsets.UTF_8))
        }
        return ResponseData(response.body.copyOf(), ContractState.DPS_REGISTRATION_RECEIVED)
    }

    /** Processes a provisioning service Http response, and extracts the retry after interval value, if
     * available, falling back to the default otherwise.
     * @param res the received HttpResponse object from the device provisioning service.
     */
    private fun processRetryAfterSecondsValue(res: HttpResponse) {
        // Header names are looked up in lowercase, so a differently cased key is not found and the
        // default is used. A value that is not an integer makes toInt throw. A missing header
        // resets to 2 seconds rather than keeping the previous value.
        if (res.headerFields.containsKey(RETRY_AFTER.lowercase())) {
            retryAfterSeconds = res.headerFields[RETRY_AFTER.lowercase()]?.toInt()
                ?: throw IllegalArgumentException("Could not find a value associated with the header field name '$RETRY_AFTER'.\n")
        } else {
            retryAfterSeconds = DEFAULT_RETRY_AFTER_SECONDS
        }
    }
}
