package buttons

/**
 * The base of the buttons a top bar shows at its ends (app.ui.actions.IconButton and
 * AnimatedButton); each passes its own [kind].
 */
abstract class TopBarButton(val kind: Int)
