/*
 * Builds the client's two transports and its dispatcher from a builder, all in one pass at
 * construction. The query transport pairs a URL builder for serverUrl with an interceptor chain.
 * That chain is the builder's own if one is set; otherwise it is a new one around a pooled HTTP
 * client given 60-second connect and read timeouts. The subscription transport is an HTTP
 * transport built on the builder's server URL. Both transports feed a RequestExecutor, and close
 * cancels the IO-backed scope before disposing both transports.
 */
package apollo.client

import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ConnectionConfig
import app.coroutines.TaggedWrapper
import execution.RequestExecutor
import http.HttpEngine
import http.InterceptorChain
import httpclient.OkHttpBuilder
import httpclient.OkHttpWrapper
import java.io.Closeable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import scroll.NestedScrollHelper
import subscription.Endpoint
import subscription.HttpTransport
import subscription.RetryPolicy
import timeutil.TimeUtils
import net.selrelio.HeaderFactory
import transport.Transport
import url.UrlBuilder

public class ApolloClient(builder: ApolloClientBuilder) : Closeable {

    public val networkTransport: Transport
    public val subscriptionNetworkTransport: Transport
    public val dispatcherContext: DispatcherContext

    public val extensions: ArrayList<ApolloClientExtension?>
    public val adapterContext: CustomScalarAdapters
    public val subscriptions: ArrayList<(() -> SubscriptionRegistration)?>

    public val enabled: Boolean
    public val connectionConfig: ConnectionConfig

    public val requestExecutor: RequestExecutor

    init {
        val extensionList = builder.extensions
        val interceptorList = builder.interceptors
        this.extensions = extensionList
        val adapters = builder.adapterRegistry
        this.adapterContext = CustomScalarAdapters(adapters.a, null, null, null)
        val subscriptionList = builder.subscriptions
        this.subscriptions = subscriptionList
        this.enabled = builder.enabled
        val config = builder.connectionConfig
        this.connectionConfig = config
        // Construction fails fast with IllegalStateException when no server URL is set, before any
        // transport or client is built.
        val serverUrl = builder.serverUrl ?: throw IllegalStateException("Apollo: 'serverUrl' is required")
        val httpInterceptors = ArrayList<ContentPartNotice>()
        val headerFactories = ArrayList<HeaderFactory>()
        var chain = builder.interceptorChain
        if (chain == null) {
            chain = null
        }
        httpInterceptors.clear()
        // The builder's interceptors become the transport's interceptor list, in the builder's
        // order.
        httpInterceptors.addAll(interceptorList)
        val urlBuilder = UrlBuilder(serverUrl, 3)
        if (!headerFactories.isEmpty()) {
            httpInterceptors.add(HttpEngine(headerFactories, 2))
        }
        // With no chain from the builder, one is built from the pooled client builder after 60000
        // ms connect and read timeouts are written into it.
        if (chain == null) {
            // shared client builder with 60 second timeouts
            val clientBuilder: OkHttpBuilder = HeaderFactory.sharedPool.value
            val unit = TimeUnit.MILLISECONDS

            clientBuilder.connectTimeout = TimeUtils.toTimeout(60000L, unit)
            clientBuilder.readTimeout = TimeUtils.toTimeout(60000L, unit)
            val client = OkHttpWrapper(clientBuilder)
            chain = InterceptorChain(client)
        }
        // The network transport is filled in field by field, and the HttpEngine wrapping the
        // transport itself with mode 1 is created last, after the URL builder, chain and
        // interceptor list are assigned.
        val transport = NestedScrollHelper()
        transport.primary = urlBuilder
        transport.secondary = chain
        transport.scrollView = httpInterceptors
        transport.enabled = false
        transport.scratchOffsets = HttpEngine(transport, 1)
        this.networkTransport = transport
        val subscriptionTransport: Transport
        val subscriptionUrl = builder.serverUrl
        if (subscriptionUrl == null) {
            subscriptionTransport = this.networkTransport
        } else {
            val cacheOptions = ArrayList<OperationCacheOptions>()
            val endpoint = Endpoint(subscriptionUrl, null, 0)
            val cacheStore = builder.cacheStore
            // A cacheStore from the builder is used as is; otherwise a new wrapper around a client
            // from the pooled builder is tagged and used.
            val store = if (cacheStore != null) {
                cacheStore
            } else {
                val clientBuilder: OkHttpBuilder = HeaderFactory.sharedPool.value

                val client = OkHttpWrapper(clientBuilder)
                TaggedWrapper(client)
            }
            val retryPolicy = RetryPolicy(0)
            // Subscriptions get a 60000 ms value, an empty cache-options list and retry policy 0.
            subscriptionTransport = HttpTransport(endpoint, cacheOptions, store, 60000L, retryPolicy, null)
        }
        this.subscriptionNetworkTransport = subscriptionTransport
        val dispatcher = Dispatchers.IO
        // Request work runs on Dispatchers.IO in a scope owned by this client, which close
        // cancels.
        this.dispatcherContext = DispatcherContext(dispatcher, CoroutineScope(dispatcher))

        this.requestExecutor = RequestExecutor(this.networkTransport, this.subscriptionNetworkTransport)
    }

    override fun close() {
        // The scope is cancelled first, so coroutines still running in it stop before the
        // transports they use are disposed.
        this.dispatcherContext.scope.cancel(null)
        networkTransport.dispose()
        subscriptionNetworkTransport.dispose()
    }
}
