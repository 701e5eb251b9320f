/*
 * Builds Compose UI for several screens from one function object whose kind picks the branch:
 * login buttons, the fit test screen, a menu list, the licenses list, one guide page, guide intro
 * or pages, and a padded container with a close button. Each branch casts first and second to the
 * callbacks, state or data it expects. Callbacks built in a branch are stored through composer.l0
 * and rebuilt only when a change check reports true or composer.M() returned the empty sentinel.
 * Layout nodes open with composer.e0 and close with composer.r(true), and groups from composer.a0
 * close with composer.r(false).
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.room.o0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.compat.s_2
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.quickstartguide.ui.QuickStartGuideContentType
import app.calratia.LibrariesLoader
import app.devicecontent.AppColors
import app.devicecontent.Theme
import e0.n1_2
import e0.v_2
import androidx.navigation.NavHostController
import app.nav.StyledTitle
import app.nav.TopBarController
import app.fittest.FitTestUiState
import app.fittest.FitTestViewModel
import n2.j
import app.settings3.TopBarModifier
import androidx.compose.ui.Modifier
import app.ui.compose.AppButtons
import app.ui.compose.AppTexts
import app.login.DispatchLambda
import app.navigation4.MenuItem
import app.navigation4.ScreenDestination
import app.ui2.UiComponents
import v1.r_2
import ui.screen.LicensesContent
import app.fittest2.FitTestLayout
import app.fittest2.TopBarEffects
import app.onboarding2.DeviceQuickStartGuide
import app.onboarding2.GuidePage
import app.onboarding2.ImagePage
import app.onboarding2.SupportPage
import app.ui.guide.QuickStartGuideContent
import app.ui.guide.QuickStartGuideScreen
import app.ui.guide.QuickStartGuideViewModel

/**
 * Screen content lambdas sharing one class; [kind] selects which content is composed.
 */
class ScreenContent(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Secondary form for branches whose first value is a callback: ScreenContent(x, action, 4)
     * stores action as first and x as second, matching kind 4, where first is the support click
     * and second the page list; kind 0 and the default branch also read first as a () -> Unit.
     */
    constructor(second: Any?, action: () -> Unit, kind: Int) : this(kind, action, second)

    /**
     * The casts to List<MenuItem>, List<GuidePage> and function types cannot check their type
     * arguments at runtime, so a wrong element type fails only later, when an element or callback
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, value: Any?, composerArg: Any?, changed: Any?): Any? {
        // boxScope is read by kind 4's support button and by the default branch; modifier is the
        // empty Modifier companion that every modifier chain here starts from.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifier = Modifier
        // empty is compared by identity with results of composer.M(); a match forces the branch to
        // build and store a fresh value even when no key changed.
        val empty = c1.m_2.a
        // Kinds 0 to 5 have their own branches; every other value, negative ones included, falls
        // to the close-button container.
        when (kind) {
            0 -> {
                val onLoginClick = first as () -> Unit
                val onGuestClick = second as () -> Unit
                val dirty = changed as Int
                val composer = composerArg as androidx.compose.runtime.ComposerImpl
                // Only bit 0 of changed, and whether its 0x81 bits equal exactly 128, reach this
                // check; when it fails, nothing in the branch is emitted and composer.U() runs
                // instead. Kinds 1, 2, 3 and the default branch use the same check.
                if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x81) != 128)) {
                    val columnModifier = modifier.fillMaxSize(1.0f).padding(horizontal = Theme.spacing(composer).horizontalPadding)
                    val columnPolicy = v_2.a(e0.m_2.e, o1.d_2.C, composer, 54)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnMaterialized = o1.a.c(composer, columnModifier)
                    val constructor = j.b
                    // A node opens this way: when composer.S is true, constructor j.b goes to
                    // composer.l, otherwise composer.o0 is called; the policy, locals, hash and
                    // modifier setters then follow in that order. The same sequence repeats for
                    // every node in this method.
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = j.f
                    c1.b_2.A(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = j.e
                    c1.b_2.A(composer, setLocals, columnLocals)
                    val setHash = j.g
                    // t.a.o runs with the hash when composer.S is true or when composer.M()
                    // differs from it; otherwise this step is skipped.
                    if (composer.S || composer.M() != columnHash) {
                        t.a.o(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = j.d
                    c1.b_2.A(composer, setModifier, columnMaterialized)
                    // The logo follows Theme.LocalDarkTheme: false picks studio_logo and true
                    // picks studio_logo_dark.
                    z8.c_2.g(
                        a9.l_2.n(
                            if (!(composer.k(Theme.LocalDarkTheme) as Boolean)) R.drawable.studio_logo
                            else R.drawable.studio_logo_dark,
                            composer, 0
                        ),
                        "Headset Companion", null, null, null, 0.0f, null, composer, 48, 124
                    )
                    // The gaps below the logo, the explanation text and the login button come from
                    // logoSpacing, textSpacing and buttonSpacing in Theme.spacing, in that order.
                    e0.g_2.d(
                        composer,
                        modifier.height(Theme.spacing(composer).logoSpacing)
                    )
                    val explanation = o0_2.B(composer, R.string.login_explanation)
                    AppTexts.StyledText(
                        null, false, 0L, null, j3.k_2(3), explanation, null, null, false, false, 0, 0, 0L, null,
                        composer, 0, 0, 16335
                    )
                    e0.g_2.d(
                        composer,
                        modifier.height(Theme.spacing(composer).textSpacing)
                    )
                    val loginText = o0_2.B(composer, R.string.login)
                    // The login lambda is rebuilt and stored only when composer.g reports a change
                    // for onLoginClick or composer.M() returned empty; otherwise the value from
                    // composer.M() is passed to the button.
                    val loginChanged = composer.g(onLoginClick)
                    var loginClick = composer.M()
                    if (loginChanged || loginClick === empty) {
                        loginClick = { onLoginClick() }
                        composer.l0(loginClick)
                    }
                    AppButtons.PrimaryButton(
                        null, loginText, 0L, false, false, false, false, 0L, 0L, 0L, null,
                        loginClick as () -> Unit, composer, 0, 0, 2045
                    )
                    e0.g_2.d(
                        composer,
                        modifier.height(Theme.spacing(composer).buttonSpacing)
                    )
                    // The guest callback follows the same rebuild rule, keyed only on
                    // onGuestClick.
                    val guestChanged = composer.g(onGuestClick)
                    var guestClick = composer.M()
                    if (guestChanged || guestClick === empty) {
                        guestClick = { onGuestClick() }
                        composer.l0(guestClick)
                    }
                    // clickable comes before padding, so the whole padded row, not only its text,
                    // responds to taps and calls onGuestClick.
                    val rowModifier = (modifier.clickable(onClick = guestClick as () -> Unit)).padding(Theme.spacing(composer).linkPadding)
                    val rowAlignment = o1.d_2.z
                    val rowPolicy = n1_2.a(e0.m_2.a, rowAlignment, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowMaterialized = o1.a.c(composer, rowModifier)
                    // The row is a second node nested inside the column and reuses the column's
                    // constructor and setters.
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    c1.b_2.A(composer, setMeasurePolicy, rowPolicy)
                    c1.b_2.A(composer, setLocals, rowLocals)
                    if (composer.S || composer.M() != rowHash) {
                        t.a.o(rowHash, composer, rowHash, setHash)
                    }
                    c1.b_2.A(composer, setModifier, rowMaterialized)
                    val guestText = o0_2.B(composer, R.string.continue_as_guest)
                    val linkColor = AppColors.link
                    AppTexts.StyledText(
                        null, false, 0L, s_2.C, null, guestText, null, r_2(linkColor), false, false, 0, 0, 0L, null,
                        composer, 12585984, 0, 16215
                    )
                    // The first r(true) closes the row and the second closes the column, matching
                    // the two node openings above.
                    composer.r(true)
                    composer.r(true)
                } else {
                    composer.U()
                }
            }
            1 -> {
                val viewModel = first as FitTestViewModel
                val uiState = second as State
                val dirty = changed as Int
                val composer = composerArg as androidx.compose.runtime.ComposerImpl
                if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x81) != 128)) {
                    // The state is read on each pass that clears the changed-flags check; a null
                    // value makes the non-null cast to FitTestUiState throw.
                    val state = uiState.value as FitTestUiState
                    // All three callbacks are method references on viewModel keyed by
                    // composer.i(viewModel), so a different view model instance rebuilds all
                    // three; with the same instance and no empty result, each keeps the value from
                    // composer.M().
                    val startChanged = composer.i(viewModel)
                    var startClick = composer.M()
                    if (startChanged || startClick === empty) {
                        startClick = viewModel::onStartClick
                        composer.l0(startClick)
                    }
                    val onStart = startClick as () -> Unit
                    val cancelChanged = composer.i(viewModel)
                    var cancelClick = composer.M()
                    if (cancelChanged || cancelClick === empty) {
                        cancelClick = viewModel::onCancelClick
                        composer.l0(cancelClick)
                    }
                    val onCancel = cancelClick as () -> Unit
                    val backChanged = composer.i(viewModel)
                    var backClick = composer.M()
                    if (backChanged || backClick === empty) {
                        backClick = viewModel::onGoBack
                        composer.l0(backClick)
                    }
                    FitTestLayout.FitTestScreen(state, onStart, onCancel, backClick as () -> Unit, composer, 0)
                } else {
                    composer.U()
                }
            }
            2 -> {
                val items = first as List<MenuItem>
                val onItemClick = second as (MenuItem) -> Unit
                val dirty = changed as Int
                val composer = composerArg as androidx.compose.runtime.ComposerImpl
                if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x81) != 128)) {
                    val scrollState = h.a.H(composer)
                    // The chain is full size, the h.a.J step with scrollState, the theme
                    // background, then padding in which topPadding from Theme.spacing is the only
                    // non-zero value.
                    val columnModifier = androidx.compose.foundation.layout.a.p(
                        (h.a.J(modifier.fillMaxSize(1.0f), scrollState, true)).background(Theme.backgroundColor(composer), v1.o0_2.a),
                        0.0f, Theme.spacing(composer).topPadding, 0.0f, 0.0f, 13
                    )
                    val columnPolicy = v_2.a(e0.m_2.c, o1.d_2.B, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnMaterialized = o1.a.c(composer, columnModifier)
                    val constructor = j.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    c1.b_2.A(composer, j.f, columnPolicy)
                    c1.b_2.A(composer, j.e, columnLocals)
                    val setHash = j.g
                    if (composer.S || composer.M() != columnHash) {
                        t.a.o(columnHash, composer, columnHash, setHash)
                    }
                    c1.b_2.A(composer, j.d, columnMaterialized)
                    // This outer group wraps the whole loop and is closed by the r(false) after
                    // it; each item opens its own group, with a different key for visible and
                    // hidden items, closed by the r(false) at the end of that iteration.
                    composer.a0(385295455)
                    for (item in items) {
                        // Hidden items emit only an empty group. For example, items [A visible, B
                        // hidden, C visible] give three item groups but only two MenuRows, for A
                        // and C.
                        if (!item.isHidden) {
                            composer.a0(650794714)
                            val title = o0_2.B(composer, item.titleRes)
                            val icon = item.iconRes
                            // Each row's lambda is keyed on both onItemClick and the item, so a
                            // new callback or a different item rebuilds that row's lambda.
                            val clickChanged = composer.g(onItemClick) or composer.i(item)
                            var itemClick = composer.M()
                            if (clickChanged || itemClick === empty) {
                                itemClick = { onItemClick(item) }
                                composer.l0(itemClick)
                            }
                            UiComponents.MenuRow(null, icon, title, 400L, itemClick as () -> Unit, composer, 24576, 9)
                        } else {
                            composer.a0(647978209)
                        }
                        composer.r(false)
                    }
                    composer.r(false)
                    composer.r(true)
                } else {
                    composer.U()
                }
            }
            3 -> {
                val topBarController = first as TopBarController
                val navController = second as NavHostController
                val dirty = changed as Int
                val composer = composerArg as androidx.compose.runtime.ComposerImpl
                if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x81) != 128)) {
                    val title = StyledTitle(o0_2.B(composer, R.string.licenses_title), "")
                    // The holder is created from null and stored only when composer.M() returns
                    // empty; it has no key, so a change of context or navController does not
                    // replace it.
                    var stateHolder = composer.M()
                    if (stateHolder === empty) {
                        stateHolder = c1.b_2.w(null)
                        composer.l0(stateHolder)
                    }
                    val librariesState: State = stateHolder as MutableState
                    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                    val contextChanged = composer.i(context)
                    var loadTask = composer.M()
                    // The loader is keyed on context alone and is handed to c1.b_2.f together with
                    // librariesState.
                    if (contextChanged || loadTask === empty) {
                        loadTask = LibrariesLoader(librariesState, context, null, 13)
                        composer.l0(loadTask)
                    }
                    c1.b_2.f(composer, loadTask as (Any?, Any?) -> Any?, librariesState)
                    val route = ScreenDestination.Licenses.route
                    // Top bar setup is keyed on title and navController; title is a new
                    // StyledTitle built on every pass from the licenses_title string.
                    val topBarChanged = composer.g(title) or composer.i(navController)
                    var topBarSetup = composer.M()
                    if (topBarChanged || topBarSetup === empty) {
                        topBarSetup = TopBarModifier(title, navController, 1)
                        composer.l0(topBarSetup)
                    }
                    TopBarEffects.ConfigureTopBar(
                        topBarController, route, null, topBarSetup as (Any?) -> Any?, composer, 0, 4
                    )
                    val libs = librariesState.value as af.e_2?
                    val libraries: Collection<*>? = libs?.a_2
                    // A null state, a null collection and an empty collection all show the loading
                    // indicator; only a non-empty collection shows the list. For example, a loaded
                    // value holding zero libraries still displays the indicator.
                    if (libraries != null && !libraries.isEmpty()) {
                        composer.a0(522547264)
                        // The state is read again here, and the !! matches the non-null check on
                        // the same value just above.
                        val loadedLibraries: oq.b_2 = (librariesState.value as af.e_2?)?.a_2!!
                        // Library clicks are keyed on context and navController, and both are
                        // passed to DispatchLambda.
                        val clickChanged = composer.i(context) or composer.i(navController)
                        var libraryClick = composer.M()
                        if (clickChanged || libraryClick === empty) {
                            libraryClick = DispatchLambda(17, context, navController)
                            composer.l0(libraryClick)
                        }
                        LicensesContent.LibraryList(loadedLibraries, libraryClick as (Any?) -> Any?, composer, 0)
                        composer.r(false)
                    } else {
                        composer.a0(522855466)
                        UiComponents.LoadingIndicator(null, 0, composer, 1)
                        composer.r(false)
                    }
                } else {
                    composer.U()
                }
            }
            4 -> {
                val pages = second as List<GuidePage>
                val onSupportClick = first as () -> Unit
                // This branch runs no changed-flags check and reads value as the page index; an
                // index outside pages throws IndexOutOfBoundsException before anything is emitted.
                val pageIndex = value as Int
                val composer = composerArg as androidx.compose.runtime.ComposerImpl
                val page = pages[pageIndex]
                // Image pages pick lightRes or darkRes by Theme.LocalDarkTheme and fill the
                // available size.
                if (page is ImagePage) {
                    composer.a0(-236614702)
                    val image = page.image
                    z8.c_2.g(
                        a9.l_2.n(
                            if (!(composer.k(Theme.LocalDarkTheme) as Boolean)) image.lightRes else image.darkRes,
                            composer, 0
                        ),
                        null, modifier.fillMaxSize(1.0f), null, null, 0.0f, null,
                        composer, 432, 120
                    )
                    composer.r(false)
                } else {
                    // A page that is neither an ImagePage nor a SupportPage opens and closes an
                    // empty group, then throws NoWhenBranchMatchedException.
                    if (page !is SupportPage) {
                        composer.a0(408007897)
                        composer.r(false)
                        throw NoWhenBranchMatchedException()
                    }
                    // Support pages open a group and then a full-size node that holds only the
                    // support button, placed through boxScope.a with o1.d_2.t; r(true) closes the
                    // node and r(false) closes the group.
                    composer.a0(-236327766)
                    val boxModifier = modifier.fillMaxSize(1.0f)
                    val boxPolicy = e0.r_2.d(o1.d_2.p, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxMaterialized = o1.a.c(composer, boxModifier)
                    val constructor = j.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    c1.b_2.A(composer, j.f, boxPolicy)
                    c1.b_2.A(composer, j.e, boxLocals)
                    val setHash = j.g
                    if (composer.S || composer.M() != boxHash) {
                        t.a.o(boxHash, composer, boxHash, setHash)
                    }
                    c1.b_2.A(composer, j.d, boxMaterialized)
                    val supportText = o0_2.B(composer, R.string.hp_support)
                    AppButtons.PrimaryButton(
                        boxScope.a(modifier, o1.d_2.t), supportText, 0L, false, false, false, false, 0L, 0L, 0L, null,
                        onSupportClick, composer, 0, 0, 2044
                    )
                    composer.r(true)
                    composer.r(false)
                }
            }
            5 -> {
                val viewModel = first as QuickStartGuideViewModel
                val guideState = second as State
                // value must be a QuickStartGuideContentType; like kind 4, this branch runs
                // without the changed-flags check.
                val type = value as QuickStartGuideContentType
                val composer = composerArg as androidx.compose.runtime.ComposerImpl
                when (type) {
                    QuickStartGuideContentType.INTRO -> {
                        composer.a0(-1477540225)
                        // guideState.value may be null, in which case IntroContent receives null
                        // for both title and introImage.
                        val title = (guideState.value as DeviceQuickStartGuide?)?.title
                        val introImage = (guideState.value as DeviceQuickStartGuide?)?.introImage
                        val continueChanged = composer.i(viewModel)
                        var continueClick = composer.M()
                        if (continueChanged || continueClick === empty) {
                            continueClick = viewModel::onContinueClick
                            composer.l0(continueClick)
                        }
                        QuickStartGuideScreen.IntroContent(title, introImage, continueClick as () -> Unit, composer, 0)
                        composer.r(false)
                    }
                    QuickStartGuideContentType.PAGES -> {
                        composer.a0(-1477531549)
                        // A null guide yields an empty page list rather than null, so PagesContent
                        // always receives a list.
                        val guidePages = (guideState.value as DeviceQuickStartGuide?)?.pages ?: emptyList()
                        val supportChanged = composer.i(viewModel)
                        var supportClick = composer.M()
                        if (supportChanged || supportClick === empty) {
                            supportClick = viewModel::onSupportClick
                            composer.l0(supportClick)
                        }
                        QuickStartGuideContent.PagesContent(guidePages, supportClick as () -> Unit, composer, 0)
                        composer.r(false)
                    }
                    else -> {
                        composer.a0(-1477541982)
                        composer.r(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                // Default branch: second must be a k1.c_2 and first a () -> Unit, so the secondary
                // constructor puts the content in second and the close callback in first.
                val content = second as k1.c_2
                val onCloseClick = first as () -> Unit
                val dirty = changed as Int
                val composer = composerArg as androidx.compose.runtime.ComposerImpl
                if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x81) != 128)) {
                    val fullWidth = modifier.fillMaxSize(1.0f)
                    // The full-size node is padded by a value that e0.g_2.g derives from
                    // e0.f_2.e(composer).k.
                    val boxModifier = fullWidth.padding(e0.g_2.g(e0.f_2.e(composer).k, composer))
                    val boxPolicy = e0.r_2.d(o1.d_2.p, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxMaterialized = o1.a.c(composer, boxModifier)
                    val constructor = j.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    c1.b_2.A(composer, j.f, boxPolicy)
                    c1.b_2.A(composer, j.e, boxLocals)
                    val setHash = j.g
                    if (composer.S || composer.M() != boxHash) {
                        t.a.o(boxHash, composer, boxHash, setHash)
                    }
                    c1.b_2.A(composer, j.d, boxMaterialized)
                    // content is emitted inside the node before the close button, which is placed
                    // with boxScope.a and o1.d_2.r; r(true) then closes the node after both.
                    content.invoke(composer, 0)
                    QuickStartGuideScreen.CloseButton(0, composer, onCloseClick, boxScope.a(modifier, o1.d_2.r))
                    composer.r(true)
                } else {
                    composer.U()
                }
            }
        }
        // Reached by every branch that does not throw, including those whose changed-flags check
        // failed.
        return Unit
    }
}
