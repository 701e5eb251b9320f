package rxutil

import io.reactivex.rxjava3.core.Single

/** The value or the error of this Single as a kotlin.Result, so the Single itself never fails. */
fun <T : Any> Single<T>.asResult(): Single<Result<T>> =
    map { Result.success(it) }.onErrorReturn { Result.failure(it) }
