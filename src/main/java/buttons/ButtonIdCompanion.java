package buttons;

/**
 * ButtonId's companion object; no caller reads anything from it.
 */
public final class ButtonIdCompanion {
}
