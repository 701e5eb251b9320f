/*
 * Paints a tinted speech-bubble shape from two drawables loaded from app resources: a mask that
 * sets the shape and a shadow laid over it. Bounds set on this drawable are forwarded to both
 * layers, and padding comes from the mask. The colour is read from tintColor on every draw. Alpha
 * and colour-filter calls throw instead of being applied.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.jalbebex.miriza.R;

public final class BubbleDrawable extends Drawable {

  public final Drawable maskDrawable;
  public final Drawable shadowDrawable;

  /**
   * Opaque white by default, so an untinted bubble shows the mask in white.
   */
  public int tintColor = 0xFFFFFFFF;

  public BubbleDrawable(final Context context) {
    maskDrawable = context.getDrawable(R.drawable.amu_bubble_mask);
    shadowDrawable = context.getDrawable(R.drawable.amu_bubble_shadow);
  }

  // Fill the mask shape with the tint colour, then draw the shadow over it.
  @Override public void draw(final Canvas canvas) {
    maskDrawable.draw(canvas);
    // SRC_IN keeps each existing pixel's alpha and replaces its colour, so the mask must be drawn
    // first; the shadow is drawn afterwards and is not tinted.
    canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);
    shadowDrawable.draw(canvas);
  }

  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  /**
   * Only the mask's padding is reported, so content insets follow the mask shape and not the
   * shadow.
   */
  @Override public boolean getPadding(Rect padding) {
    return maskDrawable.getPadding(padding);
  }

  @Override public void setAlpha(int alpha) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    // Each layer draws within its own bounds, so both must get the same rectangle or the shadow
    // and mask would not line up.
    maskDrawable.setBounds(left, top, right, bottom);
    shadowDrawable.setBounds(left, top, right, bottom);
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setBounds(Rect rect) {
    maskDrawable.setBounds(rect);
    shadowDrawable.setBounds(rect);
  }
}
