/*
 * Static helpers for Compose UI, lifecycle, dependency registration, reflection, key events,
 * tooltips and strings, all in the companion of an abstract class whose subclasses only supply
 * accept and handle. Each helper stands alone: none of them calls another or reads the two
 * companion fields. The animation helpers turn an AnimationSpeed into tween durations.
 * requestFromAncestor walks the Compose modifier tree up to the nearest matching ancestor node and
 * gives it this node's coordinates and bounds. dispatchUnhandledKeyEvent and setTooltip act only
 * below an API level and otherwise exit early or hand off.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.common

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.toSize
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import c4.a0_2
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.anim.AnimationSpeed
import components.drawableIcon
import d3.e0_2
import e5.g_2
import e5.i_2
import e5.j0_2
import j0.q_2
import j0.u_2
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import labels.labelText
import m.k1_2
import m.m1_2
import model.RenbeVexItem
import model.ItemRowType
import rows.SettingItemsRowContent
import theme.dimensions
import util.tagFor

abstract class UiHelpers {

    abstract fun accept(value: Any?)

    abstract fun handle(text: String?)

    companion object {
        // @JvmField exposes this as a plain static field to Java, with no getter or setter. It
        // starts false.
        @JvmField
        var enabled: Boolean = false

        @JvmField
        var cachedMethod: Method? = null

        @Composable
        @JvmStatic
        fun animateVisibilityWithSpeed(
            modifier: Modifier = Modifier,
            visibleState: MutableTransitionState<Boolean>,
            speed: AnimationSpeed,
            content: @Composable () -> Unit
        ) {
            // Enter and exit each combine a fade and a vertical size change with +, so both run
            // together. Each lasts speed.delay milliseconds, so a delay of 300 gives a 300 ms fade
            // alongside a 300 ms expand.
            AnimatedVisibility(
                visibleState = visibleState,
                modifier = modifier,
                enter = fadeIn(animationSpec = tween(durationMillis = speed.delay)) +
                    expandVertically(animationSpec = tween(durationMillis = speed.delay)),
                exit = fadeOut(animationSpec = tween(durationMillis = speed.delay)) +
                    shrinkVertically(animationSpec = tween(durationMillis = speed.delay))
            ) {
                content()
            }
        }

        @Composable
        @JvmStatic
        fun animateWithSpeed(
            modifier: Modifier = Modifier,
            visible: Boolean,
            speed: AnimationSpeed,
            content: @Composable () -> Unit
        ) {
            // Only opacity animates here, so the content keeps its full layout size while it
            // fades. Unlike the state-driven variant above, visibility follows a plain boolean.
            AnimatedVisibility(
                visible = visible,
                modifier = modifier,
                enter = fadeIn(animationSpec = tween(durationMillis = speed.delay)),
                exit = fadeOut(animationSpec = tween(durationMillis = speed.delay))
            ) {
                content()
            }
        }

        @Composable
        @JvmStatic
        fun itemRowWithDelete(
            item: RenbeVexItem,
            modifier: Modifier = Modifier,
            onClick: (Boolean) -> Unit
        ) {
            Column(modifier = modifier.padding(horizontal = dimensions().horizontalPadding)) {
                // Both click lambdas are remembered with onClick as the key. A new callback
                // replaces them, while recomposing with the same callback reuses them. A tap on
                // the setting row reports false.
                SettingItemsRowContent(
                    null,
                    item.id,
                    item.name,
                    tagFor(item.id),
                    ItemRowType.STANDARD,
                    remember(onClick) { { onClick(false) } }
                )
                Spacer(Modifier.height(dimensions().verticalSpacing))
                Row {
                    // weight(1f) gives the label all leftover width, which pushes the icon to the
                    // row's end.
                    labelText(item.title, tagFor(item.id), Modifier.weight(1f))
                    // Only the trash icon reports true, so one callback can tell a row tap (false)
                    // from an icon tap (true). The icon is aligned to the row's bottom.
                    drawableIcon(
                        R.drawable.trash,
                        Modifier
                            .align(Alignment.Bottom)
                            .clickable(onClick = remember(onClick) { { onClick(true) } })
                    )
                }
            }
        }

        @JvmStatic
        fun OnBackPressedDispatcher.registerBackHandler(
            owner: LifecycleOwner,
            onBack: OnBackPressedCallback.() -> Unit
        ) {
            // The callback stays registered while owner is alive and is removed when owner is
            // destroyed. It is not returned, so onBack's receiver is the only handle for disabling
            // or removing it.
            addCallback(owner, onBackPressed = onBack)
        }

        /**
         * Suspends until this [Lifecycle]'s state is at least [Lifecycle.State.STARTED].
         */
        @JvmStatic
        suspend fun Lifecycle.awaitStartedState() {
            // Lifecycle states are ordered, so this check also covers RESUMED and returns without
            // adding an observer.
            if (currentState >= Lifecycle.State.STARTED) {
                return
            }
            // The observer is kept outside the block so that finally can remove it both after a
            // normal resume and after cancellation.
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    val startObserver = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_START) {
                            cont.resume(Unit)
                        }
                    }
                    observer = startObserver
                    addObserver(startObserver)
                }
            } finally {
                // Removing the observer stops the lifecycle from keeping the observer and the
                // finished continuation alive.
                observer?.let { removeObserver(it) }
            }
        }

        @JvmStatic
        suspend fun DelegatableNode.requestFromAncestor(boundsProvider: () -> Rect?) {
            // On an unattached node the method returns without searching and without calling
            // boundsProvider.
            if (node.isAttached) {
                check(node.isAttached) { "visitAncestors called on an unattached node" }
                // Walks up the modifier chains of the layout hierarchy looking for the
                // nearest node of kind 0x80000, including nodes reachable through delegates.
                var current: Modifier.Node? = node.parent
                // The search starts at node.parent, so the calling node itself is never matched.
                var layout: LayoutNode? = requireLayoutNode()
                var ancestor: s2.a? = null
                search@ while (layout != null) {
                    // The head's aggregateChildKindSet covers every node in this layout's chain,
                    // so a layout with no node of that kind is skipped without a scan.
                    if ((layout.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x80000) != 0) {
                                var candidate: Modifier.Node? = current
                                var stack: MutableVector<Modifier.Node>? = null
                                while (candidate != null) {
                                    // The first candidate of type s2.a ends the whole search, so
                                    // the closest one wins.
                                    if (candidate is s2.a) {
                                        ancestor = candidate
                                        break@search
                                    }
                                    if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                                        var delegate = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x80000) != 0) {
                                                // A single matching delegate is followed directly
                                                // without the stack. Take delegates A (matches), B
                                                // (no) and C (matches): A becomes the candidate,
                                                // then C pushes A and C and clears the candidate.
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    val vector = stack
                                                        ?: MutableVector<Modifier.Node>(arrayOfNulls(16), 0)
                                                            .also { stack = it }
                                                    if (candidate != null) {
                                                        vector.add(candidate)
                                                        candidate = null
                                                    }
                                                    vector.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            // The sole matching delegate is now the candidate, so
                                            // it is checked on the next pass without popping.
                                            continue
                                        }
                                    }
                                    // The next stacked node is taken. Once nothing is left this
                                    // yields null, the inner loop ends and the walk moves on to
                                    // current.parent.
                                    candidate = stack.pop()
                                }
                            }
                            current = current.parent
                        }
                    }
                    layout = layout.parent
                    // In the parent layout the scan starts again at its tail and runs toward the
                    // head through parent links.
                    current = layout?.nodes?.tail
                }
                if (ancestor != null) {
                    val coordinates = requireLayoutCoordinates()
                    // The bounds go over as a lambda, so boundsProvider runs only when invoked. If
                    // it returns null, the node's own size from the origin is used: a 200 by 100
                    // node gives Rect(0, 0, 200, 100).
                    ancestor.L(coordinates, { boundsProvider() ?: coordinates.size.toSize().toRect() })
                }
            }
        }

        @JvmStatic
        fun nullPointerExceptionHandleValue(value: Any?) {
            // Returns normally for any non-null value and throws only for null.
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun createBinding(first: String, second: String): Component<*> {
            // Component.intoSet adds this key to the set of od.a values, so every call adds one
            // more entry to the same multibinding.
            val key = od.a(first, second)
            return Component.intoSet(key, od.a::class.java)
        }

        @JvmStatic
        fun newInstance(modelClass: Class<*>): ViewModel {
            // Only a declared no-argument constructor is accepted. Without one,
            // NoSuchMethodException is wrapped in RuntimeException.
            val constructor = try {
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
            // Non-public constructors are rejected before newInstance is tried.
            if (!java.lang.reflect.Modifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            try {
                // A class that is not a ViewModel fails the cast with ClassCastException. An
                // exception thrown inside the constructor arrives as InvocationTargetException,
                // which neither catch handles.
                val instance = constructor.newInstance()
                return instance as ViewModel
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            // On API 28 and above nothing is done here and the result is false.
            if (Build.VERSION.SDK_INT < 28) {
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as a0_2?
                var reference: WeakReference<View>? = null
                // The tag object is created once per view and stored under the tag, so later calls
                // reuse its state.
                if (manager == null) {
                    manager = a0_2()
                    manager.a = null
                    manager.b = null
                    manager.c = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val lastEvent = manager.c
                // The same event object is dispatched at most once: a repeat call with an
                // identical event, compared by identity, falls through to false.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.c = WeakReference(event)
                    val views = manager.b
                        ?: SparseArray<WeakReference<View>>().also { manager.b = it }
                    // On ACTION_UP the view registered for this key code is taken out of the map,
                    // so the entry does not outlive the key press.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = views.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = views.valueAt(index)
                            views.removeAt(index)
                        }
                    }
                    // For other actions the registered view is looked up without being removed.
                    if (reference == null) {
                        reference = views.get(event.keyCode)
                    }
                    if (reference != null) {
                        val target = reference.get()
                        // A collected or detached target runs no listeners, yet the method still
                        // reports true.
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                // The newest listener runs first, and the first one that handles
                                // the event ends the walk.
                                for (i in last downTo 0) {
                                    if ((listeners[i] as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(target, event)) {
                                        break
                                    }
                                }
                            }
                        }
                        // True means a view was registered for the key code, whether or not any
                        // listener handled the event.
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun createContextBinding(name: String, extractor: e0_2): Component<*> {
            // Context is declared a required dependency, so the container must provide it before
            // the factory can call extractor.extract on it.
            return Component.intoSetBuilder(od.a::class.java)
                .add(Dependency.required(Context::class.java))
                .factory { container -> od.a(name, extractor.extract(container.get(Context::class.java))) }
                .build()
        }

        @JvmStatic
        fun mainAxisViewportSize(layoutInfo: q_2): Int {
            val orientation = (layoutInfo as u_2).e
            // For example, with g() returning (300 shl 32) or 800, a vertical layout gets 800 and
            // a horizontal one gets 300. A q_2 that is not a u_2 fails the cast above.
            val info = layoutInfo as u_2
            // The size is packed as width in the high and height in the low 32 bits
            return (if (orientation == Orientation.Vertical) info.g() and 0xffffffffL else info.g() shr 32).toInt()
        }

        @JvmStatic
        fun isNullOrEmptyText(value: String?): Boolean? {
            // True for null or a zero-length string. A whitespace-only string counts as not empty.
            return value == null || value.length == 0
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            // first must be the same length as second or exactly one longer, and any other pair
            // throws. So "ace" and "bd" give "abcde", while "ab" and "abc" throw.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            for (i in 0 until first.length) {
                builder.append(first[i])
                // This guard matters only at first's last index, where second has no matching
                // character when first is longer.
                if (second.length > i) {
                    builder.append(second[i])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun namedArgument(name: String, builder: (e5.j) -> Unit): g_2 {
            // The caller's lambda configures the builder before its options are read. A null type
            // falls back to j0_2.e.
            val argumentBuilder = e5.j()
            builder(argumentBuilder)
            val options = argumentBuilder.a
            val type = options.a ?: j0_2.e
            return g_2(name, i_2(type, options.b, options.c))
        }

        @JvmStatic
        fun setTooltip(view: View, text: CharSequence?) {
            // From API 26 the call goes to k1_2.a and skips the manual handling below.
            if (Build.VERSION.SDK_INT >= 26) {
                k1_2.a(view, text)
                return
            }
            // Both static slots are compared by identity with this view, so entries that belong to
            // other views are left alone.
            val pending = m1_2.z
            if (pending != null && pending.p === view) {
                m1_2.b(null)
            }
            // Null or empty text clears the long-click and hover listeners and makes the view not
            // long-clickable.
            if (TextUtils.isEmpty(text)) {
                val active = m1_2.A
                if (active != null && active.p === view) {
                    active.a()
                }
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                view.setOnHoverListener(null)
                return
            }
            // The new m1_2 instance is discarded, so the constructor is used only for its side
            // effects on view and text.
            m1_2(view, text)
        }

        @JvmStatic
        fun typeFromOrdinal(ordinal: Int): Int {
            // Ordinals 0 to 5 map to 1 to 6, and any other value, negative ones included, gives 1.
            // So 3 maps to 4 and 9 maps to 1.
            val types = intArrayOf(1, 2, 3, 4, 5, 6)
            for (type in types) {
                if (type - 1 == ordinal) {
                    return type
                }
            }
            return 1
        }
    }
}
