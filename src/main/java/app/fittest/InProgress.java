/*
 * Defines the InProgress state as a ConfigValue that carries only a message resource and no earbud
 * images, with a shared instance IN_PROGRESS using fit_test_performing.
 */
package app.fittest;

import com.jalbebex.miriza.R;

public final class InProgress extends ConfigValue {
   public static final InProgress IN_PROGRESS = new InProgress(R.string.fit_test_performing);

   public InProgress(int messageRes) {
      super(messageRes);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      // All InProgress objects are equal regardless of their message, which matches the fixed
      // hashCode.
      if(!(other instanceof InProgress)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -129810804;
   }

   @Override
   public final String toString() {
      return "InProgress";
   }
}
