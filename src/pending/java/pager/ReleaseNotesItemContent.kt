/*
 * Builds item content lambdas for a lazy list of release notes: one wraps index-free content and
 * ignores the index, the other renders the chapter at the given index. That index must lie within
 * chapters, since it is used directly for the lookup.
 */
package pager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.jalbebex.miriza.cloud.data.ReleaseNotes
import components.AppText
import markdown.MarkdownText
import theme.LocalIsDarkTheme
import theme.appDimensions
import theme.appTypography
import theme.darkTextColor
import theme.lightTextColor

/**
 * Adapts content without an index to the indexed item content of a lazy list.
 */
internal fun itemContent(
    content: @Composable LazyItemScope.() -> Unit
): @Composable LazyItemScope.(Int) -> Unit = {
    content()
}

/**
 * Shows one release notes chapter: its header and, if present, its markdown body.
 */
internal fun releaseNotesItemContent(
    chapters: List<ReleaseNotes.Chapter>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val chapter = chapters[index]
    Column(Modifier.padding(horizontal = appDimensions().contentHorizontalPadding)) {
        // Each chapter is framed by section spacing above and below, with header spacing between
        // the title and the body.
        Spacer(Modifier.height(appDimensions().sectionSpacing))
        AppText(
            fontSize = appTypography().heading.medium.fontSize,
            fontWeight = FontWeight.SemiBold,
            text = chapter.header,
        )
        Spacer(Modifier.height(appDimensions().headerSpacing))
        // Reading the body into a local lets the null check smart-cast it to non-null for
        // MarkdownText; chapters without a body show only the header.
        val markdownBody = chapter.markdownBody
        if (markdownBody != null) {
            MarkdownText(
                markdown = markdownBody,
                style = LocalTextStyle.current.copy(
                    color = if (!LocalIsDarkTheme.current) lightTextColor else darkTextColor,
                    fontSize = appTypography().body.medium.fontSize,
                ),
            )
        }
        Spacer(Modifier.height(appDimensions().sectionSpacing))
    }
}
