/*
 * Serves as a base for handlers that keep one state object whose type depends on the variant code
 * set at construction. Variant 5 holds a ServiceHost and variant 3 a list. The integer constructor
 * stores an IntKeyMap, a new list, a message type, a composer state or a read-write lock. Each
 * accessor casts state to the type it needs, so it works only on an instance whose variant
 * produced that type and otherwise throws ClassCastException. Subclasses supply state creation,
 * value setting, updates and reset.
 */
package nornelin

import actions.UpdateAction
import android.content.Context
import app.cloud.Utils
import app.config.ValueFlag
import app.lazylist.ItemSource
import app.calbedor.CalbedorAddress
import cache.IntKeyMap
import cache.IntKeyMaps
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.protocols.exception.UnsupportedNornelinFeatureException
import com.poly.devicesdk.DeviceSdk
import commands.DeckardCommand
import composition.ComposerUtils
import composition.PolicyRepository
import composition.SourceLeaf
import entries.ValueEntry
import helpers.SingleEntryMap
import service.LogChannels
import service.ServiceHost
import service.ServiceLogger
import service.ServiceScope
import settings.SettingsStore
import status.DeviceStatus2
import validation.Checks
import values.ValueSource
import java.util.Arrays
import java.util.concurrent.locks.ReentrantReadWriteLock

abstract class AbstractNornelinHandler : ValueSource, DeckardCommand, ServiceScope {

    /**
     * Set once by a constructor and read by toString to choose its output.
     */
    @JvmField
    val variant: Int

    @JvmField
    val state: Any

    constructor(host: ServiceHost) {
        variant = 5
        // The host is checked before it is stored as state.
        Checks.notNull(host)
        state = host
    }

    constructor(values: List<*>) {
        variant = 3
        state = values
    }

    /**
     * Passing 3 or 5 here gives neither a list nor a host: any code other than 1, 2, 4 and 6
     * stores a new ReentrantReadWriteLock.
     */
    constructor(variant: Int) {
        this.variant = variant
        state = when (variant) {
            1 -> {
                // Reads the shared empty map before a fresh one is created
                IntKeyMaps.EMPTY
                IntKeyMap()
            }
            2 -> ArrayList<Any?>()
            4 -> NornelinMessageType.EVENT_OCCURRED
            6 -> ComposerUtils.stateOf(false)
            else -> ReentrantReadWriteLock()
        }
    }

    override fun getMessageType(): NornelinMessageType = state as NornelinMessageType

    /**
     * Returns a wrapped failure value instead of throwing, and the message includes this handler's
     * text.
     */
    override fun sendEvent(arg: Unit, calbedorAddress: CalbedorAddress, deviceSdk: DeviceSdk): Any =
        Utils.wrapFailure(
            UnsupportedNornelinFeatureException("Tried to send event to device: $this")
        )

    /**
     * These five accessors always throw NullPointerException.
     */
    override fun getSession(): LogChannels =
        throw NullPointerException()

    override fun getDevice(): ServiceLogger =
        throw NullPointerException()

    override fun getFeatures(): ValueFlag =
        throw NullPointerException()

    override fun getContext(): Context =
        throw NullPointerException()

    override fun getSettings(): SettingsStore =
        throw NullPointerException()

    @Suppress("UNCHECKED_CAST")
    override fun getItems(): List<Any?> =
        state as List<Any?>

    /**
     * Counts as blank only for an empty list or a list of exactly one ValueEntry that is itself
     * blank, so two entries are never blank.
     */
    override fun isBlank(): Boolean =
        (state as List<*>).let { values -> values.isEmpty() || values.size == 1 && (values[0] as ValueEntry).isBlank() }

    // Leaves are compared by equality, nested source infos are searched recursively
    open fun containsSource(sourceInfo: PolicyRepository, target: Any?): Boolean {
        // A source info with no children list counts as containing the target, and a child of any
        // other type throws.
        val children = sourceInfo.children ?: return true
        for (child in children) when (child) {
            is SourceLeaf ->
                if (child == target) return true
            is PolicyRepository ->
                if (containsSource(child, target)) return true
            else -> throw IllegalStateException("Unexpected child source info $child")
        }
        return false
    }

    open fun getChildren(
        flavorDimension: ItemSource,
        sourceInfo: Int,
        zenMode: Long,
    ): List<*> {
        // Requires the IntKeyMap state that variant 1 creates.
        val childrenCache = state as IntKeyMap
        var children = childrenCache.get(sourceInfo) as List<*>?
        if (children == null) {
            // Built once per index and kept in the cache
            val originalSnapshot = flavorDimension.itemsAt(sourceInfo)
            val size = originalSnapshot.size
            val snapshotCopy = ArrayList<Any?>(size)
            var index = 0
            while (index < size) {
                // addAndAdvance returns the next index to read, so the loop stops once that index
                // reaches the snapshot size.
                index = SingleEntryMap.addAndAdvance(originalSnapshot[index] as DeviceStatus2, zenMode, snapshotCopy, index, 1)
            }
            childrenCache.put(sourceInfo, snapshotCopy)
            children = snapshotCopy
        }
        return children
    }

    open fun onSourceVisited(sourceInfo: PolicyRepository, it: Any?) {}

    override fun toString(): String =
        when (variant) {
            3 -> buildString {
                val values = state as List<*>
                // An empty list yields an empty string.
                if (values.isNotEmpty()) append("values=").append(Arrays.toString(values.toTypedArray()))
            }
            else -> super.toString()
        }

    /**
     * The calling thread must hold the write lock, or unlock throws IllegalMonitorStateException.
     */
    fun unlockWrite() {
        (state as ReentrantReadWriteLock).writeLock().unlock()
    }

    fun closeHandle() {
        val logger = (state as ServiceHost).logger
        // The logger is initialized through ServiceHost before check runs on it.
        ServiceHost.ensureInitialized(logger)
        logger.check()
    }

    abstract fun createState(): Any
    abstract fun setValue(arg: Any?)
    abstract fun applyUpdate(action: UpdateAction)
    abstract fun createValue(): Any?
    abstract fun reset()

}
