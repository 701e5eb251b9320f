/*
 * Adapts one object to many roles through two untyped slots, primary and secondary, whose contents
 * are set by the constructor that built it and then cast by each method to the type that method
 * needs. The GraphQL methods send a query or mutation through the GraphClient in primary and map
 * the response data into the cloud data classes. The installation methods write and read a JSON
 * record through a file resolved lazily into primary. Other methods build image-load options,
 * choose firmware update components, forward stream and lifecycle events, and walk layout and tag
 * trees. Because the slots are untyped, an instance only supports the methods whose casts match
 * what its constructor stored; any other call fails at the cast.
 */
package app.cloud

import android.content.res.Resources
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import animation.AnimDefaults
import animation.AnimState
import animation.AnimVector
import appcore.ApplicationHandle
import bitmaps.ImageHelper
import blocks.AnimationBlock
import blocks.ObserverCallback
import app.dfu.coroutines.CloudApi
import cloudservice.CloudService
import codec.ValueAdapter
import codes.RegistrationStatusCodes
import coil.request.NullRequestDataException
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.measurement.e5_2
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
import com.jalbebex.miriza.cloud.data.Role
import com.jalbebex.miriza.cloud.data.SupportedProductCloudInfo
import com.jalbebex.miriza.cloud.data.SupportingClient
import com.jalbebex.miriza.cloud.data.UserDeleted
import com.jalbebex.miriza.cloud.data.UserInvite
import com.jalbebex.miriza.cloud.data.UserInviteAccepted
import com.jalbebex.miriza.cloud.data.UserInviteRejected
import com.jalbebex.miriza.dev.type.TagKey
import com.jalbebex.miriza.deviceupdate.utils.UpdateType
import com.jalbebex.miriza.logger.DFUNotCriticalError
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import completion.CompletionListener
import completion.PendingTask
import completion.TaskSource
import consumers.ValueConsumer
import coroutines.AppCoroutineScope
import coroutines.CancellableTask
import coroutines.Launchers
import coroutines.TaskDispatcher
import coroutines.TaskHandle
import device.DeviceLocale
import devices.DeviceDescriptor
import devices.DeviceRequest
import rx.Subscription
import emoji.EditableSpannable
import emoji.EmojiCallback
import emoji.EmojiGlyph
import emoji.GlyphSpan
import errors.ErrorReporter
import formatting.ReleaseNotesFormatter
import fragments.SupportedBuild
import gestures.DragDefaults
import graphapi.OptionalArg
import graphapi.PresentArg
import graphclient.GraphClient
import graphclient.QueryCall
import graphql.AcceptInviteData
import graphql.AcceptInviteMutation
import app.device3.AccessorData
import app.device3.AccessorQuery
import app.device3.DeleteUserData
import graphql.DeleteUserMutation
import graphql.DeviceLookupData
import graphql.DeviceLookupQuery
import graphql.GrantNode
import app.device3.HardwareProductData
import graphql.HardwareProductQuery
import graphql.ProductImageNode
import graphql.ProfileData
import graphql.ProfileQuery
import graphql.RegisterDeviceData
import graphql.RegisterDeviceMutation
import graphql.RejectInviteData
import graphql.RejectInviteMutation
import graphql.ReleaseNoteChapterNode
import graphql.ReleaseNotesData
import graphql.ReleaseNotesQuery
import graphql.RoleNode
import graphql.SupportedProductNode
import graphql.SupportedProductsData
import app.device3.SupportedProductsQuery
import app.device3.UnregisterDeviceData
import app.device3.UnregisterDeviceMutation
import graphql.UserInviteNode
import app.device3.UserInvitesData
import app.device3.UserInvitesQuery
import holders.IndexHolder
import html.TagNode
import html.TagRenderer
import imagerequest.CachingPolicy
import imagerequest.FailedLoad
import imagerequest.ImageLoadOptions
import imagerequest.LoadRequest
import imagesize.Dimensions
import imagesize.ScaleMode
import imagesize.TargetSize
import imageutil.BitmapConfigs
import imageutil.Checker
import imageutil.ConnectivityMonitor
import imageutil.RequestUtils
import inputs.DeviceRegistrationInput
import installations.InstallationEntry
import io.reactivex.exceptions.CompositeException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import layout.DelegatingModifierNode
import layout.LayoutPhase
import layout.NodeUtils
import layout.PositionAwareNode
import layout.TreeNode
import listutil.ListUtils
import lists.ComponentLists
import locale.LocaleSource
import localeformat.LocaleFormatter
import logging.EventLogger
import markers.MarkerStore
import modifier.ModifierNode
import operators.PeekOperator
import org.json.JSONException
import org.json.JSONObject
import com.apollographql.apollo3.api.CustomScalarAdapters
import registry.AdapterRegistry
import dfu.UpdateComponent
import dfu.UpdateRules
import scatter.ItemList
import androidx.compose.runtime.collection.ScopeMap
import serialization.AdapterFactory
import settings.AppSettingRepository
import state.ScopeEntry
import state.StateReader
import streams.StreamObserver
import support.NumberParsing
import support.RuntimeSupport
import support.TextNormalizer
import tasks.DispatchBlock
import text.TextJoiner
import units.ScreenDensity
import vectors.GrowableArray
import vectors.MultiMaps
import versions.DeviceVersionInfo
import versions.Version

class CloudClient : StreamObserver<Any?>, AdapterFactory, CloudApi, EmojiCallback, CompletionListener {

    /**
     * Holds whatever the chosen constructor stored. Methods cast it to File, GraphClient,
     * ScopeMap, TaskHandle, EditableSpannable and other types, so its meaning differs per
     * instance. getDataFile, animateOffset and handleEmoji also write it after construction.
     */
    var primary: Any? = null
    /**
     * Second untyped slot, read as the lifecycle host, logger, image Checker, cloud service,
     * dispatcher or registry adapters depending on the method. animateOffset is the only method
     * that replaces it after construction.
     */
    var secondary: Any? = null

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fills the same two slots as the first constructor, but with the parameters in the other
     * order. The Boolean is never read; it only tells the two overloads apart.
     */
    constructor(secondary: Any?, primary: Any?, reversed: Boolean) {
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * fetchReleaseNotes relies on this shape and reads the CloudService back from secondary.
     */
    constructor(localeSource: LocaleSource?, cloud: CloudService) {
        this.primary = localeSource
        this.secondary = cloud
    }

    constructor(appSettingRepository: AppSettingRepository, appCoroutineScope: AppCoroutineScope) {
        this.primary = appSettingRepository
        this.secondary = appCoroutineScope
    }

    /**
     * Builds preset slot contents chosen by kind. Any value without its own branch, including 0,
     * falls through to two IndexHolders that start at 0.
     */
    constructor(kind: Int) {
        when (kind) {
            // Two empty ScopeMaps in the layout removeScopes expects: secondary maps a reader to
            // its entries, and primary holds the entries whose values are removed for that reader.
            5 -> {
                this.primary = ScopeMap()
                this.secondary = ScopeMap()
            }
            13 -> {
                val converter = AnimDefaults.floatConverter
                val zero = 0.0f
                // Primary stays null here, so the first animateOffset call has no job to cancel.
                // The state starts at value 0 with its vector taken from the float converter
                // applied to that 0. Both time fields are Long.MIN_VALUE and the final flag is
                // false.
                this.secondary = AnimState(
                    converter,
                    zero,
                    converter.toVector.invoke(zero) as AnimVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
            22 -> {
                // Empty array with room for 16 nodes before it has to grow; the leading 0 is the
                // current element count.
                this.primary = GrowableArray(0, arrayOfNulls<TreeNode>(16))
            }
            23 -> {
                // The same 16-slot empty array, here for references, paired with a fresh
                // ReferenceQueue in secondary.
                this.primary = GrowableArray(0, arrayOfNulls<Reference<*>>(16))
                this.secondary = ReferenceQueue<Any?>()
            }
            else -> {
                this.primary = IndexHolder(0)
                this.secondary = IndexHolder(0)
            }
        }
    }

    /**
     * Leaves both slots null. getDataFile and handleEmoji treat a null primary as not yet created
     * and fill it on first use.
     */
    constructor()

    companion object {
        @JvmStatic
        fun errorResult(request: LoadRequest, throwable: Throwable): FailedLoad {
            if (throwable is NullRequestDataException) {
                request.defaults
                RequestUtils.DEFAULTS
            } else {
                request.defaults
                RequestUtils.DEFAULTS
            }
            return FailedLoad(null, request, throwable)
        }

        @JvmStatic
        fun languageSetIdUpdate(rules: UpdateRules, deviceInfo: DeviceVersionInfo?): UpdateComponent? {
            if (rules.setIdComponent() == null) {
                throw NullPointerException("SetId component missing in UpdateRules for Neo!")
            }
            val currentVersion = deviceInfo?.version
            val setId = rules.setIdComponent()
            val targetVersion = e5_2.m(setId?.version)
            if (currentVersion != null && currentVersion.isValid()) {
                // Example: a valid device version 3.2 against a target of 3.1 compares >= 0, so
                // null is returned and no update is scheduled. A device at 3.0 falls through and
                // gets the copy.
                if (currentVersion.compareTo(targetVersion) >= 0) {
                    return null
                }
                val component = rules.setIdComponent()
                if (component != null) {
                    return component.copy(versionInfo = targetVersion)
                }
            } else {
                // A null deviceInfo or an invalid version cannot be compared, so the component is
                // always offered in that case.
                val component = rules.setIdComponent()
                if (component != null) {
                    return component.copy(versionInfo = targetVersion)
                }
            }
            return null
        }

        @JvmStatic
        fun toReleaseNotes(chapters: List<ReleaseNoteChapterNode>?): ReleaseNotes {
            // A null chapter list gives ReleaseNotes with no chapters rather than null. Titles
            // pass through unchanged, and chapters keep their input order.
            val converted: List<ReleaseNotes.Chapter> = chapters?.map { chapter ->
                val body = chapter.body
                val text = if (body != null) {
                    // The body is normalized first and only a non-null result is formatted. A null
                    // body, or a normalizer returning null, yields a chapter whose text is null.
                    TextNormalizer.normalize(body)?.let { ReleaseNotesFormatter.format(it) }
                } else {
                    null
                }
                ReleaseNotes.Chapter(chapter.title, text)
            } ?: emptyList()
            return ReleaseNotes(converted)
        }

        @JvmStatic
        fun dispatchPositioned(node: TreeNode) {
            // Recursive walk over the node tree. Nothing happens for a node whose dispatchDepth is
            // 0 or less, and its children are not visited either.
            if (node.dispatchDepth > 0) {
                val state = node.layoutDelegate.layoutState
                // Position callbacks run only for a settled node: layout idle, no pending
                // remeasure or relayout, not deactivated, and placed. If any check fails, the
                // callbacks are skipped, but the flag is still cleared and the children are still
                // visited.
                if (state == LayoutPhase.Idle && !node.needsRemeasure() && !node.needsRelayout() &&
                    !node.isDeactivated && node.isPlaced()
                ) {
                    val chain = node.nodeChain
                    // 0x100 marks nodes that want global position callbacks
                    if (((chain.head as ModifierNode).aggregateChildKindSet and 0x100) != 0) {
                        // Walks the modifier chain from its head. The aggregate check above lets a
                        // chain with no interested node skip the walk entirely.
                        var entry: ModifierNode? = chain.head as ModifierNode
                        while (entry != null) {
                            if ((entry.kindSet and 0x100) != 0) {
                                var current: ModifierNode? = entry
                                var stack: GrowableArray<ModifierNode>? = null
                                // Depth-first walk over this entry and its delegates. The stack is
                                // only allocated when a delegating node has two or more matching
                                // delegates.
                                while (current != null) {
                                    if (current is PositionAwareNode) {
                                        current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                    } else if ((current.kindSet and 0x100) != 0 && current is DelegatingModifierNode) {
                                        var delegate: ModifierNode? = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = GrowableArray(0, arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // With exactly one matching delegate, the loop continues
                                        // on that delegate directly, without touching the stack.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Reached after a callback, after a node with zero or several
                                    // matching delegates, or for a non-matching node. It takes the
                                    // next pending node, and the loop ends when the stack is empty
                                    // or was never created.
                                    current = NodeUtils.pop(stack)
                                }
                            }
                            // The aggregate mask of an entry covers everything after it, so a
                            // missing bit means no later entry wants the callback.
                            if ((entry.aggregateChildKindSet and 0x100) == 0) {
                                break
                            }
                            entry = entry.child
                        }
                    }
                }
                // The flag is cleared before recursing, so a child that looks back at this node
                // sees it as already dispatched.
                node.needsOnPositionedDispatch = false
                // Children are visited in the node's sorted order, each through the same depth
                // check.
                val children = node.sortedChildren()
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    dispatchPositioned(content[i] as TreeNode)
                }
            }
        }
    }

    /**
     * Each lifecycle dispatch first forwards the event to the parent manager's dispatcher with
     * true, whatever value was passed, and then notifies this host's own entries with value.
     * Without a parent or parent manager, only the local step runs. Secondary must hold a
     * SupportedBuild.
     */
    fun dispatchPreCreated(value: Boolean) {
        val host = this.secondary as SupportedBuild
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchPreCreated(true)
        this.notifyBranches(value)
    }

    fun dispatchCreated(value: Boolean) {
        val host = this.secondary as SupportedBuild
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchCreated(true)
        this.notifyBranches(value)
    }

    fun dispatchActivityCreated(value: Boolean) {
        val host = this.secondary as SupportedBuild
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchActivityCreated(true)
        this.notifyBranches(value)
    }

    fun dispatchPreAttached(value: Boolean) {
        val host = this.secondary as SupportedBuild
        val activity: SignInHubActivity? = host.hostCallback.activity
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchPreAttached(true)
        this.notifyBranches(value)
    }

    fun dispatchViewCreated(value: Boolean) {
        val host = this.secondary as SupportedBuild
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchViewCreated(true)
        this.notifyBranches(value)
    }

    fun dispatchStarted(value: Boolean) {
        val host = this.secondary as SupportedBuild
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchStarted(true)
        this.notifyBranches(value)
    }

    fun dispatchResumed(value: Boolean) {
        val host = this.secondary as SupportedBuild
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchResumed(true)
        this.notifyBranches(value)
    }

    fun dispatchPaused(value: Boolean) {
        val host = this.secondary as SupportedBuild
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchPaused(true)
        this.notifyBranches(value)
    }

    fun dispatchStopped(value: Boolean) {
        val host = this.secondary as SupportedBuild
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchStopped(true)
        this.notifyBranches(value)
    }

    fun dispatchSaveInstanceState(value: Boolean) {
        val host = this.secondary as SupportedBuild
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchSaveInstanceState(true)
        this.notifyBranches(value)
    }

    fun resolveUpdate(
        allowAnyLanguage: Boolean,
        rules: UpdateRules,
        languageId: Int?,
        deviceInfo: DeviceVersionInfo?,
        fullUpdate: Boolean,
        languageOverride: String?,
        targetVersion: Version?
    ): List<Any?> {
        var language = languageId
        // A language override takes precedence over languageId. It must be a decimal integer, or
        // parseInt throws NumberFormatException.
        if (languageOverride != null) {
            language = Integer.parseInt(languageOverride)
        }
        val matching = ArrayList<UpdateComponent>()
        var candidates: List<UpdateComponent> = matching
        // Keeps only the components whose non-zero languageId equals the chosen language. With no
        // language, nothing matches.
        for (component in rules.components) {
            val id = component.languageId
            if (id != 0 && language != null && id == language) {
                matching.add(component)
            }
        }
        // With no match and allowAnyLanguage set, every component becomes a candidate. Otherwise
        // the empty list stays, and the full-component check below throws.
        if (matching.isEmpty() && allowAnyLanguage) {
            candidates = rules.components
        }
        // Each kind takes the first candidate in rules order. Full and short are matched on
        // updateType, language on category, all ignoring case.
        val fullComponent = candidates.firstOrNull { "full".equals(it.updateType, ignoreCase = true) }
        val shortComponent = candidates.firstOrNull { "short".equals(it.updateType, ignoreCase = true) }
        val languageComponent = candidates.firstOrNull { "lang".equals(it.category, ignoreCase = true) }
        if (fullComponent == null) {
            throw NullPointerException("Neo: Missing full component for language id: " + language)
        }
        if (shortComponent == null) {
            throw NullPointerException("Neo: Missing short component for language id: " + language)
        }
        // The language component may be null only when allowAnyLanguage is set; callers must
        // handle a null in the fourth list slot.
        if (languageComponent == null && !allowAnyLanguage) {
            throw NullPointerException("Neo: Missing language component for language id: " + language)
        }
        val languageChanged = languageOverride != null
        val currentBuild = deviceInfo?.buildNumber ?: 0
        // Example: device build 120 against a full component version of "130" makes the firmware
        // outdated. A missing deviceInfo counts as build 0, and a non-numeric full version throws
        // NumberFormatException.
        val firmwareOutdated = currentBuild < Integer.parseInt(fullComponent.version!!)
        val deviceVersion = deviceInfo!!.version
        var needsUpdate = true
        // needsUpdate turns false only when the firmware is current and the version check cannot
        // or need not run: no target, no device version, or a device version at or above the
        // target.
        if ((targetVersion == null || deviceVersion == null || deviceVersion.compareTo(targetVersion) >= 0) &&
            !firmwareOutdated
        ) {
            needsUpdate = false
        }
        // Example: fullUpdate false, needsUpdate false, with an override gives LANG; without an
        // override it gives NONE. fullUpdate true with needsUpdate false matches no earlier branch
        // and gives UNKNOWN.
        val type = if (!fullUpdate && !needsUpdate && !languageChanged) {
            UpdateType.NONE
        } else if (fullUpdate && needsUpdate) {
            UpdateType.FULL
        } else if (!fullUpdate && needsUpdate) {
            UpdateType.SHORT
        } else if (languageChanged && !fullUpdate) {
            UpdateType.LANG
        } else {
            UpdateType.UNKNOWN
        }
        // UNKNOWN is only logged as a non-critical DFU error through the EventLogger in secondary.
        // The list is still returned so the caller can decide.
        if (type == UpdateType.UNKNOWN) {
            val logger = this.secondary as EventLogger
            logger.report(
                LogScope.USER_SCOPE,
                LogType.DFU,
                null,
                DFUNotCriticalError("UpdateRules data (firmware, csr, language version) doesn't correspond to necessary data for device update!")
            )
        }
        // The list order is fixed: update type, full, short, then the language component, which
        // may be null.
        return ComponentLists.of(type, fullComponent, shortComponent, languageComponent)
    }

    fun getDataFile(): File {
        // Double-checked lazy creation: the unlocked read skips the lock once the file exists, and
        // the second read under the lock stops two threads from both building it.
        if (this.primary as File? == null) {
            synchronized(this) {
                if (this.primary as File? == null) {
                    val app = this.secondary as ApplicationHandle
                    app.ensureActive()
                    val filesDir = app.context.filesDir
                    // The file name embeds the application's persistence key, so each application
                    // handle gets its own record file in the app files directory.
                    val fileName = "PersistedInstallation." + (this.secondary as ApplicationHandle).persistenceKey() + ".json"
                    this.primary = File(filesDir, fileName)
                }
            }
        }
        return this.primary as File
    }

    fun getDependentWorkIds(id: String): ArrayList<String> {
        // The query has one bind slot, filled with the prerequisite id. It returns the ids of work
        // that depends on that prerequisite.
        val query = RoomSQLiteQuery.a(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        query.bindString(1, id)
        val database: RoomDatabase = this.primary as WorkDatabase_Impl
        // Room forbids this blocking query inside a suspending transaction; the assertion fails
        // before any cursor is opened.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query, null)
        val result = try {
            // The list is sized to the row count, and an id with no dependents gives an empty
            // list.
            val list = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            list
        } finally {
            // The cursor is closed and the query released even if reading a row throws, so neither
            // is left held.
            cursor.close()
            query.release()
        }
        return result
    }

    fun getString(name: String): String? {
        val packageName = this.secondary as String
        val resources = this.primary as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 when no string resource of that name exists in the package in
        // secondary. Returning null avoids the exception getString would throw for id 0.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    fun writePersistedInstallation(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.firebaseId)
            // Status is stored as the ordinal of the registration status;
            // readPersistedInstallation maps it back by index.
            json.put("Status", RegistrationStatusCodes.ordinalOf(entry.registrationStatus))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = this.secondary as ApplicationHandle
            app.ensureActive()
            // The temp file is created in the same files directory as the target, so the final
            // rename stays on one file system and readers never see a half-written record.
            val tmpFile = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val stream = FileOutputStream(tmpFile)
            try {
                // use closes the stream before the rename, so all bytes are flushed when the file
                // moves into place.
                stream.use { it.write(json.toString().toByteArray(charset("UTF-8"))) }
                if (!tmpFile.renameTo(getDataFile())) {
                    throw IOException("unable to rename the tmpfile to PersistedInstallation")
                }
            } catch (e: IOException) {
                // On a failed write or rename, the temp file is removed before rethrowing, which
                // leaves the previous record untouched.
                tmpFile.delete()
                throw e
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    suspend fun fetchReleaseNotes(device: DeviceDescriptor, forceRefresh: Boolean): Result<ReleaseNotes> {
        // The locale string is built from the device language and region and passed on to the
        // release-notes request.
        val locale = LocaleFormatter.format(DeviceLocale.language(), DeviceLocale.region())
        val cloud = this.secondary as CloudService
        var result = cloud.releaseNotes(device, locale, forceRefresh)
        // A successful result whose notes are null or have no chapters is turned into a failure. A
        // failure from the service is returned as it is.
        if (result.exceptionOrNull() == null) {
            val notes = result.getOrNull()
            if (notes != null && !notes.chapters.isNullOrEmpty()) {
                return result
            }
            result = Result.failure(IllegalStateException("Device release notes list is empty"))
        }
        return result
    }

    fun buildOptions(request: LoadRequest, size: TargetSize): ImageLoadOptions {
        val transformations = request.transformations
        var config = request.bitmapConfig
        // Falls back to ARGB_8888 when transformations exist and the config is not in the
        // transformable set. It does the same for a hardware config when the request forbids
        // hardware or the Checker refuses that target size.
        if (!transformations.isEmpty() && !BitmapConfigs.TRANSFORMABLE.contains(config) ||
            ImageHelper.isHardware(config) &&
            (ImageHelper.isHardware(config) && !request.allowHardware || !(this.secondary as Checker).allowsFor(size))
        ) {
            config = Bitmap.Config.ARGB_8888
        }

        val undefined = Dimensions.UNDEFINED
        // Both dimensions must be defined to keep the request's scale. If either one is undefined,
        // FIT is used.
        val scale = if (!size.width.equals(undefined) && !size.height.equals(undefined)) {
            request.scale
        } else {
            ScaleMode.FIT
        }

        // This value goes into the slot that adjustOptions reads back as allowRgb565. It is true
        // only when the request allows it, there are no transformations, and the chosen config is
        // not ALPHA_8.
        val interpolateDisabled =
            request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8

        // Color space and disk cache key start as null, and the cache policies are copied from the
        // request unchanged.
        return ImageLoadOptions(
            request.context,
            config,
            null,
            size,
            scale,
            RequestUtils.allowsInexactSize(request),
            interpolateDisabled,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy
        )
    }

    fun readPersistedInstallation(): InstallationEntry {
        val buffer = ByteArrayOutputStream()
        // The file is read in 16 KB chunks, so a record of any length is collected whole before
        // parsing.
        val chunk = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getDataFile()).use { input ->
                while (true) {
                    val read = input.read(chunk, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    buffer.write(chunk, 0, read)
                }
                JSONObject(buffer.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        // The keys match those written by writePersistedInstallation; a key that is absent yields
        // the given fallback.
        val fid = json.optString("Fid", null)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        val defaultStatus = InstallationEntry.DEFAULT_STATUS
        val presentFlags = ((0 or 2) or 1).toByte()
        // The stored status number is used as an index into the status table, so it must be an
        // index that table has.
        val registrationStatus = RegistrationStatusCodes.statusValues(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        // bit 1: expiresInSecs set, bit 2: tokenCreationEpochInSecs set
        val flags = ((presentFlags.toInt() or 2) or 1).toByte()
        if (flags.toInt() == 3 && registrationStatus != 0) {
            // InstallationEntry takes expiresInSecs before tokenCreationEpochInSecs, which is the
            // reverse of the order they are read above.
            return InstallationEntry(
                fid,
                registrationStatus,
                authToken,
                refreshToken,
                expiresInSecs,
                tokenCreationEpochInSecs,
                fisError
            )
        }
        val missing = StringBuilder()
        if (registrationStatus == 0) {
            missing.append(" registrationStatus")
        }
        if ((flags.toInt() and 1) == 0) {
            missing.append(" expiresInSecs")
        }
        if ((flags.toInt() and 2) == 0) {
            missing.append(" tokenCreationEpochInSecs")
        }
        throw IllegalStateException(TextJoiner.join("Missing required properties:", missing))
    }

    fun adjustOptions(result: ImageLoadOptions): ImageLoadOptions {
        var config = result.config
        var cachePolicy = result.networkCachePolicy
        var tempFlag = true
        val configChanged: Boolean

        // A hardware config is replaced when the Checker in secondary allows no hardware bitmaps
        // at all.
        if (ImageHelper.isHardware(config) &&
            (this.secondary as Checker).allowsAny().not()
        ) {
            config = Bitmap.Config.ARGB_8888
            configChanged = true
        } else {
            configChanged = false
        }
        // Connectivity is checked only when the network policy would read. The monitor is
        // refreshed and read under its own lock, so the online flag matches that refresh.
        if (result.networkCachePolicy.readEnabled) {
            val monitor = this.primary as ConnectivityMonitor
            val online = synchronized(monitor) {
                monitor.refresh()
                monitor.isOnline
            }
            // Offline, the network policy becomes DISABLED and a new options object is always
            // built. Online, a copy is made only if the config changed.
            if (!online) {
                cachePolicy = CachingPolicy.DISABLED
            } else {
                tempFlag = configChanged
            }
        } else {
            tempFlag = configChanged
        }
        // Returns the same instance when nothing changed. Example: online with a software config
        // gives back result itself.
        return if (tempFlag) {
            ImageLoadOptions(
                result.context,
                config,
                result.colorSpace,
                result.size,
                result.scale,
                result.allowInexactSize,
                result.allowRgb565,
                result.premultipliedAlpha,
                result.diskCacheKey,
                result.headers,
                result.tags,
                result.parameters,
                result.memoryCachePolicy,
                result.diskCachePolicy,
                cachePolicy
            )
        } else {
            result
        }
    }

    fun animateOffset(delta: Float, density: ScreenDensity, scope: AppCoroutineScope) {
        // Drags at or below the threshold, converted to pixels with the given density, are
        // ignored.
        if (delta <= density.toPx(DragDefaults.THRESHOLD)) {
            return
        }
        // Reads below must not be recorded by the current snapshot observer.
        val snapshot = RuntimeSupport.currentSnapshot()
        val observer = snapshot?.readObserver()
        val previous = RuntimeSupport.enterNonObservable(snapshot)
        try {
            // The current value is read before the state is replaced, so a running animation
            // continues from where it is.
            val current = ((this.secondary as AnimState).valueState.value as Number).toFloat()
            val job: CancellableTask? = this.primary as TaskHandle?
            job?.cancel(null)
            val state = this.secondary as AnimState
            // Example: current 10 and delta 50 while running gives a copied state targeting -40.
            // When idle, a new state starts at -50.
            if (state.isRunning) {
                this.secondary = AnimDefaults.copy(state, current - delta, 0.0f, 30)
            } else {
                this.secondary = AnimState(AnimDefaults.floatConverter, -delta, null, 60)
            }
            // The new job is stored in primary so the next call can cancel it.
            this.primary = Launchers.launch(scope, null, null, AnimationBlock(this, null, 21), 3)
        } finally {
            // Runs even if the body throws, so the snapshot's observer is always restored.
            RuntimeSupport.restoreNonObservable(snapshot, previous, observer)
        }
    }

    fun removeScopes(reader: StateReader) {
        val scopes = this.primary as ScopeMap
        // Removing the reader's entry from secondary both detaches it and returns what was stored:
        // one entry or an ItemList of entries.
        val removed = (this.secondary as ScopeMap).remove(reader)
        if (removed != null) {
            if (removed is ItemList) {
                val items = removed.content
                val count = removed.size
                for (i in 0 until count) {
                    val item = items[i]
                    // For each entry, primary drops only the values the reader's callback matches,
                    // so other readers' values under the same entry stay.
                    MultiMaps.removeValues(scopes, item as ScopeEntry, ObserverCallback(reader, 8))
                }
            } else {
                MultiMaps.removeValues(scopes, removed as ScopeEntry, ObserverCallback(reader, 8))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: PendingTask) {
        ((this.secondary as PendingRequests).requests as MutableMap<Any?, Any?>).remove(this.primary as TaskSource)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNext(value: Any?) {
        (this.primary as StreamObserver<Any?>).onNext(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSubscribe(subscription: Subscription) {
        (this.primary as StreamObserver<Any?>).onSubscribe(subscription)
    }

    override suspend fun runRequest(request: DeviceRequest): Any? {
        val dispatcher = this.secondary as TaskDispatcher
        // Runs a block wrapping the request and this instance on the dispatcher in secondary,
        // suspending until the block returns its result.
        return Launchers.runWith(DispatchBlock(request, this, null, 8), dispatcher)
    }

    override suspend fun getSupportedProducts(): List<SupportedProductCloudInfo> {
        val response = QueryCall(this.primary as GraphClient, SupportedProductsQuery()).execute()
        // Products are mapped in response order, one SupportedProductCloudInfo each.
        val products = (response.dataOrThrow() as SupportedProductsData).supportedProducts.items
        val list = ArrayList<SupportedProductCloudInfo>(products.size)
        for (item in products) {
            val product = item as SupportedProductNode
            val id = product.id
            val pidEntries = product.pids.items
            var imageUrl: String? = null
            val pids: List<Int> = if (pidEntries != null) {
                val parsed = ArrayList<Int>()
                for (entry in pidEntries) {
                    // Product ids are parsed as base-16 text. Example: "1A" gives 26, while "0",
                    // negative values or text that does not parse are dropped. A null pid list
                    // gives an empty list.
                    var number: Int? = NumberParsing.parseInt(16, entry.pid.value)
                    if (number == null || number <= 0) {
                        number = null
                    }
                    if (number != null) {
                        parsed.add(number)
                    }
                }
                parsed
            } else {
                emptyList()
            }
            val code = product.code
            // A missing code stays null, while the name and image fall back to empty strings.
            val codeText = code?.toString()
            var name = product.name.value
            var image = ""
            if (name == null) {
                name = ""
            }
            val images = product.images.items
            if (images != null) {
                // Only the first product image is used, and its URL becomes the image.
                val first = ListUtils.firstOrNull(images) as ProductImageNode?
                if (first != null) {
                    imageUrl = first.image.url
                }
            }
            if (imageUrl != null) {
                image = imageUrl
            }
            list.add(SupportedProductCloudInfo(id, pids, codeText, name, image))
        }
        return list
    }

    override suspend fun getProfile(): Any? {
        val response = QueryCall(this.primary as GraphClient, ProfileQuery()).execute()
        // The profile value is returned as the response holds it, without mapping.
        return (response.dataOrThrow() as ProfileData).profile.value
    }

    override suspend fun rejectInvite(inviteId: String): UserInviteRejected {
        val response = QueryCall(this.primary as GraphClient, RejectInviteMutation(inviteId)).execute()
        val rejected = (response.dataOrThrow() as RejectInviteData).rejectInvite
        // Only the rejected invite's id is carried into the result.
        return UserInviteRejected(Invite(rejected.invite.id))
    }

    override suspend fun deleteUser(userId: String?): UserDeleted {
        // A null userId is sent as an absent argument rather than wrapped in PresentArg.
        val mutation = DeleteUserMutation(if (userId == null) OptionalArg.ABSENT else PresentArg(userId))
        val response = QueryCall(this.primary as GraphClient, mutation).execute()
        val id = (response.dataOrThrow() as DeleteUserData).deleteUser.id
        return UserDeleted(id)
    }

    override fun handleEmoji(
        content: CharSequence,
        start: Int,
        end: Int,
        annotation: EmojiGlyph
    ): Boolean {
        // A glyph with flag bit 4 set gets no span, and true is still returned.
        if ((annotation.flags and 4) > 0) {
            return true
        }
        // The spannable is built once, from the first content seen. Spannable content is used
        // directly and any other text is copied into a SpannableString, so later calls add spans
        // to that same object.
        if (getResult() == null) {
            this.primary = EditableSpannable(
                if (content is Spannable) content else SpannableString(
                    content
                )
            )
        }

        val span = GlyphSpan(annotation)
        (this.primary as EditableSpannable).setSpan(span, start, end, 33)

        return true
    }

    override suspend fun unregisterDevice(deviceId: String): DeviceUnregistered {
        val response = QueryCall(this.primary as GraphClient, UnregisterDeviceMutation(deviceId)).execute()
        val device = (response.dataOrThrow() as UnregisterDeviceData).unregisterDevice
        return DeviceUnregistered(device.deviceId, device.userId)
    }

    override suspend fun acceptInvite(inviteId: String): UserInviteAccepted {
        val response = QueryCall(this.primary as GraphClient, AcceptInviteMutation(inviteId)).execute()
        val invite = (response.dataOrThrow() as AcceptInviteData).acceptInvite.invite
        // An accept response without an invite is turned into a NullPointerException with its own
        // message.
        if (invite == null) {
            throw NullPointerException("No data returned")
        }
        // The display name falls back to the email when the name is null; inviters in
        // getUserInvites follow the same rule.
        val displayName = invite.displayName ?: invite.email
        return UserInviteAccepted(invite.id, invite.tenantId, displayName, invite.role)
    }

    override suspend fun getUserInvites(): List<UserInvite> {
        val response = QueryCall(this.primary as GraphClient, UserInvitesQuery()).execute()
        val invites = (response.dataOrThrow() as UserInvitesData).userInvites.items
        // Invites keep the response order, and each field is copied without checks.
        val list = ArrayList<UserInvite>(invites.size)
        for (item in invites) {
            val invite = item as UserInviteNode
            list.add(
                UserInvite(
                    invite.id,
                    invite.tenantId,
                    invite.tenantName,
                    invite.status,
                    invite.createdAt,
                    invite.expiresAt,
                    invite.invitedBy,
                    invite.inviterName ?: invite.inviterEmail,
                    invite.role
                )
            )
        }
        return list
    }

    override fun getResult(): Any? {
        // Returns null until handleEmoji first creates the spannable.
        return this.primary as EditableSpannable?
    }

    override fun create(type: Type): ValueAdapter {
        // Looks up an adapter for the type in the registry in primary, with the scalar adapters in
        // secondary and a null first argument.
        return (this.primary as AdapterRegistry).lookup(null, type, this.secondary as CustomScalarAdapters)
    }

    override suspend fun lookupDevice(deviceId: String): Any? {
        val response = QueryCall(this.primary as GraphClient, DeviceLookupQuery(deviceId)).execute()
        // The lookup result is returned raw, without mapping.
        return (response.dataOrThrow() as DeviceLookupData).deviceLookup.result
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(e: Throwable) {
        var err = e
        // The error action runs before downstream is told. If the action throws, throwIfFatal gets
        // the first chance to rethrow. Otherwise both errors are merged into one
        // CompositeException, so downstream still gets a single onError with both causes.
        try {
            ((this.secondary as PeekOperator).onErrorAction as ValueConsumer).accept(err)
        } catch (e2: Throwable) {
            ErrorReporter.throwIfFatal(e2)
            err = CompositeException(err, e2)
        }
        (this.primary as StreamObserver<Any?>).onError(err)
    }

    fun visitTags(expected: List<TagNode>) {
        val renderer = this.secondary as TagRenderer
        for (tag in expected) {
            // Tags not yet closed are skipped with their children.
            if (!tag.isClosed()) {
                continue
            }
            val handler = renderer.handlerFor(tag.name as String)
            // A tag with a handler is passed to it with the RenderVisitor in primary, and this
            // method does not descend into its children.
            if (handler != null) {
                handler.handle(this.primary as RenderVisitor, renderer, tag)
                continue
            }
            val children = tag.children
            // Tags without a handler are entered recursively through an unmodifiable view of their
            // children; null children count as empty.
            visitTags(if (children == null) Collections.emptyList() else Collections.unmodifiableList(children))
        }
    }

    fun createMarker() {
        val name = this.primary as String
        try {
            val store = this.secondary as MarkerStore
            // Creates an empty marker file named by primary in the store's directory.
            // createNewFile returns false without error when the file already exists.
            File(store.directory as File, name).createNewFile()
        } catch (ex1: IOException) {
            // An IO failure is only logged, so callers cannot tell whether the marker exists.
            Log.e("FirebaseCrashlytics", "Error creating marker: " + name, ex1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getHardwareProduct(productId: String): HardwareProduct {
        val response = QueryCall(this.primary as GraphClient, HardwareProductQuery(productId)).execute()
        val product = (response.dataOrThrow() as HardwareProductData).product
        val softwareNode = product.software
        val metadataNode = product.metadata
        val modelNode = product.model
        val data: ProductBuildData
        // Without a software node, both the build data and the software fall back to empty strings
        // and an empty property map.
        if (softwareNode != null) {
            val build = softwareNode.build
            val attributes = build.attributes
            val properties: Any? = attributes?.properties
            val description = build.description ?: ""
            val attributesUrl = attributes?.url ?: ""
            // The properties object is used as the map directly; a missing one gives a new empty
            // map.
            val map = if (properties != null) {
                properties as LinkedHashMap<String, Any?>
            } else {
                LinkedHashMap<String, Any?>()
            }
            data = ProductBuildData(
                build.id,
                build.name,
                build.version,
                build.buildType,
                build.buildDate,
                description,
                attributesUrl,
                map
            )
        } else {
            val map = LinkedHashMap<String, Any?>()
            data = ProductBuildData("", "", "", "", "", "", "", map)
        }
        val software = if (softwareNode != null) {
            AvailableProductSoftware(
                softwareNode.id,
                softwareNode.name,
                softwareNode.version ?: "",
                softwareNode.releaseType,
                softwareNode.notes ?: "",
                softwareNode.extras ?: "",
                data
            )
        } else {
            AvailableProductSoftware("", "", "", "", "", "", data)
        }
        val metadata = ProductMetadata(
            metadataNode?.features,
            metadataNode?.dfuSupport?.rawValue,
            metadataNode?.category,
            metadataNode?.subcategory
        )
        val images = ArrayList<ModelImage>()
        val imageList = modelNode.images
        val family = modelNode.family
        val edges = imageList.edges
        if (edges != null) {
            for (edge in edges) {
                // Each image starts at the minimal priority value, and every PRIORITY tag can only
                // lower it. Example: tags 5 and 3 leave 3 if the start was higher. A non-numeric
                // priority throws NumberFormatException.
                var priority = ModelPriority.MINIMAL_VALUE.priority
                val image = edge.node
                val tags = image.tags
                if (tags != null && !tags.isEmpty()) {
                    val colors = ArrayList<String>()
                    var formFactor: ImageFormFactor? = null
                    var cushionType: ImageEarCushionType? = null
                    for (tag in tags) {
                        val key = tag.key
                        val value = tag.value
                        when (key) {
                            TagKey.PRIORITY -> priority = Math.min(priority, Integer.parseInt(value.toString()))
                            // Colors gather in tag order, and for form factor and cushion type the
                            // last tag wins. Unknown keys are ignored.
                            TagKey.COLOR -> colors.add(value.toString())
                            TagKey.FORM_FACTOR -> formFactor = ImageFormFactor.fromDto(value.toString())
                            TagKey.EAR_CUSHION_TYPE -> cushionType = ImageEarCushionType.fromDto(value.toString())
                            else -> {}
                        }
                    }
                    images.add(ModelImage(image.id, image.name, image.format, image.url, priority, colors, formFactor, cushionType))
                    continue
                }
                // An image with no tags keeps the starting priority, no colors and null form
                // factor and cushion type.
                images.add(ModelImage(image.id, image.name, image.format, image.url, priority, emptyList(), null, null))
            }
        }
        val vendorNode = family.vendor
        val vendor = HardwareVendor(vendorNode.id, vendorNode.name)
        val manufacturerNode = modelNode.manufacturer
        val manufacturer = HardwareManufacturer(manufacturerNode.id, manufacturerNode.name)
        val hardwareFamily = HardwareFamily(family.id, family.name, vendor)
        val model = HardwareModel(modelNode.id, modelNode.name, manufacturer, hardwareFamily)
        // Both codes are turned into text, and either stays null when it is absent.
        val primaryCode = modelNode.primaryCode?.toString()
        val secondaryCode = modelNode.secondaryCode?.toString()
        val clientNodes = modelNode.supportingClients
        // A missing client list stays null rather than becoming empty.
        val clients: List<SupportingClient>? = clientNodes?.map { client ->
            SupportingClient(client.id, client.name)
        }
        return HardwareProduct(product.id, product.name, metadata, images, software, model, primaryCode, secondaryCode, clients)
    }

    override suspend fun getReleaseNotes(application: String, version: String): ReleaseNotes {
        val response = QueryCall(this.primary as GraphClient, ReleaseNotesQuery(application, version)).execute()
        val notes = (response.dataOrThrow() as ReleaseNotesData).releaseNotes.notes
        // Null notes give empty ReleaseNotes through toReleaseNotes.
        return toReleaseNotes(notes?.chapters)
    }

    override suspend fun getAppReleaseNotes(version: String): ReleaseNotes {
        // Same query as getReleaseNotes, but with a fixed application name instead of one given by
        // the caller.
        val response = QueryCall(this.primary as GraphClient, ReleaseNotesQuery("lens-mobile-android", version)).execute()
        val notes = (response.dataOrThrow() as ReleaseNotesData).releaseNotes.notes
        return toReleaseNotes(notes?.chapters)
    }

    override suspend fun getAccessor(): Accessor? {
        val response = QueryCall(this.primary as GraphClient, AccessorQuery()).execute()
        val accessor = (response.dataOrThrow() as AccessorData).accessor
        // A null accessor gives null. Otherwise grants and their roles are copied in response
        // order, each role by name only.
        if (accessor != null) {
            val grants = accessor.grants
            val list = ArrayList<Grant>(grants.size)
            for (item in grants) {
                val grant = item as GrantNode
                val roleNodes = grant.roles
                val roles = ArrayList<Role>(roleNodes.size)
                for (roleItem in roleNodes) {
                    val role = roleItem as RoleNode
                    roles.add(Role(role.name))
                }
                list.add(Grant(grant.id, grant.resource, roles))
            }
            return Accessor(list)
        }
        return null
    }

    override suspend fun registerDevice(deviceId: String, productId: String): DeviceRegistered {
        // Both ids are always sent as present values inside the input.
        val input = DeviceRegistrationInput(PresentArg(deviceId), PresentArg(productId))
        val mutation = RegisterDeviceMutation(PresentArg(input))
        val response = QueryCall(this.primary as GraphClient, mutation).execute()
        val device = (response.dataOrThrow() as RegisterDeviceData).registerDevice
        // Absent serial, product, tenant or user ids become empty strings, so the result has no
        // null fields.
        return DeviceRegistered(
            device.id,
            device.serial ?: "",
            device.productId ?: "",
            device.tenantId ?: "",
            device.userId ?: ""
        )
    }

    fun dispatchViewDestroyed(value: Boolean) {
        val host = this.secondary as SupportedBuild
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchViewDestroyed(true)
        this.notifyBranches(value)
    }

    fun dispatchAttached(value: Boolean) {
        val host = this.secondary as SupportedBuild
        val activity: SignInHubActivity? = host.hostCallback.activity
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchAttached(true)
        this.notifyBranches(value)
    }

    fun dispatchDestroyed(value: Boolean) {
        val host = this.secondary as SupportedBuild
        host.parent?.parentManager()?.lifecycleDispatcher?.dispatchDestroyed(true)
        this.notifyBranches(value)
    }

    private fun notifyBranches(value: Boolean) {
        // Any registered callback entry fails here.
        val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (value) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }
}
