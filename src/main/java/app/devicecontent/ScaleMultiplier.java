/*
 * Immutable pair of float multipliers, one for padding and one for component size, with equality
 * and hashing by value.
 */
package app.devicecontent;

public final class ScaleMultiplier {
   public final float paddingMultiplier;
   public final float componentMultiplier;

   public ScaleMultiplier(float paddingMultiplier, float componentMultiplier) {
      this.paddingMultiplier = paddingMultiplier;
      this.componentMultiplier = componentMultiplier;
   }

   @Override
   public final String toString() {
      return "ScaleMultiplier(paddingMultiplier=" + this.paddingMultiplier + ", componentMultiplier=" + this.componentMultiplier + ")";
   }

   @Override
   public final int hashCode() {
      // Computes padding hash * 31 + component hash with int overflow, e.g. (1.0, 1.0) gives
      // 1065353216 * 31 + 1065353216, which wraps to -268435456.
      return Float.hashCode(this.paddingMultiplier) * 31 + Float.hashCode(this.componentMultiplier);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ScaleMultiplier)) {
            return false;
         }

         ScaleMultiplier that = (ScaleMultiplier)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
         // Float.hashCode, so equal objects always hash alike.
         if (Float.compare(this.paddingMultiplier, that.paddingMultiplier) != 0) {
            return false;
         }

         if (Float.compare(this.componentMultiplier, that.componentMultiplier) != 0) {
            return false;
         }
      }

      return true;
   }
}
