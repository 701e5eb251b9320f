package com.jalbebex.miriza.cloud.client

/**
 * The cloud environments a client can be built for.
 */
enum class ServerInstance {
    DEV,
    STAGING,
    PRODUCTION
}
