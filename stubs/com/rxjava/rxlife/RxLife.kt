// Stand-in for RxLife's lifecycle binder: toMain(owner) binds a request's delivery to the owner,
// which then runs on the main thread while the owner lives.
package com.rxjava.rxlife

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class RxLife private constructor(private val owner: LifecycleOwner) {

    fun post(delivery: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            // Here only the delivery is skipped once the owner is destroyed, whereas RxLife
            // disposes the subscription, which cancels the request.
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                delivery()
            }
        }
    }

    companion object {
        fun toMain(owner: LifecycleOwner): RxLife = RxLife(owner)
    }
}
