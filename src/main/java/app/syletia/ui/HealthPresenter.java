package app.syletia.ui;

/**
 * Supertype of a tutorial slide's picture: NormalOverlay, LottieOverlay and Overlay2 (CustomButtonOverlay,
 * NoOverlay). It declares no members of its own.
 */
public abstract class HealthPresenter {
}
