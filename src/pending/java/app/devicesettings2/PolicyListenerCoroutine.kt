package app.devicesettings2

import app.devicesettings2.SettingsPolicyCollector as PolicyCollector
import app.flow.EmissionItemsDifference
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceId
import device.settings.CloudMessageFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

class PolicyListenerCoroutine(private val owner: PolicyManager, private val kind: Int) : suspend (CoroutineScope) -> Unit {

  /**
   * Each kind suspends while collecting its flow and returns only when that flow completes or the
   * coroutine is cancelled.
   */
  override suspend fun invoke(arg: CoroutineScope): Unit = when (kind) {
    0 -> {
      val updateFlow = owner.policyEngine.updatesFlow

      updateFlow.collect(PolicyCollector(owner, 0))
    }

    1 -> {
      owner.scheduler.translationSource.collect(
        PolicyCollector(owner, 1)
      )
    }

    2 -> {
      // combine waits until all three flows have emitted once; distinctUntilChanged then drops
      // triples equal to the previous one.
      combine(
        owner.dispatcher.connectionState,
        owner.deviceRepository.devicesState,
        owner.scheduler.translationSource
      ) { connection, devices, state -> Triple(connection, devices, state) }
        .distinctUntilChanged()
        .collect { (connection, devices, signedIn) ->
          // The policies are fetched again on each connection change, only for a signed-in user,
          // for every genes guid of the online devices.
          if (signedIn) PolicyCollector(owner, 2).emit(devices.filter { it.isOnline }.flatMap { it.allComponentsGenesGuids } to connection)
        }
    }

    3 -> {
      val connectedDevices = owner.deviceRepository.devicesState.map { devices -> devices.filter { it.isOnline }.map { it.deviceId }.toSet() }.distinctUntilChanged()

      var previous = emptySet<DeviceId>()
      connectedDevices.collect { current ->
        PolicyCollector(owner, 3).emit(EmissionItemsDifference(current - previous, previous - current))
        previous = current
      }
    }

    // failures are logged instead of being rethrown
    else -> {
      // Catching Throwable also catches CancellationException, so cancelling this collection is
      // logged here rather than rethrown.
      try {
        val client = owner.settingsCache
        // The hub's messages, as their bodies; only the settings pushes go on.
        val changes = client.changes.map { CloudMessageFunction(client, 1)(it) }
        changes.filter { CloudMessageFunction(client, 0)(it) as Boolean }
          .asFlow()
          .collect(
            androidx.room.n_2(16, PolicyCollector(owner, 4), client)
          )
      } catch (e: Throwable) {
        logError(e)
      }
    }
  }

  private fun logError(e: Throwable) {

    owner.logger.logError(LogScope.USER_SCOPE, LogType.SETTINGS, "Error in listening for policies, error: ${e.message}", e)
  }
}
