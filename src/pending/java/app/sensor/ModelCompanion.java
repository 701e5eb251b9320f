/*
 * Returns the serializer held in the static SensorModel.serializer field.
 */
package app.sensor;

import gr.KSerializer;

public final class ModelCompanion {
    public final KSerializer serializer() {
        return SensorModel.serializer;
    }
}
