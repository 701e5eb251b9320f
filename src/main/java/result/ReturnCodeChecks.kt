package result

import com.jalbebex.miriza.dsdk.exception.NornelinSendException
import com.poly.devicesdk.ReturnCode

/**
 * The outcome of a device SDK send for the Nornelin id: success for NONE, otherwise a failure
 * that names the id, the return code and the input that was sent.
 */
fun ReturnCode.checkReturnCode(nornelinId: Int, inputValue: Any?): Result<Unit> =
    if (this == ReturnCode.NONE) Result.success(Unit)
    else Result.failure(NornelinSendException(nornelinId, inputValue, this, null as String?))

/** The exception as a failed result. */
fun Throwable.asFailure(): Result<Nothing> = Result.failure(this)

/** The failed result of a send that never reached the device. */
fun sendFailure(exception: Throwable): Result<Nothing> = Result.failure(exception)
