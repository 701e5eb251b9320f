/*
 * Tracks navigation resolution state and matches routes against a deep link. hasPending reports
 * whether entries remain past index or items are queued in pending. createEntry turns a route into
 * an in-app URI, then asks the DeepLink for arguments and matching segments, giving a
 * DeepLinkMatch or null.
 */
package app.navigation3

import android.net.Uri
import destination.DeepLink
import destination.DeepLinkMatch
import destination.Destination
import store.OpenBackStack
import store.Session
import tree.Node

class RouteResolver {
    @JvmField
    var entries: Any? = null
    @JvmField
    var link: Any? = null
    @JvmField
    var index = 0
    @JvmField
    var target: Any? = null
    @JvmField
    var pending: Any? = null
    @JvmField
    var arguments: Any? = null

    constructor() {
        // target starts as a Node array, so createEntry's cast to Destination yields null until
        // target is reassigned.
        target = arrayOfNulls<Node>(32)
        pending = ArrayList<Any?>(32)
        arguments = LinkedHashMap<String, Any?>(32)
        Session.empty
        entries = OpenBackStack()
        link = OpenBackStack()
    }

    /**
     * Leaves every field null and index 0, so hasPending fails on its casts until entries and
     * pending are assigned.
     */
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int)

    fun hasPending(): Boolean {
        // For example, entries of size 3 with index 3 and an empty pending gives false, while
        // index 2 gives true.
        return index < (entries as List<*>).size || !(pending as ArrayList<*>).isEmpty()
    }

    // Matches the route, as an in-app navigation URI, against the lazily provided deep link.
    fun createEntry(route: String): DeepLinkMatch? {
        val graph = this.link as Lazy<*>? ?: return null
        val serializer = graph.value as DeepLink? ?: return null
        Destination.counter
        val resolvedPath = "android-app://androidx.navigation/".plus(route)
        val parsedUri = Uri.parse(resolvedPath)

        @Suppress("UNCHECKED_CAST")
        val serializerMap = this.arguments as LinkedHashMap<String, *>?

        val payload = serializer.matchArguments(parsedUri, serializerMap) ?: return null

        val savedScrollY: Destination? = target as? Destination

        val deeplink = serializer.matchingSegments(parsedUri)
        return DeepLinkMatch(savedScrollY, payload, serializer.isExact, deeplink, false)
    }
}
