/*
 * Wraps page or label content in a TrackedLambda for composition. Variant 0 expects a PageItem and
 * any other variant a String.
 */
package app.syletia.ui

import app.devicesettings.ComposeLambdaContent
import lambdas.TrackedLambda
import pages.PageItem

/**
 * Builds the composable content for a page item or for a text label.
 */
class PageContentLambda(val state: SyleTiaState, val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // A wrong argument type for the variant fails the cast. Each branch gives
        // ComposeLambdaContent a different first argument and TrackedLambda its own fixed key.
        when (variant) {
            0 -> {
                val page = arg as PageItem
                val content = ComposeLambdaContent(3, state, page)
                return TrackedLambda(content, true, 1768058257)
            }
            else -> {
                val text = arg as String
                val content = ComposeLambdaContent(2, text, state)
                return TrackedLambda(content, true, -754615563)
            }
        }
    }
}
