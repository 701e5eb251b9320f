/*
 * Runs three coroutine bodies for TriggerBasedInvalidationTracker as state machines over label,
 * chosen by switchCase. create copies tracker and switchCase into a new instance and stores the
 * incoming value in spilledValue; invoke runs that copy from label 0. Cases 1 and 2 first ask the
 * connection whether it is inside a transaction and stop if it is. Case 1 then runs a case 0
 * instance as an IMMEDIATE transaction block to collect changed table ids. Case 2 compares table
 * counts with the observed flags under the state lock and syncs triggers only for changed tables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import sqlite.TransactionScope

/**
 * Suspend lambda shared by the trigger based invalidation tracker: case 0 checks the invalidated
 * tables inside a transaction, case 1 opens that transaction and case 2 syncs the triggers.
 */
class TransactionSuspendLambda(
    @JvmField val tracker: TriggerBasedInvalidationTracker,
    continuation: Continuation<Any?>?,
    @JvmField val switchCase: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: case 0 uses labels 0 and 1, cases 1 and 2 use 0 through 2, and any other value
     * throws.
     */
    @JvmField
    var label = 0

    /**
     * State carried across a suspension. It holds the TransactionScope for case 0, the
     * PooledConnection for cases 1 and 2 at label 0 and 1, and the lock for case 2 at label
     * 2.
     */
    @JvmField
    var spilledValue: Any? = null

    /**
     * The three branches differ only in switchCase; value is stored before the body first reads
     * spilledValue.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = when (switchCase) {
            0 -> TransactionSuspendLambda(tracker, completion as Continuation<Any?>, 0)
            1 -> TransactionSuspendLambda(tracker, completion as Continuation<Any?>, 1)
            else -> TransactionSuspendLambda(tracker, completion as Continuation<Any?>, 2)
        }
        lambda.spilledValue = value
        return lambda
    }

    /**
     * Starts at label 0 with a successful Unit result, so the first getOrThrow passes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as TransactionSuspendLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (switchCase) {
        0 -> runTransactionBody(result)
        1 -> runTransactionBodyWithSet(result)
        else -> runInvalidationBody(result)
    }

    /**
     * Returns what checkInvalidatedTables returns, or COROUTINE_SUSPENDED, and a resume at label 1
     * passes the delivered value through; case 1 treats it as a Set of table ids.
     */
    private fun runTransactionBody(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                val scope = spilledValue as TransactionScope
                label = 1
                suspend { tracker.checkInvalidatedTables(scope) }
                    .startCoroutineUninterceptedOrReturn(this)
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
    }

    /**
     * Returns the changed table ids, or an empty set when the connection is already in a
     * transaction or an SQLException is thrown. Example: a resume at label 2 with a failed result
     * makes getOrThrow raise the SQLException, and the catch returns emptySet.
     */
    private fun runTransactionBodyWithSet(result: Result<Any?>): Any? {
        val connection: PooledConnection
        val inTransaction: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                connection = spilledValue as PooledConnection
                // Stored again so the resume at label 1 finds the connection.
                spilledValue = connection
                label = 1
                inTransaction = connection::inTransaction.startCoroutineUninterceptedOrReturn(this)
                if (inTransaction === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                connection = spilledValue as PooledConnection
                inTransaction = result.getOrThrow()
            }
            2 -> return try {
                result.getOrThrow() as Set<*>
            } catch (e: SQLException) {
                emptySet<Int>()
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        if (inTransaction as Boolean) return emptySet<Int>()
        return try {
            // When withTransaction invokes this instance as its block, create makes a bound copy
            // whose spilledValue is the TransactionScope.
            val checkTables = TransactionSuspendLambda(tracker, null, 0)
            spilledValue = null
            label = 2
            val tables = suspend {
                connection.withTransaction(
                    TransactionType.IMMEDIATE,
                    checkTables as suspend TransactionScope.() -> Set<Int>
                )
            }.startCoroutineUninterceptedOrReturn(this)
            // Only a finished result is cast; the suspension marker is returned untouched.
            if (tables === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else tables as Set<*>
        } catch (e: SQLException) {
            emptySet<Int>()
        }
    }

    /**
     * Opens a trigger sync only when the connection is outside a transaction and state.pending is
     * set; pending is cleared under the lock so a later call does nothing until it is set again.
     */
    private fun runInvalidationBody(result: Result<Any?>): Any? {
        val connection: PooledConnection
        val inTransaction: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                connection = spilledValue as PooledConnection
                spilledValue = connection
                label = 1
                inTransaction = connection::inTransaction.startCoroutineUninterceptedOrReturn(this)
                if (inTransaction === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                connection = spilledValue as PooledConnection
                inTransaction = result.getOrThrow()
            }
            2 -> {
                // The lock taken before the trigger sync was released when it suspended.
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        if (inTransaction as Boolean) return Unit
        val state = tracker.invalidationState
        val lock = state.lock as ReentrantLock
        // The lock never stays held past this method's return. If the trigger sync suspends, the
        // lock is released on this thread before COROUTINE_SUSPENDED is returned.
        lock.lock()
        try {
            with(state) {
                if (pending) {
                    pending = false
                    val size = counts.size
                    val invalidatedTables = arrayOfNulls<TableChange>(size)
                    var hasInvalidTable = false
                    // Example: counts [2, 0, 0] with observed [false, false, true] gives ADD,
                    // NO_OP, REMOVE, turns observed into [true, false, false] and sets
                    // hasInvalidTable.
                    repeat(size) { tableId ->
                        val isInvalidatedTable = counts[tableId] > 0
                        invalidatedTables[tableId] = if (isInvalidatedTable != observed[tableId]) {
                            observed[tableId] = isInvalidatedTable
                            hasInvalidTable = true
                            if (isInvalidatedTable) TableChange.ADD else TableChange.REMOVE
                        } else TableChange.NO_OP
                    }
                    // With no change, no transaction is opened and the lock is released just
                    // below.
                    if (hasInvalidTable) {
                        val syncTriggers = TriggerSyncLambda(invalidatedTables, tracker, connection, null)
                        spilledValue = lock
                        label = 2
                        val synced = suspend {
                            connection.withTransaction(
                                TransactionType.IMMEDIATE,
                                syncTriggers as suspend TransactionScope.() -> Unit
                            )
                        }.startCoroutineUninterceptedOrReturn(this@TransactionSuspendLambda)
                        // The lock is released on this thread before suspending.
                        if (synced === COROUTINE_SUSPENDED) {
                            lock.unlock()
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Releases the lock on any failure, including a throw from the sync start, before
            // rethrowing.
            lock.unlock()
            throw e
        }
        lock.unlock()
        return Unit
    }
}
