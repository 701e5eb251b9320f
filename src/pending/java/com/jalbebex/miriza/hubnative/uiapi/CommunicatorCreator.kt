/*
 * Builds by hand the Bluetooth stack behind a Communicator. It fetches the system BluetoothManager
 * and adapter, then creates the receivers with their intent filters, an SCO connection service and
 * a single-thread executor, and hands them all to one CommunicationTechnology. Monitoring starts
 * on that technology during construction, before the CommunicatorImpl that wraps it is built, so
 * creating this class already starts Bluetooth work.
 */
package com.jalbebex.miriza.hubnative.uiapi

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.CommunicatorImpl
import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.miriza.ProtocolCreator
import com.jalbebex.miriza.nornelin.ExtendedInfoProvider
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.productinfo.ProductInfoProvider
import com.jalbebex.miriza.tehnologies.XEventsBluetoothReceiver
import com.jalbebex.miriza.tehnologies.bluethoothSCO.BluetoothAdapterReceiver
import com.jalbebex.miriza.tehnologies.bluethoothSCO.BluetoothBroadcastReceiver
import com.jalbebex.miriza.tehnologies.bluethoothSCO.BluetoothSCOConnectionService
import com.jalbebex.miriza.tehnologies.bluethoothSCO.CommunicationTechnology

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class CommunicatorCreator(
    private val lensLogger: LensLogger,
    context: Context,
    instanceFactory: InstanceFactory,
    productInfoProvider: ProductInfoProvider,
) {
    /**
     * The protocol creator goes to CommunicationTechnology and the extended info provider to
     * CommunicatorImpl.
     */
    private val protocolCreator: ProtocolCreator = ProtocolCreator(lensLogger, instanceFactory)
    private val extendedInfoProvider = ExtendedInfoProvider(lensLogger, instanceFactory)

    private val bluetoothBroadcastReceiver: BluetoothBroadcastReceiver
    private val bluetoothManager: BluetoothManager
    private val bluetoothAdapter: BluetoothAdapter
    private val intentFilter: IntentFilter
    private val intentFilterForAdapterReceiver: IntentFilter
    private val bluetoothAdapterReceiver: BluetoothAdapterReceiver
    private val sdkExecutorService: ExecutorService
    private val xEventsBluetoothReceiver: XEventsBluetoothReceiver

    private val bluetoothSCOConnectionService: BluetoothSCOConnectionService
    private val communicationTechnology: CommunicationTechnology
    private val communicator: CommunicatorImpl

    init {
        bluetoothBroadcastReceiver = BluetoothBroadcastReceiver(lensLogger, PublishSubject.create())
        // If getSystemService returns null, the cast to a non-null type throws and construction
        // fails.
        bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
        // Device-level events are ACL link up and down, bond changes and headset profile
        // connection changes. They go to CommunicationTechnology together with
        // bluetoothBroadcastReceiver.
        intentFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        }
        // A separate filter for adapter on/off state, paired with bluetoothAdapterReceiver.
        intentFilterForAdapterReceiver = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        // A ReplaySubject of size 1 replays its latest value to new subscribers. The
        // PublishSubjects elsewhere drop values sent before a subscription.
        bluetoothAdapterReceiver = BluetoothAdapterReceiver(lensLogger, ReplaySubject.createWithSize(1), bluetoothAdapter)
        // With one thread, tasks submitted to this executor run one at a time, in submission
        // order.
        sdkExecutorService = Executors.newSingleThreadExecutor()
        bluetoothSCOConnectionService = BluetoothSCOConnectionService(lensLogger, bluetoothAdapter)
        xEventsBluetoothReceiver = XEventsBluetoothReceiver(lensLogger, PublishSubject.create())
        communicationTechnology = CommunicationTechnology(
            lensLogger = lensLogger,
            protocolCreator = protocolCreator,
            accessoriesRelay = PublishSubject.create(),
            disposable = CompositeDisposable(),
            context = context,
            bluetoothBroadcastReceiver = bluetoothBroadcastReceiver,
            intentFilter = intentFilter,
            bluetoothAdapterReceiver = bluetoothAdapterReceiver,
            intentFilterForAdapterReceiver = intentFilterForAdapterReceiver,
            instanceFactory = instanceFactory,
            executorService = sdkExecutorService,
            bluetoothScoConnectionService = bluetoothSCOConnectionService,
            xEventsBluetoothReceiver = xEventsBluetoothReceiver,
            bluetoothAdapter = bluetoothAdapter,
        ).apply {
            // Monitoring begins here, inside the constructor, not on the first call to
            // communicator().
            startMonitoring()
        }
        // The technology and the communicator each get their own CompositeDisposable.
        communicator = CommunicatorImpl(
            lensLogger = lensLogger,
            communicationTechnology = communicationTechnology,
            instanceFactory = instanceFactory,
            disposable = CompositeDisposable(),
            extendedInfoProvider = extendedInfoProvider,
            productInfoProvider = productInfoProvider
        )
    }

    /**
     * Returns the one CommunicatorImpl built in init, typed as Communicator.
     */
    fun communicator(): Communicator {
        return communicator
    }
}
