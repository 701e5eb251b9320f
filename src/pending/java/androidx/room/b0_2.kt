/*
 * Either forwards a database to a stored `DispatchFunction`, or deletes old work specs in the
 * listed states inside a transaction. The constructor chosen fixes which of the two `apply` does.
 */
package androidx.room

import app.coroutines.DispatchFunction
import runtime.WorkClock
import sqlite.DatabaseWriter
import work.WorkConstants

/**
 * Mode 0 holds a `DispatchFunction` and mode 1 a `WorkClock`.
 */
class b0_2 private constructor(val mode: Int, val target: Any) {

    constructor(b: DispatchFunction) : this(0, b)

    constructor(clock: WorkClock) : this(1, clock)

    fun apply(db: DatabaseWriter) {
        if (mode == 0) {
            (target as DispatchFunction).invoke(db)
            return
        }
        db.beginTransaction()
        try {
            // Rows qualify when enqueue time plus retention is below this cutoff and no dependent
            // outside states 2, 3 and 5 still needs them. For example, a cutoff of 10,000 with
            // enqueue 3,000 plus retention 5,000 (8,000) qualifies.
            val pruneCutoff = System.currentTimeMillis() - WorkConstants.MINIMUM_RETENTION_MILLIS
            db.execSQL(
                "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " +
                    pruneCutoff +
                    " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
            )
            // This is reached only if the DELETE did not throw, so a failed delete is rolled back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
