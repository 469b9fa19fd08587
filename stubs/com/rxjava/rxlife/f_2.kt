// Stand-in for RxLife's lifecycle binder, under the short name the actions call: d(owner) binds a
// request's delivery to the owner, which then runs on the main thread while the owner lives.
package com.rxjava.rxlife

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class f_2 private constructor(private val owner: LifecycleOwner) {

    fun post(delivery: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                delivery()
            }
        }
    }

    companion object {
        fun d(owner: LifecycleOwner): f_2 = f_2(owner)
    }
}
