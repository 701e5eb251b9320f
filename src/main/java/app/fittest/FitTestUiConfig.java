/*
 * Immutable value holding a left and a right earbud fallback image resource id, with equality,
 * hashing and toString all based on both ids.
 */
package app.fittest;

public final class FitTestUiConfig {
   public final int leftEarbudFallbackImageRes;
   public final int rightEarbudFallbackImageRes;

   public FitTestUiConfig(int leftEarbudFallbackImageRes, int rightEarbudFallbackImageRes) {
      this.leftEarbudFallbackImageRes = leftEarbudFallbackImageRes;
      this.rightEarbudFallbackImageRes = rightEarbudFallbackImageRes;
   }

   @Override
   public final boolean equals(Object other) {
      // Identical references skip the field checks and fall through to true; otherwise both ids
      // must match.
      if(this != other) {
         if(!(other instanceof FitTestUiConfig)) {
            return false;
         }

         FitTestUiConfig config = (FitTestUiConfig)other;
         if(this.leftEarbudFallbackImageRes != config.leftEarbudFallbackImageRes || this.rightEarbudFallbackImageRes != config.rightEarbudFallbackImageRes) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so left 2 and right 3 give 2 * 31 + 3 = 65.
      return Integer.hashCode(this.leftEarbudFallbackImageRes) * 31 + Integer.hashCode(this.rightEarbudFallbackImageRes);
   }

   @Override
   public final String toString() {
      int left = this.leftEarbudFallbackImageRes;
      int right = this.rightEarbudFallbackImageRes;
      // Produces, for example, FitTestUiConfig(leftEarbudFallbackImageRes=2,
      // rightEarbudFallbackImageRes=3).
      StringBuilder builder = new StringBuilder("FitTestUiConfig(leftEarbudFallbackImageRes=");
      builder.append(left);
      builder.append(", rightEarbudFallbackImageRes=");
      builder.append(right);
      builder.append(")");
      return builder.toString();
   }
}
