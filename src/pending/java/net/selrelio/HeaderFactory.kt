/*
 * Builds Headers from a list of Header objects, validating each name and value and storing them in
 * one flat array as name, trimmed value, name, trimmed value.
 */
package net.selrelio

import app.coroutines.PoolSupplier
import checks.checkHeaderName
import checks.checkHeaderValue
import http.Headers
import model.Header
import app.support3.SupportHelpers

object HeaderFactory {
    @JvmField
    val sharedPool: Lazy<Any?> = SupportHelpers.unsafeLazy(PoolSupplier(25))

    @JvmStatic
    @JvmName("wrap")
    operator fun invoke(h: List<Header>): Headers {
        val c = ArrayList<String>(20)

        for (header in h) {
            val k = header.name
            val v = header.value

            k.checkHeaderName()
            v.checkHeaderValue(k)

            c += k
            // Only values are trimmed.
            c += v.trim()
        }

        return Headers(c.toTypedArray())
    }
}
