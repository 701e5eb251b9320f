package com.jalbebex.miriza.devicelist

/**
 * Swallows every error, so a failed step reports nothing further.
 */
val NoOpErrorHandler: (Throwable) -> Unit = { _ ->
    // Intentionally left empty
}
