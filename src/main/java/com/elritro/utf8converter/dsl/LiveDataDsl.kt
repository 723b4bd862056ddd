/*
 * Observes LiveData for a lifecycle owner and forwards only non-null values, so the callback can
 * take a non-null T.
 */
package com.elritro.utf8converter.dsl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T: Any> LiveData<T>.observeNotNull(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    this.observe(lifecycleOwner, Observer {
        if (it != null) {
            observer(it)
        }
    })
}
