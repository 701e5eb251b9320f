/*
 * Picks a default ANC or transparency mode for a device setting and writes it along with a flag,
 * forwards a flow into a collector, and runs a block on a Room SQLite connection with or without a
 * transaction. The defaults class narrows its fallback to what the capabilities report before
 * writing. The Room class calls invalidation-tracker hooks only around an outermost transaction.
 */
package miriza.anc

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection
import capabilities.AncTransparencyCapabilities
import com.google.android.gms.internal.measurement.z3_2
import com.jalbebex.miriza.model.settings.AncTransparencyConstants
import app.devicetype.DeviceId
import flowcontext.FlowContext
import flowsource.FlowSource
import app.dispatch3.VariantHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AncTransparencyDefaultsCoroutine(
    val sharedArg: String,
    val firstArg: AncTransparencyCapabilities?,
    val secondArg: VariantHolder,
    val thirdArg: DeviceId,
    val flag: Boolean
) {
    public suspend fun invoke() {
        val v = thirdArg
        val u = secondArg
        val t = firstArg
        val s = sharedArg
        var defaultValue: String
        // Only these two setting keys are accepted; any other key throws before any write happens.
        when (s) {
            "0x810" -> {
                defaultValue = "adaptive"
                // Null capabilities or null mode lists keep the fallback; for example, names
                // ["off", "quiet"] contain no "adaptive", so "quiet" is chosen, while ["off"]
                // alone keeps "adaptive".
                t?.ancModes?.let { possibleValues ->
                    val pv = AncTransparencyConstants.ANC_MODE_POSSIBLE_VALUES
                    val possibleValuesString = z3_2.y(pv, possibleValues).map { it.name }
                    // Prefer "adaptive", else the first value that is not "off".
                    possibleValuesString.firstOrNull { it == "adaptive" }
                        ?: possibleValuesString.firstOrNull { it != "off" }?.let { defaultValue = it }
                }
            }
            "0x1500" -> {
                defaultValue = "environment"
                // Same selection as the ANC branch, with "environment" as the fallback.
                t?.transparencyModes?.let { possibleValues ->
                    val pv = AncTransparencyConstants.TRANSPARENCY_MODE_POSSIBLE_VALUES
                    val possibleValuesString = z3_2.y(pv, possibleValues).map { it.name }
                    // Prefer "environment", else the first value that is not "off".
                    possibleValuesString.firstOrNull { it == "environment" }
                        ?: possibleValuesString.firstOrNull { it != "off" }?.let { defaultValue = it }
                }
            }
            else -> throw IllegalArgumentException("Illegal argument for anc transparency default value")
        }
        // The mode is written before the flag; both writes use the same device id through the
        // holder's primary.
        u.primary.writeSetting(v, s, defaultValue)
        // Delay 300 milliseconds before writing the flag to setting 0x1503.
        delay(300L)
        u.primary.writeSetting(v, "0x1503", flag.toString())
    }
}

class FlowForwardingCoroutine<T>(
    val flag: Boolean,
    val source: FlowSource,
    val context: FlowContext,
    val flow: Flow<T>
) {
    public suspend fun invoke(collector: FlowCollector<T>) {
        // Suspends until the flow completes, passing each value on in order.
        collector.emitAll(flow)
    }
}

class RoomTransactionCoroutine<R>(
    val inTransaction: Boolean,
    val database: RoomDatabase,
    val block: (SQLiteConnection) -> R
) {
    public suspend fun invoke(transactor: Transactor): R {
        if (!inTransaction) {
            // With no transaction, the block runs directly on the raw connection; the cast throws
            // ClassCastException if the transactor is not a RawConnectionAccessor.
            return block.invoke((transactor as RawConnectionAccessor).rawConnection)
        }
        val type = Transactor.SQLiteTransactionType.IMMEDIATE
        // This check and the one after the transaction are true only for the outermost call, so
        // nested calls skip both tracker calls.
        if (!transactor.inTransaction()) {
            val invalidationTracker: InvalidationTracker = database.invalidationTracker
            invalidationTracker.a()
        }
        // The block runs inside an IMMEDIATE transaction, and its result is returned unchanged.
        val result = transactor.withTransaction(type) {
            block.invoke((this as RawConnectionAccessor).rawConnection)
        }
        if (!transactor.inTransaction()) {
            val invalidationTracker: InvalidationTracker = database.invalidationTracker
            invalidationTracker.c.e(invalidationTracker.f, invalidationTracker.g)
        }
        return result
    }
}
