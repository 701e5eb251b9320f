/*
 * Handles two kinds of flow items, chosen by kind. With kind 0, each item pairs a current Boolean
 * with a previous value: true starts Bluetooth observation and launches two jobs on the client
 * scope, and false calls stopWork when a previous value exists. Any other kind takes Bluetooth
 * connection events and, per device, registers and opens a transport, reconnects the DFU device's
 * transport, or unregisters it. A suspending call hands COROUTINE_SUSPENDED straight back;
 * otherwise Unit is returned.
 */
package app.calbedor;

import kotlin.coroutines.Continuation;
import app.coroutine.CoroutineUtils;
import app.flow.EmissionWithPrevious;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.LogDispatcher;
import kotlin.Unit;
import app.bluetooth4.BluetoothDeviceConnectionEvent;
import com.jalbebex.miriza.model.DeviceId;
import com.jalbebex.miriza.logger.LogScope;
import com.jalbebex.miriza.logger.LogType;
import com.poly.devicesdk.DeviceSdk;
import com.poly.devicesdk.TransportStatus;
import transport.bluetooth.BluetoothConnection;

public final class ConnectionEventCollector implements FlowCollector {
    /**
     * A kind of 0 selects on/off handling; any other value selects connection events.
     */
    public final int kind;
    public final CalbedorClient client;

    public ConnectionEventCollector(CalbedorClient calbedorClient, int kind) {
        this.kind = kind;
        this.client = calbedorClient;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {

                Object unit = Unit.INSTANCE;
                EmissionWithPrevious emission = (EmissionWithPrevious) obj;
                // The unboxing needs current to be a non-null Boolean.
                if (((Boolean) emission.current).booleanValue()) {
                    CalbedorClient calbedorClient = client;
                    calbedorClient.logger.logTypedTagged(LogType.SDK, LogScope.DEV_SCOPE, "DsdkCalbedorClient", "Starting work with Bluetooth");
                    calbedorClient.bluetoothDevicesObserver.start();
                    // Both jobs are stored on the client; ObserveStateLambda gets 1 here and 2 on
                    // the next line.
                    calbedorClient.bluetoothJob = CoroutineUtils.launch(calbedorClient.scope, null, null, new ObserveStateLambda(calbedorClient, null, 1), 3);
                    calbedorClient.devicesJob = CoroutineUtils.launch(calbedorClient.scope, null, null, new ObserveStateLambda(calbedorClient, null, 2), 3);
                } else if (emission.previous != null) {
                    Object stopWork = CalbedorClient.stopWork(client, continuation);
                    if (stopWork == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return stopWork;
                    }
                }
                return unit;
            }
        }

        // Reached for every kind except 0, because each path in case 0 returns.
        BluetoothDeviceConnectionEvent event = (BluetoothDeviceConnectionEvent) obj;
        CalbedorClient calbedorClient = client;
        LogDispatcher logger = calbedorClient.logger;
        DeviceSdk deviceSdk = calbedorClient.deviceSdk;
        LogType logType = LogType.SDK;
        LogScope logScope = LogScope.USER_SCOPE;
        logger.logTypedTagged(logType, logScope, "DsdkCalbedorClient", "Received device connection event: " + event);
        DeviceId deviceId = new DeviceId(event.macAddress);
        boolean isConnected = event.isConnected;
        DeviceInDfu reconnectAction = calbedorClient.reconnectAction;
        // True when the event's device is the one held in reconnectAction; when reconnectAction is
        // null, the comparison is against null.
        boolean areEqual = deviceId.equals(reconnectAction != null ? reconnectAction.deviceId : null);
        BluetoothConnection connection = (BluetoothConnection) calbedorClient.transports.get(deviceId);
        Object unit = Unit.INSTANCE;
        // A connect is acted on only when the device is paired and either has no transport or its
        // transport reports that it is not connected.
        if ((connection == null || !((Boolean) connection.connectedStateView.getValue()).booleanValue()) && isConnected && event.isPaired) {
            if (areEqual) {
                if (connection != null) {
                    // For the DFU device with a known transport, that transport is reconnected;
                    // without a transport, nothing is done.
                    Object transportReconnectInDfu = CalbedorClient.reconnectTransportInDfu(calbedorClient, connection, continuation);
                    if (transportReconnectInDfu == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return transportReconnectInDfu;
                    } else {
                        return unit;
                    }
                } else {
                    return unit;
                }
            } else {
                // Any other newly connected device is registered and gets a transport opened under
                // the event's device name.
                Object registered = CalbedorClient.registerAndOpenTransport(calbedorClient, deviceId, event.deviceName, continuation);
                return (registered == CoroutineSingletons.COROUTINE_SUSPENDED ? registered : unit);
            }
        } else if (isConnected) {
            return unit;
        } else {
            // On a disconnect of the DFU device, the transport is marked DISCONNECTED and
            // unregistered in the SDK directly, leaving the client's transports map untouched.
            if (areEqual) {
                if (connection != null) {
                    // The int transportId is narrowed to a byte, so only its low 8 bits reach the
                    // SDK; 300 would become 44.
                    byte transportId = (byte) connection.transportId;
                    deviceSdk.setTransportConnectionStatus(transportId, TransportStatus.DISCONNECTED);
                    deviceSdk.unregisterTransport(transportId);
                }
                return unit;
            } else {
                // A disconnect of any other device goes through the client's own
                // unregisterTransport.
                final Object unregistered = calbedorClient.unregisterTransport(deviceId, continuation);
                if (unregistered != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                } else {
                    return unregistered;
                }
            }
        }
    }
}
