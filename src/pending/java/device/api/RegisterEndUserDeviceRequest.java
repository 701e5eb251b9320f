/*
 * Request value pairing an optional device id and an optional tenant id, both Apollo Optional
 * values, with equality, hashing and toString over both.
 */
package device.api;

import com.apollographql.apollo3.api.Optional;

public final class RegisterEndUserDeviceRequest {

   public final Optional deviceId;
   public final Optional tenantId;

   public RegisterEndUserDeviceRequest(Optional deviceId, Optional tenantId) {
      this.deviceId = deviceId;
      this.tenantId = tenantId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof RegisterEndUserDeviceRequest)) {
            return false;
         }

         RegisterEndUserDeviceRequest request = (RegisterEndUserDeviceRequest)other;
         // Both fields must be non-null, since equals and hashCode call methods on them directly.
         if(!this.deviceId.equals(request.deviceId) || !this.tenantId.equals(request.tenantId)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as 31 * deviceId hash + tenantId hash, so hashes 2 and 3 give 65.
      return this.deviceId.hashCode() * 31 + this.tenantId.hashCode();
   }

   @Override
   public final String toString() {
      return "RegisterEndUserDeviceRequest(deviceId=" + this.deviceId + ", tenantId=" + this.tenantId + ")";
   }
}
