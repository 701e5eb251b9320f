/*
 * Measures the text as usual, then grows the view to a square whose side is the larger measured
 * dimension. It records the added space so drawing can shift the text to the centre.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

public final class SquareTextView extends TextView {
  public int offsetY;
  public int offsetX;

  public SquareTextView(Context context) {
    super(context);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    final int w = getMeasuredWidth();
    final int h = getMeasuredHeight();

    // For example, w=100 and h=60 give side 100 and offsetY 40, so draw() shifts the content down
    // by 20.
    final int side = Math.max(w, h);

    // The view is made square; the added space is remembered so draw() can centre the content.
    if (w > h) {
      offsetX = 0;
      offsetY = w - h;
    } else {
      offsetX = h - w;
      offsetY = 0;
    }

    setMeasuredDimension(side, side);
  }

  @Override public void draw(final Canvas canvas) {
    // Integer division drops a pixel on odd differences; an offset of 41 shifts by 20.
    canvas.translate(offsetX / 2, offsetY / 2);
    super.draw(canvas);
  }
}
