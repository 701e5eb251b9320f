/*
 * A Firebase component factory that looks up one qualified Executor from the component container
 * and wraps it as a coroutine dispatcher. The four companion instances differ only in the index
 * that picks the qualifier.
 */
package app.executors

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

internal class ExecutorProvider(private val index: Int) : ComponentFactory<Any> {

    /**
     * Indexes 0 to 3 choose which qualifier class keys the Executor lookup in create().
     */
    companion object {
        val BACKGROUND_PROVIDER = ExecutorProvider(0)
        val IO_PROVIDER = ExecutorProvider(1)
        val NETWORK_PROVIDER = ExecutorProvider(2)
        val DEFAULT_PROVIDER = ExecutorProvider(3)
    }

    /**
     * Mapping: 0 gives Background, 1 gives Lightweight, 2 gives Blocking, and 3 or any other index
     * gives UiThread. The declared return type is Any, so callers receive the dispatcher untyped
     * and must cast it themselves.
     */
    override fun create(container: ComponentContainer): Any {
        return when (index) {
            0 -> {
                val key =
                    Qualified.qualified(Background::class.java, Executor::class.java)
                val executor = container.get(key) as Executor
                executor.asCoroutineDispatcher()
            }
            1 -> {
                val key =
                    Qualified.qualified(Lightweight::class.java, Executor::class.java)
                val executor = container.get(key) as Executor
                executor.asCoroutineDispatcher()
            }
            2 -> {
                val key =
                    Qualified.qualified(Blocking::class.java, Executor::class.java)
                val executor = container.get(key) as Executor
                executor.asCoroutineDispatcher()
            }
            else -> {
                val key =
                    Qualified.qualified(UiThread::class.java, Executor::class.java)
                val executor = container.get(key) as Executor
                executor.asCoroutineDispatcher()
            }
        }
    }
}
