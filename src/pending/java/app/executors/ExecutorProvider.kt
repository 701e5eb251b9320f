package app.executors

import com.auth0.android.request.internal.a
import java.util.concurrent.Executor
import jc.e_2
import jc.p_2
import kotlinx.coroutines.asCoroutineDispatcher

internal class ExecutorProvider(private val index: Int) : e_2 {

    /**
     * Indexes 0 to 3 choose which qualifier class keys the Executor lookup in a().
     */
    companion object {
        val BACKGROUND_PROVIDER = ExecutorProvider(0)
        val IO_PROVIDER = ExecutorProvider(1)
        val NETWORK_PROVIDER = ExecutorProvider(2)
        val DEFAULT_PROVIDER = ExecutorProvider(3)
    }

    /**
     * Each branch wraps the Executor found under its key as a coroutine dispatcher; any index
     * other than 0, 1 or 2 takes the last branch.
     */
    override fun a(container: a): Any {
        return when (index) {
            0 -> {
                val key =
                    p_2(ic.a::class.java, Executor::class.java)
                // Throws ClassCastException if the container holds something other than an
                // Executor under this key.
                val executor = container.f(key) as Executor
                executor.asCoroutineDispatcher()
            }
            1 -> {
                val key =
                    p_2(ic.c_2::class.java, Executor::class.java)
                val executor = container.f(key) as Executor
                executor.asCoroutineDispatcher()
            }
            2 -> {
                val key =
                    p_2(ic.b_2::class.java, Executor::class.java)
                val executor = container.f(key) as Executor
                executor.asCoroutineDispatcher()
            }
            else -> {
                val key =
                    p_2(ic.d_2::class.java, Executor::class.java)
                val executor = container.f(key) as Executor
                executor.asCoroutineDispatcher()
            }
        }
    }
}
