/*
 * Runs one of two SQL actions on a connection, chosen by which constructor built it. Kind 0 gets a
 * statement from F0, passes each argument to L with a 1-based index, calls x0, and always closes
 * the statement. Kind 1 hands the connection and sql to ot.d_2.p over the range from 0 to 0.
 */
package app.db

import kotlin.jvm.functions.Function1

class SqlBatchAction : Function1<Any?, Any?> {

    val kind: Int
    val sql: String
    val bindArgs: List<Any>

    // The int argument is not stored; this constructor always builds kind 1.
    constructor(tag: Int, sql: String, bindArgs: ArrayList<Any>) {
        this.kind = 1
        this.sql = sql
        this.bindArgs = bindArgs
    }

    /**
     * Builds kind 0. Every element of bindArgs must be a String when invoke runs, or the cast
     * throws.
     */
    constructor(sql: String, bindArgs: List<Any>) {
        this.kind = 0
        this.sql = sql
        this.bindArgs = bindArgs
    }

    override operator fun invoke(connection: Any?): Any? {
        when (kind) {
            0 -> {
                val stmt = (connection as v5.a).F0(sql)
                try {
                    // The first argument goes to index 1. A cast failure here skips x0, but the
                    // finally block still closes stmt.
                    bindArgs.forEachIndexed { index, value -> stmt.L(index + 1, value as String) }
                    stmt.x0()
                } finally {
                    stmt.close()
                }
                return Unit
            }
            else -> {
                val buffer = connection as w0.e_2
                // Start and end of the empty range at offset 0.
                return ot.d_2.p(buffer, 0, 0, sql)
            }
        }
    }
}
