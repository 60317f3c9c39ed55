package com.sz.taizhou.sj.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An app-wide message bus: one shared live data per key. A new observer gets only the values
 * posted after it subscribed, never the last value posted before.
 */
class LiveDataBus private constructor() {

    private val bus: MutableMap<String, BusLiveData> = HashMap()

    companion object {
        private val INSTANCE = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus {
            return INSTANCE
        }
    }

    @Synchronized
    fun with(key: String): MutableLiveData<Any> {
        return bus.getOrPut(key) { BusLiveData() }
    }

    /**
     * Counts the values set so far; each observer is wrapped so that it ignores every value set
     * before it subscribed.
     */
    private class BusLiveData : MutableLiveData<Any>() {
        private var setCount = 0
        private val wrappers: MutableMap<Observer<in Any>, Observer<in Any>> = HashMap()

        override fun setValue(value: Any?) {
            setCount++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
            super.observe(owner, wrap(observer))
        }

        override fun observeForever(observer: Observer<in Any>) {
            super.observeForever(wrap(observer))
        }

        override fun removeObserver(observer: Observer<in Any>) {
            val wrapper = wrappers.remove(observer)
            if (wrapper != null) {
                super.removeObserver(wrapper)
            } else {
                // LiveData itself removes the wrapper when the owner is destroyed.
                wrappers.entries.removeAll { it.value === observer }
                super.removeObserver(observer)
            }
        }

        private fun wrap(observer: Observer<in Any>): Observer<in Any> {
            val startCount = setCount
            val wrapper = Observer<Any> { value ->
                if (setCount > startCount) {
                    observer.onChanged(value)
                }
            }
            wrappers[observer] = wrapper
            return wrapper
        }
    }
}
