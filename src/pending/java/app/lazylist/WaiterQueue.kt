/*
 * Acts as a one-shot gate. Callers of await suspend until the first call to a resumes them all,
 * and await returns at once after that.
 */
package app.lazylist

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import l2.z0_2
import n2.h1_2

internal class WaiterQueue :
	z0_2 {
	private var cancelled = false
	private val waiters = ArrayList<CancellableContinuation<Unit>>()

	override fun a(coordinates: h1_2)
	{
		if (!cancelled)
		{
			cancelled = true
			val size = waiters.size
			for (i in 0 until size)
				waiters[i].resume(Unit)
			waiters.clear()
		}
	}

	public suspend fun await()
	{
		if (cancelled)
			return
		val ref = Ref.ObjectRef<CancellableContinuation<Unit>>()
		try
		{
			suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
				ref.element = continuation
				waiters.add(continuation)
			}
		}
		finally
		{
			// Removal in finally drops a cancelled waiter. After a resumes and clears the list, it
			// finds nothing.
			waiters.remove(ref.element)
		}
	}
}
