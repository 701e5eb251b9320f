/*
 * Runs submitted runnables one at a time on a delegate executor. Each runnable is wrapped and
 * queued, `scheduleNext` hands the head of the queue to the delegate, and in mode 0 the `a1_2`
 * wrapper calls `scheduleNext` when the command finishes, chaining the queue.
 */
package androidx.room

import java.util.ArrayDeque
import java.util.concurrent.Executor
import jobs.ScheduledTask

class b1_2(val delegate: Executor, val mode: Int) : Executor {

    val tasks: ArrayDeque<Runnable> = ArrayDeque()
    /**
     * While this is non-null, a task is running and `execute` only enqueues.
     */
    var active: Runnable? = null
    val lock = Object()

    fun scheduleNext() {
        if (mode == 0) {
            synchronized(lock) {
                active = tasks.poll()
                active?.run { delegate.execute(this) }
            }
        } else {
            active = tasks.poll()
            active?.run { delegate.execute(this) }
        }
    }

    override fun execute(runnable: Runnable) {
        if (mode == 0) {
            synchronized(lock) {
                // The type 0 wrapper calls `scheduleNext` in its `finally`, so the next task
                // starts even if this one throws.
                tasks.offer(a1_2(0, runnable, this))
                if (active == null) scheduleNext()
            }
        } else {
            synchronized(lock) {
                tasks.add(ScheduledTask(7, this, runnable))
                if (active == null) scheduleNext()
            }
        }
    }
}
