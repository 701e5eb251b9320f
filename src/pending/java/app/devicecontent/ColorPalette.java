package app.devicecontent;

import graphics.Color2;
import graphics.ColorUtils;

/**
 * Colors are declared out of order; the static block assigns them by number, and that order is
 * what one color's dependence on another relies on.
 */
public abstract class ColorPalette {
   public static final long palette02;
   public static final long palette14;
   public static final long palette21;
   public static final long palette16;
   public static final long palette26;
   public static final long palette17;
   public static final long palette28;
   public static final long palette32;
   public static final long palette22;
   public static final long palette24;
   public static final long palette13;
   public static final long palette23;
   public static final long palette20;
   public static final long palette25;
   public static final long palette12;
   public static final long palette07;
   public static final long palette06;
   public static final long palette09;
   public static final long palette11;
   public static final long palette15;
   public static final long palette19;
   public static final long palette27;
   public static final long palette18;
   public static final long palette31;
   public static final long palette03;
   public static final long palette04;
   public static final long palette05;
   public static final long palette10;
   public static final long palette08;
   public static final long palette30;
   public static final long palette29;
   public static final long palette01;

   static {
      // fromArgb takes a long because many values exceed Integer.MAX_VALUE, for example 4283015679
      // > 2147483647; fromArgbInt is used only for values that fit an int.
      palette01 = ColorUtils.fromArgb(4283015679L);
      palette02 = ColorUtils.fromArgb(4278888740L);
      // Built from palette01, so palette01 must be assigned above this line.
      palette03 = Color2.withAlpha(palette01, 0.67F);
      palette04 = ColorUtils.fromArgb(4287861651L);
      palette05 = ColorUtils.fromArgb(2160379076L);
      palette06 = ColorUtils.fromArgbInt(637534208);
      palette07 = ColorUtils.fromArgb(4280295456L);
      palette08 = ColorUtils.fromArgb(4281216816L);
      palette09 = ColorUtils.fromArgb(4281480503L);
      palette10 = ColorUtils.fromArgb(4282273632L);
      palette11 = ColorUtils.fromArgb(3218330837L);
      // palette12, 13, 15, 16 and 19 share this value, as do palette07, 24, 25, 27 and 28; each is
      // a separate constant, so changing one leaves the others unchanged.
      palette12 = ColorUtils.fromArgb(4294901502L);
      palette13 = ColorUtils.fromArgb(4294901502L);
      palette14 = ColorUtils.fromArgbInt(1090519039);
      palette15 = ColorUtils.fromArgb(4294901502L);
      palette16 = ColorUtils.fromArgb(4294901502L);
      palette17 = ColorUtils.fromArgb(4287598479L);
      palette18 = ColorUtils.fromArgb(4281745998L);
      palette19 = ColorUtils.fromArgb(4294901502L);
      palette20 = ColorUtils.fromArgb(4294441211L);
      palette21 = ColorUtils.fromArgb(4294967295L);
      palette22 = ColorUtils.fromArgb(4292668153L);
      palette23 = ColorUtils.fromArgb(3211819654L);
      palette24 = ColorUtils.fromArgb(4280295456L);
      palette25 = ColorUtils.fromArgb(4280295456L);
      palette26 = ColorUtils.fromArgbInt(1075847200);
      palette27 = ColorUtils.fromArgb(4280295456L);
      palette28 = ColorUtils.fromArgb(4280295456L);
      palette29 = ColorUtils.fromArgb(4286545791L);
      palette30 = ColorUtils.fromArgbInt(1375731712);
      palette31 = ColorUtils.fromArgb(4291611852L);
      palette32 = ColorUtils.fromArgb(4293060078L);
   }
}
