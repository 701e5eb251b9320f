/*
 * Registers at most one analytics component per allowed origin and returns a new TimeClock(2) when
 * a registration is made. Only "fiam" and "clx" produce components, as a MultiTaskHandler or a
 * TaggedWrapper built on the shared connector; all other cases return null.
 */
package analytics;

import app.bridge.MultiAdapter;
import app.cloud.MultiTaskHandler;
import app.coroutines.TaggedWrapper;
import app.multi.MultiDispatcher;
import common.Preconditions;
import device.TimeClock;
import origins.Origins;

import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseAnalyticsRegistry implements AnalyticsConnector {
    public static volatile FirebaseAnalyticsRegistry instance = null;
    public final ConcurrentHashMap components;
    public final MultiAdapter connector;

    public FirebaseAnalyticsRegistry(MultiAdapter multiAdapter) {
        Preconditions.checkNotNull(multiAdapter);
        this.connector = multiAdapter;
        this.components = new ConcurrentHashMap<>();
    }

    /**
     * The first call for "fiam" stores a MultiTaskHandler and returns a TimeClock, while a second
     * call finds the key and returns null. Denied origins return null at once. An empty origin
     * passes the presence test but matches neither name, so it also gets null.
     */
    public final TimeClock getOrCreateComponent(String origin, MultiDispatcher dispatcher) {
        if (!Origins.DENIED.contains(origin)) {
            boolean empty = origin.isEmpty();
            ConcurrentHashMap components = this.components;
            if (empty || !components.containsKey(origin) || components.get(origin) == null) {
                boolean isFiam = "fiam".equals(origin);
                MultiAdapter connector = this.connector;
                Object component;
                if (isFiam) {
                    component = new MultiTaskHandler(connector, dispatcher);
                } else if ("clx".equals(origin)) {
                    component = new TaggedWrapper(connector, dispatcher);
                } else {
                    component = null;
                }
                if (component != null) {
                    components.put(origin, component);
                    return new TimeClock(2);
                }
            }
        }
        return null;
    }
}
