/*
 * Exposes a reading source, a numeric value, an enabled flag and a collect call that takes a
 * Continuation.
 */
package app.sensor;

import mq.Reading;

import kotlin.coroutines.Continuation;

public interface SensorDataSource {
    Object collect(Continuation continuation);

    Boolean getEnabled();

    Reading getSource();

    Double getValue();
}
