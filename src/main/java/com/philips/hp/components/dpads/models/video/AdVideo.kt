package com.philips.hp.components.dpads.models.video

import com.philips.hp.components.dpads.models.AdCommon

/**
 *  AdVideo holds a static instance of
 * either current video or previous video.
 */
class AdVideo : AdCommon() {

    companion object {
        private var _current: AdVideo? = null
        private var _previous: AdVideo? = null

        val current: AdVideo? get() = _current
        val previous: AdVideo? get() = _previous

        /**
         * Returns the current instance, or creates and stores a new one
         * if there is none.
         */
        fun getOrCreate() =
            current ?: AdVideo().apply { setCurrent(this) }

        /**
         * Passing null clears the current instance, so the next getOrCreate builds a new one.
         */
        fun setCurrent(ad: AdVideo?) {
            _current = ad
        }

        /**
         * Same as setCurrent but takes only a non-null instance.
         */
        fun register(instance: AdVideo) {
            setCurrent(instance)
        }
    }

    var version: String = "1.0"
    var position: Int = 0
    var videoLength: Int = 0
}
