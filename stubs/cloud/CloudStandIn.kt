/*
 * Stand-in for the organisation cloud the app talks to, for tests and local runs on this machine:
 * the GraphQL endpoint behind the app's operations, the Auth0 sign-in endpoints the app calls and
 * the Azure IoT Device Provisioning Service. It keeps a small state in memory (users, tenants,
 * pending invites, registered phones, the firmware releases offered, release notes) so that what
 * the app sends changes what it reads next.
 * It is no copy of those services: only what the app calls, answered from that state.
 *
 * The app's cloud configuration (assets `dev01.json`, `stage01.json`, `prod01.json`: `endpoint`,
 * `domain`, `iotProvisioningHost`) points at `graphQlUrl`, `authDomain` and `provisioningHost`;
 * `main` starts it on the ports that configuration names.
 */
package stubs.cloud

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.Closeable
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class CloudStandIn(httpPort: Int = 0, httpsPort: Int = 0) : Closeable {
    data class User(val id: String, val email: String, val password: String, val givenName: String? = null, val familyName: String? = null,
                    var deleted: Boolean = false)
    data class Tenant(val id: String, val name: String)
    data class Invite(val id: String, val email: String, val tenant: Tenant, val createdAt: String, val invitedBy: User, var state: String = "pending")
    data class Phone(val deviceId: String, val key: String, val tenantId: String, val userId: String)
    data class Session(val userId: String, var expiresAt: Long)
    data class Release(val productId: String, val version: String, val image: ByteArray, val setId: String? = null, val languageIds: List<Int> = listOf(0))

    val users = ConcurrentHashMap<String, User>()
    val tenants = ConcurrentHashMap<String, Tenant>()
    val invites = ConcurrentHashMap<String, Invite>()
    val grants = ConcurrentHashMap<String, MutableList<Pair<String, String>>>() // user -> (tenant, role)
    val phones = ConcurrentHashMap<String, Phone>()
    val policies = ConcurrentHashMap<String, String>() // deviceId -> product id pushed
    val devicePolicies = ConcurrentHashMap<String, Map<String, Any?>>() // deviceId -> its policy (group -> setting -> value, locked)
    val releases = ConcurrentHashMap<String, Release>() // product id (hex pid) -> firmware release offered
    val releaseNotes = ConcurrentHashMap<Pair<String, String>, List<Pair<String, String?>>>() // (client name, version) -> chapters (title, content)
    private val accessTokens = ConcurrentHashMap<String, Session>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val codes = ConcurrentHashMap<String, Pair<String, String?>>() // authorization code -> (user, nonce)
    private val signingKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val operations = ConcurrentHashMap<String, String>() // DPS operation id -> registration id
    val idScope = "0ne-standin"
    val hubName = "127.0.0.1"

    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", httpPort), 0)
    private val httpsPort = httpsPort
    private var https: HttpsServer? = null
    private val gson = Gson()

    val graphQlUrl get() = "http://127.0.0.1:${http.address.port}/graphql"
    val authDomain get() = "localhost:${https!!.address.port}"
    val provisioningHost get() = "localhost:${https!!.address.port}"

    fun addUser(email: String, password: String, givenName: String? = null, familyName: String? = null) =
        User(UUID.randomUUID().toString(), email, password, givenName, familyName).also { users[it.id] = it }

    fun addTenant(name: String) = Tenant(UUID.randomUUID().toString(), name).also { tenants[it.id] = it }

    fun grant(user: User, tenant: Tenant, role: String) {
        grants.getOrPut(user.id) { mutableListOf() }.add(tenant.id to role)
    }

    /**
     * Offers firmware [version] ("<language>.<bluetooth>", as the app labels an offer) for the product with hex pid
     * [productId]: a bluetooth file and a language file for each of [languageIds], each holding [image].
     * With a [setId] ("1.2.3.4") the release is a Neo one: its rules carry that set ID as a component.
     */
    fun addRelease(productId: String, version: String, image: ByteArray, setId: String? = null, languageIds: List<Int> = listOf(0)) =
        Release(productId.lowercase(), version, image, setId, languageIds).also { releases[it.productId] = it }

    /** The notes of [clientName]'s release [version] (the app's own client name is "lens-mobile-android"). */
    fun addReleaseNotes(clientName: String, version: String, vararg chapters: Pair<String, String?>) {
        releaseNotes[clientName to version] = chapters.toList()
    }

    /** [invitedBy], an admin of [tenant] (a user with its "admin" grant), invites [user] to it. */
    fun invite(user: User, tenant: Tenant, invitedBy: User) =
        Invite(UUID.randomUUID().toString(), user.email, tenant, "2026-12-01T10:00:00Z", invitedBy).also { invites[it.id] = it }

    /** Signs a user in as the resource-owner grant does and gives the access token. */
    fun signIn(email: String, password: String, lifetimeSeconds: Long = 3600): Map<String, Any> {
        val user = users.values.firstOrNull { it.email == email && it.password == password && !it.deleted }
            ?: throw IllegalArgumentException("wrong email or password")
        return issueTokens(user.id, lifetimeSeconds)
    }

    /**
     * The browser's sign-in on the authorize page, for the nonce that page was opened with: gives
     * the authorization code it sends back to the app.
     */
    fun authorize(email: String, password: String, nonce: String?): String {
        val user = users.values.firstOrNull { it.email == email && it.password == password && !it.deleted }
            ?: throw IllegalArgumentException("wrong email or password")
        return UUID.randomUUID().toString().also { codes[it] = user.id to nonce }
    }

    /** Takes over the sessions of a stand-in that stopped, as a restarted service keeps its store. */
    fun adoptSessions(other: CloudStandIn) {
        accessTokens.putAll(other.accessTokens)
        refreshTokens.putAll(other.refreshTokens)
    }

    fun expire(accessToken: String) {
        accessTokens[accessToken]?.expiresAt = 0
    }

    private fun issueTokens(userId: String, lifetimeSeconds: Long, clientId: String? = null, nonce: String? = null): Map<String, Any> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = Session(userId, System.currentTimeMillis() + lifetimeSeconds * 1000)
        refreshTokens[refresh] = userId
        return mapOf("access_token" to access, "refresh_token" to refresh, "id_token" to idToken(userId, clientId, nonce),
            "token_type" to "Bearer", "expires_in" to lifetimeSeconds, "scope" to "openid profile email offline_access")
    }

    // Signed with the stand-in's key (RS256, published at /.well-known/jwks.json), as the app checks it.
    private fun idToken(userId: String, clientId: String?, nonce: String?): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val now = System.currentTimeMillis() / 1000
        val head = enc.encodeToString("""{"alg":"RS256","typ":"JWT","kid":"stand-in"}""".toByteArray())
        // The password grant reaches this without a client id, so its id token has no aud claim.
        // Auth0 always puts the client id in aud, as OpenID Connect requires of an id token.
        val body = enc.encodeToString(gson.toJson(mapOf("iss" to "https://$authDomain/", "sub" to userId, "aud" to clientId,
            "email" to users[userId]?.email, "iat" to now, "exp" to now + 3600, "nonce" to nonce).filterValues { it != null }).toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").run {
            initSign(signingKey.private)
            update("$head.$body".toByteArray())
            sign()
        }
        return "$head.$body.${enc.encodeToString(signature)}"
    }

    private fun jwks(): Pair<Int, Any?> {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val key = signingKey.public as RSAPublicKey
        // Only the modulus and exponent are published. Auth0's key set also carries each key's x5c
        // certificate chain and x5t thumbprint.
        return 200 to mapOf("keys" to listOf(mapOf("kty" to "RSA", "use" to "sig", "alg" to "RS256", "kid" to "stand-in",
            "n" to enc.encodeToString(key.modulus.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()),
            "e" to enc.encodeToString(key.publicExponent.toByteArray()))))
    }

    private fun userOf(exchange: HttpExchange): User? {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: return null
        val session = accessTokens[token] ?: return null
        if (session.expiresAt < System.currentTimeMillis()) return null
        return users[session.userId]?.takeIf { !it.deleted }
    }

    fun start(): CloudStandIn {
        http.createContext("/graphql") { ex -> handle(ex) { graphQl(ex) } }
        http.createContext("/firmware/") { ex -> firmwareFile(ex) }
        http.start()
        https = HttpsServer.create(InetSocketAddress("127.0.0.1", httpsPort), 0).apply {
            httpsConfigurator = HttpsConfigurator(tlsContext())
            createContext("/oauth/token") { ex -> handle(ex) { token(ex) } }
            createContext("/userinfo") { ex -> handle(ex) { userInfo(ex) } }
            createContext("/.well-known/jwks.json") { ex -> handle(ex) { jwks() } }
            createContext("/") { ex -> handle(ex) { provisioning(ex) } }
            start()
        }
        return this
    }

    override fun close() {
        http.stop(0)
        https?.stop(0)
    }

    private fun handle(exchange: HttpExchange, block: () -> Pair<Int, Any?>) {
        val (status, body) = try {
            block()
        } catch (e: Exception) {
            400 to mapOf("error" to e.javaClass.simpleName, "error_description" to e.message)
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.responseHeaders.add("retry-after", "0")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // Auth0: the token endpoint (authorization-code, password realm and refresh-token grants), the
    // signing keys and the user profile.
    private fun token(ex: HttpExchange): Pair<Int, Any?> {
        val text = ex.requestBody.readBytes().decodeToString()
        val form: Map<String, String> = if (text.trimStart().startsWith("{")) {
            gson.fromJson(text, Map::class.java).entries.associate { it.key.toString() to it.value.toString() }
        } else {
            text.split("&").filter { it.contains("=") }.associate {
                val (k, v) = it.split("=", limit = 2)
                k to URLDecoder.decode(v, "UTF-8")
            }
        }
        return when (form["grant_type"]) {
            "authorization_code" -> {
                // Only the code is checked, and client_id, redirect_uri and code_verifier are
                // ignored. Auth0 ties a code to the client it was issued to and, under PKCE, to
                // its verifier.
                val (userId, nonce) = codes.remove(form["code"])
                    ?: return 403 to mapOf("error" to "invalid_grant", "error_description" to "Invalid authorization code.")
                200 to issueTokens(userId, 3600, form["client_id"], nonce)
            }
            "refresh_token" -> {
                val userId = refreshTokens[form["refresh_token"]]
                    ?: return 403 to mapOf("error" to "invalid_grant", "error_description" to "Unknown or invalid refresh token.")
                200 to issueTokens(userId, 3600).filterKeys { it != "refresh_token" }
            }
            else -> try {
                200 to signIn(form["username"].orEmpty(), form["password"].orEmpty())
            } catch (e: IllegalArgumentException) {
                403 to mapOf("error" to "invalid_grant", "error_description" to "Wrong email or password.")
            }
        }
    }

    private fun userInfo(ex: HttpExchange): Pair<Int, Any?> {
        val user = userOf(ex) ?: return 401 to mapOf("error" to "invalid_token")
        return 200 to mapOf("sub" to user.id, "email" to user.email, "name" to user.email, "given_name" to user.givenName,
            "family_name" to user.familyName).filterValues { it != null }
    }

    // The firmware catalogue: a product with its release and the release's build, whose rules
    // document lists the files; the files are served under /firmware/<product id>/.
    private fun product(release: Release): Map<String, Any?> {
        val date = "2026-12-01T10:00:00Z"
        val build = mapOf("id" to "build-${release.productId}-${release.version}", "category" to "fw", "build" to release.version,
            "version" to release.version, "url" to "http://127.0.0.1:${http.address.port}/firmware/${release.productId}",
            "archiveUrl" to null, "rules" to mapOf("releaseNotes" to null, "releaseDate" to date, "document" to mapOf(
                "setid" to release.setId,
                // The bluetooth version is read as a decimal number, a language's as a hexadecimal one.
                "components" to listOf(mapOf("type" to "bt", "filename" to "firmware.bin", "version" to release.version.substringAfterLast('.'),
                    "pid" to release.productId, "languageId" to "0")) +
                    release.languageIds.map { mapOf("type" to "lang", "filename" to "language-$it.bin", "pid" to release.productId,
                        "version" to release.version.substringBefore('.').toInt().toString(16), "languageId" to "$it") } +
                    listOfNotNull(release.setId?.let { mapOf("type" to "setid", "version" to it, "pid" to release.productId) }))))
        return mapOf("id" to release.productId, "name" to "Headset ${release.productId}", "softwareVersionSortMethod" to "version",
            "createdAt" to date, "updatedAt" to date,
            "hardwareModel" to mapOf("id" to "model-${release.productId}", "name" to "Headset", "modelImages" to mapOf("edges" to emptyList<Any>()),
                "hardwareManufacturer" to mapOf("id" to "manufacturer", "name" to "Manufacturer"),
                "hardwareFamily" to mapOf("id" to "headsets", "name" to "Headsets", "vendor" to mapOf("id" to "vendor", "name" to "Vendor"))),
            "metadata" to mapOf("aliases" to emptyList<String>(), "dfuSupport" to "AUTOMATIC", "userGuideUrl" to null, "quickStartUrl" to null),
            "availableProductSoftware" to mapOf("id" to "software-${release.productId}-${release.version}", "name" to "Firmware ${release.version}",
                "description" to null, "version" to release.version, "releaseChannel" to "production", "publishDate" to date,
                "createdAt" to date, "updatedAt" to date, "productBuild" to build))
    }

    private fun firmwareFile(ex: HttpExchange) {
        val image = releases[ex.requestURI.path.removePrefix("/firmware/").substringBefore('/')]?.image
        if (image == null) {
            ex.sendResponseHeaders(404, -1)
        } else if (ex.requestMethod == "HEAD") {
            ex.responseHeaders.add("Content-Length", "${image.size}")
            ex.sendResponseHeaders(200, -1)
        } else {
            ex.sendResponseHeaders(200, image.size.toLong())
            ex.responseBody.use { it.write(image) }
        }
        ex.close()
    }

    // GraphQL: the operations the app sends, by operation name.
    private fun graphQl(ex: HttpExchange): Pair<Int, Any?> {
        val request = JsonParser.parseString(ex.requestBody.readBytes().decodeToString()).asJsonObject
        val variables = request.getAsJsonObject("variables") ?: JsonObject()
        fun v(name: String) = variables.get(name)?.takeIf { !it.isJsonNull }?.asString
        // Release notes are public: the about row asks for them signed in or not.
        if (request.get("operationName")?.asString == "ReleaseNotes") {
            val chapters = releaseNotes[v("clientName").orEmpty() to v("version").orEmpty()]
                ?: return 200 to error("No release notes for ${v("clientName")} ${v("version")}")
            return 200 to mapOf("data" to mapOf("softwareRelease" to mapOf("releaseNotes" to
                mapOf("chapters" to chapters.map { (title, content) -> mapOf("title" to title, "content" to content) }))))
        }
        val user = userOf(ex) ?: return 401 to mapOf("errors" to listOf(mapOf("message" to "Unauthorized")))
        val data: Any? = when (request.get("operationName")?.asString) {
            "Accessor" -> mapOf("accessor" to mapOf("grants" to grants[user.id].orEmpty().map { (tenant, role) ->
                mapOf("resourceId" to tenant, "resourceType" to "tenant", "roles" to listOf(mapOf("name" to role)))
            }))
            "Tenant" -> mapOf("tenant" to tenants[v("tenantId")]?.let { mapOf("id" to it.id, "name" to it.name) })
            "Tenants" -> mapOf("tenants" to grants[user.id].orEmpty().mapNotNull { tenants[it.first] }
                .map { mapOf("__typename" to "Tenant", "id" to it.id, "name" to it.name) })
            "UserInvites" -> mapOf("userInvites" to mapOf("invites" to invites.values
                .filter { it.email == user.email && it.state == "pending" }.sortedBy { it.tenant.name }
                .map {
                    mapOf("id" to it.id, "email" to it.email, "created_at" to it.createdAt, "tenant_id" to it.tenant.id,
                        "role_name" to "device_user", "invited_by_accessor_id" to it.invitedBy.id, "invited_by_email" to it.invitedBy.email,
                        "tenant_name" to it.tenant.name, "accepted_at" to null)
                }))
            "AcceptUserInvite" -> {
                val invite = invites[v("code")]?.takeIf { it.email == user.email && it.state == "pending" }
                    ?: return 200 to error("No pending invite ${v("code")}")
                invite.state = "accepted"
                grant(user, invite.tenant, "device_user")
                mapOf("acceptUserInvite" to mapOf("invite" to mapOf("id" to invite.id, "tenant_id" to invite.tenant.id,
                    "resource_id" to invite.tenant.id, "resource_name" to invite.tenant.name, "tenant_name" to invite.tenant.name,
                    "role_name" to "device_user")))
            }
            "RejectUserInvite" -> {
                val invite = invites[v("code")]?.takeIf { it.email == user.email && it.state == "pending" }
                    ?: return 200 to error("No pending invite ${v("code")}")
                invite.state = "rejected"
                mapOf("rejectUserInvite" to mapOf("invite" to mapOf("id" to invite.id)))
            }
            "DeleteUserAccount" -> {
                val id = v("userId") ?: user.id
                if (id != user.id) return 200 to error("Not allowed to delete $id")
                user.deleted = true
                phones.values.removeIf { it.userId == user.id }
                mapOf("deleteUser" to mapOf("userId" to user.id))
            }
            "RegisterEndUserDevice" -> {
                val device = variables.getAsJsonObject("device")
                val deviceId = device?.get("deviceId")?.asString
                val tenantId = device?.get("tenantId")?.asString
                if (deviceId.isNullOrEmpty() || tenantId == null || grants[user.id].orEmpty().none { it.first == tenantId }) {
                    mapOf("registerEndUserDevice" to mapOf("success" to false, "error" to "Device or tenant not valid",
                        "deviceId" to null, "deviceKey" to null, "idScope" to null))
                } else {
                    val key = Base64.getEncoder().encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) })
                    phones[deviceId] = Phone(deviceId, key, tenantId, user.id)
                    mapOf("registerEndUserDevice" to mapOf("success" to true, "error" to null,
                        "deviceId" to deviceId, "deviceKey" to key, "idScope" to idScope))
                }
            }
            "ProductDetailsById" -> mapOf("hardwareProduct" to (releases[v("id")?.lowercase()]?.let { product(it) }
                ?: return 200 to error("No product ${v("id")}")))
            "UnregisterDevice" -> {
                val removed = phones[v("deviceId")]?.takeIf { it.userId == user.id }?.let { phones.remove(it.deviceId) }
                mapOf("unregisterDevice" to mapOf("success" to (removed != null)))
            }
            "PushDevicePolicyCapabilities" -> {
                val deviceId = v("deviceId")!!
                policies[deviceId] = v("productId").orEmpty()
                mapOf("pushDevicePolicyCapabilities" to mapOf("deviceId" to deviceId,
                    "capabilities" to mapOf("com" to mapOf("poly" to (devicePolicies[deviceId] ?: mapOf("audio" to null,
                        "call_control" to null, "video" to null, "wireless" to null, "general" to null))))))
            }
            "GetPublicIPAddress" -> mapOf("getMyIp" to mapOf("ip" to ex.remoteAddress.address.hostAddress))
            else -> return 200 to error("Unknown operation ${request.get("operationName")}")
        }
        return 200 to mapOf("data" to data)
    }

    private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

    // Device Provisioning Service: register, then the operation status, for phones the cloud registered.
    private fun provisioning(ex: HttpExchange): Pair<Int, Any?> {
        val parts = ex.requestURI.path.trim('/').split("/")
        // <idScope>/registrations/<registrationId>/register | <idScope>/registrations/<id>/operations/<op>
        if (parts.size < 4 || parts[0] != idScope || parts[1] != "registrations") return 404 to mapOf("message" to "Not found")
        val registrationId = parts[2]
        val phone = phones[registrationId]
        if (phone == null || !signatureValid(ex.requestHeaders.getFirst("authorization").orEmpty(), registrationId, phone.key)) {
            return 401 to mapOf("errorCode" to 401002, "message" to "The credentials are not valid.")
        }
        // Neither the HTTP method nor an api-version query is checked. Azure DPS takes register
        // only as a PUT and rejects a request without api-version.
        return when (parts[3]) {
            "register" -> {
                val operationId = UUID.randomUUID().toString()
                operations[operationId] = registrationId
                200 to mapOf("operationId" to operationId, "status" to "assigning")
            }
            "operations" -> if (operations[parts.getOrNull(4)] != registrationId) {
                404 to mapOf("message" to "Operation not found")
            } else {
                200 to mapOf("operationId" to parts[4], "status" to "assigned", "registrationState" to mapOf(
                    "registrationId" to registrationId, "assignedHub" to hubName, "deviceId" to registrationId,
                    "status" to "assigned", "createdDateTimeUtc" to "2026-12-01T10:00:00Z",
                    "lastUpdatedDateTimeUtc" to "2026-12-01T10:00:00Z", "etag" to "1"))
            }
            else -> 404 to mapOf("message" to "Not found")
        }
    }

    private fun signatureValid(token: String, registrationId: String, key: String): Boolean {
        val fields = token.removePrefix("SharedAccessSignature ").split("&").associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val audience = "$idScope/registrations/$registrationId"
        if (fields["sr"] != audience) return false
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(Base64.getDecoder().decode(key), "HmacSHA256")) }
        val expected = Base64.getEncoder().encodeToString(mac.doFinal("$audience\n${fields["se"]}".toByteArray()))
        return expected == fields["sig"] && (fields["se"]?.toLongOrNull() ?: 0) > System.currentTimeMillis() / 1000
    }

    internal fun tlsContext(): SSLContext {
        val store = KeyStore.getInstance("PKCS12").apply { File(keyStorePath).inputStream().use { load(it, PASSWORD) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, PASSWORD) }
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }

    companion object {
        private val PASSWORD = "standin".toCharArray()

        /**
         * A self-signed certificate for localhost, made once with the JDK's keytool. Clients trust
         * it through `javax.net.ssl.trustStore`, which [trustOwnCertificate] sets.
         */
        val keyStorePath: String by lazy {
            val file = File.createTempFile("cloud-standin", ".p12").apply { delete(); deleteOnExit() }
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val process = ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", file.path, "-storepass", String(PASSWORD), "-keypass", String(PASSWORD))
                .redirectErrorStream(true).start()
            check(process.waitFor() == 0) { process.inputStream.readBytes().decodeToString() }
            file.path
        }

        fun trustOwnCertificate() {
            System.setProperty("javax.net.ssl.trustStore", keyStorePath)
            System.setProperty("javax.net.ssl.trustStorePassword", String(PASSWORD))
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }
    }
}

/** Starts the stand-in on the ports of the app's shipped cloud configuration, with one user invited to a tenant by its admin, and the IoT Hub stand-in. */
fun main(args: Array<String>) {
    val config = JsonParser.parseString(File(args.getOrElse(0) { "src/main/assets/dev01.json" }).readText()).asJsonObject
    val cloud = CloudStandIn(
        java.net.URI(config.get("endpoint").asString).port,
        config.get("iotProvisioningHost").asString.substringAfter(":").toInt()
    ).start()
    val user = cloud.addUser("user@example.com", "password", "Example", "User")
    val tenant = cloud.addTenant("Example Organisation")
    val admin = cloud.addUser("admin@example.com", "password").also { cloud.grant(it, tenant, "admin") }
    cloud.invite(user, tenant, admin)
    IotHubStandIn(cloud).start()
    println("cloud stand-in: GraphQL ${cloud.graphQlUrl}, sign-in and provisioning https://${cloud.authDomain}, IoT Hub ${cloud.hubName}:8883")
}
