package result

import com.jalbebex.miriza.dsdk.exception.NornelinSendException
import com.poly.devicesdk.ReturnCode

/**
 * The outcome of a device SDK send for the Nornelin id: success for NONE, otherwise a failure
 * that names the id, the return code and the input that was sent.
 */
fun ReturnCode.checkReturnCode(nornelinId: Int, input: Any?): Result<Unit> =
    if (this == ReturnCode.NONE) Result.success(Unit)
    else Result.failure(NornelinSendException(nornelinId, input, this, null as String?))
