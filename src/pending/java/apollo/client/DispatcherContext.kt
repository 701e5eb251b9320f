/*
 * Carries the client's dispatcher and scope as a context element; every instance reports the one
 * companion KEY as its key, regardless of its values.
 */
package apollo.client

import api.ContextElement
import api.ContextKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import device.mapper.DeviceInfoMapper

public class DispatcherContext(
    public val dispatcher: CoroutineDispatcher,
    public val scope: CoroutineScope,
) : ContextElement {
    public override val key: ContextKey<*>
        get() = DispatcherContext.KEY

    public companion object {
        public val KEY: DeviceInfoMapper = DeviceInfoMapper(2)
    }
}
