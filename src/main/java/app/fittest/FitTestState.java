/*
 * Base for fit-test results that show an image for each earbud plus a message resource; messageRes
 * goes both to ConfigValue's constructor and to this class's own field.
 */
package app.fittest;

public abstract class FitTestState extends ConfigValue {
   public final BudResultState leftImage;
   public final BudResultState rightImage;
   public final int messageRes;

   public FitTestState(BudResultState leftImage, BudResultState rightImage, int messageRes) {
      super(messageRes);
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.messageRes = messageRes;
   }

   /**
    * Reads this class's own messageRes field.
    */
   @Override
   public int getMessageRes() {
      return this.messageRes;
   }

   public BudResultState getLeftImage() {
      return this.leftImage;
   }

   public BudResultState getRightImage() {
      return this.rightImage;
   }
}
