package app.devicesettings2

import adapters.EmittingCollector
import collectors.ForwardingCollector
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import flows.FlowExtensions
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx3.asFlow
import policy.client.PolicyClientFunction
import streams.DerivedFlow

class PolicyListenerCoroutine(private val owner: PolicyManager, private val kind: Int) {

  /**
   * Each kind suspends while collecting its flow and returns only when that flow completes or the
   * coroutine is cancelled.
   */
  suspend operator fun invoke(arg: Any?): Any? = when (kind) {
    0 -> {
      val updateFlow = (owner.policyEngine as BuildRules).updates

      updateFlow.collect(PolicyCollector(owner, 0))
    }

    1 -> {
      owner.deviceRepository.devices.collect(
        PolicyCollector(owner, 1)
      )
    }

    2 -> {
      // combine waits until all three flows have emitted once; distinctUntilChanged then drops
      // triples equal to the previous one.
      combine(
        DerivedFlow(owner.settingsCache.deviceIds, 23),
        owner.deviceRepository.devices,
        DerivedFlow(owner.scheduler.state, 24)
      ) { deviceIds, devices, state -> Triple(deviceIds, devices, state) }
        .distinctUntilChanged()
        .collect(
          ForwardingCollector(PolicyCollector(owner, 2), 12)
        )
    }

    3 -> {
      val connectedDevices = FlowExtensions.derived(DerivedFlow(owner.settingsCache.deviceIds, 25).distinctUntilChanged())

      connectedDevices.collect(
        EmittingCollector(PolicyCollector(owner, 3), 18)
      )
    }

    // failures are logged instead of being rethrown
    else -> {
      // Catching Throwable also catches CancellationException, so cancelling this collection is
      // logged here rather than rethrown.
      try {
        val client = owner.deviceClient
        val changes = ep.s_2(client.changes, PolicyClientFunction(client, 1), 0)
        ep.n_2(changes, PolicyClientFunction(client, 0), 0)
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
