package errors

import app.util3.ValueUtils

/**
 * The failed result of a reply the command can't read: an IllegalNornelinResponseException with
 * the command's code, the message and the reply's fields.
 */
fun deckardError(errCode: Int, message: String? = null, cause: Map<String, Any?>): Any =
    ValueUtils.nornelinError(errCode, message, cause)
