/*
 * Extension functions subscribe Rx streams with a callback, print any error, and pass the returned
 * Disposable to an RxLifecycleObserver added to the owner's lifecycle. The subscription starts at
 * once, while the lifecycle registration is posted to the main dispatcher and runs afterwards.
 */
package com.jalbebex.miriza.ui.data

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Subscribes and registers the subscription with the owner's lifecycle on the main thread; errors are only printed.
fun <T> Observable<T>.observe(owner: LifecycleOwner, observer: (item: T) -> Unit): Disposable =
    subscribe({ observer(it) }, { it.printStackTrace() }).also {
        CoroutineScope(Dispatchers.Main).launch {
            owner.lifecycle.addObserver(RxLifecycleObserver(it))
        }
    }

/**
 * Same pattern for a Single, whose callback gets its one success value.
 */
fun <T> Single<T>.get(owner: LifecycleOwner, observer: (item: T) -> Unit): Disposable =
    subscribe({ observer(it) }, { it.printStackTrace() }).also {
        CoroutineScope(Dispatchers.Main).launch {
            owner.lifecycle.addObserver(RxLifecycleObserver(it))
        }
    }

/**
 * Completable form: the callback takes no value and runs on completion.
 */
fun Completable.call(owner: LifecycleOwner, observer: () -> Unit): Disposable =
    subscribe({ observer() }, { it.printStackTrace() }).also {
        CoroutineScope(Dispatchers.Main).launch {
            owner.lifecycle.addObserver(RxLifecycleObserver(it))
        }
    }
