/*
 * Returns the kotlinx.serialization serializer for this type, the shared
 * DeviceEntrySerializer.INSTANCE.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class DeviceEntry {

   public final KSerializer serializer() {
      return DeviceEntrySerializer.INSTANCE;
   }
}
