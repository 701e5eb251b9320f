package com.jalbebex.miriza.ui.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The flow form of Observer.kt's observe: hands each value of source to onChange while owner is
 * at least started.
 */
fun <T> observe(source: Flow<T>, owner: LifecycleOwner, onChange: (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            source.collect { onChange(it) }
        }
    }
}
