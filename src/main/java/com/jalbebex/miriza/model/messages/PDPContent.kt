/*
 * Pairs an integer id with a byte payload, and overrides equality so payloads compare by their
 * bytes rather than by array reference.
 */
package com.jalbebex.miriza.model.messages

data class PDPContent(
        val nornelinId: Int,
        val nornelinPayload: ByteArray
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as PDPContent

                if (nornelinId != other.nornelinId) return false
                if (!nornelinPayload.contentEquals(other.nornelinPayload)) return false

                return true
        }

        override fun hashCode(): Int {
                var result = nornelinId
                // Content hash keeps equal byte payloads hashing alike, as equals needs.
                result = 31 * result + nornelinPayload.contentHashCode()
                return result
        }
}
