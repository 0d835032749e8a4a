/*
 * Drives a DeviceVolumeObserver through the real AudioManager and the volume_music settings
 * notification. It checks that the listener gets the starting music volume when observing starts,
 * then a volume only when it differs from the last one reported, and nothing after
 * stopObservingSafely.
 */
package com.hp.audiovolumeobserver

import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceVolumeObserverTest {

    @Test
    fun reportsTheStartingVolumeThenOnlyRealChangesUntilStopped() {
        val app = RuntimeEnvironment.getApplication()
        val audio = app.getSystemService(AudioManager::class.java)!!
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val seen = mutableListOf<Int>()
        // The notification stands in for a system volume change, and idling the main looper runs
        // any observer callback queued there before the test moves on.
        fun settingsChanged() {
            app.contentResolver.notifyChange(Settings.System.getUriFor("volume_music"), null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        // The lambda throws, so any value the observer passes to it fails the test.
        val observer = DeviceVolumeObserver(app) { throw AssertionError(it) }

        observer.startObserving(AudioManager.STREAM_MUSIC, object : OnAudioVolumeChangedListener {
            override fun onVolumeChanged(currentVolume: Int, maxVolume: Int) {
                assertEquals(max, maxVolume)
                seen.add(currentVolume)
            }
        })
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        settingsChanged()
        // The second notification finds volume 7 again, so a single 7 in the result shows that an
        // unchanged volume is not reported twice.
        settingsChanged()
        observer.stopObservingSafely()
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0)
        settingsChanged()

        // The list is 3 from startObserving and 7 from the first notification; 9, set after
        // stopping, never arrives.
        assertEquals(listOf(3, 7), seen)
    }
}
