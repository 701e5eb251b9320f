/*
 * Sends the app's GraphQL queries and mutations to one cloud server and turns the answers into the
 * cloud data types. forServer reads the server instance's configuration and builds an Apollo
 * client for its endpoint. That client runs over an OkHttp client whose interceptor adds the
 * bearer token, and forServer wraps it in an Api. Every Api call goes through one of the two
 * private run helpers, so errors surface the same way for all operations. Each public method then
 * picks its fields out of the returned data. The push policy call maps the cloud's per-setting
 * value and lock pairs into the four settings policy groups.
 */
package app.cloud.repository

import app.auth.AuthStateProvider
import app.config.toConfiguration
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.network.okHttpClient
import app.device3.AcceptUserInviteMutation
import com.jalbebex.miriza.AccessorQuery
import app.device3.DeleteUserAccountMutation
import app.device3.GetPublicIpAddressQuery as GetPublicIPAddressQuery
import com.jalbebex.miriza.ProductCatalogQuery
import app.device3.RegisterEndUserDeviceMutation
import com.jalbebex.miriza.RejectUserInviteMutation
import app.device3.TenantQuery
import app.device3.UnregisterDeviceMutation
import com.jalbebex.miriza.UserInvitesQuery
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.cloud.data.Accessor
import com.jalbebex.miriza.cloud.data.DeviceRegistered
import com.jalbebex.miriza.cloud.data.DeviceUnregistered
import com.jalbebex.miriza.cloud.data.Grant
import com.jalbebex.miriza.cloud.data.Invite
import com.jalbebex.miriza.cloud.data.Role
import com.jalbebex.miriza.cloud.data.UserDeleted
import com.jalbebex.miriza.cloud.data.UserInvite
import com.jalbebex.miriza.cloud.data.UserInviteAccepted
import com.jalbebex.miriza.cloud.data.UserInviteRejected
import com.jalbebex.miriza.cloud.data.toUserInvite
import com.jalbebex.miriza.type.RegisterEndUserDeviceRequest
import com.jalbebex.miriza.cloud.data.ReleaseNotes
import cloudquery.ReleaseNotesQuery
import com.jalbebex.miriza.nornelin.PIDVersion
import app.devicetype.GenesGuid
import device.settings.AggregatedSettingsPolicy
import app.device3.PushDevicePolicyCapabilitiesMutation
import device.settings.AudioSettings
import device.settings.CallControlSettings
import device.settings.GeneralSettingsPolicy
import device.settings.SettingPolicyValue
import device.settings.WirelessSettingsPolicy
import okhttp3.OkHttpClient

/**
 * The cloud's GraphQL API client that CloudRepository wraps (the shrinker had merged it into a
 * class of Auth0's internal package). [forServer] binds it to a server instance: requests go to
 * that instance's configured endpoint and carry the signed-in user's token, and each call runs one
 * of the app's operations and maps its data to the cloud's data types.
 */
class CloudApiClient(private val tokenStore: AuthStateProvider) {

    /**
     * Each call builds a new Apollo client and a new OkHttp client, and the returned Api keeps
     * them for all its requests. The endpoint is fixed at this point, so another server instance
     * needs another Api. toConfiguration throws IllegalStateException when the instance's
     * configuration asset is absent, and that exception leaves forServer before any client is
     * built.
     */
    fun forServer(serverInstance: ServerInstance) = Api(
        ApolloClient.Builder()
            .serverUrl(serverInstance.toConfiguration().endpoint)
            .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
                // The token is read on every request, so signing in or out applies to the next call.
                chain.proceed(chain.request().newBuilder().apply {
                    // With no token the request goes out without an Authorization header rather
                    // than failing here. With a token abc the header reads "Bearer abc".
                    tokenStore.token.value?.let { addHeader("Authorization", "Bearer $it") }
                }.build())
            }.build())
            .build()
    )

    /**
     * Api holds the ApolloClient built by forServer, and every method runs one request through it
     * and suspends until the answer arrives.
     */
    class Api(private val apolloClient: ApolloClient) {

        /** Each fails on a transport error or a GraphQL error, as CloudRepository's callers expect. */
        private suspend fun <D : Query.Data> run(query: Query<D>): D =
            apolloClient.query(query).execute().dataAssertNoErrors

        // Queries and mutations need separate overloads because Apollo starts them through query()
        // and mutation(). Both end in the same dataAssertNoErrors, which hands back the data only
        // when the response carries data and no errors.
        private suspend fun <D : Mutation.Data> run(mutation: Mutation<D>): D =
            apolloClient.mutation(mutation).execute().dataAssertNoErrors

        // Each invite in the answer is mapped with toUserInvite in the order the server lists
        // them, and an empty invites list gives an empty result.
        suspend fun getPendingUserInvites(): List<UserInvite> =
            run(UserInvitesQuery()).userInvites.invites.map { it.toUserInvite() }

        /** The accepted invite's tenant (its resource) and the role it grants. */
        suspend fun acceptUserInvite(id: String): UserInviteAccepted =
            run(AcceptUserInviteMutation(id)).acceptUserInvite.invite
                ?.let { UserInviteAccepted(it.id, it.resourceId, it.tenantName, it.roleName) }
                ?: throw IllegalStateException("No invite accepted for $id")

        // Only the rejected invite's id is kept, wrapped in an Invite. The invite is read without
        // a null check, so the operation's generated type declares it as a required field.
        suspend fun rejectUserInvite(id: String) =
            UserInviteRejected(Invite(run(RejectUserInviteMutation(id)).rejectUserInvite.invite.id))

        // The parameter is a non-null String, so presentIfNotNull always sends the id as present.
        // The result carries the user id taken from the server's answer.
        suspend fun deleteUser(id: String) =
            UserDeleted(run(DeleteUserAccountMutation(Optional.presentIfNotNull(id))).deleteUser.userId)

        // A refused unregistration does not throw: the server's success flag and error are handed
        // back in DeviceUnregistered for the caller to check.
        suspend fun unregisterPhone(serialNumber: String) =
            run(UnregisterDeviceMutation(serialNumber)).unregisterDevice.let { DeviceUnregistered(it.success, it.error) }

        /** Registers the phone (its id) in the tenant; a rejection comes back with success false. */
        suspend fun registerDevice(deviceId: String, tenantId: String): DeviceRegistered {
            // Both ids and the request are non-null here, so presentIfNotNull always yields
            // present values. The wrapping is what the generated request and mutation types take
            // as arguments.
            val request = RegisterEndUserDeviceRequest(Optional.presentIfNotNull(deviceId), Optional.presentIfNotNull(tenantId))
            return run(RegisterEndUserDeviceMutation(Optional.presentIfNotNull(request))).registerEndUserDevice.let {
                // An absent deviceId, deviceKey or idScope becomes an empty string, so a failed
                // registration still builds a DeviceRegistered. The success flag and the error are
                // what tell a failure apart.
                DeviceRegistered(it.success, it.error, it.deviceId.orEmpty(), it.deviceKey.orEmpty(), it.idScope.orEmpty())
            }
        }

        // No accessor in the answer gives null. Otherwise each grant keeps its resource id and
        // type, and its roles are reduced to their names; a grant with roles named admin and user
        // becomes a Grant with two Role entries in that order.
        suspend fun getAccessor(): Accessor? = run(AccessorQuery()).accessor?.let { accessor ->
            Accessor(accessor.grants.map { grant -> Grant(grant.resourceId, grant.resourceType, grant.roles.map { Role(it.name) }) })
        }

        // A tenant without a name gives null, while transport and GraphQL errors still throw from
        // run.
        suspend fun getTenantName(id: String): String? = run(TenantQuery(id)).tenant.name

        // The getMyIp answer is returned as the server's string, without parsing.
        suspend fun getPublicIpAddress(): String = run(GetPublicIPAddressQuery()).getMyIp.ip

        // The generated data is returned without mapping, so callers work with the operation's
        // generated types directly.
        suspend fun getProductCatalog(): ProductCatalogQuery.Data = run(ProductCatalogQuery())

        /**
         * The headset's push policy (by its genes guid): each setting's value and whether it is
         * locked, as the cloud holds them; a group or setting the cloud leaves out stays null.
         */
        suspend fun getPushDevicePolicy(genesGuid: GenesGuid): PushDevicePolicy {
            // The guid's string is sent as a mutation argument, and the policy sits under
            // capabilities.com.poly. If com is absent, poly is null, every group below is null,
            // and the result is a policy with no settings.
            val poly = run(PushDevicePolicyCapabilitiesMutation(genesGuid.guid)).pushDevicePolicyCapabilities.capabilities.com?.poly
            // p turns one cloud setting into a policy value. A null value gives null whatever the
            // lock says, any other value is stored as its toString, and only a locked value equal
            // to true locks it. For example, value 3 with locked null gives "3", unlocked, while a
            // null value with locked true gives null.
            fun p(value: Any?, locked: Boolean?) = value?.let { SettingPolicyValue(it.toString(), locked == true) }
            // The groups are passed in the constructor's order: audio, call control, general, then
            // wireless, each null when the cloud leaves it out. activeNoiseCancellation and
            // transparencyMode have no source in the answer, so they are always null in the audio
            // group built here.
            return PushDevicePolicy(AggregatedSettingsPolicy(
                poly?.audio?.let { s -> AudioSettings(
                    autoPauseMusic = p(s.autoPauseMusic?.value, s.autoPauseMusic?.locked),
                    volumeAlerts = p(s.volumeAlerts?.value, s.volumeAlerts?.locked),
                    noiseExposureLimit = p(s.noiseExposureLimit?.value, s.noiseExposureLimit?.locked),
                    hoursOnPhonePerDay = p(s.hoursOnPhonePerDay?.value, s.hoursOnPhonePerDay?.locked),
                    antiStartle = p(s.antiStartle?.value, s.antiStartle?.locked), g616 = p(s.g616?.value, s.g616?.locked),
                    volumeLevelIndicators = p(s.volumeLevelIndicators?.value, s.volumeLevelIndicators?.locked),
                    audioQuality = p(s.audioQuality?.value, s.audioQuality?.locked),
                    streamingAudio = p(s.streamingAudio?.value, s.streamingAudio?.locked),
                    extendedRange = p(s.extendedRange?.value, s.extendedRange?.locked),
                    toneControl = p(s.toneControl?.value, s.toneControl?.locked),
                    ancTimeout = p(s.ancTimeout?.value, s.ancTimeout?.locked),
                    independentVolumeControl = p(s.independentVolumeControl?.value, s.independentVolumeControl?.locked),
                    acousticFence = p(s.acousticFence?.value, s.acousticFence?.locked),
                    noiseBlockAi = p(s.noiseBlockAi?.value, s.noiseBlockAi?.locked),
                    stereo = p(s.stereo?.value, s.stereo?.locked), bass = p(s.bass?.value, s.bass?.locked),
                    treble = p(s.treble?.value, s.treble?.locked), activeNoiseCancellation = null, transparencyMode = null
                ) },
                poly?.callControl?.let { s -> CallControlSettings(
                    secondIncomingCall = p(s.secondIncomingCall?.value, s.secondIncomingCall?.locked),
                    computerVolume = p(s.computerVolume?.value, s.computerVolume?.locked),
                    deskPhoneVolume = p(s.deskPhoneVolume?.value, s.deskPhoneVolume?.locked),
                    mobilePhoneVolume = p(s.mobilePhoneVolume?.value, s.mobilePhoneVolume?.locked),
                    computerRingtone = p(s.computerRingtone?.value, s.computerRingtone?.locked),
                    deskPhoneRingtone = p(s.deskPhoneRingtone?.value, s.deskPhoneRingtone?.locked),
                    mobilePhoneRingtone = p(s.mobilePhoneRingtone?.value, s.mobilePhoneRingtone?.locked),
                    defaultRingtone = p(s.defaultRingtone?.value, s.defaultRingtone?.locked),
                    autoAnswer = p(s.autoAnswer?.value, s.autoAnswer?.locked),
                    smartAudioTransfer = p(s.smartAudioTransfer?.value, s.smartAudioTransfer?.locked),
                    callButtonLock = p(s.callButtonLock?.value, s.callButtonLock?.locked),
                    autoMute = p(s.autoMute?.value, s.autoMute?.locked),
                    activeCallAudio = p(s.activeCallAudio?.value, s.activeCallAudio?.locked),
                    autoAnswerCradle = p(s.autoAnswerCradle?.value, s.autoAnswerCradle?.locked),
                    autoConnectMobile = p(s.autoConnectMobile?.value, s.autoConnectMobile?.locked),
                    autoDisconnectCradle = p(s.autoDisconnectCradle?.value, s.autoDisconnectCradle?.locked),
                    defaultPhoneLine = p(s.defaultPhoneLine?.value, s.defaultPhoneLine?.locked),
                    mobileVoiceCommands = p(s.mobileVoiceCommands?.value, s.mobileVoiceCommands?.locked),
                    callAnnouncement = p(s.callAnnouncement?.value, s.callAnnouncement?.locked),
                    answerVoicePrompt = p(s.answerVoicePrompt?.value, s.answerVoicePrompt?.locked),
                    answeringCallAlert = p(s.answeringCallAlert?.value, s.answeringCallAlert?.locked),
                    muteOffAlert = p(s.muteOffAlert?.value, s.muteOffAlert?.locked),
                    muteReminderTiming = p(s.muteReminderTiming?.value, s.muteReminderTiming?.locked),
                    muteReminderVolume = p(s.muteReminderVolume?.value, s.muteReminderVolume?.locked),
                    muteAlertType = p(s.muteAlertType?.value, s.muteAlertType?.locked),
                    audioPromptVolume = p(s.audioPromptVolume?.value, s.audioPromptVolume?.locked),
                    callerId = p(s.callerId?.value, s.callerId?.locked),
                    audioChannelTone = p(s.audioChannelTone?.value, s.audioChannelTone?.locked),
                    muteReminderMode = p(s.muteReminderMode?.value, s.muteReminderMode?.locked),
                    muteAlerts = p(s.muteAlerts?.value, s.muteAlerts?.locked),
                    overAirSubscription = p(s.overAirSubscription?.value, s.overAirSubscription?.locked),
                    range = p(s.range?.value, s.range?.locked),
                    computerAudioBandwidth = p(s.computerAudioBandwidth?.value, s.computerAudioBandwidth?.locked),
                    deskPhoneAudioBandwidth = p(s.deskPhoneAudioBandwidth?.value, s.deskPhoneAudioBandwidth?.locked),
                    hdVoice = p(s.hdVoice?.value, s.hdVoice?.locked),
                    increaseQdHeadsetVolume = p(s.increaseQdHeadsetVolume?.value, s.increaseQdHeadsetVolume?.locked),
                    closeConversationLimiting = p(s.closeConversationLimiting?.value, s.closeConversationLimiting?.locked),
                    sidetone = p(s.sidetone?.value, s.sidetone?.locked),
                    notificationTones = p(s.notificationTones?.value, s.notificationTones?.locked),
                    ringVibration = p(s.ringVibration?.value, s.ringVibration?.locked),
                    onlineIndicator = p(s.onlineIndicator?.value, s.onlineIndicator?.locked),
                    wearingPreference = p(s.wearingPreference?.value, s.wearingPreference?.locked),
                    audioSensing = p(s.audioSensing?.value, s.audioSensing?.locked),
                    dialtone = p(s.dialtone?.value, s.dialtone?.locked),
                    rocketButton = p(s.rocketButton?.value, s.rocketButton?.locked),
                    holdReminder = p(s.holdReminder?.value, s.holdReminder?.locked)
                ) },
                poly?.general?.let { s -> GeneralSettingsPolicy(
                    language = p(s.language?.value, s.language?.locked), isOnline = p(s.isOnline?.value, s.isOnline?.locked),
                    batteryLevel = p(s.batteryLevel?.value, s.batteryLevel?.locked),
                    batteryCharging = p(s.batteryCharging?.value, s.batteryCharging?.locked),
                    sensorSettingsEnabled = p(s.sensorSettingsEnabled?.value, s.sensorSettingsEnabled?.locked),
                    restoreDefaults = p(s.restoreDefaults?.value, s.restoreDefaults?.locked),
                    chargeVibration = p(s.chargeVibration?.value, s.chargeVibration?.locked),
                    batteryStatusAlert = p(s.batteryStatusAlert?.value, s.batteryStatusAlert?.locked)
                ) },
                poly?.wireless?.let { s -> WirelessSettingsPolicy(
                    bluetooth = p(s.bluetooth?.value, s.bluetooth?.locked),
                    clearTrustedDevices = p(s.clearTrustedDevices?.value, s.clearTrustedDevices?.locked),
                    connectionIndication = p(s.connectionIndication?.value, s.connectionIndication?.locked),
                    bluetoothStreaming = p(s.bluetoothStreaming?.value, s.bluetoothStreaming?.locked),
                    secureBluetooth = p(s.secureBluetooth?.value, s.secureBluetooth?.locked),
                    exclusiveConnection = p(s.exclusiveConnection?.value, s.exclusiveConnection?.locked)
                ) }
            ))
        }

        // No device policy operation is among the app's built operations (no copy of the schema in
        // the app holds one): the request fails, and CloudRepository reports the failure as for any
        // failed request.

        suspend fun getDevicePolicy(pid: PIDVersion, isEncrypted: Boolean): Nothing =
            throw UnsupportedOperationException("No device policy operation for ${pid.hex}, encrypted: $isEncrypted")

        /** Missing notes or chapters give empty release notes; a chapter's content is unindented. */
        suspend fun getReleaseNotes(fileId: String, version: String): ReleaseNotes =
            ReleaseNotes(run(ReleaseNotesQuery(fileId, version)).softwareRelease.releaseNotes?.chapters.orEmpty()
                .map { ReleaseNotes.Chapter(it.title, it.content?.trimIndent()) })

        /** The same query under this app's fixed client name. */
        suspend fun getAppReleaseNotes(version: String): ReleaseNotes = getReleaseNotes("lens-mobile-android", version)
    }

    /** A device's settings policy as the cloud answers a push of its policy capabilities. */
    class PushDevicePolicy(val aggregatedSettingsPolicy: AggregatedSettingsPolicy)
}
