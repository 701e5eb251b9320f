package app.extensions

import app.flow.EmissionWithPrevious
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pairs each value of the flow with the one before it; the first value has no previous.
 */
fun <T> Flow<T>.asObservable(): Flow<EmissionWithPrevious<T>> = flow {
    var previous: T? = null
    collect { current ->
        emit(EmissionWithPrevious(previous, current))
        previous = current
    }
}
