/*
 * Reads from the owner's shared source only while the owner names this instance as current, and
 * caps each read by claimBytes.
 */
package app.flow2

import okio.Buffer
import okio.Source
import okio.Timeout

internal class ClosableSource(
    private val owner: RenbeVexContext,
) : Source {

    override fun timeout(): Timeout =
        owner.getSource2().timeout()

    override fun close() {
        if (owner.getCurrentSource() === this) {
            owner.setCurrentSource(null)
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }

        check(owner.getCurrentSource() === this) { "closed" }
        val actual = owner.claimBytes(byteCount)
        // When no bytes are left to claim, the read reports end of stream as -1.
        if (actual == 0L) return -1
        return owner.getSource2().read(sink, actual)
    }
}
