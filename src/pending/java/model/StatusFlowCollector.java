/*
 * Returns the kotlinx.serialization serializer for this type, the shared
 * StatusFlowCollectorSerializer.INSTANCE.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class StatusFlowCollector {

   public final KSerializer serializer() {
      return StatusFlowCollectorSerializer.INSTANCE;
   }
}
