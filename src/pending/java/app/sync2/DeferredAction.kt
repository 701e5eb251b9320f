/*
 * Runs one of two ReadWriteOwner helpers on the two captured refs and the owner when invoked as a
 * no-argument function. caseIndex 1 and 2 call readAll, while 0 and every other value call
 * writeAll.
 */
package app.sync2

import kotlin.jvm.internal.b0_2

/** [caseIndex] picks which of the owner's helpers runs on the two captured refs. */
class DeferredAction(@JvmField val first: b0_2, @JvmField val second: b0_2, @JvmField val owner: ReadWriteOwner, @JvmField val caseIndex: Int) : Function0<Unit> {
    /**
     * Takes owner between the two refs but fills the same fields as the primary constructor.
     */
    constructor(first: b0_2, owner: ReadWriteOwner, second: b0_2, caseIndex: Int) : this(first, second, owner, caseIndex)

    override fun invoke(): Unit {
        when (caseIndex) {
            0 -> {
                ReadWriteOwner.writeAll(first, second, owner)
            }
            1 -> {
                ReadWriteOwner.readAll(first, second, owner)
            }
            2 -> {
                ReadWriteOwner.readAll(first, second, owner)
            }
            else -> {
                ReadWriteOwner.writeAll(first, second, owner)
            }
        }
    }
}
