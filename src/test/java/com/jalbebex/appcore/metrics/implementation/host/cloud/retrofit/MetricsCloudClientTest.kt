/*
 * Drives the metrics cloud's Retrofit clients against a JDK HttpServer on a free loopback port:
 * GetClientCredentialsTokenRequest for the client-credentials sign-in, and MetricsApiAdapter's
 * client for the firmware update check. The server's handler records each request's method, URI
 * and Authorization header in seen, and replies with the status and answer fields. Each test
 * therefore sets those fields before making its call. The init block also points the
 * CloudAuthentication instance's base URL and basic auth value at this server, so every test
 * instance rewrites that shared configuration. Results are read synchronously through
 * toBlocking().first().
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsApiAdapter
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.authentication.GetClientCredentialsTokenRequest
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler.RetrofitException
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * The metrics cloud's sign-in call through the app's own Retrofit set-up (its Jackson converter and
 * Rx error adapter), against a sign-in endpoint on this machine. Its own sandbox
 * (instrumentedPackages), so the OkHttp platform it sets up is not the one the other cloud tests use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.jalbebex.appcore.metrics"])
class MetricsCloudClientTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Port 0 lets the system pick a free port, read later through server.address.port; a backlog
     * of 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = mutableListOf<String>()
    private var status = 200
    private var answer = ""

    init {
        server.createContext("/") { exchange ->
            seen += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("Authorization")}"
            val body = answer.toByteArray()
            // The length is the body's byte count. An empty answer therefore sends length 0, which
            // this API treats as a chunked body of any length, not as no body.
            exchange.sendResponseHeaders(status, body.size.toLong())
            // Closing the response body stream completes the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        CloudAuthentication.getInstance().authConfig.apply {
            setAuthBaseUrl("http://127.0.0.1:${server.address.port}/")
            setBasicAuthValue("Basic YXBwOnNlY3JldA==")
        }
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun clientCredentialsAreAskedForAndReadWithTheirEndpoints() {
        // The unknown field checks that the converter skips properties the model lacks; if it
        // rejected them, this call would fail.
        answer = """{"access_token":"t1","token_type":"bearer","expires_in":3600,"tenantId":"mobile",
            "endpoints":{"api":"https://api.example.test"},"unknown":1}"""

        val credentials = GetClientCredentialsTokenRequest(CloudAuthentication.getInstance(), context)
            .clientCredentials.toBlocking().first()

        assertEquals("t1", credentials.access_token)
        assertEquals(3600, credentials.expires_in)
        assertEquals("https://api.example.test", credentials.endpoints.api)
        // The request must be a POST carrying grant type, api version and scope in the query, with
        // the scope's space encoded as %20. The configured basic value must be sent unchanged as
        // the Authorization header.
        assertEquals(
            listOf("POST /oauth/token?grant_type=client_credentials&api_version=6&scope=read%20write%20trust Basic YXBwOnNlY3JldA=="),
            seen
        )
    }

    @Test
    fun aRefusedSignInArrivesAsAnHttpRetrofitExceptionWithItsAnswer() {
        status = 401
        answer = """{"error":"unauthorized"}"""

        try {
            GetClientCredentialsTokenRequest(CloudAuthentication.getInstance(), context)
                .clientCredentials.toBlocking().first()
            fail("a refused sign-in gave credentials")
        } catch (e: RetrofitException) {
            // A non-2xx status comes out as a RetrofitException of kind HTTP that still carries
            // the response, and the response's error body holds the server's JSON.
            assertEquals(RetrofitException.Kind.HTTP, e.kind)
            assertEquals(401, e.response.code())
            assertEquals("""{"error":"unauthorized"}""", e.response.errorBody()!!.string())
        }
    }

    @Test
    fun anUnreachableCloudArrivesAsANetworkRetrofitException() {
        val request = GetClientCredentialsTokenRequest(CloudAuthentication.getInstance(), context)
        // Stopped after the request object is built but before subscribing, so the connection
        // itself is refused.
        server.stop(0)

        try {
            request.clientCredentials.toBlocking().first()
            fail("an unreachable cloud gave credentials")
        } catch (e: RetrofitException) {
            // With no response at all, the kind is NETWORK rather than HTTP.
            assertEquals(RetrofitException.Kind.NETWORK, e.kind)
        }
    }

    @Test
    fun aFirmwareAnswerIsReadWithItsComponentsAndOnlyAWholeOneIsValid() {
        // The base URL is the server root; the service path is resolved against it.
        val service = MetricsApiAdapter("http://127.0.0.1:${server.address.port}/", context).client
        answer = """{"id":"u1","productId":"ac01","releaseDate":"2020-01-02","csrVersion":"3.1",
            "releaseNotesUrl":"https://notes.example.test","components":[
            {"type":"hsota","version":"120","url":"https://fw.example.test/a.dfu","languageId":5,
             "dfuFileType":"full","csrReverseCrc32":"1f2e","size":1024,"filename":"a.dfu"},
            {"type":"setid","version":"1.2.13.4"}]}"""

        val update = service.firmwareUpdateCheck("bearer t1", "ac01", "1.2.3.4").toBlocking().first()

        // Product ID and version travel as query parameters, and the bearer string is sent exactly
        // as passed.
        assertEquals(listOf("GET /updates/firmware?productId=ac01&version=1.2.3.4 bearer t1"), seen)
        assertEquals("https://notes.example.test", update.releaseNotesUrl)
        assertEquals(5, update.components[0].languageId)
        assertEquals("a.dfu", update.components[0].filename)
        // Holds for this answer, whose components include both a typed hsota entry and a four-part
        // setid entry.
        assertTrue(update.isUpdateValid)

        // a set ID that is not four parts, and an answer without components, are not updates
        answer = answer.replace("1.2.13.4", "1.2")
        assertFalse(service.firmwareUpdateCheck("bearer t1", "ac01", "1.2.3.4").toBlocking().first().isUpdateValid)
        answer = """{"productId":"ac01"}"""
        assertFalse(service.firmwareUpdateCheck("bearer t1", "ac01", "1.2.3.4").toBlocking().first().isUpdateValid)
    }

    @Test
    fun aFirmwareAnswerWithAComponentWithoutATypeIsNoUpdate() {
        val service = MetricsApiAdapter("http://127.0.0.1:${server.address.port}/", context).client
        answer = """{"id":"u1","productId":"ac01","releaseDate":"2020-01-02","csrVersion":"3.1","components":[
            {"version":"120","url":"https://fw.example.test/a.dfu","languageId":5,"csrReverseCrc32":"1f2e"}]}"""

        // Version, url and language are all present, yet the missing type alone makes the answer
        // invalid.
        assertFalse(service.firmwareUpdateCheck("bearer t1", "ac01", "1.2.3.4").toBlocking().first().isUpdateValid)
    }
}
