/*
 * Runs ViewModel work on the IO dispatcher inside viewModelScope, with executeBody printing any
 * exception instead of rethrowing it.
 */
package com.jalbebex.miriza.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns the launched Job, which is cancelled along with viewModelScope.
 */
fun ViewModel.runInDispatchersIO(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch {
    withContext(Dispatchers.IO) {
        executeBody(block)
    }
}

// Runs the block and prints any exception instead of propagating it.
suspend fun CoroutineScope.executeBody(block: suspend CoroutineScope.() -> Unit) {
    try {
        block.invoke(this)
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
