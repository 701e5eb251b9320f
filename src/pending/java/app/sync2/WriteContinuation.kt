/*
 * Holds the suspended state of ReadWriteOwner.write so that the write can continue after a
 * suspension. Its fields keep two refs, a store handle, the last result and a resume position, and
 * invokeSuspend re-enters write with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.sync2

import app.storage.StoreHandle
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.b0_2

class WriteContinuation(
    @JvmField val owner: ReadWriteOwner,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var refA: b0_2? = null
    @JvmField var refB: b0_2? = null
    @JvmField var store: StoreHandle? = null
    @JvmField var result: Any? = null
    /**
     * The top bit is set on resumption, and the lower bits keep the stored position.
     */
    @JvmField var resumeState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        resumeState = resumeState or Int.MIN_VALUE
        // Re-enters write with null and false as its first two arguments, and this continuation as
        // the third.
        return owner.write(null, false, this)
    }
}
