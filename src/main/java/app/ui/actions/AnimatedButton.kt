/*
 * Top-bar button pairing a TopBarLottie with an action, with equals, hashCode and toString built
 * from exactly those two properties.
 */
package app.ui.actions

import buttons.TopBarButton
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarLottie

class AnimatedButton(

    val lottie: TopBarLottie,

    val action: () -> Unit,

    ) : TopBarButton(0) {


    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is AnimatedButton) return false

        if (this.lottie != other.lottie) return false

        // The action is compared with its own equals, so a freshly created lambda makes an
        // otherwise identical button unequal unless that function object defines structural
        // equality.
        if (this.action != other.action) return false

        return true

    }


    override fun hashCode(): Int {

        var __result = 0

        __result = 31 * __result + this.lottie.hashCode()

        __result = 31 * __result + this.action.hashCode()

        return __result

    }


    override fun toString(): String =

        "AnimatedButton(" +

                "lottie=" +

                this.lottie +

                ", " +

                "action=" +

                this.action +

                ")"

}
