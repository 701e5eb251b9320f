/*
 * Collects unrelated stateless helpers: Compose wrappers for pagers, a page-indicator row, an
 * options layout, a settings section and a release-notes sheet, plus Android, SQLite, text-layout,
 * serialization, Maps binder, AMQP-error and file-system utilities. The composables read the theme
 * and dimensions from AppTheme and pass callbacks through, with no state of their own. The helpers
 * depend on one another in three places: pageIndicator draws each dot with indicatorDot,
 * setInitialSurroundingText writes its result through setSurroundingTextExtras, and
 * toBitmapDescriptor needs the mutable bitmapDescriptorFactory field to be assigned first.
 * Everything else is independent and can be called in any order.
 */
package app.ui.common

import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.InputType
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ItemClickAction
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.Pager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ReleaseNotesSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import autofill.AutofillIdHolder
import badge.NewBadge
import clicks.SectionClickAction
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.measurement.BaseBinderProxy
import com.google.android.gms.internal.measurement.SettingsRows
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.microsoft.azure.sdk.iot.device.transport.TransportException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpConnectionForcedException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpConnectionFramingErrorException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpConnectionRedirectException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpConnectionThrottledException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpDecodeErrorException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpFrameSizeTooSmallException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpIllegalStateException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpInternalErrorException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpInvalidFieldException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpLinkCreationConflict
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpLinkDetachForcedException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpLinkMessageSizeExceededException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpLinkRedirectException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpLinkStolenException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpLinkTransferLimitExceededException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpNotAllowedException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpNotFoundException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpNotImplementedException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpPreconditionFailedException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpResourceDeletedException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpResourceLimitExceededException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpResourceLockedException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpSessionErrantLinkException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpSessionHandleInUseException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpSessionUnattachedHandleException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpSessionWindowViolationException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.AmqpUnauthorizedAccessException
import com.microsoft.azure.sdk.iot.device.transport.amqps.exceptions.ProtonIOException
import com.jalbebex.miriza.cloud.data.ReleaseNotes
import indicator.ContextSemantics
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import mapsdelegate.BitmapDescriptorFactoryProxy
import mapsdelegate.IBitmapDescriptorFactory
import mapsdelegate.ParcelCodec
import okio.FileSystem
import okio.Path
import optionslayout.OptionsMeasurePolicy
import org.apache.qpid.proton.amqp.transport.ErrorCondition
import settings.SectionKinds
import settings.SettingsSection
import tags.TestTags
import text.AppText
import theme.AppColors
import theme.AppTheme
import workdb.WorkDatabasePaths
import worklog.WorkLogger

object ComposeAndroidUtils
{
	
	@Composable
	@JvmStatic
	fun horizontalPager(
		state: PagerState,
		modifier: Modifier,
		contentPadding: PaddingValues = PaddingValues(0.dp),
		pageSize: PageSize = PageSize.Fill,
		beyondViewportPageCount: Int = 0,
		pageSpacing: Dp = 0.dp,
		verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
		flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
		userScrollEnabled: Boolean = true,
		key: ((index: Int) -> Any)? = null,
		pageNestedScrollConnection: NestedScrollConnection =
			PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
		snapPosition: SnapPosition = SnapPosition.Start,
		overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
		pageContent: @Composable PagerScope.(page: Int) -> Unit,
	) {
		// Forwards every argument to Pager with the orientation fixed to horizontal and the
		// horizontal alignment fixed to centered. The default flingBehavior,
		// pageNestedScrollConnection and overscrollEffect are built from the same state during
		// composition.
		Pager(
			modifier = modifier,
			state = state,
			contentPadding = contentPadding,
			orientation = Orientation.Horizontal,
			flingBehavior = flingBehavior,
			userScrollEnabled = userScrollEnabled,
			overscrollEffect = overscrollEffect,
			beyondViewportPageCount = beyondViewportPageCount,
			pageSpacing = pageSpacing,
			pageSize = pageSize,
			pageNestedScrollConnection = pageNestedScrollConnection,
			key = key,
			horizontalAlignment = Alignment.CenterHorizontally,
			verticalAlignment = verticalAlignment,
			snapPosition = snapPosition,
			pageContent = pageContent,
		)
	}
	
	@Composable
	@JvmStatic
	fun pageIndicator(
		pagerState: PagerState,
		pageCount: Int,
		modifier: Modifier,
		activeColor: Color =
			if (!AppTheme.LocalDarkTheme.current) AppColors.indicatorActiveLight else AppColors.indicatorActiveDark,
		inactiveColor: Color =
			if (!AppTheme.LocalDarkTheme.current) AppColors.indicatorInactiveLight else AppColors.indicatorInactiveDark,
		backgroundColor: Color = AppTheme.backgroundColor(),
		dotWidth: Dp = 6.dp,
		dotHeight: Dp = 6.dp,
		dotSpacing: Dp = 6.dp,
		dotShape: Shape = CircleShape,
	) {
		val context = LocalContext.current
		// Remembered per context, so the semantics object is rebuilt only when the context
		// changes. The merged semantics make the whole indicator one accessibility node.
		val semanticsProperties = remember(context) { ContextSemantics(context, 1) }
		Box(
			modifier = modifier
				.background(backgroundColor, CircleShape)
				.padding(
					horizontal = AppTheme.dimensions().indicatorHorizontalPadding,
					vertical = AppTheme.dimensions().indicatorVerticalPadding,
				)
				.semantics(mergeDescendants = true, properties = semanticsProperties),
			contentAlignment = Alignment.CenterStart,
		) {
			// the page the pager is moving towards
			val targetPage =
				if (pagerState.currentPageOffsetFraction >= 0f) {
					min(pagerState.currentPage + 1, pageCount - 1)
				} else {
					max(pagerState.currentPage - 1, 0)
				}
			// The active colour crossfades between the two dots. With fraction 0.25 the current
			// dot gets alpha 0.75 and the target dot gets 0.25, so the two alphas always add up to
			// 1.
			val currentPageAlpha = 1 - abs(pagerState.currentPageOffsetFraction)
			val targetPageAlpha = abs(pagerState.currentPageOffsetFraction)
			Row(
				horizontalArrangement = Arrangement.spacedBy(dotSpacing),
				verticalAlignment = Alignment.CenterVertically,
			) {
				for (page in 0 until pageCount) {
					// Only the current and target dots get an active overlay. null makes
					// indicatorDot draw the inactive colour alone. If target and current are the
					// same page, the current-page branch wins.
					val activeAlpha: Float? =
						if (page == pagerState.currentPage) {
							currentPageAlpha
						} else if (page == targetPage) {
							targetPageAlpha
						} else {
							null
						}
					// dots at both ends are drawn smaller unless they are (becoming) the current page
					val (scaledWidth, scaledHeight) =
						if (page != 0 && page != pageCount - 1) {
							Pair(dotWidth, dotHeight)
						} else if (page == pagerState.currentPage) {
							// 0.3333333f * 2 is about 2/3, so an edge dot that is current shrinks
							// from full size toward 1/3 as the offset grows. For example, fraction
							// 0.25 gives a scale of 1 - 0.1667, about 0.833.
							val scale = 1 - abs(pagerState.currentPageOffsetFraction) * 0.3333333f * 2
							Pair(dotWidth * scale, dotHeight * scale)
						} else if (page == targetPage) {
							// An edge dot that is the target grows from 2/3 upward. Fraction 0.25
							// gives 0.1667 + 0.6667, about 0.833, and fraction 0.5 gives full
							// size.
							val scale = abs(pagerState.currentPageOffsetFraction) * 0.3333333f * 2 + 0.6666667f
							Pair(dotWidth * scale, dotHeight * scale)
						} else {
							Pair(dotWidth * 0.6666667f, dotHeight * 0.6666667f)
						}
					// Each slot keeps the full dotWidth x dotHeight and centres the scaled dot
					// inside it. Shrinking an edge dot therefore never moves the other dots or
					// changes the spacing.
					Box(
						modifier = Modifier.size(dotWidth, dotHeight),
						contentAlignment = Alignment.Center,
					) {
						indicatorDot(activeColor, inactiveColor, scaledWidth, scaledHeight, dotShape, activeAlpha)
					}
				}
			}
		}
	}
	
	@Composable
	@JvmStatic
	fun indicatorDot(
		activeColor: Color,
		inactiveColor: Color,
		width: Dp,
		height: Dp,
		shape: Shape,
		activeAlpha: Float?,
	) {
		// The inactive shape is always drawn. The active shape is stacked on top at the same size,
		// so a partial alpha blends the two colours instead of showing a gap.
		Box(
			modifier = Modifier.size(width, height).background(inactiveColor, shape),
			contentAlignment = Alignment.Center,
		) {
			if (activeAlpha != null) {
				Box(modifier = Modifier.alpha(activeAlpha).size(width, height).background(activeColor, shape))
			}
		}
	}
	
	@Composable
	@JvmStatic
	fun <T> optionsLayout(
		modifier: Modifier = Modifier,
		options: List<T>,
		composableCreator: (T) -> @Composable () -> Unit,
		shouldBeShown: (T, Int) -> Boolean,
	) {
		// A composable is created for every option on each recomposition, whether or not it is
		// shown. OptionsMeasurePolicy receives the predicate and the list to decide visibility
		// during measurement.
		val contents = options.map { composableCreator(it) }
		// Keyed on the predicate instance and the list. Passing a new lambda or a new list on
		// every recomposition therefore rebuilds the measure policy each time.
		val measurePolicy = remember(shouldBeShown, options) { OptionsMeasurePolicy(shouldBeShown, options) }
		Layout(contents = contents, modifier = modifier, measurePolicy = measurePolicy)
	}
	
	@Composable
	@JvmStatic
	fun settingsSection(section: SettingsSection, onClick: (Any) -> Unit) {
		val kind = section.kind
		Column(
			modifier = Modifier
				.padding(horizontal = AppTheme.dimensions().sectionHorizontalPadding)
				.padding(bottom = AppTheme.dimensions().sectionBottomPadding),
		) {
			Row(
				modifier = Modifier
					.padding(vertical = AppTheme.dimensions().headerVerticalPadding)
					.fillMaxWidth(),
				verticalAlignment = Alignment.CenterVertically,
			) {
				AppText.Label(
					modifier = Modifier.weight(1f),
					color = AppTheme.typography().title.style.color,
					fontWeight = FontWeight.SemiBold,
					text = section.title,
				)
				// The badge and its spacer appear only when the section kind reports a badge. The
				// title takes the remaining width through weight(1f), which pushes the badge to
				// the end of the row.
				if (kind.hasBadge()) {
					Spacer(modifier = Modifier.width(AppTheme.dimensions().badgeSpacing))
					NewBadge.Content()
				}
			}
			// The description label is skipped entirely when the description is null.
			section.description?.let { description ->
				AppText.Label(
					modifier = Modifier
						.fillMaxWidth()
						.padding(vertical = AppTheme.dimensions().descriptionVerticalPadding),
					color = AppTheme.typography().body.style.color,
					text = description,
				)
			}
			// Every item row gets the highlighted style when the section kind is
			// SectionKinds.Highlighted. Its test tag comes from the item title, so items sharing a
			// title share a tag.
			for (item in section.items) {
				SettingsRows.SettingsRow(
					title = item.title,
					value = item.value,
					checked = item.checked,
					highlighted = kind == SectionKinds.Highlighted,
					testTag = TestTags.fromTitle(item.title),
					onInfoClick = remember(onClick, section) { SectionClickAction(15, onClick, section) },
					onClick = remember(onClick, section, item) { ItemClickAction(onClick, section, item, 10) },
				)
			}
		}
	}
	
	@OptIn(ExperimentalMaterial3Api::class)
	@Composable
	@JvmStatic
	fun releaseNotesBottomSheet(
		show: Boolean,
		notes: ReleaseNotes?,
		modifier: Modifier = Modifier,
		onDismiss: () -> Unit,
	) {
		// The sheet is shown whenever this composable is in the composition. show and notes are
		// only forwarded to ReleaseNotesSheet.Content, and onDismiss is left to the caller to stop
		// composing the sheet.
		ModalBottomSheet(
			onDismissRequest = onDismiss,
			modifier = modifier,
			containerColor = AppTheme.backgroundColor(),
		) {
			ReleaseNotesSheet.Content(show, notes)
		}
	}
	
	@JvmStatic
	fun fontVariationSettings(weight: FontWeight, vararg settings: FontVariation.Setting): FontVariation.Settings {
		// The weight axis takes the numeric weight (for example SemiBold gives 600) and italic is
		// always set to 0. Extra settings come after these two.
		return FontVariation.Settings(FontVariation.weight(weight.weight), FontVariation.italic(0f), *settings)
	}
	
	@Composable
	@JvmStatic
	fun verticalPager(
		state: PagerState,
		modifier: Modifier,
		contentPadding: PaddingValues,
		pageSize: PageSize,
		beyondViewportPageCount: Int,
		pageSpacing: Dp,
		horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
		flingBehavior: TargetedFlingBehavior,
		userScrollEnabled: Boolean,
		pageNestedScrollConnection: NestedScrollConnection =
			PagerDefaults.pageNestedScrollConnection(state, Orientation.Vertical),
		snapPosition: SnapPosition,
		overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
		pageContent: @Composable PagerScope.(page: Int) -> Unit,
	) {
		// Mirrors horizontalPager with the orientation fixed to vertical and the vertical
		// alignment fixed to centered. Here the page key is always null, and most parameters have
		// no defaults.
		Pager(
			modifier = modifier,
			state = state,
			contentPadding = contentPadding,
			orientation = Orientation.Vertical,
			flingBehavior = flingBehavior,
			userScrollEnabled = userScrollEnabled,
			overscrollEffect = overscrollEffect,
			beyondViewportPageCount = beyondViewportPageCount,
			pageSpacing = pageSpacing,
			pageSize = pageSize,
			pageNestedScrollConnection = pageNestedScrollConnection,
			key = null,
			horizontalAlignment = horizontalAlignment,
			verticalAlignment = Alignment.CenterVertically,
			snapPosition = snapPosition,
			pageContent = pageContent,
		)
	}
	
	@JvmStatic
	fun execSQL(sql: String, connection: SQLiteConnection) {
		// Steps the statement exactly once, so it suits statements run only for their effect; rows
		// past the first are never read. use closes the statement even if step throws.
		connection.prepare(sql).use { statement ->
			statement.step()
		}
	}
	
	@JvmStatic
	fun migrateWorkDatabase(context: android.content.Context) {
		// The whole migration is skipped when no main database exists in the default databases
		// directory. Extra files left beside a missing main file are then left where they are.
		val oldDatabaseFile = context.getDatabasePath("androidx.work.workdb")
		if (!oldDatabaseFile.exists()) {
			return
		}
		WorkLogger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory")
		
		val databasePath = context.getDatabasePath("androidx.work.workdb")
		// New database files are going to be inside `noBackupFilesDir`
		val noBackupFilesDir = context.noBackupFilesDir
		val newDatabaseFile = File(noBackupFilesDir, "androidx.work.workdb")
		// The map holds the extra-suffix pairs first and the main database pair last. associate
		// keeps insertion order and + appends, so the main file is renamed after its companion
		// files.
		val migrations = WorkDatabasePaths.EXTRA_FILE_SUFFIXES.associate { suffix ->
			val oldFile = File(databasePath.path+suffix)
			val newFile = File(newDatabaseFile.path+suffix)
			oldFile to newFile
		} + (databasePath to newDatabaseFile)
		
		for ((oldFile, newFile) in migrations) {
			// Missing companion files are skipped. A failed rename is only logged and never
			// thrown, so the migration carries on with the remaining files.
			if (!oldFile.exists()) {
				continue
			}
			if(newFile.exists()){
				WorkLogger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of $newFile")
			}
			val message = if (oldFile.renameTo(newFile)) {
				"Migrated ${oldFile}to $newFile"
			}
			else{
				"Renaming $oldFile to $newFile failed"
			}
			WorkLogger.get().debug(WorkDatabasePaths.TAG, message)
		}
	}
	
	
	@JvmStatic
	fun setInitialSurroundingText(
		info: EditorInfo,
		text: CharSequence,
	) {
		// From API 30 the platform stores the surrounding text itself and none of the compat
		// extras below are written.
		if (Build.VERSION.SDK_INT >= 30) {
			// the platform stores the surrounding text itself
			info.setInitialSurroundingText(text)
			return
		}
		
		var cursorStart = info.initialSelStart
		var cursorEnd = info.initialSelEnd
		// A reversed selection is normalised. For example, start 10 and end 4 become 4..10 before
		// the range checks.
		if (cursorStart > cursorEnd) {
			val temp = cursorStart
			cursorStart = cursorEnd
			cursorEnd = temp
		}
		val length = text.length
		// if some of the offsets are outside of the possible range, just omit the text
		if (cursorStart < 0 || cursorEnd > length) {
			setSurroundingTextExtras(info, null, 0, 0)
			return
		}
		
		// Only the class and variation bits are compared, so flags such as multi-line do not hide
		// a password field.
		val typeAndVariation = info.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
		if (typeAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
			typeAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
			typeAndVariation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
		) {
			// omit text for password fields
			setSurroundingTextExtras(info, null, 0, 0)
			return
		}
		
		// Up to 2048 characters are sent whole with the original selection offsets.
		if (length <= 2048) {
			// the entire text fits within the 2k character limit
			setSurroundingTextExtras(info, text, cursorStart, cursorEnd)
			return
		}
		val selectionLength = cursorEnd - cursorStart
		// A selection up to 1024 characters is kept and counts against the 2048 budget. A longer
		// one is dropped and the text on each side is joined instead.
		val preferredBefore =
			if (selectionLength > 1024) {
				// the selection is too long to be included
				0
			} else {
				selectionLength
			}
		
		// now, determine how much content to include before and after the selection
		val remainingLength = 2048 - preferredBefore
		// Text before the cursor may take up to 80% of the remaining budget and the text after
		// gets the rest. Example: length 3000, selection 1500..1510 gives remaining 2038, before
		// cap min(1500, 1630) = 1500, after = min(1490, 538) = 538, before = 1500, and headStart =
		// 0.
		var afterLength = min(text.length - cursorEnd, remainingLength - min(cursorStart, (remainingLength * 0.8).toInt()))
		var beforeLength = min(cursorStart, remainingLength - afterLength)
		var headStart = cursorStart - beforeLength
		// don't split surrogate pairs at either end
		if (Character.isLowSurrogate(text[headStart])) {
			headStart++
			beforeLength--
		}
		if (Character.isHighSurrogate(text[cursorEnd + afterLength - 1])) {
			afterLength--
		}
		
		// Continuing the example: selectionEnd = 1500 + 10 = 1510 and totalLength = 2048, so
		// text[0, 2048) is sent with the selection at 1500..1510.
		val selectionEnd = beforeLength + preferredBefore
		val totalLength = selectionEnd + afterLength
		val finalText: CharSequence
		// Dropped-selection example: length 3000, selection 100..2100 gives before 100 and after
		// 900. The result is text[0, 100) joined to text[2100, 3000), with the selection collapsed
		// to 100..100.
		if (preferredBefore != selectionLength) {
			// the selection is left out, so join the text before and after it
			finalText =
				TextUtils.concat(
					text.subSequence(headStart, headStart + beforeLength),
					text.subSequence(cursorEnd, afterLength + cursorEnd))
		} else {
			// otherwise, simply take one single range of characters, with the selection contained in it
			finalText =
				text.subSequence(headStart, totalLength + headStart)
		}
		
		setSurroundingTextExtras(
			info, finalText, beforeLength, selectionEnd)
	}
	
	@JvmStatic
	fun setStylusHandwritingEnabled(info: EditorInfo, stylusHandwritingEnabled: Boolean) {
		// From API 35 the platform field is set as well. The extras flag is written on every API
		// level, so readers of the compat key see it everywhere.
		if (Build.VERSION.SDK_INT >= 35) {
			info.isStylusHandwritingEnabled = stylusHandwritingEnabled
		}
		if (info.extras == null) {
			info.extras = Bundle()
		}
		info.extras!!.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", stylusHandwritingEnabled)
	}
	
	@JvmStatic
	fun setSurroundingTextExtras(
		info: EditorInfo,
		text: CharSequence?,
		initialSelStart: Int,
		initialSelEnd: Int
	) {
		if (info.extras == null) {
			info.extras = Bundle()
		}
		// The text is copied into a SpannableStringBuilder. A null text is stored as a null entry
		// under the key rather than leaving the key absent. The two offsets are stored as given.
		val textAsCharSequence = if (text == null) null else SpannableStringBuilder(text)
		info.extras!!.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", textAsCharSequence)
		info.extras!!.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", initialSelStart)
		info.extras!!.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", initialSelEnd)
	}
	
	// Always throws. For example, code 5 with message "busy" produces "Error code: 5, message:
	// busy", and a null message leaves only the code part.
	@JvmStatic
	fun throwSqlError(code: Int, message: String?)
	{
		val builder = StringBuilder()
		builder.append("Error code: $code")
		if (message != null) {
			builder.append(", message: $message")
		}
		
		throw SQLException(builder.toString())
	}
	
	
	@JvmStatic
	fun findOneBasedIndex(index: Int): Int {
		for (oneBased in 1..3) {
			if (oneBased - 1 == index) {
				return oneBased
			}
		}
		return 1
	}
	
	
	// Must be assigned before toBitmapDescriptor is called. It is a plain mutable field with no
	// synchronisation.
	@JvmField
	var bitmapDescriptorFactory: IBitmapDescriptorFactory? = null
	
	@JvmStatic
	fun Bitmap.toBitmapDescriptor() : BitmapDescriptor
	{
		return try
		{
			val factory = bitmapDescriptorFactory
			// A null factory fails here with the given message. A factory that is not a
			// BitmapDescriptorFactoryProxy fails on the cast below with ClassCastException.
			Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized")
			val proxy: BaseBinderProxy = factory as BitmapDescriptorFactoryProxy
			// The bitmap is written into the outgoing parcel and sent with transaction code 6. The
			// reply's strong binder is wrapped as the descriptor's object, and the reply parcel is
			// recycled once that binder has been read.
			val data = proxy.obtainData()
			ParcelCodec.writeParcelable(data, this)
			val reply = proxy.transactAndReadReply(data, 6)
			val wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder())
			reply.recycle()
			BitmapDescriptor(wrapper)
		} catch (e: RemoteException)
		{
			// RemoteException is checked, so it is wrapped in the unchecked RuntimeRemoteException
			// and callers do not have to declare it.
			throw RuntimeRemoteException(e)
		}
	}
	
	@JvmStatic
	fun getAutofillId(view: View): AutofillIdHolder?
	{
		// Autofill ids exist only from API 26. Below that the result is null rather than an empty
		// holder.
		if (Build.VERSION.SDK_INT >= 26) {
			val id = view.autofillId
			return AutofillIdHolder(id)
		}
		return null
	}
	
	@JvmStatic
	fun toTransportException(errorCondition: ErrorCondition?) : TransportException
	{
		// A missing error condition, or a condition whose symbol is null (which becomes "unknown"
		// and reaches the else branch), produces a generic retryable TransportException.
		if (errorCondition == null) {
			return TransportException("An unknown transport exception occurred").apply {
				this.setRetryable(true)
			}
		}
		val condition = errorCondition.condition
		val errorCode = if (condition != null) condition.toString() else "unknown"
		val description = errorCondition.description
		// Each listed AMQP or vendor condition maps to its own exception type carrying the
		// description, which may be null. Only the branches that call setRetryable(true) are
		// marked retryable; the others keep the exception's default. Unlisted codes give the
		// generic retryable exception.
		return when (errorCode) {
			"amqp:link:message-size-exceeded" -> AmqpLinkMessageSizeExceededException(description)
			"amqp:resource-deleted" -> AmqpResourceDeletedException(description)
			"amqp:not-allowed" -> AmqpNotAllowedException(description)
			"amqp:connection:framing-error" -> AmqpConnectionFramingErrorException(description).apply { this.setRetryable(true) }
			"amqp:connection:redirect" -> AmqpConnectionRedirectException(description).apply { this.setRetryable(true) }
			"amqp:session:window-violation" -> AmqpSessionWindowViolationException(description).apply { this.setRetryable(true) }
			"amqp:resource-limit-exceeded" -> AmqpResourceLimitExceededException(description)
			"amqp:session:unattached-handle" -> AmqpSessionUnattachedHandleException(description).apply { this.setRetryable(true) }
			"amqp:illegal-state" -> AmqpIllegalStateException(description)
			"proton:io" -> ProtonIOException(description).apply { this.setRetryable(true) }
			"amqp:not-implemented" -> AmqpNotImplementedException(description)
			"amqp:precondition-failed" -> AmqpPreconditionFailedException(description)
			"amqp:not-found" -> AmqpNotFoundException(description)
			"amqp:link:transfer-limit-exceeded" -> AmqpLinkTransferLimitExceededException(description).apply { this.setRetryable(true) }
			"amqp:connection:forced" -> AmqpConnectionForcedException(description).apply { this.setRetryable(true) }
			"amqp:internal-error" -> AmqpInternalErrorException(description).apply { this.setRetryable(true) }
			"amqp:link:redirect" -> AmqpLinkRedirectException(description).apply { this.setRetryable(true) }
			"amqp:resource-locked" -> AmqpResourceLockedException(description).apply { this.setRetryable(true) }
			"amqp:link:detach-forced" -> AmqpLinkDetachForcedException(description).apply { this.setRetryable(true) }
			"amqp:session:handle-in-use" -> AmqpSessionHandleInUseException(description).apply { this.setRetryable(true) }
			"amqp:invalid-field" -> AmqpInvalidFieldException(description)
			"com.microsoft:link-creation-conflict" -> AmqpLinkCreationConflict(description).apply { this.setRetryable(true) }
			"amqp:session:errant-link" -> AmqpSessionErrantLinkException(description).apply { this.setRetryable(true) }
			"amqp:decode-error" -> AmqpDecodeErrorException(description)
			"amqp:unauthorized-access" -> AmqpUnauthorizedAccessException(description)
			"amqp:link:stolen" -> AmqpLinkStolenException(description).apply { this.setRetryable(true) }
			"com.microsoft:device-container-throttled" -> AmqpConnectionThrottledException(description).apply { this.setRetryable(true) }
			"amqp:frame-size-too-small" -> AmqpFrameSizeTooSmallException(description)
			else -> TransportException("An unknown transport exception occurred").apply {
				this.setRetryable(true)
			}
		}
	}
	
	/**
	 * Deletes everything below [path], keeping [path] itself. The first failure is rethrown
	 * after all other entries have been tried.
	 */
	@JvmStatic
	fun deleteRecursively(path: Path, fileSystem: FileSystem)
	{
		var exception: IOException? = null
		// A path that does not exist is treated as already empty and returns without error. Other
		// listing failures propagate at once.
		val children = try {
			fileSystem.list(path)
		} catch (ignoredFile: FileNotFoundException)
		{
			return
		}
		for (child in children) {
			try {
				// Directories are emptied depth-first before their own delete call. If emptying a
				// child fails, that child's delete is skipped because both steps share one try
				// block.
				if (fileSystem.metadata(child).isDirectory) {
					deleteRecursively(child, fileSystem)
				}
				fileSystem.delete(child)
			} catch (iOException2: IOException) {
				// Only the first IOException is kept and later ones are dropped, so every sibling
				// is still attempted before anything is thrown.
				if (exception == null) {
					exception = iOException2
				}
			}
		}
		if (exception != null) {
			throw exception
		}
	}
	
	@JvmStatic
	fun JsonEncoder.requireJsonEncoder()
	{
		this as? JsonEncoder ?: throw IllegalStateException(
			"This serializer can be used only with Json format." +
					"Expected Encoder to be JsonEncoder, got ${this::class}"
		)
	}
	
	@JvmStatic
	fun Decoder.requireJsonDecoder(): JsonDecoder {
		// Returns the receiver cast to JsonDecoder. Any other Decoder throws an
		// IllegalStateException that names its runtime class.
		return this as? JsonDecoder ?: throw IllegalStateException(
			"This serializer can be used only with Json format." +
					"Expected Decoder to be JsonDecoder, got ${this::class}"
		)
	}
	
	@JvmStatic
	fun Appendable.appendCharSafely(c: Char) {
		// Appendable.append declares IOException, for example from a Writer. It is rethrown
		// unchecked so callers need no throws clause.
		try {
			this.append(c)
		} catch (e: IOException) {
			throw RuntimeException(e)
		}
	}
	
	
	@JvmStatic
	fun Layout.getEllipsisOffsetLeft(line: Int, paint: Paint): Float {
		var offset = 0f
		val lineLeft = getLineLeft(line)
		// Applies only to an ellipsized left-to-right line whose left edge lies at a negative x;
		// otherwise the result stays 0.
		if (getEllipsisCount(line) > 0 &&
			getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT &&
			lineLeft < 0
		) {
			val ellipsisStart =
				getLineStart(line) + getEllipsisStart(line)
			// Example: width 100, lineLeft -20 and the ellipsis start at x 60 give ellipsizeWidth
			// 80. With an ellipsis 10 wide, lineWidth is 90. A centered line then gets 20 + 5 =
			// 25, and any other alignment gets 20 + 10 = 30.
			val ellipsizeWidth = getPrimaryHorizontal(ellipsisStart) - lineLeft
			val lineWidth = paint.measureText("\u2026") + ellipsizeWidth
			if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
				offset = abs(lineLeft)
				offset += (width - lineWidth) / 2
			} else {
				offset = abs(lineLeft)
				offset += width - lineWidth
			}
		}
		return offset
	}
	
	/**
	 * Returns the right offset for the ellipsis character. The ellipsis must only be drawn at this
	 * offset if offset is non-zero.
	 *
	 * @param line the line to check for ellipsis text
	 * @return non-zero offset if ellipsis text is present
	 */
	@JvmStatic
	fun Layout.getEllipsisOffsetRight(line: Int, paint: Paint): Float {
		var offset = 0f
		// The right-to-left mirror of getEllipsisOffsetLeft, used only when the line's right edge
		// extends past the layout width.
		if (getEllipsisCount(line) > 0 &&
			getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT &&
			width < getLineRight(line)
		) {
			val ellipsisStart =
				getLineStart(line) + getEllipsisStart(line)
			// Example: width 100, lineRight 120 and the ellipsis start at x 40 give ellipsizeWidth
			// 80, and lineWidth is 90. A centered line then gets -20 - 5 = -25 and any other
			// alignment -20 - 10 = -30, so the result is negative.
			val ellipsizeWidth = getLineRight(line) - getPrimaryHorizontal(ellipsisStart)
			val lineWidth = paint.measureText("\u2026") + ellipsizeWidth
			if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
				offset = width - getLineRight(line)
				offset -= (width - lineWidth) / 2
			} else {
				offset = width - getLineRight(line)
				offset -= width - lineWidth
			}
		}
		return offset
	}
	
	/**
	 * Draws a shadow around the content using the given [elevation] and [shape]
	 *
	 * @param elevation depth of the shadow
	 * @param shape shape of the shadow's caster
	 * @param clip true if the content should be clipped to the bounds of [shape]
	 */
	@JvmStatic
	fun
		// clip defaults to true exactly when elevation is positive. With zero elevation and clip
		// false, the receiver is returned unchanged because then(Modifier) adds nothing. Zero
		// elevation with clip true still adds a layer so the content is clipped to the shape.
		Modifier.shadowModifier(
		elevation: Dp,
		shape: Shape,
		clip: Boolean = elevation > 0.dp
	) = this.then(
		if (elevation > 0.dp || clip) {
			ShadowGraphicsLayerElement(
				elevation = elevation,
				shape = shape,
				clip = clip,
				ambientColor = Color.Black,
				spotColor = Color.Black
			)
		} else {
			Modifier
		}
	)
	
}
