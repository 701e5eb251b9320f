/*
 * Text-labelled top-bar action with an optional test tag, with equality, hashing and string form
 * over text, action and testTag. Unlike AnimatedButton and IconButton, it extends no TopBarButton.
 */
package app.ui.actions

class TopBarTextButton(

    val text: String,

    val action: () -> Unit,

    val testTag: String?,

    ) {


    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is TopBarTextButton) return false

        if (this.text != other.text) return false

        if (this.action != other.action) return false

        if (this.testTag != other.testTag) return false

        return true

    }


    override fun hashCode(): Int {

        var __result = 0

        __result = 31 * __result + this.text.hashCode()

        __result = 31 * __result + this.action.hashCode()

        // A null testTag contributes 0, so a null tag and a tag whose hash is 0 can only be told
        // apart by equals, not by the hash.
        __result = 31 * __result + this.testTag.hashCode()

        return __result

    }


    override fun toString(): String =

        "TopBarTextButton(" +

                "text=" +

                this.text +

                ", " +

                "action=" +

                this.action +

                ", " +

                "testTag=" +

                this.testTag +

                ")"

}
