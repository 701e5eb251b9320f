/*
 * Empty abstract HealthPresenter subtype that CustomButtonOverlay and NoOverlay extend.
 */
package app.syletia.ui;

public abstract class Overlay2 extends HealthPresenter {
}
