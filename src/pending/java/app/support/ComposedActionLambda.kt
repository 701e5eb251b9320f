/*
 * A three-argument function whose work depends on variant, with each untyped argument cast as that
 * branch needs. Variant 0 returns a Modifier derived from modifierObj, together with an
 * interaction source and a ClickForwarder around the action, both kept in the composer's slots.
 * Any other variant emits a TopBarHost whose left element is the close icon wired to the action.
 * The third argument is never read.
 */
package app.support

import app.click.ClickForwarder
import app.nav.IconType
import app.ui.actions.TopBarIconModel
import app.ui.host.TopBarHost
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarIcon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposedActionLambda(private val variant: Int, private val actionArg: () -> Unit) :
  (Any?, Any?, Any?) -> Any? {
  override operator fun invoke(
    modifierObj: Any?,
    composer: Any?,
    compositionCount: Any?
  ): Any? {

    when (variant) {
      0 -> {
        val composerImpl = composer as c1.t_2
        composerImpl.a0(-765691848)
        val rememberedSource = composerImpl.M()
        val empty = Composer.Empty
        val interactionSource =
          (if (rememberedSource === empty) t.a.g(composerImpl) else rememberedSource) as c0.m_2
        val actionChanged = composerImpl.g(actionArg)
        var clickAction = composerImpl.M()
        // The wrapper is rebuilt and stored only when actionChanged is true or the slot is empty;
        // otherwise the stored one is reused.
        if (actionChanged || clickAction === empty) {
          clickAction = ClickForwarder(3, actionArg)
          composerImpl.l0(clickAction)
        }
        val clickableModifier = androidx.compose.foundation.a.c(
          modifierObj as Modifier,
          interactionSource,
          null,
          false,
          null,
          clickAction as () -> Unit,
          28
        )
        composerImpl.r(false)
        return clickableModifier
      }

      else -> {
        val icon = TopBarIcon.CLOSE_ICON
        val topBarIconModel = TopBarIconModel(
          icon.icon,
          icon.talkbackDescription,
          actionArg
        )
        TopBarHost(
          IconType(
            leftElement = topBarIconModel
          ),
          composer as Composer,
          0
        )
        // This branch only emits UI, so it returns Unit.
        return Unit
      }
    }
  }
}
