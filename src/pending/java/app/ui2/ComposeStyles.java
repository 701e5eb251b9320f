/*
 * One shared ShapeSpec, built once from four fixed float values.
 */
package app.ui2;

import shapes.ShapeSpec;

public abstract class ComposeStyles {
    public static final ShapeSpec defaultShape = new ShapeSpec(0.9f, 0.8f, 0.8f, 0.9f);
}
