/*
 * Watches the volume of one audio stream while the process is in the foreground and pushes whether
 * it is audible to analytics. start registers this object with the process lifecycle. ON_START
 * then creates and starts a DeviceVolumeObserver, and ON_STOP stops and discards it, so each
 * foreground session gets a fresh observer.
 */
package com.hp.pregnancy.base

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.hp.audiovolumeobserver.DeviceVolumeObserver
import com.hp.audiovolumeobserver.OnAudioVolumeChangedListener
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsStateGroup
import com.multiplatform.pplusanalyticslib.AnalyticsStateVariable
import java.lang.ref.WeakReference

/**
 * Observes device volume changes while the app is in the foreground and reports the sound state to analytics
 */
class DeviceVolumeChangeObserver(val weakContext: WeakReference<Context>, val streamType: Int) :
    OnAudioVolumeChangedListener, LifecycleObserver {
    var volumeObserver: DeviceVolumeObserver? = null
    val logTag: String = this::class.java.simpleName
    override fun onVolumeChanged(currentVolume: Int, maxVolume: Int) {
        Logger.debug(logTag, "currentVolume $currentVolume")
        // Any volume above zero counts as sound on, so 0 of 15 reports false and 1 of 15 reports
        // true.
        DPAnalytics.getInstance().setBoolStateVariable(AnalyticsStateGroup.DEVICE.rawValue, AnalyticsStateVariable.SOUND.rawValue, (currentVolume > 0))
    }

    private fun errorReporter(e: java.lang.Exception) {
        logException(e)
    }

    fun registerVolumeObserver() {
        // Prevents a second observer if ON_START arrives while one is still registered.
        if (volumeObserver == null) {
            try {
                // If the context was collected, no observer is created and the next ON_START tries
                // again.
                weakContext.get()?.let {
                    volumeObserver = DeviceVolumeObserver(it, ::errorReporter)
                    volumeObserver?.startObserving(streamType, this)
                }
            } catch (e: Throwable) {
                logException(e)
            }
        }
    }

    private fun unregisterVolumeObserver() {
        volumeObserver?.stopObservingSafely()
        volumeObserver = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStart(){
        registerVolumeObserver()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStop(){
        unregisterVolumeObserver()
    }

    fun start() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
