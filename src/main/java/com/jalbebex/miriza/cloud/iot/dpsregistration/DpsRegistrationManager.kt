/*
 * Registers a device with the Device Provisioning Service using a symmetric key and reports which
 * IoT hub it was assigned to. authenticate is the entry point: it calls authenticateWithSasToken,
 * which builds a TLS 1.2 context and an HMAC-SHA256 signed SAS token, sends the registration
 * through ProvisioningManager with retries, and parses the reply. While the reply says the device
 * is still being assigned, authenticate polls through invokeStatus and getRegistrationStatus.
 * Those reuse the sslContext and sasToken fields stored by the first step, so that step must
 * succeed before any status call. Assigned, failed and disabled outcomes each become a
 * RegistrationResult.
 */
package com.jalbebex.miriza.cloud.iot.dpsregistration

import com.google.gson.GsonBuilder
import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceClientAuthenticationException
import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceClientException
import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceHubException
import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceSecurityException
import com.microsoft.azure.sdk.iot.provisioning.device.internal.parser.DeviceRegistrationResultParser
import com.microsoft.azure.sdk.iot.provisioning.device.internal.parser.ProvisioningErrorParser
import com.microsoft.azure.sdk.iot.provisioning.device.internal.parser.RegistrationOperationStatusParser
import com.microsoft.azure.sdk.iot.provisioning.security.exceptions.SecurityProviderException
import com.jalbebex.miriza.cloud.iot.dpsregistration.model.ProvisioningStatus
import com.jalbebex.miriza.cloud.iot.dpsregistration.model.RegistrationResult
import com.jalbebex.miriza.cloud.iot.dpsregistration.model.ResponseData
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.microsoft.azure.sdk.iot.provisioning.device.ProvisioningDeviceClientStatus
import com.microsoft.azure.sdk.iot.provisioning.device.internal.task.ContractState
import com.microsoft.azure.sdk.iot.provisioning.security.SecurityProviderSymmetricKey
import java.util.Base64
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLContext

/*
* Class establishes authentication with Device Provisioning Service
*/
class DpsRegistrationManager(
    private val lensLogger: LensLogger,
    deviceKey: String,
    deviceId: String,
    iotProvisioningHost: String,
    idScope: String
) {

    /**
     * Set by authenticateWithSasToken and read by getRegistrationStatus, so status polling depends
     * on a prior authentication.
     */
    private var sslContext: SSLContext? = null
    /**
     * Filled only after the service accepted the token; constructSasToken writes its own local
     * value, not this field.
     */
    private var sasToken = ""

    //Security provider holding the device key and the registration id
    private val securityProvider: SecurityProviderSymmetricKey = SecurityProviderSymmetricKey(deviceKey.toByteArray(), deviceId)

    //Client for the provisioning service
    private val provisioningManager = ProvisioningManager(iotProvisioningHost, idScope)

    /**
     * Opens the registration: creates a fresh TLS 1.2 context, signs a SAS token, and asks the
     * service to register, retrying only on ProvisioningDeviceClientException. With
     * RETRY_COUNT_LIMIT of 4 there are at most five attempts: failures one to four raise
     * reconnectNumber to 4 with a sleep each, and the fifth failure rethrows. Returns the parsed
     * operation status, whose operationId authenticate later polls.
     */
    @Throws(
        ProvisioningDeviceClientException::class,
        SecurityProviderException::class,
        UnsupportedEncodingException::class,
        InterruptedException::class
    )
    private fun authenticateWithSasToken(): RegistrationOperationStatusParser {

        //Create an SSL context for the client
        val context: SSLContext
        // Null key and trust managers make init use the platform defaults; both failure types are
        // wrapped so callers see one SecurityProviderException.
        try {
            context = SSLContext.getInstance("TLSv1.2")
            context.init(null, null, SecureRandom())
        } catch (e: NoSuchAlgorithmException) {
            throw SecurityProviderException("Failed to create the default SSLContext instance", e)
        } catch (e: KeyManagementException) {
            throw SecurityProviderException("Failed to create the default SSLContext instance", e)
        }
        sslContext = context

        //Build the SAS token used to authenticate
        val sasToken = this.constructSasToken()
        // Stays null only while attempts throw, since waitForResponse always returns its argument;
        // one call that returns ends the loop even if the contract state is not yet received,
        // which the check after the loop handles.
        var responseData: ResponseData? = null
        var reconnectNumber = 0
        do {
            try {
                //Authenticate to DPS
                responseData = waitForResponse(
                    provisioningManager.authenticateWithProvisioningService(
                        securityProvider.registrationId,
                        context,
                        sasToken
                    )
                )
            } catch (e: ProvisioningDeviceClientException) {
                if (reconnectNumber >= RETRY_COUNT_LIMIT) {
                    throw e
                }
                reconnectNumber++
                lensLogger.writeDebugLog(
                    LoggerType.CLOUD,
                    "IoT Failed to register to dps, will retry in: " +
                        "${provisioningManager.retryAfterSeconds} seconds, exception: " +
                        "${e.message}"
                )
                // Waits the service's retry hint before trying again, e.g. a retryAfterSeconds of
                // 3 gives a 3000 ms pause.
                Thread.sleep(provisioningManager.retryAfterSeconds.toLong() * MILLIS_IN_SECOND)
            }
        } while (responseData == null)
        // A reply whose wait in waitForResponse ended without the received state, or that has no
        // body, is reported as the token not being authorized.
        if (responseData.responseData == null || responseData.contractState != ContractState.DPS_REGISTRATION_RECEIVED) {
            throw ProvisioningDeviceClientAuthenticationException("Service did not authorize SasToken")
        }

        //Authenticated with a SasToken
        this.sasToken = sasToken
        // The non-null assertion holds because the check above already threw on a null body.
        val response = String(responseData.responseData!!, StandardCharsets.UTF_8)

        // A body that is not a registration status makes createFromJson throw
        // IllegalArgumentException; the body is then read as an error object and its message
        // rethrown as a client exception.
        return try {
            RegistrationOperationStatusParser.createFromJson(response)
        } catch (e: IllegalArgumentException) {
            val errorParser = GsonBuilder()
                .create()
                .fromJson(
                    response,
                    ProvisioningErrorParser::class.java
                ) as ProvisioningErrorParser
            throw ProvisioningDeviceClientException(errorParser.exceptionMessage)
        }
    }

    /**
     * Builds the signature the service expects: the string to sign is the audience, a newline and
     * the expiry in epoch seconds, signed with HMAC-SHA256 under the Base64-decoded device key.
     * The Base64 HMAC is then URL encoded, so characters such as '+', '/' and '=' become %2B, %2F
     * and %3D, and the pieces fill SASTOKEN_FORMAT.
     */
    @Throws(
        ProvisioningDeviceClientException::class,
        SecurityProviderException::class,
        UnsupportedEncodingException::class
    )
    private fun constructSasToken(): String {
        val sasToken: String
        val registrationId = securityProvider.registrationId
        val scope = provisioningManager.idScope
        // Both parts of the audience must be present; a missing one throws
        // IllegalArgumentException rather than a provisioning exception.
        if (scope == null || scope.isEmpty()) {
            throw IllegalArgumentException("scope id cannot be null or empty")
        }
        if (registrationId == null || registrationId.isEmpty()) {
            throw IllegalArgumentException("registration id cannot be null or empty")
        }
        // For scope S1 and registration dev1 the audience is S1/registrations/dev1, which is also
        // the token's sr value.
        val audience = "$scope/registrations/$registrationId"
        if (audience == null || audience.isEmpty()) {
            throw ProvisioningDeviceClientException("Could not construct token scope")
        }
        val expiryInterval = DEFAULT_EXPIRY_TIME_IN_SECS
        // Expiry is absolute epoch seconds one hour ahead, e.g. 5,000,250 ms now gives 5000 + 3600
        // = 8600; integer division drops the milliseconds.
        val expiry = System.currentTimeMillis() / 1000 + expiryInterval.toLong()
        val data = audience + "\n" + expiry
        val signature = data.toByteArray(Charset.forName(StandardCharsets.UTF_8.displayName()))
        //The device key is stored Base64 encoded
        val key = Base64.getDecoder().decode(securityProvider.symmetricKey)
        // An empty string to sign or an empty decoded key stops here, before any Mac is created.
        if (signature.isEmpty() || key == null || key.isEmpty()) {
            throw SecurityProviderException("Signature or Key cannot be null or empty")
        }
        var mac: Mac? = null
        var hmac: ByteArray? = null
        try {
            val signingKey = SecretKeySpec(key, "HmacSHA256")
            mac = Mac.getInstance("HmacSHA256")
            mac!!.init(signingKey)
            hmac = mac.doFinal(signature)
        } catch (e: NoSuchAlgorithmException) {
            throw SecurityProviderException(e)
        } catch (e: InvalidKeyException) {
            throw SecurityProviderException(e)
        }
        if (mac == null || hmac == null || hmac.isEmpty()) {
            throw ProvisioningDeviceSecurityException("Security client could not sign data successfully")
        }
        // HMAC-SHA256 yields 32 bytes, which Base64 turns into 44 characters ending in one '=',
        // hence the URL encoding that follows.
        val signBytes = Base64.getEncoder().encode(hmac)!!
        val urlEncodedSign = URLEncoder.encode(String(signBytes, StandardCharsets.UTF_8), StandardCharsets.UTF_8.displayName())
        sasToken = String.format(
            SASTOKEN_FORMAT,
            audience,
            urlEncodedSign,
            expiry
        )
        return sasToken
    }

    //Get the status of the DPS registration
    private fun getRegistrationStatus(operationId: String): RegistrationOperationStatusParser {
        // Fetches the current status of a pending registration operation with the stored sasToken
        // and sslContext. If the reply has no body or its state is not received, it waits
        // MAX_WAIT_FOR_STATUS_RESPONSE (100 ms), reads the same reply object again, and throws if
        // it is still incomplete. Interrupts and security-provider errors are rewrapped as
        // ProvisioningDeviceClientException, and a non-status body is reported through its parsed
        // error message as in authenticateWithSasToken.
        var response: String
        try {
            val clientRegistrationId = securityProvider.registrationId
            if (clientRegistrationId == null || clientRegistrationId.isEmpty()) {
                throw ProvisioningDeviceSecurityException("registrationId cannot be null or empty")
            }
            var responseData: ByteArray? = null
            val responseData1 = provisioningManager.getRegistrationStatus(
                clientRegistrationId,
                operationId,
                sasToken,
                sslContext
            )
            responseData = responseData1.responseData
            try {
                if (responseData == null || responseData1.contractState != ContractState.DPS_REGISTRATION_RECEIVED) {
                    Thread.sleep(MAX_WAIT_FOR_STATUS_RESPONSE.toLong())
                    responseData = responseData1.responseData
                }
                if (responseData == null || responseData1.contractState != ContractState.DPS_REGISTRATION_RECEIVED) {
                    throw ProvisioningDeviceClientException("Did not receive DPS Status information")
                }
                response = String(responseData, StandardCharsets.UTF_8)
            } catch (e: InterruptedException) {
                throw ProvisioningDeviceClientException(e)
            } catch (e: SecurityProviderException) {
                throw ProvisioningDeviceClientException(e)
            }
        } catch (e: InterruptedException) {
            throw ProvisioningDeviceClientException(e)
        } catch (e: SecurityProviderException) {
            throw ProvisioningDeviceClientException(e)
        }
        return try {
            RegistrationOperationStatusParser.createFromJson(response)
        } catch (e: IllegalArgumentException) {
            val errorParser = GsonBuilder()
                .create()
                .fromJson(
                    response,
                    ProvisioningErrorParser::class.java
                )
            // Gson returns null for an empty body, in which case the thrown exception carries a
            // null message.
            throw ProvisioningDeviceClientException(errorParser?.exceptionMessage)
        }
    }

    /**
     * One polling step: sleeps the service's retry hint, fetches the status, and accepts it only
     * when the status string is present and maps to a ProvisioningStatus. The mapped value is
     * discarded here because authenticate maps the string again.
     */
    @Throws(
        ProvisioningDeviceClientAuthenticationException::class,
        InterruptedException::class
    )
    private fun invokeStatus(operationId: String): RegistrationOperationStatusParser {
        //Wait for DPS to be ready
        Thread.sleep(provisioningManager.retryAfterSeconds.toLong() * MILLIS_IN_SECOND)
        val registrationOperationStatus = getRegistrationStatus(operationId)
        if (registrationOperationStatus.status == null) {
            throw ProvisioningDeviceClientAuthenticationException(
                "Status could not be retrieved, authentication failure"
            )
        }
        ProvisioningStatus.fromString(registrationOperationStatus.status)
            ?: throw ProvisioningDeviceClientAuthenticationException(
                "Status could not be retrieved, authentication failure"
            )
        return registrationOperationStatus
    }

    /*
    * Waits on the response from DPS until timeout or response received
    */
    @Throws(InterruptedException::class)
    private fun waitForResponse(responseData: ResponseData): ResponseData {
        // Polls the given reply every 4000 ms until its contract state reads received or 90000 ms
        // have passed; time is measured after each sleep, so a reply that never arrives costs 23
        // sleeps, about 92 s, because 22 sleeps give only 88000 ms. The same object is returned
        // either way, leaving the caller to check its state.
        val startTime = System.currentTimeMillis()
        var timePassed: Long = 0

        while (responseData.contractState != ContractState.DPS_REGISTRATION_RECEIVED &&
            timePassed < MAX_WAIT_FOR_REGISTRATION_RESPONSE
        ) {
            Thread.sleep(SLEEP_INTERVAL_WHEN_WAITING_FOR_RESPONSE.toLong())
            timePassed = System.currentTimeMillis() - startTime
        }
        return responseData
    }

    /*
    * Authenticates the device with DPS and then receives the "Assigned Hub"
    * */
    @Synchronized
    @Throws(
        ProvisioningDeviceClientException::class,
        SecurityProviderException::class,
        UnsupportedEncodingException::class,
        InterruptedException::class
    )
    /**
     * Synchronized because each run overwrites the shared sslContext and sasToken fields. After
     * the first registration reply it loops on the status: ASSIGNING and UNASSIGNED poll again by
     * operationId, ASSIGNED returns the hub, and FAILED or DISABLED return a result holding a
     * ProvisioningDeviceHubException instead of throwing. Since invokeStatus throws on a null
     * status, the while condition can only end the loop when the first reply had no status, which
     * reaches the final throw.
     */
    internal fun authenticate(): RegistrationResult {
        var registrationStatus = authenticateWithSasToken()

        while (registrationStatus.status != null) {
            val provisioningStatus = ProvisioningStatus.fromString(registrationStatus.status)
                ?: throw ProvisioningDeviceClientException("Did not receive a valid status")
            when (provisioningStatus) {
                ProvisioningStatus.ASSIGNING, ProvisioningStatus.UNASSIGNED -> {
                    val operationId = registrationStatus.operationId
                    registrationStatus =
                        invokeStatus(operationId)
                }
                ProvisioningStatus.ASSIGNED -> {
                    val deviceRegistrationResult: DeviceRegistrationResultParser? =
                        registrationStatus.registrationState
                    // Assignment counts only when both hub and device id are non-empty; the device
                    // id is checked, but only the hub goes into the result.
                    if (deviceRegistrationResult == null ||
                        deviceRegistrationResult.assignedHub == null || deviceRegistrationResult.assignedHub!!
                            .isEmpty() ||
                        deviceRegistrationResult.deviceId == null ||
                        deviceRegistrationResult.deviceId!!.isEmpty()
                    ) {
                        throw ProvisioningDeviceClientException(
                            "Could not retrieve Assigned Hub or Device ID and " +
                                "status changed to Assigned"
                        )
                    }

                    return RegistrationResult(
                                deviceRegistrationResult.assignedHub,
                                ProvisioningDeviceClientStatus.PROVISIONING_DEVICE_STATUS_ASSIGNED,
                                null
                            )
                }
                // A failed registration is returned, not thrown, with the service's error message
                // carried inside the exception.
                ProvisioningStatus.FAILED -> {
                    val failedMessage = registrationStatus.registrationState.errorMessage
                    val failedException = ProvisioningDeviceHubException(failedMessage)
                    if (registrationStatus.registrationState.errorCode != null) {
                        val errorCode: Int = registrationStatus.registrationState.errorCode
                    }
                    return RegistrationResult(
                        null,
                        ProvisioningDeviceClientStatus.PROVISIONING_DEVICE_STATUS_FAILED,
                        failedException
                    )
                }
                // Same shape as FAILED but with the disabled status, so callers can tell the two
                // outcomes apart.
                ProvisioningStatus.DISABLED -> {
                    val disabledMessage = registrationStatus.registrationState.errorMessage
                    val disabledException = ProvisioningDeviceHubException(disabledMessage)
                    if (registrationStatus.registrationState.errorCode != null) {
                        val errorCode: Int = registrationStatus.registrationState.errorCode
                    }
                    return RegistrationResult(
                        null,
                        ProvisioningDeviceClientStatus.PROVISIONING_DEVICE_STATUS_DISABLED,
                        disabledException
                    )
                }
            }
        }
        throw ProvisioningDeviceClientException("Did not receive a valid status")
    }

    companion object {
        //region Constants
        //Signature format
        private const val SASTOKEN_FORMAT = "SharedAccessSignature sr=%s&sig=%s&se=%s&skn="

        /**
         * Token lifetime of one hour, added to the current epoch seconds in constructSasToken.
         */
        private const val DEFAULT_EXPIRY_TIME_IN_SECS = 3600
        /**
         * Converts the service's retryAfterSeconds into the milliseconds that Thread.sleep takes.
         */
        private const val MILLIS_IN_SECOND = 1000

        //How much to wait for when polling the service for register response
        private const val SLEEP_INTERVAL_WHEN_WAITING_FOR_RESPONSE = 4000

        //The number of times the client may retry
        private const val RETRY_COUNT_LIMIT = 4

        //How long to wait before re-checking the operation status response
        private const val MAX_WAIT_FOR_STATUS_RESPONSE = 100

        //How long to wait for the registration response
        private const val MAX_WAIT_FOR_REGISTRATION_RESPONSE = 90000
        //endregion
    }
}
