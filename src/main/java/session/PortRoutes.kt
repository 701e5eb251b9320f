package session

import routing.BladerunnerRoute

/**
 * The route to the device on a headset port, as DeviceListProviderImpl opens a component's session
 * with it.
 */
fun toPortType(port: Int): BladerunnerRoute = BladerunnerRoute.of(port)
