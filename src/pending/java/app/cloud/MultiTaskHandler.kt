/*
 * Packs many unrelated roles into one class: the constructor picks a kind number and fills primary
 * and secondary, and every role-specific method casts those two fields to the types that role
 * needs. Calling a method on an instance built for another role fails at the first cast with a
 * ClassCastException. The roles are cloud GraphQL calls mapped into data objects, firmware rule
 * trimming and update checks, locked work-token lookups, and measurement trigger retries. The rest
 * are image-loading callbacks, reactive observers feeding a producer channel, socket sends that
 * trigger reconnects, transport backend lookup from manifest metadata, and JSON-style string
 * quoting.
 */
package app.cloud

import adapters.FlowMapper
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import appcontext.ApplicationContextModule
import assets.AssetContext
import backends.BackendContextFactory
import backends.BackendDirectory
import calbedor.CalbedorClient
import calbedor.CalbedorClientImpl
import calbedor.ReconnectTask
import bytes.ByteBuilder
import bytes.ByteSelection
import bytes.ByteSequence
import checks.Checks
import app.dfu.coroutines.CloudApi
import cloudinput.RegisterDeviceInput
import cloudquery.AcceptInviteMutation
import app.graphql.AccessorQuery
import cloudquery.AccountQuery
import cloudquery.DeleteUserMutation
import cloudquery.DeviceDetailsQuery
import cloudquery.HardwareProductQuery
import cloudquery.RegisterDeviceMutation
import cloudquery.RejectInviteMutation
import cloudquery.ReleaseNotesChapter
import cloudquery.ReleaseNotesQuery
import app.graphql.SupportedProductsQuery
import app.graphql.UnregisterDeviceMutation
import app.graphql.UserInvitesQuery
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.microsoft.azure.sdk.iot.device.transport.TransportException
import com.jalbebex.miriza.cloud.data.Accessor
import com.jalbebex.miriza.cloud.data.AvailableProductSoftware
import com.jalbebex.miriza.cloud.data.DeviceRegistered
import com.jalbebex.miriza.cloud.data.DeviceUnregistered
import com.jalbebex.miriza.cloud.data.Grant
import com.jalbebex.miriza.cloud.data.HardwareFamily
import com.jalbebex.miriza.cloud.data.HardwareManufacturer
import com.jalbebex.miriza.cloud.data.HardwareModel
import com.jalbebex.miriza.cloud.data.HardwareProduct
import com.jalbebex.miriza.cloud.data.HardwareVendor
import com.jalbebex.miriza.cloud.data.Invite
import com.jalbebex.miriza.cloud.data.ModelImage
import com.jalbebex.miriza.cloud.data.ModelImage.ImageEarCushionType
import com.jalbebex.miriza.cloud.data.ModelImage.ImageFormFactor
import com.jalbebex.miriza.cloud.data.ModelPriority
import com.jalbebex.miriza.cloud.data.ProductBuildData
import com.jalbebex.miriza.cloud.data.ProductMetadata
import com.jalbebex.miriza.cloud.data.ReleaseNotes
import com.jalbebex.miriza.cloud.data.ReleaseNotes.Chapter
import com.jalbebex.miriza.cloud.data.Role
import com.jalbebex.miriza.cloud.data.SupportedProductCloudInfo
import com.jalbebex.miriza.cloud.data.SupportingClient
import com.jalbebex.miriza.cloud.data.UserDeleted
import com.jalbebex.miriza.cloud.data.UserInvite
import com.jalbebex.miriza.cloud.data.UserInviteAccepted
import com.jalbebex.miriza.cloud.data.UserInviteRejected
import com.jalbebex.miriza.deviceupdate.errors.DfuErrorCase
import com.jalbebex.miriza.deviceupdate.errors.FirmwareUpdateError
import com.jalbebex.miriza.dsdk.transport.TransportClosedException
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import com.jalbebex.miriza.logger.DFUNotCriticalError
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.UpdateData
import com.jalbebex.miriza.productinfo.ProductInfo
import com.jalbebex.miriza.stage.type.TagKey
import com.poly.devicesdk.DeviceSdk
import commands.CommandKind
import device.DeviceHandle
import device.DevicePid
import device.DeviceQuery
import deviceinfo.DeviceVersion
import deviceinfo.LanguageSetting
import dfuchecks.UpdateRulesValidator
import disposal.Resource
import errors.Errors
import events.EventSource
import firmware.FirmwareComponent
import firmware.FirmwareRules
import fonts.FontExecutor
import fonts.FontFailureTask
import fonts.FontResult
import functions.Mapper
import graphdata.OptionalAbsent
import graphdata.OptionalPresent
import graphql.GraphCall
import graphql.GraphClient
import hex.HexFormatter
import hooks.HandlerCallback
import image.ImageTarget
import imagecache.ImageRequests
import imaging.WrapperDrawable
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.URL
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import json.JsonEscapes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locale.LocaleProvider
import logging.AppLogger
import mappers.EventFilter
import nornelin.settings.ResponseMapper
import markup.MarkupFormatter
import measurement.MeasurementFlags
import measurement.MeasurementLogger
import measurement.MeasurementService
import measurement.ScheduledRetry
import measurement.TriggerScheduler
import measurement.TriggerUri
import nodes.NodeGroup
import paging.PagedItemSource
import provider.Provider
import providers.ModuleHolder
import reactive.ResultObserver
import reactive.StreamObserver
import requests.DeviceDataRequest
import resources.ResourceProvider
import results.DeviceInfoResult
import rules.UpdateRuleChecker
import serialization.ValueSerializer
import serialization.ValueType
import state.GroupReader
import state.ObservableState
import state.States
import support.Helpers
import tasks.CallbackTask
import tokens.TokenRegistry
import tokens.WorkToken
import transport.SocketConnection
import trimming.ComponentTrimmer
import typekeys.CacheTypeKey
import app.devicesync.UiValue
import uinode.NodeOwner
import versions.DeviceVersions
import versions.Version
import viewdelegates.ControllerDelegate
import views.ViewController
import windowinsets.InsetsAnimationHelper

/**
 * Shared implementation whose behaviour depends on [kind]; [primary] and [secondary] hold the
 * objects the selected behaviour works on.
 */
class MultiTaskHandler : ImageTarget, StreamObserver, PagedItemSource, ResultObserver, CloudApi,
    DeviceSdk.TransportTxMessage, Provider {
    /**
     * Role selector set once by the constructor. Only toString, onSubscribe and onError read it;
     * every other method relies on the casts of primary and secondary.
     */
    val kind: Int
    /**
     * Never reassigned after construction. Secondary, by contrast, is a var because
     * createBackendFactory and getInputMethodManager store their lazily built result in it.
     */
    val primary: Any?
    var secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        // General form: fields are stored in argument order, which quoteStrings relies on to build
        // its kind 25 instance.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Arguments are assigned by name, so callers of this overload pass secondary before primary.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Kind comes last here. Only the first, second and fourth arguments reach the fields.
     */
    constructor(primary: Any?, secondary: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(source: EventSource, trimmer: ComponentTrimmer) {
        // Kind 12 instance. The HandlerCallback registered below holds a reference to this
        // handler, and primary then starts as an empty HashSet.
        kind = 12
        secondary = trimmer
        source.register(HandlerCallback(this, 0))
        primary = HashSet<Any?>()
    }

    constructor(calbedorClient: CalbedorClient) {
        kind = 2
        primary = calbedorClient
        // The filter feeds the client's subscription. The resulting stream is wrapped in a
        // FlowMapper and kept in secondary, while loadDeviceInfo uses the client in primary.
        val filter = EventFilter(10)
        // Only a CalbedorClientImpl is accepted here. Any other client type throws
        // ClassCastException.
        val events = (calbedorClient as CalbedorClientImpl).subscribe(filter)
        secondary = FlowMapper(events, 8)
    }

    /**
     * Kind 13 only pairs a possibly null context with a resource provider.
     */
    constructor(context: Context?, resourceProvider: ResourceProvider) {
        kind = 13
        primary = context
        secondary = resourceProvider
    }

    /**
     * Kind 14 is the shape resolveUpdateData expects: another handler in primary, whose
     * trimUpdateRules it calls, and the logger in secondary.
     */
    constructor(log: AppLogger, handler: MultiTaskHandler?) {
        kind = 14
        primary = handler
        secondary = log
    }

    /**
     * Kind 19 pairs a resource provider with an optional event source.
     */
    constructor(resourceProvider: ResourceProvider, source: EventSource?) {
        kind = 19
        primary = resourceProvider
        secondary = source
    }

    /**
     * Kind 0. Primary is the work database that getTagsForWorkSpec queries; secondary holds an
     * InsertAdapter built on the same database.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        secondary = InsertAdapter(database, 6)
        SharedStatement(database, 20)
    }

    /**
     * Kind 18 wraps the initial value in an observable state, and getCurrentValue later reads the
     * current value back out of it.
     */
    constructor(owner: NodeOwner?, value: UiValue?) {
        kind = 18
        primary = owner
        secondary = States.create(value)
    }

    constructor(controller: ViewController) {
        kind = 17
        primary = controller
        secondary = ControllerDelegate(controller)
    }

    /**
     * Kind 15 is a serializer cache: getByType and getByClass read this map under the instance
     * lock, keyed by CacheTypeKey.
     */
    constructor() {
        kind = 15
        primary = HashMap<Any?, Any?>(64)
        secondary = AtomicReference<Any?>()
    }

    /**
     * Kind 16 serves the cloud API: every GraphQL method casts primary to GraphClient, and
     * loadDeviceData switches to the dispatcher kept in secondary.
     */
    constructor(client: GraphClient?, localeProvider: LocaleProvider?, dispatcher: CoroutineDispatcher?) {
        kind = 16
        primary = client
        secondary = dispatcher
    }

    constructor(tokens: TokenRegistry?) {
        kind = 9
        primary = tokens
        // The fresh object is used purely as the lock for lookupById, listByWorkSpecId, findById
        // and containsKey. Those methods therefore serialise on it and not on this handler.
        secondary = Any()
    }

    /**
     * Kind 23 opens an HTTP connection for an HTTPS URL. Primary becomes the connection and
     * secondary an empty byte array.
     */
    constructor(url: URL, method: Int) {
        kind = 23
        val urlProtocol = url.protocol
        // The comparison ignores case, so "https" and "HTTPS" both pass. Any other scheme, such as
        // "http", throws IllegalArgumentException before any connection is opened.
        require(PROTOCOL_HTTPS.equals(urlProtocol, true)) {
            "Expected URL that uses protocol HTTPS but received one that uses protocol '%s'.%n".format(urlProtocol)
        }
        url.host
        secondary = ByteArray(0)
        // Only the open call and the method setup are guarded. An IOException here is converted by
        // wrapIoException and rethrown as that TransportException.
        primary = try {
            val connection = url.openConnection() as HttpURLConnection
            // Codes 1 to 4 select GET, POST, PUT and DELETE in that order. Any other code throws
            // NullPointerException before the connection is stored.
            connection.requestMethod =
                when (method) {
                    1 -> HTTP_GET_METHOD
                    2 -> HTTP_POST_METHOD
                    3 -> HTTP_PUT_METHOD
                    4 -> HTTP_DELETE_METHOD
                    else -> throw NullPointerException()
                }
            connection
        } catch (e: IOException) {
            throw wrapIoException(e)
        }
    }

    /**
     * Kind 28 leaves secondary null on purpose: createBackendFactory treats null as "metadata not
     * loaded yet".
     */
    constructor(context: Context?) {
        kind = 28
        secondary = null
        primary = context
    }

    /**
     * Kind 27 keeps the view. Secondary stays null until getInputMethodManager caches the manager
     * there.
     */
    constructor(view: View?) {
        kind = 27
        primary = view
        secondary = null
    }

    /**
     * Kind 5 stores the lower and upper inset bounds, which toString prints.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 5
        primary = InsetsAnimationHelper.getLowerBound(bounds)
        secondary = InsetsAnimationHelper.getUpperBound(bounds)
    }

    /**
     * Kind 8 is a tree builder: primary is the top-level collection and secondary starts as an
     * empty list of open groups, both used by addItem.
     */
    constructor(type: Class<*>?, items: Collection<*>?) {
        kind = 8
        secondary = ArrayList<Any?>()
        primary = items
    }

    /**
     * Trims [updateRules] to the components that apply to the device.
     *
     * @return the trimmed rules; throws [FirmwareUpdateError] when the rules have no valid
     * components or when trimming fails
     */
    @Throws(FirmwareUpdateError::class)
    fun trimUpdateRules(
        updateRules: FirmwareRules,
        devicePid: DevicePid,
        deviceVersion: DeviceVersion?,
        language: LanguageSetting?,
        installedVersions: DeviceVersions?,
        index: Int?,
        type: DeviceType?,
        subsystem: String?
    ): FirmwareRules {
        // Rules without valid components are rejected before any mode-specific work, and nothing
        // is logged on this path.
        if (!UpdateRulesValidator.hasValidComponents(updateRules)) throw FirmwareUpdateError(DfuErrorCase.NO_VALID_COMPONENTS)
        var trimmed: FirmwareRules? = null
        // Only the two OTA modes below can produce a result. Any other mode, a rule checker that
        // returns false, or an extraction NullPointerException leaves trimmed null, and the last
        // line then throws UPDATE_RULES_TRIMMING_FAILED.
        when (updateRules.otaDfuMode) {
            OtaDfuMode.DfuSeriesRM -> run extract@{
                // This branch takes its trimmer from primary, while the DfuSeries0 branch takes
                // its extractor from secondary.
                val q1 = this.primary as ComponentTrimmer
                val r1 = q1.log as AppLogger
                if ((q1.ruleChecker as UpdateRuleChecker).isApplicable(devicePid, updateRules, deviceVersion)) {
                    // Once the rules apply, deviceVersion must be non-null. This dereference and
                    // the hex parse below sit outside the try, so their exceptions propagate to
                    // the caller.
                    val currentMajor = deviceVersion!!.versionCode
                    val ruleVersion = updateRules.minimumVersion
                    // The minimum version is read as hexadecimal: "1A" parses to 26 and equals a
                    // versionCode of 26, so outdatedVersion is false. A null minimum always counts
                    // as outdated, and a non-hex string throws NumberFormatException.
                    val sameVersion = if (ruleVersion != null) ruleVersion.toInt(16) == currentMajor else false
                    val outdatedVersion = !sameVersion
                    // A default language setting is used when the caller passes none.
                    val model = language ?: LanguageSetting(0, 1033, 1, 0)
                    val finalComponents = ArrayList<FirmwareComponent>()
                    // A NullPointerException during extraction is logged as non-critical rather
                    // than rethrown. Control then leaves the run block with trimmed still null.
                    try {
                        finalComponents.addAll(q1.extractComponents(updateRules, installedVersions, outdatedVersion, model, subsystem))
                    } catch (e: NullPointerException) {
                        r1.logError(
                            LogScope.USER_SCOPE,
                            LogType.DFU,
                            null,
                            DFUNotCriticalError(e.message ?: EXTRACT_COMP_FAILED)
                        )
                        // The labelled return exits only the run block, not trimUpdateRules, so
                        // execution continues at the final throw.
                        return@extract
                    }
                    // The count is logged with tag "r", and the DfuSeries0 branch uses "c". An
                    // empty list still yields trimmed rules, and callers decide what zero
                    // components means.
                    r1.logTagged(
                        LogType.DFU,
                        LogScope.USER_SCOPE,
                        "r",
                        "Count of components found after trimming: ${finalComponents.size}"
                    )
                    trimmed = FirmwareRules.withComponents(updateRules, finalComponents)
                }
            }
            OtaDfuMode.DfuSeries0 -> run extract@{
                // Same flow as the branch above, but the extractor comes from secondary and the
                // main component is handled separately.
                val r1 = secondary as ComponentExtractor
                val q1 = r1.log as AppLogger
                if ((r1.ruleChecker as UpdateRuleChecker).isApplicable(devicePid, updateRules, deviceVersion)) {
                    val currentMajor = deviceVersion!!.versionCode
                    val ruleVersion = updateRules.minimumVersion
                    val sameVersion = if (ruleVersion != null) ruleVersion.toInt(16) == currentMajor else false
                    val outdatedVersion = !sameVersion
                    val componentsList = ArrayList<FirmwareComponent>()
                    try {
                        // The main component, when present, goes first in the list. Its version is
                        // passed to collectComponents so the remaining components can be chosen
                        // relative to it; it is null when there is no main component.
                        val mainImage = ComponentExtractor.findMainComponent(updateRules, installedVersions)
                        val mainVersion: Version?
                        if (mainImage != null) {
                            componentsList.add(mainImage)
                            mainVersion = mainImage.version
                        } else {
                            mainVersion = null
                        }
                        // The first argument is true only for RenbeVex and ChargeStand device
                        // types.
                        componentsList.addAll(
                            r1.collectComponents(
                                type == DeviceType.RenbeVex || type == DeviceType.ChargeStand,
                                updateRules,
                                index,
                                installedVersions,
                                outdatedVersion,
                                subsystem,
                                mainVersion
                            )
                        )
                    } catch (e: NullPointerException) {
                        q1.logError(
                            LogScope.USER_SCOPE,
                            LogType.DFU,
                            null,
                            DFUNotCriticalError(e.message ?: EXTRACT_COMP_FAILED)
                        )
                        return@extract
                    }
                    q1.logTagged(
                        LogType.DFU,
                        LogScope.USER_SCOPE,
                        "c",
                        "Count of components found after trimming: ${componentsList.size}"
                    )
                    // withComponents builds rules from the original set with the trimmed list in
                    // place of its components.
                    trimmed = FirmwareRules.withComponents(updateRules, componentsList)
                }
            }
            else -> {}
        }
        // Returns the rules from whichever branch succeeded, or throws when none set trimmed.
        return trimmed ?: throw FirmwareUpdateError(DfuErrorCase.UPDATE_RULES_TRIMMING_FAILED)
    }

    fun reset() {}

    /** Gets the cached serializer for the given type. */
    fun getByType(type: ValueType): ValueSerializer? = synchronized(this) { (primary as HashMap<Any, Any?>)[CacheTypeKey(type, false)] as ValueSerializer? }

    /** Gets the cached serializer for the given class. */
    fun getByClass(valueClass: Class<*>): ValueSerializer? = synchronized(this) { (primary as HashMap<Any, Any?>)[CacheTypeKey(valueClass, false)] as ValueSerializer? }

    fun lookupById(id: WorkId): WorkToken? {
        // Throws NullPointerException if secondary is null. The kind 9 constructor always sets it
        // to its lock object.
        val adapterHasMissedRequests = secondary!!
        synchronized(adapterHasMissedRequests) {
            val database = primary as TokenRegistry
            return database.tokenFor(id)
        }
    }

    /**
     * Returns whatever the registry's removeByWorkSpecId returns for that id, under the same lock
     * as the other token lookups.
     */
    fun listByWorkSpecId(workSpecId: String): List<WorkToken> {
        val adapterHasMissedRequests = secondary!!
        synchronized(adapterHasMissedRequests) {
            val database = primary as TokenRegistry
            return database.removeByWorkSpecId(workSpecId)
        }
    }

    /**
     * Returns the result of removeById, whereas lookupById calls tokenFor.
     */
    fun findById(id: WorkId): WorkToken? {
        val objectLock = this.secondary!!
        synchronized(objectLock) {

            val dependency = this.primary as TokenRegistry
            return dependency.removeById(id)
        }
    }

    suspend fun loadDeviceInfo(device: DeviceHandle): DeviceInfoResult {
        val commandKind = CommandKind.DEVICE_INFO
        val client = primary as CalbedorClient
        // The request goes to the client in primary (kind 2) with a ResponseMapper.
        val result = client.request(device, mapper = ResponseMapper(7))
        // A failed request does not throw here: getOrNull turns it into a null payload inside the
        // result, tagged with the DEVICE_INFO command kind.
        return DeviceInfoResult(device, commandKind, result.getOrNull())
    }

    /**
     * Only kind 5 gets a custom form. For example, bounds of Insets(0,0,0,0) and Insets(0,0,0,300)
     * print as "Bounds{lower=… upper=…}" with each value's own toString; all other kinds fall back
     * to Object.toString.
     */
    override fun toString(): String {
        val k2 = this.kind
        if (k2 != 5) {
            return super.toString()
        }
        val field = this.primary
        val field2 = this.secondary
        return "Bounds{lower=" + field + " upper=" + field2 + "}"
    }

    /**
     * Reads the registry's tokens map directly, under the same lock object as the lookup methods.
     */
    fun containsKey(id: WorkId): Boolean {
        return synchronized(this.secondary!!) {
            (this.primary as TokenRegistry).tokens.containsKey(id)
        }
    }

    /**
     * Maps a backend name to a class name taken from manifest metadata of the
     * TransportBackendDiscovery service, then instantiates that class through its no-arg
     * constructor. The map is built on the first call and cached in secondary, so later calls skip
     * the package manager entirely.
     */
    fun createBackendFactory(name: String): CctBackendFactory? {
        // Secondary is null only before the first call. Every failure path below still stores an
        // empty map, so metadata is not read again after a failure.
        if (this.secondary == null) {
            val queue = this.primary as Context
            val bundle = try {
                val packageManager = queue.packageManager
                if (packageManager == null) {
                    Log.w(
                        "BackendRegistry",
                        "Context has no PackageManager."
                    )
                    null
                } else {
                    // GET_META_DATA is needed for serviceInfo.metaData to be filled in. A missing
                    // component throws NameNotFoundException, which is caught below.
                    val serviceInfo =
                        packageManager.getServiceInfo(
                            ComponentName(
                                queue,
                                TransportBackendDiscovery::class.java
                            ), PackageManager.GET_META_DATA
                        )
                    if (serviceInfo == null) {
                        Log.w(
                            "BackendRegistry",
                            "TransportBackendDiscovery has no service info."
                        )
                        null
                    } else serviceInfo.metaData
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w(
                    "BackendRegistry",
                    "Application info not found."
                )
                null
            }

            // Each metadata entry "backend:Name" whose String value is "alpha, beta" adds
            // alpha→Name and beta→Name. Names come from the comma-separated value, and the class
            // comes from the key after the prefix.
            val hashMap = bundle?.let { metadata ->
                HashMap<String, String>().apply {
                    for (key in metadata.keySet()) {
                        val value = metadata.get(key)
                        // Values that are not Strings and keys without the prefix are ignored.
                        // When one name appears under two keys, the key processed last wins.
                        if (value is String && key.startsWith("backend:")) {
                            // Entries are trimmed and empty ones dropped, so "alpha,, beta "
                            // yields just alpha and beta.
                            value.split(",").onEach { suffix ->
                                suffix.trim().takeIf {
                                    it.isNotEmpty()
                                }?.also {
                                    put(it, key.substring("backend:".length))
                                }
                            }
                        }
                    }
                }
            } ?: run {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                // Reached when the package manager, the service info or its metadata is missing.
                // An empty map means every later lookup returns null.
                emptyMap<String, String>()
            }


            this.secondary = hashMap
        }
        // An unknown name returns null without any reflection.
        val str =
            (this.secondary as Map<String?, String?>?)!![name] ?: return null
            return try {
                // asSubclass throws ClassCastException for a class that does not extend
                // CctBackendFactory. That exception is not among the ones caught below.
                Class.forName(str).asSubclass(
                    CctBackendFactory::class.java
                ).getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                Log.w(
                    "BackendRegistry",
                    "Class $str is not found.",
                    e
                )
                null
            } catch (e2: IllegalAccessException) {
                Log.w(
                    "BackendRegistry",
                    "Could not instantiate $str.",
                    e2
                )
                null
            } catch (e3: InstantiationException) {
                Log.w(
                    "BackendRegistry",
                    "Could not instantiate $str.",
                    e3
                )
                null
            } catch (e4: NoSuchMethodException) {
                Log.w(
                    "BackendRegistry",
                    "Could not instantiate $str".plus(""),
                    e4
                )
                null
            } catch (e5: InvocationTargetException) {
                Log.w(
                    "BackendRegistry",
                    "Could not instantiate $str",
                    e5
                )
                null
            }
    }

    /**
     * Posts the outcome onto the FontExecutor in secondary, so the callback from primary runs
     * there rather than on the caller's thread.
     */
    fun dispatchResult(result: FontResult) {
        var handler = this.secondary as FontExecutor

        var callback: EventSource = this.primary as EventSource
        val status: Int = result.status
        // Status 0 carries a typeface and is delivered through CallbackTask. Any other status is
        // passed on unchanged to FontFailureTask.
        if (status == 0) {
            val typeface: Typeface = result.typeface
            handler.execute(CallbackTask(1, callback, typeface))
            return
        }
        handler.execute(FontFailureTask(callback, status, 0))
    }

    override fun getPagedItems(index: Int?): List<Any?> {
        // The inner source is always asked with a null index. The index given here is only used to
        // build the extra entry.
        val items = (primary as PagedItemSource).getPagedItems(null)
        val reader = secondary as GroupReader
        val group = reader.currentGroup
        // A negative current group means no group is open, and the inner list is returned as is.
        if (group < 0) {
            return items
        }
        // The plus operator returns a new list with one entry for the current group appended,
        // keyed by the reader's group key.
        return items + Helpers.createEntry(reader, index, group, reader.groupKey(reader.groups, group))
    }

    /**
     * Kind 18 only. The cast fails if the state holds something other than a UiValue.
     */
    fun getCurrentValue(): UiValue = (secondary as ObservableState<*>).value as UiValue

    /**
     * Returns the distinct tags of one work spec, or an empty list when it has none. Cursor and
     * statement are released in the finally block even when reading fails.
     */
    fun getTagsForWorkSpec(workSpecId: String): ArrayList<String?> {
        // The query declares one bind argument, filled by the next line. SQLite bind indexes start
        // at 1.
        val statement = RoomSQLiteQuery.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        statement.bindString(1, workSpecId)
        val database: RoomDatabase = primary as WorkDatabase_Impl
        // Room's guard against running this blocking query from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(statement, null)
        val list = try {
            // The list is sized from the cursor's row count before rows are read.
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            tags
        } finally {
            cursor.close()
            statement.release()
        }
        return list
    }

    /**
     * Classifies a failed trigger registration and picks one of three outcomes. A retriable
     * failure requeues the trigger, a default failure requeues it with a doubling delay, and a
     * dropped trigger has its URI saved before the next trigger is started.
     */
    fun handleTriggerFailure(throwable: Throwable) {
        val trigger = primary as TriggerUri
        val scheduler = secondary as TriggerScheduler
        // Registration is marked as no longer in progress before any branch, so a later
        // registration can start whatever the outcome.
        scheduler.checkState()
        scheduler.registrationInProgress = false
        val service = scheduler.service as MeasurementService
        val config = service.config
        val logger = service.logger
        // Without the classification flag, or when the throwable has no message, every failure
        // takes the default growing-delay path.
        val classifyErrors = config.isEnabled(null, MeasurementFlags.TRIGGER_ERROR_CLASSIFICATION)
        // 1: retriable, 2: retry with a growing delay, 3: drop the trigger
        var failureType = 2
        if (classifyErrors) {
            val message = throwable.message
            scheduler.backgroundFailure = false
            if (message != null) {
                // IllegalStateException, a "garbage collected" message or a class named
                // ServiceUnavailableException makes the failure retriable. Otherwise, a
                // SecurityException whose message does not end with READ_DEVICE_CONFIG is dropped,
                // and everything else keeps the default.
                if (throwable !is IllegalStateException && !message.contains("garbage collected") &&
                    throwable.javaClass.simpleName != "ServiceUnavailableException"
                ) {
                    if (throwable is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        failureType = 3
                    }
                } else {
                    // Only a retriable failure whose message contains "Background" sets
                    // backgroundFailure; the flag was cleared above whenever classification is on.
                    if (message.contains("Background")) {
                        scheduler.backgroundFailure = true
                    }
                    failureType = 1
                }
            }
        }
        when (failureType) {
            // A retriable failure resets the delay to 1 and requeues the trigger without
            // scheduling a timer.
            1 -> {
                MeasurementService.requireInitialized(logger)
                logger.warning.log(
                    "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                    MeasurementLogger.safeArg(service.appInfo().appId()),
                    MeasurementLogger.safeArg(throwable.toString())
                )
                scheduler.retryDelaySeconds = 1
                scheduler.pendingTriggers().add(trigger)
            }
            2 -> {
                scheduler.pendingTriggers().add(trigger)
                // With a maximum of 5, for example, successive failures schedule retries after 1,
                // 2 and 4 seconds. The next failure sees 8 > 5, resets the delay to 1 and returns
                // with the trigger queued but no retry scheduled.
                if (scheduler.retryDelaySeconds > (MeasurementFlags.MAX_RETRY_DELAY.get(null) as Int)) {
                    scheduler.retryDelaySeconds = 1
                    MeasurementService.requireInitialized(logger)
                    logger.warning.log(
                        "registerTriggerAsync failed. May try later. App ID, throwable",
                        MeasurementLogger.safeArg(service.appInfo().appId()),
                        MeasurementLogger.safeArg(throwable.toString())
                    )
                    return
                }
                MeasurementService.requireInitialized(logger)
                logger.warning.logExtended(
                    "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                    MeasurementLogger.safeArg(service.appInfo().appId()),
                    MeasurementLogger.safeArg(scheduler.retryDelaySeconds.toString()),
                    MeasurementLogger.safeArg(throwable.toString())
                )
                val delay = scheduler.retryDelaySeconds
                // The retry task is created once and reused for later schedules.
                if (scheduler.retryTask == null) {
                    scheduler.retryTask = ScheduledRetry(scheduler, service, 1)
                }
                // The delay is kept in seconds and converted to milliseconds here.
                scheduler.retryTask!!.schedule(delay * 1000L)
                val current = scheduler.retryDelaySeconds
                // Doubling happens after scheduling, so the delay just used is the one logged
                // above.
                scheduler.retryDelaySeconds = current + current
            }
            else -> {
                // A dropped trigger is recorded by saveTriggerUri, the delay is reset, and
                // registration moves on to the next trigger.
                MeasurementService.requireInitialized(logger)
                logger.error.log(
                    "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                    MeasurementLogger.safeArg(service.appInfo().appId()),
                    throwable
                )
                saveTriggerUri()
                scheduler.retryDelaySeconds = 1
                scheduler.registerNextTrigger()
            }
        }
    }

    /**
     * Kind 27 only. The manager is looked up from the view's context on first use and cached in
     * secondary.
     */
    fun getInputMethodManager(): InputMethodManager {
        var manager = secondary as InputMethodManager?
        if (manager == null) {
            manager = (primary as View).context.getSystemService("input_method") as InputMethodManager
            secondary = manager
        }
        return manager
    }

    /**
     * Records the trigger's source and timestamp in the sources map, then writes the whole map as
     * two parallel arrays. Sources {3→1000, 7→2000} become uriSources [3, 7] and uriTimestamps
     * [1000, 2000], where index i of one pairs with index i of the other.
     */
    fun saveTriggerUri() {
        val service = (secondary as TriggerScheduler).service as MeasurementService
        val preferences = service.preferences
        // requireActive runs before each access to the preferences object.
        MeasurementService.requireActive(preferences)
        val sources = preferences.uriSources()
        val trigger = primary as TriggerUri
        sources.put(trigger.source, trigger.timestamp)
        val storedPreferences = service.preferences
        MeasurementService.requireActive(storedPreferences)
        // Both arrays are sized from the map after the put, so the new entry is included.
        val keys = IntArray(sources.size())
        val timestamps = LongArray(sources.size())
        for (i in 0 until sources.size()) {
            keys[i] = sources.keyAt(i)
            timestamps[i] = sources.valueAt(i) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", keys)
        bundle.putLongArray("uriTimestamps", timestamps)
        storedPreferences.triggerUris.put(bundle)
    }

    /**
     * Each call builds a new BackendDirectory and asks the provider in secondary for a fresh
     * factory.
     */
    override fun get(): Any? {
        val context = ((primary as ModuleHolder).module as ApplicationContextModule).context
        val factory = (secondary as Provider).get()
        return BackendDirectory(context, factory as BackendContextFactory)
    }

    /**
     * Maps the value with the Mapper in secondary and forwards the result to the observer in
     * primary. A null mapping result is rejected as an error.
     */
    override fun onResult(value: Any?) {
        val mapped = try {
            val result = (secondary as Mapper).apply(value)
            Checks.requireNonNull(result, "The mapper function returned a null value.")
            result
        } catch (e: Throwable) {
            // Errors.throwIfFatal sees the throwable first. Anything it lets through goes to
            // onError, and primary receives no value for that input.
            Errors.throwIfFatal(e)
            onError(e)
            return
        }
        (primary as ResultObserver).onResult(mapped)
    }

    /**
     * Kind 4 keeps the subscription in secondary. Every other kind forwards it to the observer in
     * primary.
     */
    override fun onSubscribe(resource: Resource) {
        when (kind) {
            4 -> {
                val reference = secondary as AtomicReference<Resource?>
                // Only the first subscription is kept; a later one is disposed.
                while (!reference.compareAndSet(null, resource)) {
                    // The loop retries only when the reference reads null again after a failed
                    // compareAndSet. If another resource is present, the new one is disposed and
                    // the loop ends.
                    if (reference.get() != null) {
                        resource.dispose()
                        break
                    }
                }
            }
            else -> (primary as ResultObserver).onSubscribe(resource)
        }
    }

    override suspend fun loadDeviceData(query: DeviceQuery): Any? {
        val dispatcher = secondary as CoroutineDispatcher
        // DeviceDataRequest runs as the block on the dispatcher from secondary (kind 16). The
        // caller resumes in its own context with the request's result.
        return withContext(dispatcher, DeviceDataRequest(query, this, null, 10))
    }

    override suspend fun getSupportedProducts(): List<SupportedProductCloudInfo> {
        val client = primary as GraphClient
        val products = GraphCall(client, SupportedProductsQuery()).execute().requireData().supportedProducts.items
        // Product ids are parsed as hexadecimal: "0A3F" becomes 2623, while "0", negative values
        // and unparsable strings are dropped. A missing id list gives an empty list.
        return products.map { product ->
            val pids = product.pidList.items?.mapNotNull { node ->
                node.pid.value.toIntOrNull(16)?.takeIf { it > 0 }
            } ?: emptyList()
            val name = product.name?.toString()
            // A missing family name becomes an empty string.
            val familyName = product.familyInfo.name ?: ""
            var imageUrl: String? = null
            val images = product.imageList.items
            if (images != null) {
                // Only the first image is used. A missing list, an empty list or no images all
                // give an empty URL.
                val first = Helpers.firstOrNull(images)
                if (first != null) {
                    imageUrl = first.image.url
                }
            }
            SupportedProductCloudInfo(product.id, pids, name, familyName, imageUrl ?: "")
        }
    }

    /**
     * Returns account.details from the query response as an untyped value.
     */
    override suspend fun fetchAccountInfo(): Any? {
        val client = primary as GraphClient
        return GraphCall(client, AccountQuery()).execute().requireData().account.details
    }

    /**
     * Only the invite id from the response is kept in the result.
     */
    override suspend fun rejectInvite(inviteId: String): UserInviteRejected {
        val client = primary as GraphClient
        val rejection = GraphCall(client, RejectInviteMutation(inviteId)).execute().requireData().rejectInvite
        return UserInviteRejected(Invite(rejection.invite.id))
    }

    override suspend fun deleteUser(userId: String?): UserDeleted {
        val client = primary as GraphClient
        // A null userId leaves the argument absent from the mutation rather than sending it; any
        // other value is sent as present.
        val mutation = DeleteUserMutation(if (userId == null) OptionalAbsent.INSTANCE else OptionalPresent(userId))
        val deletedId = GraphCall(client, mutation).execute().requireData().deleteUser.id
        return UserDeleted(deletedId)
    }

    /**
     * Applies a loaded image to the WrapperDrawable in primary, and uses the AtomicBoolean in
     * secondary to remember that a result was delivered.
     */
    override fun onSuccess(result: Drawable) {
        val delivered = secondary as AtomicBoolean
        val pending = ImageRequests.pending
        val target = primary as WrapperDrawable
        // The remove call runs first, so the target always leaves the pending map. The image is
        // applied if the target was still pending or nothing had been delivered yet.
        if (pending.remove(target) != null || !delivered.get()) {
            delivered.set(true)
            if (target.callback != null) {
                // Empty bounds are replaced by the intrinsic size, so a 48×32 drawable gets
                // Rect(0, 0, 48, 32).
                if (result.bounds.isEmpty) {
                    result.bounds = Rect(0, 0, result.intrinsicWidth, result.intrinsicHeight)
                }
                target.setWrapped(result)
                // Animated results start playing as soon as they are wrapped.
                if (result is Animatable) {
                    result.start()
                }
            }
        }
    }

    /**
     * Sends one message over the SocketConnection in primary. A failure caused by a closed
     * transport may also start a reconnect on the client in secondary.
     */
    override fun invoke(messageId: Byte, data: ByteArray) {
        val connection = primary as SocketConnection
        val log = connection.log
        // When the connection is not open, nothing is written and the result is a
        // TransportClosedException.
        val result: Result<Unit> = if (!connection.connected.value) {
            Result.failure(TransportClosedException("Connection is not opened"))
        } else {
            try {
                val output = connection.outputStream
                if (output != null) {
                    // The outgoing bytes are logged in hex at developer scope before the write.
                    log.logMessage(LogType.SDK, LogScope.DEV_SCOPE, ">>>>>>>>>> ".plus(HexFormatter.format(data, true)))
                    output.write(data)
                    Result.success(Unit)
                } else {
                    Result.failure(TransportClosedException("Outgoing connection is not established"))
                }
            } catch (e: IOException) {
                // A write failure is logged with the device uuid and wrapped in a plain
                // IOException. That type does not trigger the reconnect below.
                log.logMessage(
                    LogType.SDK,
                    LogScope.USER_SCOPE,
                    "Failed to send message to device uuid: " + connection.device.uuid
                )
                Result.failure(IOException("Failed to send message", e))
            }
        }
        if (result.exceptionOrNull() is TransportClosedException) {
            val client = secondary as CalbedorClientImpl
            val pending = client.activeCommand
            // A reconnect is launched when no command is active, or when the active command is
            // waiting for a different message id.
            if (pending == null || messageId != pending.messageId) {
                client.scope.launch(block = ReconnectTask(client, connection, null))
            }
        }
    }

    override suspend fun unregisterDevice(deviceId: String): DeviceUnregistered {
        val client = primary as GraphClient
        // The result takes the device id and name from the response.
        val device = GraphCall(client, UnregisterDeviceMutation(deviceId)).execute().requireData().unregisterDevice
        return DeviceUnregistered(device.deviceId, device.name)
    }

    override suspend fun acceptInvite(inviteId: String): UserInviteAccepted {
        val client = primary as GraphClient
        // A response without a result throws NullPointerException with "No data returned".
        val accepted = GraphCall(client, AcceptInviteMutation(inviteId)).execute().requireData().acceptInvite.result
            ?: throw NullPointerException("No data returned")
        // When tenantName is null, tenantFallbackName takes its place.
        return UserInviteAccepted(
            accepted.id,
            accepted.tenantId,
            accepted.tenantName ?: accepted.tenantFallbackName,
            accepted.role
        )
    }

    override suspend fun getUserInvites(): List<UserInvite> {
        val client = primary as GraphClient
        val invites = GraphCall(client, UserInvitesQuery()).execute().requireData().userInvites.items
        // Each invite is copied field by field, with tenantFallbackName used when tenantName is
        // null.
        return invites.map { invite ->
            UserInvite(
                invite.id,
                invite.email,
                invite.status,
                invite.tenantId,
                invite.createdAt,
                invite.expiresAt,
                invite.inviterName,
                invite.tenantName ?: invite.tenantFallbackName,
                invite.role
            )
        }
    }

    override fun onFailure(error: Drawable?) {
        val pending = ImageRequests.pending
        val target = primary as WrapperDrawable
        // Unlike onSuccess, the error drawable is applied only when the target was still pending.
        // The entry is removed before the other conditions are checked.
        if (pending.remove(target) != null && error != null && target.callback != null) {
            if (error.bounds.isEmpty) {
                error.bounds = Rect(0, 0, error.intrinsicWidth, error.intrinsicHeight)
            }
            target.setWrapped(error)
        }
    }

    /**
     * Shows the placeholder without touching the pending map. A null placeholder, or a target
     * without a callback, leaves the target unchanged.
     */
    override fun onStart(placeholder: Drawable?) {
        val target = primary as WrapperDrawable
        if (placeholder != null && target.callback != null) {
            if (placeholder.bounds.isEmpty) {
                placeholder.bounds = Rect(0, 0, placeholder.intrinsicWidth, placeholder.intrinsicHeight)
            }
            target.setWrapped(placeholder)
        }
    }

    /**
     * Returns device.details from the response as an untyped value.
     */
    override suspend fun fetchDeviceDetails(deviceId: String): Any? {
        val client = primary as GraphClient
        return GraphCall(client, DeviceDetailsQuery(deviceId)).execute().requireData().device.details
    }

    /**
     * Closes the producer channel normally whatever the kind, while onError checks the kind.
     */
    override fun onComplete() {
        (primary as ProducerScope<Any?>).close(null)
    }

    override fun onError(e: Throwable) {
        when (kind) {
            // Kind 4 closes the producer channel with the error as its cause. Other kinds pass the
            // error to the observer in primary.
            4 -> (primary as ProducerScope<Any?>).close(e)
            else -> (primary as ResultObserver).onError(e)
        }
    }

    /**
     * trySendBlocking blocks the calling thread while the channel is full, until the value is
     * accepted or the channel closes.
     */
    override fun onNext(value: Any?) {
        try {
            (primary as ProducerScope<Any?>).trySendBlocking(value)
        } catch (e: InterruptedException) {
        }
    }

    /**
     * Kind 8. With no open group the item goes to the top-level collection; otherwise it joins the
     * children of the most recently opened group.
     */
    fun addItem(item: Any?) {
        val groups = secondary as ArrayList<*>
        if (groups.isEmpty()) {
            (primary as MutableCollection<Any?>).add(item)
            return
        }
        (groups[groups.size - 1] as NodeGroup).children.add(item)
    }

    /**
     * Maps the hardware product query into a HardwareProduct. Missing optional parts become empty
     * strings, empty maps or nulls, and image tags are folded into each ModelImage.
     */
    override suspend fun getHardwareProduct(productId: String): HardwareProduct {
        val client = primary as GraphClient
        val product = GraphCall(client, HardwareProductQuery(productId)).execute().requireData().hardwareProduct
        val software = product.software
        val metadataNode = product.metadata
        val hardware = product.hardware
        val data: ProductBuildData
        // A missing software node gives build data and software made entirely of empty strings and
        // an empty property map.
        if (software != null) {
            val build = software.build
            val buildAssets = build.assets
            val properties = buildAssets?.properties
            val notes = build.notes ?: ""
            val url = buildAssets?.url ?: ""
            // The properties object is cast to LinkedHashMap, and an absent one becomes a new
            // empty map.
            val map = if (properties != null) properties as LinkedHashMap<String, Any?> else LinkedHashMap<String, Any?>()
            data = ProductBuildData(build.id, build.name, build.version, build.releaseDate, build.description, notes, url, map)
        } else {
            data = ProductBuildData("", "", "", "", "", "", "", LinkedHashMap<String, Any?>())
        }
        val availableSoftware: AvailableProductSoftware
        if (software != null) {
            availableSoftware = AvailableProductSoftware(
                software.id,
                software.name,
                software.version ?: "",
                software.releaseDate,
                software.description ?: "",
                software.details ?: "",
                data
            )
        } else {
            availableSoftware = AvailableProductSoftware("", "", "", "", "", "", data)
        }
        // Every metadata field is null when the metadata node is absent.
        val metadata = ProductMetadata(
            metadataNode?.tags,
            metadataNode?.dfuSupport?.rawValue,
            metadataNode?.category,
            metadataNode?.subcategory
        )
        val images = ArrayList<ModelImage>()
        val media = hardware.media
        val family = hardware.family
        val imageNodes = media.images
        if (imageNodes != null) {
            for (node in imageNodes) {
                // Each image's priority starts at MINIMAL_VALUE and can only go lower.
                var priority = ModelPriority.MINIMAL_VALUE.priority
                val image = node.image
                val url = image.url
                val name = image.name
                val id = image.id
                val imageType = image.type
                val tags = image.tags
                // Images with no tags, or an empty tag list, are added below with no colours, form
                // factor or cushion type.
                if (tags != null && tags.isNotEmpty()) {
                    val colors = ArrayList<String>()
                    var factor: ImageFormFactor? = null
                    var cushionType: ImageEarCushionType? = null
                    for (tag in tags) {
                        val key = tag.key
                        val value = tag.value
                        when (key) {
                            // The smallest PRIORITY tag wins: tags 5 and 2 give 2 when both are
                            // below the start value. A non-numeric value throws
                            // NumberFormatException.
                            TagKey.PRIORITY -> priority = Math.min(priority, value.toString().toInt())
                            TagKey.COLOR -> colors.add(value.toString())
                            // With repeated form-factor or cushion tags the last one wins, while
                            // colours accumulate in tag order. Other tag keys are ignored.
                            TagKey.FORM_FACTOR -> factor = ImageFormFactor.fromDto(value.toString())
                            TagKey.EAR_CUSHION_TYPE -> cushionType = ImageEarCushionType.fromDto(value.toString())
                            else -> {}
                        }
                    }
                    images.add(ModelImage(imageType, id, name, url, priority, colors, factor, cushionType))
                    continue
                }
                images.add(ModelImage(imageType, id, name, url, priority, emptyList(), null, null))
            }
        }
        val vendorNode = family.vendor
        val vendor = HardwareVendor(vendorNode.id, vendorNode.name)
        val manufacturerNode = hardware.manufacturer
        val manufacturer = HardwareManufacturer(manufacturerNode.id, manufacturerNode.name)
        val hardwareFamily = HardwareFamily(family.id, family.name, vendor)
        val model = HardwareModel(hardware.id, hardware.name, manufacturer, hardwareFamily)
        // Dates are turned into strings, and absent ones stay null.
        val introducedAt = hardware.introducedAt?.toString()
        val retiredAt = hardware.retiredAt?.toString()
        // The list of supporting clients is null when absent, not empty.
        val clients = hardware.supportingClients?.map { SupportingClient(it.id, it.name) }
        return HardwareProduct(
            product.id,
            product.name,
            metadata,
            images,
            availableSoftware,
            model,
            introducedAt,
            retiredAt,
            clients
        )
    }

    override suspend fun getReleaseNotes(clientName: String, version: String): ReleaseNotes {
        val client = primary as GraphClient
        val release = GraphCall(client, ReleaseNotesQuery(clientName, version)).execute().requireData()
            .softwareRelease.releaseNotes
        // Missing release notes give a ReleaseNotes with no chapters.
        return toReleaseNotes(release?.chapters)
    }

    override suspend fun getAppReleaseNotes(version: String): ReleaseNotes {
        val client = primary as GraphClient
        // Same as getReleaseNotes with a fixed client name.
        val release = GraphCall(client, ReleaseNotesQuery("lens-mobile-android", version)).execute().requireData()
            .softwareRelease.releaseNotes
        return toReleaseNotes(release?.chapters)
    }

    override suspend fun getAccessor(): Accessor? {
        val client = primary as GraphClient
        val accessor = GraphCall(client, AccessorQuery()).execute().requireData().accessor
        // Returns null when there is no accessor. Otherwise each grant keeps its resource and the
        // names of its roles.
        if (accessor != null) {
            val grants = accessor.grants.map { grant ->
                Grant(grant.resourceId, grant.resourceType, grant.roles.map { role -> Role(role.name) })
            }
            return Accessor(grants)
        }
        return null
    }

    override suspend fun registerDevice(deviceId: String, deviceName: String): DeviceRegistered {
        // Both values are always sent as present, and absent response fields come back as empty
        // strings.
        val input = RegisterDeviceInput(OptionalPresent(deviceId), OptionalPresent(deviceName))
        val mutation = RegisterDeviceMutation(OptionalPresent(input))
        val client = primary as GraphClient
        val registered = GraphCall(client, mutation).execute().requireData().registerDevice
        return DeviceRegistered(
            registered.id,
            registered.name ?: "",
            registered.serialNumber ?: "",
            registered.productId ?: "",
            registered.tenantId ?: ""
        )
    }

    /** Tells whether newer firmware than the installed one is available for the device. */
    fun resolveUpdateData(
        devicePid: DevicePid,
        productInfo: ProductInfo,
        deviceVersion: DeviceVersion?,
        language: LanguageSetting?,
        installedVersions: DeviceVersions?,
        index: Int?,
        type: DeviceType?,
        availableSoftware: FirmwareRules
    ): UpdateData {
        // Kind 14. Missing installed versions mean no update, even before the DFU feature is
        // checked.
        val log = secondary as AppLogger
        if (installedVersions == null) {
            return UpdateData(false, availableSoftware)
        }
        // DFU-capable products decide by trimming the rules with the handler in primary. An update
        // exists exactly when at least one component survives.
        val dfu = productInfo.featureList.dfu
        var releaseVersion: Version? = null
        if (dfu) {
            val data: UpdateData
            try {
                // Subsystem is passed as null. Trimming errors and NullPointerExceptions are
                // logged and reported as no update rather than thrown.
                val trimmed = (primary as MultiTaskHandler).trimUpdateRules(
                    availableSoftware,
                    devicePid,
                    deviceVersion,
                    language,
                    installedVersions,
                    index,
                    type,
                    null
                )
                return UpdateData(trimmed.components.isNotEmpty(), availableSoftware)
            } catch (e: FirmwareUpdateError) {
                log.logError(LogScope.DEV_SCOPE, LogType.SDK, null, e)
                data = UpdateData(false, availableSoftware)
            } catch (e: NullPointerException) {
                log.logError(LogScope.DEV_SCOPE, LogType.SDK, null, e)
                data = UpdateData(false, availableSoftware)
            }
            return data
        }
        // Products without DFU are checked by version only for RenbeVex devices. Every other type
        // reports no update.
        if (type == DeviceType.RenbeVex) {
            val current = installedVersions.firmwareVersion
            val release = availableSoftware.targetRelease
            if (release != null) {
                releaseVersion = release.version
            }
            // An update is reported only when both versions exist and compareWith ranks the
            // installed firmware below the target release.
            val hasUpdate = current != null && releaseVersion != null && current.compareWith(releaseVersion) < 0
            return UpdateData(hasUpdate, availableSoftware)
        }
        return UpdateData(false, availableSoftware)
    }

    companion object {
        /**
         * Compared case-insensitively against the URL scheme.
         */
        private const val PROTOCOL_HTTPS = "HTTPS"
        private const val HTTP_GET_METHOD = "GET"
        private const val HTTP_POST_METHOD = "POST"
        private const val HTTP_PUT_METHOD = "PUT"
        private const val HTTP_DELETE_METHOD = "DELETE"
        private const val EXTRACT_COMP_FAILED = "extractComponents failed"

        /** Builds the quoted and escaped byte form of each string and keeps both in a new handler. */
        @JvmStatic
        fun quoteStrings(vararg strings: String): MultiTaskHandler {
            // Writes each string as a double-quoted, escaped byte sequence. Entry i of the result
            // matches strings[i].
            try {
                val result: Array<ByteSequence?> = arrayOfNulls(strings.size)
                val writer = ByteBuilder()
                for (i in strings.indices) {
                    val string = strings[i]
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    // The value 34 is the ASCII double-quote byte, written before and after each
                    // string.
                    writer.writeByte(34)
                    var last = 0

                    for (j in string.indices) {
                        val c = string[j]
                        val replacement: String
                        if (c < '\u0080') {
                            replacement = replacements[c.code] ?: continue
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else if (c == '\u2029') {
                            replacement = "\\u2029"
                        } else {
                            continue
                        }
                        if (last < j) {
                            writer.writeText(string, last, j)
                        }
                        writer.writeText(replacement)
                        last = j + 1
                    }

                    // Copies the tail after the last escape; for a string with no escapes, this is
                    // the whole string.
                    if (last < string.length) {
                        writer.writeText(string, last, string.length)
                    }
                    writer.writeByte(34)
                    writer.readByte()
                    // The bytes taken from the shared builder become the entry for strings[i].
                    result[i] = writer.readBytes(writer.size)
                }
                // The vararg array is cloned, so later changes to the caller's array do not reach
                // primary.
                return MultiTaskHandler(25, strings.clone(), ByteSelection.of(result))
            } catch (e: IOException) {
                // An IOException from the builder surfaces as an AssertionError, so callers need
                // not handle it.
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun toReleaseNotes(list: List<ReleaseNotesChapter>?): ReleaseNotes = ReleaseNotes(
            list?.map {
                // Content is trimIndent-ed before formatting; null content stays null, and a null
                // chapter list gives no chapters.
                Chapter(it.title, it.content?.trimIndent()?.let { content -> MarkupFormatter.format(content) })
            } ?: emptyList()
        )

        @JvmStatic
        fun wrapIoException(cause: IOException): TransportException {
            val exception = TransportException(cause)
            // Only NoRouteToHostException and UnknownHostException set p to true. Every other
            // cause leaves p unchanged.
            if (cause is NoRouteToHostException || cause is UnknownHostException) {
                exception.p = true
            }
            return exception
        }
    }
}
