package app.events

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-off events for a screen: each event sent is received once, by one collector, and events
 * sent while no one collects wait in the queue.
 */
class EventQueue<T> : Flow<T> {
    private val channel = Channel<T>(Channel.BUFFERED)

    suspend fun send(event: T) = channel.send(event)

    override suspend fun collect(collector: FlowCollector<T>) = channel.receiveAsFlow().collect(collector)
}
