/*
 * Holds three shared ScaleMultiplier presets, created once at class initialization: small (0.7
 * padding, 0.9 component), medium (1.0, 1.0) and large (1.1, 1.25).
 */
package app.devicecontent;

public abstract class ScaleMultipliers {
   public static final ScaleMultiplier largeScale;
   public static final ScaleMultiplier mediumScale;
   public static final ScaleMultiplier smallScale;

   static {
      smallScale = new ScaleMultiplier(0.7F, 0.9F);
      mediumScale = new ScaleMultiplier(1.0F, 1.0F);
      largeScale = new ScaleMultiplier(1.1F, 1.25F);
   }
}
