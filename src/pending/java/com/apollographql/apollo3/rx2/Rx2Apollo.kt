/*
 * Exposes an ApolloCall to RxJava 2 as a Flowable or a Single through static helpers that delegate
 * to the call's rxFlowable and rxSingle extensions. The scheduler defaults to Schedulers.io(), and
 * @JvmOverloads gives Java an overload without it.
 */
package com.apollographql.apollo3.rx2

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

class Rx2Apollo private constructor() {

  companion object {

    @CheckReturnValue
    @JvmStatic
    @JvmOverloads
    fun <D : Operation.Data> flowable(
      call: ApolloCall<D>,
      scheduler: Scheduler = Schedulers.io(),
    ): Flowable<ApolloResponse<D>> {
      return call.rxFlowable(scheduler)
    }

    @CheckReturnValue
    @JvmStatic
    @JvmOverloads
    fun <D : Operation.Data> single(
      call: ApolloCall<D>,
      scheduler: Scheduler = Schedulers.io(),
    ): Single<ApolloResponse<D>> {
      return call.rxSingle(scheduler)
    }
  }

  /**
   * The constructor is private and this block throws, so the class serves only as a holder for its
   * static helpers.
   */
  init {
    throw AssertionError("This class cannot be instantiated")
  }
}
