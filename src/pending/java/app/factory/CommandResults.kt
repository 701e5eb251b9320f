package app.factory

/**
 * The headset client's transport factory (binding 25). It keeps the provider that built it, and
 * the client builds each Bluetooth transport from the graph's adapter and logger, read through
 * [delegate]'s appComponent.
 */
class CommandResults(@JvmField val delegate: ProviderFactory)
