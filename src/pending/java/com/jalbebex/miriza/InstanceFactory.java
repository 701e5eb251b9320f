/*
 * Builds the SDK's objects with new on every call, passing in the logger and JSON helper held
 * since construction. Channels, connections and the parser receive the logger, while commands and
 * the settings executor receive this factory itself. Decoders are built on a StencilProvider,
 * which is either empty or fed from SettingsRules. Coders pair a fresh PDPEncoderImpl with such a
 * decoder, and PDPExecutor and the event listener are then built on a coder.
 */
package com.jalbebex.miriza;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.jalbebex.miriza.assets.JsonHelper;
import com.jalbebex.miriza.channels.CommunicationChannel;
import com.jalbebex.miriza.channels.bluetoothSCO.BluetoothSCOCommunicationChannelImpl;
import com.jalbebex.miriza.channels.bluetoothXEvents.BluetoothXEventsCommunicationChannelImpl;
import com.jalbebex.miriza.channels.scanner.ChannelStream;
import com.jalbebex.miriza.channels.scanner.PayloadStreamData;
import com.jalbebex.miriza.channels.scanner.StreamData;
import com.jalbebex.miriza.nornelin.NornelinValueType;
import com.jalbebex.miriza.nornelin.Decoder;
import com.jalbebex.miriza.nornelin.DecoderImpl;
import com.jalbebex.miriza.nornelin.DeviceColorIdRequest;
import com.jalbebex.miriza.nornelin.EarbudDeviceDataRequest;
import com.jalbebex.miriza.nornelin.PDPCoder;
import com.jalbebex.miriza.nornelin.PDPEncoderImpl;
import com.jalbebex.miriza.nornelin.PDPExecutor;
import com.jalbebex.miriza.nornelin.PeerConnectionStatusRequest;
import com.jalbebex.miriza.nornelin.SetIDCommand;
import com.jalbebex.miriza.nornelin.SetIDWriteModeCommand;
import com.jalbebex.miriza.nornelin.StartStopFitTestCommand;
import com.jalbebex.miriza.nornelin.StartStopLedAlertCommand;
import com.jalbebex.miriza.nornelin.commands.DevicePowerStateCommand;
import com.jalbebex.miriza.nornelin.commands.MountPartitionCommand;
import com.jalbebex.miriza.nornelin.commands.RemovePartitionCommand;
import com.jalbebex.miriza.nornelin.commands.SetCurrentLanguageCommand;
import com.jalbebex.miriza.nornelin.commands.TargetPartitionCommand;
import com.jalbebex.miriza.nornelin.model.CommandSuccessOrFailure;
import com.jalbebex.miriza.devicesettings.DeviceSettingsExecutor;
import com.jalbebex.miriza.devicesettings.DeviceSettingsExecutorImpl;
import com.jalbebex.miriza.events.DeviceEventsListener;
import com.jalbebex.miriza.events.DeviceEventsListenerImpl;
import com.jalbebex.miriza.events.PDPEventsListener;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.model.ProtocolType;
import com.jalbebex.miriza.model.devicesettings.DeviceSetting;
import com.jalbebex.miriza.model.devicesettings.SettingsRules;
import com.jalbebex.miriza.protocols.Protocol;
import com.jalbebex.miriza.protocols.pdp.PDPProtocolParser;
import com.jalbebex.miriza.stencil.StencilProvider;
import com.jalbebex.miriza.stencil.StencilProviderImpl;
import com.jalbebex.miriza.tehnologies.XEventsBluetoothReceiver;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public class InstanceFactory {
    private final LensLogger lensLogger;
    private final JsonHelper jsonHelper;

    public InstanceFactory(LensLogger lensLogger, JsonHelper jsonHelper) {
        this.lensLogger = lensLogger;
        this.jsonHelper = jsonHelper;
    }

    /**
     * Uses the logger passed in, not the one this factory holds.
     */
    public Device provideDeviceInstance(LensLogger logger, Accessory accessory) {
        return new Device(logger, accessory);
    }

    /**
     * Each SCO channel gets its own new PublishSubject along with the factory's logger.
     */
    public CommunicationChannel provideBluetoothSCOCommunicationChannelImpl(BluetoothDevice bluetoothDevice, UUID uuid, BluetoothAdapter bluetoothAdapter) {
        return new BluetoothSCOCommunicationChannelImpl(lensLogger, bluetoothDevice, uuid, PublishSubject.create(), bluetoothAdapter);
    }

    public CommunicationChannel provideBluetoothXEventsCommunicationChannelImpl(XEventsBluetoothReceiver xEventsBluetoothReceiver, String filterId) {
        return new BluetoothXEventsCommunicationChannelImpl(lensLogger, xEventsBluetoothReceiver, filterId);
    }

    public Connection provideConnectionImpl(Protocol protocol, CommunicationChannel communicationChannel, ProtocolType type) {
        return new ConnectionImpl(lensLogger, protocol, communicationChannel, type);
    }

    /**
     * Passes this factory on, so the executor can reach the same logger and JSON helper.
     */
    public DeviceSettingsExecutor provideDeviceSettingsExecutor(SettingsRules rules, Communicator communicator) {
        return new DeviceSettingsExecutorImpl(rules, communicator, this);
    }

    public PDPProtocolParser providePDPProtocolParser() {
        return new PDPProtocolParser(lensLogger);
    }

    /**
     * Returns a new mutable ArrayList on every call, so callers never share one list.
     */
    public List<NornelinValueType> provideEmptyListOfGenericItems() {
        return new ArrayList<>();
    }

    public NornelinValueType provideEmptyGenericItems() {
        return new NornelinValueType();
    }

    public CommandSuccessOrFailure provideCommandSuccessModel() {
        return new CommandSuccessOrFailure();
    }

    /**
     * Each command below is built with this factory, and none of them is cached.
     */
    public MountPartitionCommand provideMountPartitionCommand() {
        return new MountPartitionCommand(this);
    }

    public RemovePartitionCommand provideRemovePartitionCommand() {
        return new RemovePartitionCommand(this);
    }

    public TargetPartitionCommand provideTargetPartitionCommand() {
        return new TargetPartitionCommand(this);
    }

    public SetCurrentLanguageCommand provideSetCurrentLanguageCommand() {
        return new SetCurrentLanguageCommand(this);
    }

    public DevicePowerStateCommand provideDevicePowerStateCommand() {
        return new DevicePowerStateCommand(this);
    }

    public SetIDCommand provideSetIDCommand() {
        return new SetIDCommand(this);
    }

    public SetIDWriteModeCommand provideSetIDWriteCommand() {
        return new SetIDWriteModeCommand(this);
    }

    public StartStopLedAlertCommand provideStartStopLedAlertCommand() {
        return new StartStopLedAlertCommand(this);
    }

    public StartStopFitTestCommand provideStartStopFitTestCommand() {
        return new StartStopFitTestCommand(this);
    }

    /**
     * Unlike the commands above, these request objects take no constructor arguments.
     */
    public DeviceColorIdRequest provideDeviceColorIdRequest() {
        return new DeviceColorIdRequest();
    }


    /**
     * The decoder's stencil provider starts from an empty LinkedList of settings, so it holds no
     * device settings.
     */
    public Decoder<List<NornelinValueType>> provideDecoder() {
        return new DecoderImpl(createSimpleStencilProvider());
    }

    public Decoder<List<NornelinValueType>> provideDecoderWithNewSettingsRules(SettingsRules settingsRules) {
        return new DecoderImpl(createStencilProviderFor(settingsRules));
    }

    /**
     * Builds a fresh encoder and a decoder whose stencils come from settingsRules. provideCoder
     * does the same, but with the empty stencil provider.
     */
    public PDPCoder provideCoderWithNewSettingsRules(SettingsRules settingsRules) {
        return new PDPCoder(new PDPEncoderImpl(), provideDecoderWithNewSettingsRules(settingsRules));
    }

    public PDPCoder provideCoder() {
        return new PDPCoder(new PDPEncoderImpl(), provideDecoder());
    }

    /**
     * Each executor gets a new coder with the empty stencil provider. Use the overload to pass in
     * a coder made from settings rules.
     */
    public PDPExecutor providePDPExecutor() {
        return new PDPExecutor(lensLogger, provideCoder());
    }

    public PDPExecutor providePDPExecutor(PDPCoder pdpCoder) {
        return new PDPExecutor(lensLogger, pdpCoder);
    }

    /**
     * The listener gets its own new coder, which also uses the empty stencil provider.
     */
    public DeviceEventsListener provideEventListener() {
        return new DeviceEventsListenerImpl(provideCoder());
    }

    /**
     * Pairs the given channel with a stream-data object, such as the one providePayloadStreamData
     * returns.
     */
    public ChannelStream provideChannelStream(CommunicationChannel communicationChannel, StreamData streamData) {
        return new ChannelStream(communicationChannel, streamData);
    }

    public StreamData providePayloadStreamData() {
        return new PayloadStreamData();
    }

    public StencilProvider createSimpleStencilProvider() {
        return new StencilProviderImpl(jsonHelper, new LinkedList<>());
    }

    /**
     * When settingsRules has apps, a new list holds the settings first and then the apps, and
     * neither rules list is changed. For example, 3 settings and 2 apps give a list of 5. In that
     * branch, a null settings list throws from addAll. Without apps, the settings list itself is
     * passed on.
     */
    public StencilProvider createStencilProviderFor(SettingsRules settingsRules) {
        if (settingsRules.getApps() != null) {
            List<DeviceSetting> deviceSettings = new ArrayList<>();
            deviceSettings.addAll(settingsRules.getSettings());
            deviceSettings.addAll(settingsRules.getApps());
            return new StencilProviderImpl(jsonHelper, deviceSettings);
        } else {
            return new StencilProviderImpl(jsonHelper, settingsRules.getSettings());
        }
    }

    /**
     * Takes the decoder from the caller, unlike provideEventListener, which builds its own coder.
     */
    public PDPEventsListener provideDeviceEventListener(Communicator communicator, Decoder<List<NornelinValueType>> decoder) {
        return new PDPEventsListener(communicator, decoder);
    }

    public EarbudDeviceDataRequest provideEarbudDeviceDataRequest() {
        return new EarbudDeviceDataRequest();
    }

    public PeerConnectionStatusRequest providePeerConnectionStatusRequest() {
        return new PeerConnectionStatusRequest();
    }
}
