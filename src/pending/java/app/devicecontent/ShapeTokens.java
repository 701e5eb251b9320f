/*
 * Builds the shared Material Shapes once at class initialization, with small, medium and large
 * corners of 4, 8 and 16 from ButtonColorsFactory.uniformCorners.
 */
package app.devicecontent;

import androidx.compose.material.Shapes;

import cornershapes.ButtonColorsFactory;

public abstract class ShapeTokens {
   public static final Shapes shapes;

   static {
      // The same three sizes feed both Shapes constructions below.
      float small = 4;
      float medium = 8;
      float large = 16;
      shapes = new Shapes(ButtonColorsFactory.uniformCorners(small), ButtonColorsFactory.uniformCorners(medium), ButtonColorsFactory.uniformCorners(large));
      // This second set is built but never stored.
      new Shapes(ButtonColorsFactory.pairedCorners(small, small), ButtonColorsFactory.pairedCorners(medium, medium), ButtonColorsFactory.pairedCorners(large, large));
   }
}
