/*
 * Records analytics events and state variables as a JSON array of objects and rewrites the whole
 * array to the file named by testLoggerConfig.tag. A recording switch, driven by matching config
 * strings, gates all output. A screen equal to endpoint, or an action equal to apiKey, turns it on
 * when verbose is set. A screen equal to appName, or an action equal to userId, turns it off. Each
 * entry is written under the lock. scheduleFlush then posts one flushToFile to the handler, which
 * closes the array long enough to write the file.
 */
package com.hp.dpanalytics.internal

import android.os.Handler
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsConfig
import com.hp.dpanalytics.DPAnalyticsEvent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.locks.ReentrantLock

class DPAnalyticsPlatformAutomatedTestLogger(val config: DPAnalyticsConfig) : DPAnalyticsPlatform
{
    override val isActive=true
    
    private val jsonWriter = SimpleJSONWriter(true)

    // Handler() binds to the Looper of the thread that constructs this logger, which must have
    // one; posted file writes run on that thread.
    private val handler= Handler()
    // Set while a flush is posted, so a burst of entries causes one file write.
    private var flushScheduled=false

    // Guards jsonWriter and recording against concurrent logging and the posted flush.
    private var lock= ReentrantLock()

    // Gate for all output; stays false unless init or a matching start marker sets it.
    private var recording=false


    // init
    //----------------------------------------

    init {
        // Opening the array and flushing at once leaves the file holding an empty array before any
        // entry arrives.
        jsonWriter.beginArray()
        flushToFile()

        // With no start markers configured and verbose on, recording begins at once instead of
        // waiting for a matching screen or action.
        if (config.testLoggerConfig.endpoint.isNullOrEmpty() &&
            config.testLoggerConfig.apiKey.isNullOrEmpty() &&
            config.testLoggerConfig.verbose) {
            recording=true
        }
    }


    //----------------------------------------
    override fun logStateVariable(
        group: String,
        name: String,
        state: String,
        screen: String,
        prevScreen: String,
        priority: Int,
        isFrameworkStateVariable: Boolean
    ):Int {
        // Writes only when logErrors is false; logStateVariableForTest handles the opposite case,
        // so only one of the two paths ever writes.
        if (!config.testLoggerConfig.logErrors) {
            writeStateVariable(isFrameworkStateVariable, group, name, state, screen)
        }
        return DPAnalyticsPlatformAmazon.successCode()
    }


    // Empty because file writes are driven by scheduleFlush after each entry.
    override fun flush() {
    }


    override fun logEvent(event: DPAnalyticsEvent, prevScreen: String):Int {

        // Persistent events are dropped unless logUserSessions is set; the same code is returned
        // as for a written event.
        if (event.isPersistent && !config.testLoggerConfig.logUserSessions) {
            return DPAnalyticsPlatformAmazon.eventCode()
        }

        // Held for the whole method so the recording switch and the writer change together.
        lock.lock()

        // The start check runs before writing and the stop check after, so the screens that switch
        // recording on and off are both recorded.
        if (event.isScreenEvent) {

            if (!config.testLoggerConfig.endpoint.isNullOrEmpty()) {
                if (config.testLoggerConfig.endpoint == event.screen) {
                    if (config.testLoggerConfig.verbose) {
                        recording=true
                    }
                }
            }

            // Screen entries need logParameters as well as recording; their action is fixed to
            // "Viewed Screen".
            if (config.testLoggerConfig.logParameters && recording) {
                jsonWriter.beginObject()
                    writeTimestamp()
                    jsonWriter.putEscapedString(event.category, "Category")
                    jsonWriter.putEscapedString("Viewed Screen", "Action")
                    jsonWriter.putEscapedString(event.screen, "Screen")
                    if (event.isPersistent) {
                        jsonWriter.putEscapedString("True", "Silent")
                    }

                    writeParameters(event.getSortedParameters())
                jsonWriter.endObject()

                scheduleFlush()
            }

            if (!config.testLoggerConfig.appName.isNullOrEmpty()) {
                if (config.testLoggerConfig.appName == event.screen) {
                    recording=false
                }
            }
        }
        else {
            if (!config.testLoggerConfig.apiKey.isNullOrEmpty()) {
                if (config.testLoggerConfig.apiKey == event.action) {
                    if (config.testLoggerConfig.verbose) {
                        recording=true
                    }
                }
            }

            // Action entries are gated by logEvents instead of logParameters.
            if (config.testLoggerConfig.logEvents && recording) {
                jsonWriter.beginObject()
                    writeTimestamp()
                    jsonWriter.putEscapedString(event.category, "Category")
                    jsonWriter.putEscapedString(event.action, "Action")
                    jsonWriter.putEscapedString(event.screen, "Screen")
                    if (event.isPersistent) {
                        jsonWriter.putEscapedString("True", "Silent")
                    }

                    writeParameters(event.getSortedParameters())
                jsonWriter.endObject()

                scheduleFlush()
            }

            if (!config.testLoggerConfig.userId.isNullOrEmpty()) {
                if (config.testLoggerConfig.userId == event.action) {
                    recording=false
                }
            }
        }//of not screen event

        lock.unlock()
        return DPAnalyticsPlatformAmazon.eventCode()
    }


    private fun writeTimestamp() {
        // The Time field is added only with logToFile, using the local time as formatted by
        // DPAnalytics.
        if (config.testLoggerConfig.logToFile) {
            jsonWriter.putEscapedString(DPAnalytics.getInstance().formatLocalDateTime(Date()), "Time")
        }
    }


    private fun writeStateVariable(
        isFrameworkStateVariable: Boolean,
        group: String,
        name: String,
        state: String,
        screen: String
    ) {
        // State variables are written only with logScreens while recording; framework variables
        // are also skipped unless logTriggers is set.
        if (config.testLoggerConfig.logScreens && recording)
        {
            if (!config.testLoggerConfig.logTriggers) {
                if (isFrameworkStateVariable) {
                    return
                }
            }

            // Taken after the early return, so the skip path never touches the lock.
            lock.lock()

            jsonWriter.beginObject()

            writeTimestamp()
            jsonWriter.putString("Set State Variable", "Action")
            jsonWriter.putEscapedString(group, "Group")
            jsonWriter.putEscapedString(name, "Name")
            jsonWriter.putEscapedString(state, "State")
            jsonWriter.putEscapedString(screen, "Screen")

            jsonWriter.endObject()

            scheduleFlush()

            lock.unlock()
        }
    }


    fun logStateVariableForTest(
        screen: String,
        group: String,
        name: String,
        state: String,
        isFrameworkStateVariable: Boolean
    ) {
        if (config.testLoggerConfig.logErrors) {
            writeStateVariable(isFrameworkStateVariable, group, name, state, screen)
        }
    }


    private fun scheduleFlush() {
        // A flush is already pending, and it will pick up this entry too.
        if (flushScheduled) return

        flushScheduled = true

        val logger=this
        handler.post {
            // Cleared before writing, so entries logged during the write schedule another flush.
            logger.flushScheduled=false
            logger.flushToFile()
        }
    }


    private fun flushToFile() {
        // Without a tag there is no output file, so nothing is written.
        if (config.testLoggerConfig.tag==null) return

        lock.lock()

        // The writer position is saved, the array and JSON are closed to give a complete file, and
        // the position is restored afterwards so later entries go into the still-open array.
        val pos = jsonWriter.save()
        jsonWriter.endArray()
        jsonWriter.endJSON()

        var outputStream : FileOutputStream? = null
        var streamWriter : OutputStreamWriter? = null

        val file = File(config.testLoggerConfig.tag ?: return)
        try {
            // FileOutputStream truncates the file, so each flush rewrites the whole log. An
            // IOException is ignored, and the streams are still closed below.
            outputStream = FileOutputStream(file)
            streamWriter = OutputStreamWriter(outputStream)
            streamWriter.append(jsonWriter.getJson())
        }
        catch (e:IOException) {

        }

        streamWriter?.close()

        outputStream?.close()

        jsonWriter.restore(pos)

        lock.unlock()
    }


    private fun writeParameters(params: ArrayList<DPAnalyticsEvent.Parameter>) {
        for (p in params) {
            // Parameters whose name and value are both empty are skipped. Keys use the parameter
            // index, so index 3 gives Param3Name and Param3Value.
            if (!p.name.isNullOrEmpty() || !p.value.isNullOrEmpty()) {
                jsonWriter.putEscapedString(p.name, "Param" + p.index + "Name")
                jsonWriter.putEscapedString(p.value, "Param" + p.index + "Value")
            }
        }
    }

    override fun shutdown() {

    }
}
