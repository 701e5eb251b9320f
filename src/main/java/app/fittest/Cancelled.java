/*
 * Defines the Cancelled fit-test state and its shared instance CANCELLED, which pairs the ic_l and
 * ic_r drawables with the fit_test_canceled message.
 */
package app.fittest;

import com.jalbebex.miriza.R;

public final class Cancelled extends FitTestState {
   public static final Cancelled CANCELLED = new Cancelled(new BudResultState(R.drawable.ic_l, (Integer)null), new BudResultState(R.drawable.ic_r, (Integer)null), R.string.fit_test_canceled);

   public Cancelled(BudResultState leftImage, BudResultState rightImage, int messageRes) {
      super(leftImage, rightImage, messageRes);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof Cancelled)) {
         return false;
      }
      // Fields are not compared: any two Cancelled objects are equal, which is why hashCode
      // returns one fixed value.
      return true;
   }

   @Override
   public final int hashCode() {
      return -656955078;
   }

   @Override
   public final String toString() {
      return "Cancelled";
   }
}
