/*
 * Defines the Success fit-test state and its shared instance SUCCESS, built in the static block
 * from the ic_l_green and ic_r_green drawables, the fit_test_good text for each bud and the
 * fit_test_success message.
 */
package app.fittest;

import com.jalbebex.miriza.R;

public final class Success extends FitTestState {
   public static final Success SUCCESS;

   static {
      // Both earbuds share the same "good" label.
      Integer goodText = Integer.valueOf(R.string.fit_test_good);
      SUCCESS = new Success(new BudResultState(R.drawable.ic_l_green, goodText), new BudResultState(R.drawable.ic_r_green, goodText), R.string.fit_test_success);
   }

   public Success(BudResultState leftImage, BudResultState rightImage, int messageRes) {
      super(leftImage, rightImage, messageRes);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof Success)) {
         return false;
      }
      // Fields are ignored: any two Success objects compare equal, so hashCode can return a fixed
      // value.
      return true;
   }

   @Override
   public final int hashCode() {
      return 1202038316;
   }

   @Override
   public final String toString() {
      return "Success";
   }
}
