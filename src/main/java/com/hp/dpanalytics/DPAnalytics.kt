/*
 * Central analytics object that takes app events and named state variables, enriches them, and
 * hands them to every configured output platform. configure must run first: it installs the
 * config, device and timer, builds the platform list from bit flags, and restores the session
 * number and in-app time from the DPAnalyticsPlatformAmazon store. Public methods follow one
 * pattern: take the lock, create a PendingCallbacks, call the matching NoLock helper, unlock, then
 * run dispatchCallbacks. That keeps listener code off the lock and on the main thread. Process
 * lifecycle callbacks track foreground time and start new sessions after idle gaps. A JSON dynamic
 * config adjusts flush flags, per-priority flush delays and event priority definitions in the
 * shared EventMatchingGraph.
 */
package com.hp.dpanalytics

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.hp.dpanalytics.internal.AnalyticsUtils
import com.hp.dpanalytics.internal.Assert
import com.hp.dpanalytics.internal.BuiltInEvents
import com.hp.dpanalytics.internal.DPAnalyticsError
import com.hp.dpanalytics.internal.DPAnalyticsPlatform
import com.hp.dpanalytics.internal.DPAnalyticsPlatformAmazon
import com.hp.dpanalytics.internal.DPAnalyticsPlatformAutomatedTestLogger
import com.hp.dpanalytics.internal.DPAnalyticsPlatformFirebase
import com.hp.dpanalytics.internal.DPAnalyticsPlatformLogger
import com.hp.dpanalytics.internal.Device
import com.hp.dpanalytics.internal.EventMatchingGraph
import com.hp.dpanalytics.internal.MockableTimer
import com.hp.dpanalytics.internal.RealDevice
import com.hp.dpanalytics.internal.RealTimer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.locks.ReentrantLock

/**
 * The constructor is internal, so callers use the companion's single instance and all the state
 * below is shared by the whole process.
 */
public class DPAnalytics internal constructor() : LifecycleObserver {
    private var appStarted: Boolean = false
    /**
     * Nesting depth of dispatchCallbacks on the main thread; a trigger callback that sends an
     * event re-enters dispatch and raises it, and it is compared against config.logLevel.
     */
    private var reentrancyDepth = 0
    /**
     * Last dynamic config string parsed; parseDynamicConfig returns at once when the same string
     * arrives again.
     */
    private var configString: String? = null
    private var appInForeground = false
    private var lifecycleObserverRegistered: Boolean = false
    /**
     * Overwritten in configure with the value the DPAnalyticsPlatformAmazon store holds, so
     * numbering continues across launches; startNewSession increments it.
     */
    private var sessionNumber = 0
    /**
     * Total foreground seconds added up by updateInAppTime; startNewSession does not reset it.
     */
    private var inAppTimeSeconds: Double = 0.toDouble()

    private var eventGraph: EventMatchingGraph = EventMatchingGraph()
    /**
     * Screen event that later events inherit when they carry no screen; only non-persistent screen
     * events replace it.
     */
    private var currentScreenEvent: DPAnalyticsEvent = DPAnalyticsEvent()
    /**
     * Holds the screen name that was current before the latest screen change, not the current one,
     * and is passed to platforms as their screen-context argument.
     */
    private var currentScreenName: String = ""
    /**
     * Guards every mutable field here; NoLock helpers expect the caller to already hold it.
     */
    private var lock: ReentrantLock = ReentrantLock()

    private var config: DPAnalyticsConfig = DPAnalyticsConfig()
    private var device: Device = RealDevice(null)
    private var timer: MockableTimer = RealTimer()

    private var foregroundedAt: Date = Date(0)
    /**
     * Weak references, so a registered listener does not keep its owner alive; cleared entries are
     * pruned in addSessionCallback and skipped at dispatch.
     */
    private val sessionCallbacks:ArrayList<WeakReference<DPAnalyticsUserSessionChangedCallback>> = ArrayList()
    /**
     * One-shot listeners: setScreenNoLock clears the list after the next non-persistent screen
     * change.
     */
    private var onScreenChangedCallbacks:ArrayList<DPAnalyticsOnScreenChangedCallback> = ArrayList()
    private var platforms: ArrayList<DPAnalyticsPlatform> = ArrayList()

    /**
     * Main-looper handler used by dispatchCallbacks to move delivery onto the main thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Priority to upload delay in seconds, filled from the PriorityFlushDelay key of the dynamic
     * config with values clamped to at least 0.0; the map object is replaced on each parse.
     */
    private var priorityFlushDelays:HashMap<Int, Double> = HashMap()
    /**
     * The init block moves only the non-local formatters to UTC; the local ones keep the JVM
     * default time zone.
     */
    private var dateTimeFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    private var localDateTimeFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    private var dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private var localDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val tooManyParamsError: String = "Too many parameters in event, Change the maximum parameters in the config if this was intentional"

    private var legacy : DPAnalyticsLegacy = DPAnalyticsLegacy()
    /**
     * Definition ID to the handle returned by eventGraph.addTriggers, needed to remove those
     * triggers again.
     */
    private var definitionHandles:HashMap<String, Int> = HashMap()
    /**
     * Handle of the EventPriorities definitions from the dynamic config, or UNSET_INDEX when none
     * are loaded.
     */
    private var graphHandle = EventMatchingGraph.UNSET_INDEX

    /**
     * Keyed by callback ID; a trigger fires only callbacks whose ID is present here when dispatch
     * happens.
     */
    private var triggerCallbacks:HashMap<String, TriggerCallback> = HashMap()
    /**
     * The same map object is handed to the Firebase platform in configure; a later dynamic config
     * replaces it and pushes the new map through setStateVariableMap.
     */
    private var firebaseUserVariables: HashMap<String, String> = HashMap()
    /**
     * Error text recorded during parsing; sendPendingErrorEvent turns it into an error event and
     * clears it.
     */
    private  var pendingError: String? = null

    init {
        dateTimeFormatter.timeZone = TimeZone.getTimeZone("UTC")
        dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Acts only when foregrounded, so a repeated ON_PAUSE is ignored. It sends the backgrounded
     * lifecycle event, pauses uploads, banks foreground time and may flush.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppBackgrounded() {
        val callbacks = PendingCallbacks()
        lock.lock()
        if (appInForeground) {
            logStateChange("App Backgrounded")
            // Read by onAppForegrounded to measure how long the app stayed in the background.
            backgroundedAt = timer.now()
            val lifecycleEventsEnabled = this.config.lifecycleEventsEnabled
            if (lifecycleEventsEnabled) {
            val event = DPAnalyticsEvent()
            sendEventNoLock(
                event.setCategory(BuiltInEvents.lifecycleCategory()).setAction(
                    BuiltInEvents.backgroundedAction()
                ),
                callbacks
            )
            }
            amazonPlatform?.suspendUploads()
            // Adds the time since foregroundedAt to the in-app total before appInForeground is
            // cleared.
            updateInAppTime(callbacks)
            // When verboseLogging is set (the dynamic config key FlushOnBackground controls it),
            // queued data is flushed on backgrounding.
            if (this.config.verboseLogging) {
                amazonPlatform?.flush()
            }
            appInForeground = false
        }
        lock.unlock()
        // Runs after unlock, so listener code can call back into this object without running under
        // the lock.
        dispatchCallbacks(callbacks)
    }

    /**
     * Ignored until onAppStarted has run. Example: backgrounded at 10:00:00 and resumed at
     * 10:05:00 gives 300 seconds; with idleTimeoutSeconds 120 a new session starts (say 3 becomes
     * 4). A pending requestNewSession forces one regardless of the gap.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForegrounded() {
        val callbacks = PendingCallbacks()
        lock.lock()
        if (!appInForeground && appStarted) {
            logStateChange("App Foregrounded")
            // The session starts before the foregrounded event is sent, so that event carries the
            // new session number.
            if (AnalyticsUtils.secondsBetween(backgroundedAt, timer.now()) > this.config.idleTimeoutSeconds || newSessionRequested) {
                startNewSession(callbacks)
            }
            val lifecycleEventsEnabled = this.config.lifecycleEventsEnabled
            if (lifecycleEventsEnabled) {
            val event = DPAnalyticsEvent()
            sendEventNoLock(
                event.setCategory(BuiltInEvents.lifecycleCategory()).setAction(
                    BuiltInEvents.foregroundedAction()
                ),
                callbacks
            )
            }
            amazonPlatform?.resumeUploads()
            // Restarts the foreground clock that the next updateInAppTime measures from.
            foregroundedAt = timer.now()
            appInForeground = true
            // Device values such as language, UTC offset and network type are logged again on
            // every resume.
            if (this.config.storageEnabled) {
                updateAppForegroundStateVariables(callbacks)
            }
        }
        lock.unlock()
        dispatchCallbacks(callbacks)
    }

    /**
     * Runs once per process because of the appStarted guard; configure also calls it when
     * strictMode is set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStarted() {
        val callbacks = PendingCallbacks()
        lock.lock()
        if (!appStarted) {
            logStateChange("App Started")
            val lifecycleEventsEnabled = this.config.lifecycleEventsEnabled
            if (lifecycleEventsEnabled) {
            val event = DPAnalyticsEvent()
            sendEventNoLock(
                event.setCategory(BuiltInEvents.lifecycleCategory())
                    .setAction(BuiltInEvents.startedAction()),
                callbacks
            )
            }
            // Increments the session number restored from storage in configure.
            startNewSession(callbacks)
            if (this.config.analyticsEnabled) {
                // Logs the restored in-app total right away, so it is present under the new
                // session.
                setDoubleStateVariableNoLock(
                    BuiltInEvents.sessionGroup(),
                    BuiltInEvents.inAppTimeName(), inAppTimeSeconds, DPAnalytics.DEFAULT_PRIORITY, true, callbacks
                )
            }
            foregroundedAt = timer.now()
            appStarted = true
            // Marking the app foregrounded here makes the ON_RESUME that follows start a no-op in
            // onAppForegrounded.
            appInForeground = true
        }
        lock.unlock()
        dispatchCallbacks(callbacks)
    }

    /**
     * Reads the current screen event's name, not the currentScreenName field, which holds the
     * previous screen.
     */
    public fun getCurrentScreenName(): String {
        lock.lock()
        val name = currentScreenEvent.screen
        lock.unlock()
        return name
    }

    public fun getCurrentScreenEvent(): DPAnalyticsEvent {
        lock.lock()
        // Built through the DPAnalyticsEvent constructor, so callers do not get the internal field
        // itself.
        val ret = DPAnalyticsEvent(currentScreenEvent)
        lock.unlock()
        return ret
    }

    public fun getDeviceUuid(): String? {
        lock.lock()
        // Null when no DPAnalyticsPlatformAmazon has been configured.
        val ret = amazonPlatform?.getUuidOrEmpty()
        lock.unlock()
        return ret
    }

    /**
     * Read without taking the lock.
     */
    public fun getSessionNumber(): Int {
        return sessionNumber
    }

    /**
     * Exposed so LockHeldCheck can ask whether the current thread owns it.
     */
    public fun getLock(): ReentrantLock {
        return lock
    }

    /**
     * Collects work found while the lock is held, so dispatchCallbacks can run it after unlocking.
     */
    class PendingCallbacks {
        private val triggerResults: ArrayList<EventMatchingGraph.EventMatchResult> = ArrayList()
        private val sessionCallbacks: ArrayList<SessionCallback> = ArrayList()
        public fun getSessionCallbacks(): ArrayList<SessionCallback> { return this.sessionCallbacks }
        public fun getTriggerResults(): ArrayList<EventMatchingGraph.EventMatchResult> { return this.triggerResults }
    }

    /**
     * Stores the session number at queue time, so each listener receives the number that was
     * current when its notification was queued.
     */
    class SessionCallback(val reference: WeakReference<DPAnalyticsUserSessionChangedCallback>, val sessionNumber : Int)

    /**
     * Called from a background thread, it reposts itself to the main looper and returns. Session
     * listeners run first, then trigger callbacks looked up by ID at this moment, so a callback
     * removed before dispatch is skipped.
     */
    fun dispatchCallbacks(callbacks: PendingCallbacks) {
        if (!AnalyticsUtils.isMainThread()) {
            handler.post { dispatchCallbacks(callbacks) }
            return
        }
        for (pair in callbacks.getSessionCallbacks()) {
            // Listeners that have been garbage-collected are skipped.
            pair.reference.get()?.onUserSessionChanged(pair.sessionNumber)
        }
        // Trigger callbacks are skipped once nested dispatches exceed the configured depth
        this.reentrancyDepth += 1
        if (reentrancyDepth <= config.logLevel) {
            for (result in callbacks.getTriggerResults()) {
                result.triggers?.forEach {
                    // A trigger whose callback ID was never registered, or has been removed, has
                    // no effect.
                    val cb = triggerCallbacks[it.callbackId]
                    cb?.callback?.invoke(
                        DPAnalyticsTriggerCallbackParameters(
                            it.triggerId, result.event, it.data
                        )
                    )
                }
            }
        }
        this.reentrancyDepth -= 1
    }

    internal class TriggerCallback(val callback: (DPAnalyticsTriggerCallbackParameters) -> Unit, val groupId: String)

    /**
     * A DPAnalyticsError keeps its own message; any other exception is recorded with the given
     * default text.
     */
    fun setPendingError(e: Exception, defaultMessage: String) {
        Assert.ensureNot(LockHeldCheck(this))
        pendingError = if (e is DPAnalyticsError) { e.errorString } else { defaultMessage }
    }
    /**
     * Sends at most one error event per recorded error. Its trigger matches go into a fresh
     * PendingCallbacks that is never dispatched.
     */
    fun sendPendingErrorEvent() {
        Assert.ensureNot(LockHeldCheck(this))
        val errorString = pendingError ?: return
        val event = DPAnalyticsEvent()
        sendEventNoLock(
            event.setCategory(BuiltInEvents.errorCategory()).setAction(BuiltInEvents.errorAction())
                .addParameter(BuiltInEvents.errorTypeName(), BuiltInEvents.errorTypeValue())
                .addParameter(BuiltInEvents.errorDetailName(), BuiltInEvents.errorDetailValue())
                .addParameter(BuiltInEvents.errorMessageName(), errorString),
            PendingCallbacks()
        )
        // Cleared so the same error is not reported twice.
        pendingError = null
    }

    // This is the common entry point for updating the dynamic config
    fun applyDynamicConfig(dynamicConfigString : String?) {
        lock.lock()
        parseDynamicConfig(dynamicConfigString ?: "")

    val amazonPlatformLocal = amazonPlatform
    if (amazonPlatformLocal != null) {
        // parseDynamicConfig may replace priorityFlushDelays with a new map, so the Amazon
        // platform is handed the current one again.
        amazonPlatformLocal.priorityDelayTable = priorityFlushDelays
    }
    sendPendingErrorEvent()
    lock.unlock()
    }

    /**
     * Takes no lock itself; removeDefinition and storeEventDefinition call it with the lock held.
     * An unknown ID does nothing.
     */
    public fun cancelDefinition(definitionID: String) {
        val handle = definitionHandles.get(definitionID)
        if (handle != null) {
            eventGraph.removeDefinitions(handle)
            definitionHandles.remove(definitionID)
        }
    }

    public fun removeDefinition(definitionID: String) {
        lock.lock()
        cancelDefinition(definitionID)
        lock.unlock()
    }

    public fun addDefinition(definitionID: String, jsonArray: JSONArray) {
        lock.lock()
        storeEventDefinition(definitionID, jsonArray)
        lock.unlock()
    }

    /**
     * An existing ID is removed before the new triggers are added, so if addTriggers throws, the
     * old definition is already gone and the error is sent straight away as an error event.
     */
    fun storeEventDefinition(definitionID: String, defs: JSONArray) {
        try {
            if (definitionHandles[definitionID] != null) {
                cancelDefinition(definitionID)
            }
            definitionHandles[definitionID] = eventGraph.addTriggers(defs)
        }
        catch(e: Exception) {
            setPendingError(e, BuiltInEvents.defaultErrorMessage())
        }
        sendPendingErrorEvent()
    }

    fun sendEvent(event: DPAnalyticsEvent): Int {
        val callbacks = PendingCallbacks()
        lock.lock()
        // Screen events update the current screen; all other events go straight to the platforms.
        val result = if (event.isScreenEvent) {
            setScreenNoLock(event, callbacks)
        }
        else {
            // sendEventNoLock fills in filter, screen and priority on the event it receives, so it
            // is given a new DPAnalyticsEvent built from the caller's.
            sendEventNoLock(DPAnalyticsEvent(event), callbacks)
        }
        lock.unlock()
        dispatchCallbacks(callbacks)
        return result
    }

    /**
     * Runs the idle-session check, defaults the filter, rejects oversized events, inherits the
     * screen, matches triggers, truncates, raises priority and logs to each platform. It returns
     * the last platform result other than NoChange; for results NoChange then X, it returns X.
     */
    fun sendEventNoLock(e: DPAnalyticsEvent, callbacks: PendingCallbacks): Int {
        Assert.ensureNot(LockHeldCheck(this))

            updateSessionIfIdle(callbacks)

        if (e.filter == DPAnalytics.DEFAULT_EVENT_TYPE) {
            // An event still marked DEFAULT_EVENT_TYPE gets config.eventBatchSize as its filter.
            e.setFilter(this.config.eventBatchSize)
        }

        // Check if number of parameters is over the maximum allowed
        for (entry in e.parameters.entries) {
            // Example: with maxBatchEvents 10, a parameter whose index is 11 reports the error and
            // the event is dropped with NoChange.
            if(entry.value.index > this.config.maxBatchEvents) {
                AnalyticsUtils.reportError(DPAnalyticsError(tooManyParamsError), this.config)
                return DPAnalyticsPlatformAmazon.getNoChange()
            }
        }

        // Assign screen to event if 'screen' parameter not set explicitly
        if (e.screen.isEmpty()) {
            e.setScreen(this.currentScreenEvent.screen)
        }

        val result = eventGraph.matchEvent(e)
        if (result.triggers != null) {
            // Only matches that carry triggers are queued for dispatch.
            callbacks.getTriggerResults().add(result)
        }
        e.truncate(this.config.maxEventBytes)
        // Example: event priority 1 with a graph match of priority 3 is logged at 3.
        e.setPriority(Math.max(e.priority, result.priority))
        var returnResult = DPAnalyticsPlatformAmazon.getNoChange()
        for (p in platforms) {
            // Persistent events skip platforms that are not active.
            if (e.isPersistent && !p.isActive) {
                continue
            }
            val platformResult: Int = p.logEvent(e, currentScreenName)
            if (platformResult != DPAnalyticsPlatformAmazon.getNoChange()) returnResult = platformResult
        }
        return returnResult
    }

    /**
     * Truncation and the default filter come before the equality check, so an event that only
     * equals the current one after normalising is suppressed with NoChange. Persistent screen
     * events are logged but leave the current screen unchanged.
     */
    fun setScreenNoLock(e: DPAnalyticsEvent, callbacks: PendingCallbacks): Int {
        Assert.ensureNot(LockHeldCheck(this))
        e.truncate(this.config.maxEventBytes)
        if (e.filter == DPAnalytics.DEFAULT_EVENT_TYPE) {
            e.setFilter(this.config.eventBatchSize)
        }
        if (e == currentScreenEvent) {
            return DPAnalyticsPlatformAmazon.getNoChange()
        }

        val event = DPAnalyticsEvent(e)

        if (!e.isPersistent) {
        for (i in onScreenChangedCallbacks) {
            i.onScreenChanged(currentScreenEvent, event)
        }
        onScreenChangedCallbacks.clear()
        // Recorded before sending, so platforms receive the outgoing screen as the previous-screen
        // argument.
        currentScreenName = currentScreenEvent.screen
    }
        val returnResult = sendEventNoLock(event, callbacks)
        if (!e.isPersistent) {
            // The new screen becomes current only after it has been sent.
            currentScreenEvent = event
        }
        return returnResult
    }

    public fun setStateVariable(group: String, name: String, v: String?) {
        setStateVariableWithPriority(group, name, v, DPAnalytics.DEFAULT_PRIORITY)
    }
    public fun setBoolStateVariable(group: String, name: String, v: Boolean) {
        setBoolStateVariableWithPriority(group, name, v, DPAnalytics.DEFAULT_PRIORITY)
    }
    public fun setIntStateVariable(group: String, name: String, v: Int) {
        setStateVariableWithPriority(group, name, v.toString(), DPAnalytics.DEFAULT_PRIORITY)
    }

    /**
     * Booleans are stored as BuiltInEvents.trueValue or falseValue strings.
     */
    public fun setBoolStateVariableWithPriority(group: String, name: String, v: Boolean, p: Int) {
        setStateVariableWithPriority(group, name, if (v) BuiltInEvents.trueValue() else BuiltInEvents.falseValue(), p)
    }

    public fun setIntStateVariableNoLock(
        group: String,
        name: String,
        v: Int,
        p: Int,
        fw: Boolean,
        callbacks: PendingCallbacks
    ) {
        setStateVariableNoLock(group, name, v.toString(), p, fw, callbacks)
    }

    public fun setDoubleStateVariableNoLock(
        group: String,
        name: String,
        v: Double,
        p: Int,
        fw: Boolean,
        callbacks: PendingCallbacks
    ) {
        setStateVariableNoLock(group, name, v.toString(), p, fw, callbacks)
    }

    public fun setStateVariableWithPriority(group: String, name: String, v: String?, p: Int) {
        val callbacks = PendingCallbacks()
        lock.lock()
        // User-set variables pass fw false, whereas the built-in variables below pass true; the
        // flag is forwarded to each platform's logStateVariable.
        setStateVariableNoLock(group, name, v, p, fw = false, callbacks = callbacks)
        lock.unlock()
        dispatchCallbacks(callbacks)
    }

    /**
     * Group, name and value are truncated to config limits, then matched against the graph
     * together with the current screen. Matched triggers are queued only when a
     * DPAnalyticsPlatformAmazon exists and the value differs from its stored one, so setting the
     * same value again fires nothing.
     */
    fun setStateVariableNoLock(
        group: String,
        name: String,
        newValue: String?,
        priority: Int,
        fw: Boolean,
        callbacks: PendingCallbacks
    ) {
        Assert.ensureNot(LockHeldCheck(this))
        val sanitizedGroup = sanitizeValue(group)
        val sanitizedName = sanitizeValue(name)
        val sanitizedNewValue = sanitizeValue(newValue)
        val result = eventGraph.matchFields(
            currentScreenEvent.screen, sanitizedGroup,
            sanitizedName, sanitizedNewValue, priority
        )
        var loggedPriority = Math.max(priority, result.priority)
        if (result.triggers != null) {
            val platform = amazonPlatform
            // Compared before the platforms log the new value below.
            if (platform != null && newValue != platform.getStateVariableValue(sanitizedGroup, sanitizedName)) {
                val event = DPAnalyticsEvent()
                // A synthetic state-changed event is attached so trigger callbacks receive group,
                // name and new value as parameters.
                result.event = event.setCategory(DPAnalyticsPlatformAmazon.getStateVariableCategory())
                    .setAction(DPAnalyticsPlatformAmazon.getStateChangedAction())
                    .setScreen(currentScreenEvent.screen)
                    .addParameter(DPAnalyticsPlatformAmazon.getStateGroupParamName(), sanitizedGroup)
                    .addParameter(DPAnalyticsPlatformAmazon.getNameParamName(), sanitizedName)
                    .addParameter(DPAnalyticsPlatformAmazon.getNewStateParamName(), sanitizedNewValue)
                    .setPriority(loggedPriority)
                callbacks.getTriggerResults().add(result)
            }
        }
        for (p in platforms) {
            p.logStateVariable(
                sanitizedGroup, sanitizedName, sanitizedNewValue,
                currentScreenEvent.screen, currentScreenName, loggedPriority, fw
            )
        }
    }

    /**
     * Also queues every registered session listener with the new number, clears the new-session
     * request and restarts the idle clock.
     */
    fun startNewSession(callbacks: PendingCallbacks) {
        Assert.ensureNot(LockHeldCheck(this))
        this.sessionNumber++
        if (this.config.analyticsEnabled) {
            setIntStateVariableNoLock(
                BuiltInEvents.sessionGroup(),
                BuiltInEvents.sessionNumberName(), sessionNumber, DEFAULT_PRIORITY, true, callbacks
            )
        }
        for (i in sessionCallbacks) {
            callbacks.getSessionCallbacks().add(SessionCallback(i, sessionNumber))
        }
        newSessionRequested = false
        // Flushing on a new session is controlled by encryptionEnabled, which the
        // FlushOnNewSession dynamic config key sets.
        if (this.config.encryptionEnabled) {
            amazonPlatform?.flush()
        }
        lastActivityTime = timer.now()
    }


    private var backgroundedAt:Date = Date(0)
    /**
     * Time of the last event; a foreground gap longer than sessionIntervalSeconds starts a new
     * session.
     */
    private var lastActivityTime: Date = Date(0)
    /**
     * Set by requestNewSession and consumed by the next foregrounding.
     */
    private var newSessionRequested = false

    fun updateAppForegroundStateVariables(callbacks: PendingCallbacks)
    {
        Assert.ensureNot(LockHeldCheck(this))

        setStateVariableNoLock(BuiltInEvents.deviceGroup(),
            BuiltInEvents.languageName(), device.language, DPAnalytics.DEFAULT_PRIORITY, true, callbacks
        )
        setStateVariableNoLock(BuiltInEvents.deviceGroup(),
            BuiltInEvents.countryFromLanguageTagName(), device.countryFromLanguageTag, DPAnalytics.DEFAULT_PRIORITY, true, callbacks
        )
        setStateVariableNoLock(BuiltInEvents.deviceGroup(),
            BuiltInEvents.country2Name(), device.country2, DPAnalytics.DEFAULT_PRIORITY, true, callbacks
        )
        // Offsets are logged as integers through their string form.
        setIntStateVariableNoLock(
            BuiltInEvents.deviceGroup(),
            BuiltInEvents.utcOffsetName(), device.utcOffset, DPAnalytics.DEFAULT_PRIORITY, true, callbacks
        )
        setIntStateVariableNoLock(
            BuiltInEvents.deviceGroup(),
            BuiltInEvents.rawUtcOffsetName(), device.rawUtcOffset, DPAnalytics.DEFAULT_PRIORITY, true, callbacks
        )
        setStateVariableNoLock(BuiltInEvents.deviceGroup(),
            BuiltInEvents.simCountryName(), device.simCountry, DPAnalytics.DEFAULT_PRIORITY, true, callbacks
        )
        setStateVariableNoLock(BuiltInEvents.deviceGroup(),
            BuiltInEvents.networkTypeName(), device.networkType, DPAnalytics.DEFAULT_PRIORITY, true, callbacks
        )
    }

    /**
     * Only when analyticsEnabled. Example: foregroundedAt 12:00:00, now 12:01:30, total 200 gives
     * 290. A gap of zero or less adds nothing, and moving foregroundedAt to now prevents counting
     * the same span twice.
     */
    fun updateInAppTime(callbacks: PendingCallbacks) {
        Assert.ensureNot(LockHeldCheck(this))
        if (this.config.analyticsEnabled) {
            val now: Date = timer.now()
            val seconds: Double = AnalyticsUtils.secondsBetween(foregroundedAt, now)
            if (seconds > 0) {
                inAppTimeSeconds += seconds
            }
            foregroundedAt = now
            setDoubleStateVariableNoLock(
                BuiltInEvents.sessionGroup(),
                BuiltInEvents.inAppTimeName(), inAppTimeSeconds, DEFAULT_PRIORITY, true, callbacks
            )
        }
    }

    /**
     * Example: with sessionIntervalSeconds 1800 and the last event 40 minutes ago while
     * foregrounded, a new session starts. The activity time is updated even in the background.
     */
    fun updateSessionIfIdle(callbacks: PendingCallbacks) {
        Assert.ensureNot(LockHeldCheck(this))
        val now: Date = timer.now()
        if (appInForeground) {
            if (AnalyticsUtils.secondsBetween(lastActivityTime, now) > this.config.sessionIntervalSeconds) {
                startNewSession(callbacks)
                // Logs the in-app total at the session boundary.
                updateInAppTime(callbacks)
            }
        }
        lastActivityTime = now
    }

    fun sanitizeValue(inp: String?): String {
       return AnalyticsUtils.truncateToConfig(inp, this.config)
    }

    private fun logStateChange(@Suppress("UNUSED_PARAMETER") message: String) {
        if (this.config.debugLogging) {
        }
    }

    /**
     * Matches by identity; addSessionCallback blocks duplicates, so removing the first match is
     * enough.
     */
    public fun removeSessionCallback(callback: DPAnalyticsUserSessionChangedCallback) {
        lock.lock()
        var p: WeakReference<DPAnalyticsUserSessionChangedCallback>?= null
        for (v in sessionCallbacks) {
            if (v.get() === callback) {
                p = v
                break
            }
        }
        if (p != null) sessionCallbacks.remove(p)
        lock.unlock()
    }

    /**
     * A listener already present by identity is ignored.
     */
    public fun addSessionCallback(callback: DPAnalyticsUserSessionChangedCallback) {
        lock.lock()
        // Make sure the callback we are adding is not already in the list
        for (p in sessionCallbacks) {
            if (p.get() === callback) {
                lock.unlock()
                return
            }
        }
        // Remove any cleared references
        var i = 0; while (i < sessionCallbacks.size) { if (sessionCallbacks[i].get()==null) { sessionCallbacks.removeAt(i); continue } ; i++ }
        sessionCallbacks.add(WeakReference(callback))
        lock.unlock()
    }

    /**
     * Duplicates are allowed, and each entry fires at most once.
     */
    public fun addOnScreenChangedCallback(callback: DPAnalyticsOnScreenChangedCallback) {
        lock.lock()
        onScreenChangedCallbacks.add(callback)
        lock.unlock()
    }

    fun addTriggerCallback(callbackID: String, groupID: String, f: ((DPAnalyticsTriggerCallbackParameters)-> Unit)) {
        lock.lock()
        // The same ID replaces the earlier callback and group.
        triggerCallbacks[callbackID] = TriggerCallback(f, groupID)
        lock.unlock()
    }
    fun removeTriggerCallback(callbackID: String) {
        lock.lock()
        triggerCallbacks.remove(callbackID)
        lock.unlock()
    }

    /**
     * Keys are collected first so the map is not changed while it is being iterated.
     */
    fun removeTriggerCallbacksForGroup(groupID: String) {
        lock.lock()
        val keys = ArrayList<String>()
        for (v in triggerCallbacks.entries) {
            if (v.value.groupId == groupID) keys.add(v.key)
        }
        for (v in keys) {
            triggerCallbacks.remove(v)
        }

        lock.unlock()
    }

    /**
     * Without a context it only reports the error and leaves every field untouched. Otherwise it
     * shuts down the old platforms, installs the new config, device and timer, and parses
     * config.region as dynamic config before the platforms are built.
     */
    public fun configure(config: DPAnalyticsConfig) {
        if (config.context == null) {
            AnalyticsUtils.reportError(DPAnalyticsError("No context passed in the config"), config)
            return
        }
        lock.lock()

        for (p in platforms) {
            p.shutdown()
        }
        platforms.clear()
        this.config = config
        legacy.setConfig(config)

        var configuredDevice = config.device
        if (configuredDevice == null) {
            configuredDevice = RealDevice(this.config.context!!)
        }
        this.device = configuredDevice
        this.timer = config.timer ?: RealTimer()
        parseDynamicConfig(this.config.region)
        // Platform bits come from config.retryCount. Example: 12 = 8|4 adds the logger and the
        // Amazon platform, while 2 and 16 are skipped. The list order (Firebase, test logger,
        // logger, Amazon) decides which result wins in sendEventNoLock.
        val platformFlags: Int = config.retryCount
        if ((platformFlags and FLAG_FIREBASE) != 0) {
            firebasePlatform =
                DPAnalyticsPlatformFirebase(config, firebaseUserVariables)
            platforms.add(firebasePlatform!!)
        }
        // The automated test logger, if created, is handed to the Amazon platform.
        var logger: DPAnalyticsPlatformAutomatedTestLogger? = null
        if ((platformFlags and FLAG_AUTOMATED_TEST_LOGGER) != 0) {
            logger = DPAnalyticsPlatformAutomatedTestLogger(config)
            platforms.add(logger)
        }
        if ((platformFlags and FLAG_LOGGER) != 0) {
            platforms.add(DPAnalyticsPlatformLogger(config))
        }
        if ((platformFlags and FLAG_AMAZON) != 0) {
            amazonPlatform = DPAnalyticsPlatformAmazon(
                config,
                timer,
                priorityFlushDelays,
                logger
            )

            platforms.add(amazonPlatform!!)
        }

        // The lifecycle observer is registered only once, even when configure runs again.
        if (config.networkEnabled && !lifecycleObserverRegistered) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            lifecycleObserverRegistered = true
        }

        lastActivityTime = timer.now() // after the timer is set!
        val callbacks = PendingCallbacks()
        if (config.storageEnabled) {
            setIntStateVariableNoLock(
                BuiltInEvents.frameworkGroup(), BuiltInEvents.frameworkVersionName(),
                DPAnalyticsPlatformAmazon.getDatabaseVersion(), DEFAULT_PRIORITY, true, callbacks
            )
            setStateVariableNoLock(
                BuiltInEvents.frameworkGroup(), BuiltInEvents.appVersionName(),
                device.appVersion, DEFAULT_PRIORITY, true, callbacks
            )
            setStateVariableNoLock(
                BuiltInEvents.deviceGroup(), BuiltInEvents.osVersionName(),
                device.osVersion, DEFAULT_PRIORITY, true, callbacks
            )
            setStateVariableNoLock(
                BuiltInEvents.deviceGroup(), BuiltInEvents.deviceModelName(),
                device.deviceModel, DEFAULT_PRIORITY, true, callbacks
            )
            updateAppForegroundStateVariables(callbacks)
        }
        val platform = amazonPlatform
        if (platform != null) {
            // Restored after the stored variables are written, so session numbering and in-app
            // time continue from storage.
            sessionNumber =
                platform.getStateVariableInt(
                    BuiltInEvents.sessionGroup(), BuiltInEvents.sessionNumberName()
                )
            inAppTimeSeconds =
                platform.getStateVariableDouble(
                    BuiltInEvents.sessionGroup(), BuiltInEvents.inAppTimeName()
                )
            if (this.config.enabled) {
                if (platform.getNextDataSessionId() == 1) {
                    platform.flush()
                }
            }
        }
        if (firebasePlatform != null) {
            val p = amazonPlatform
            if (p != null) {
                config.firebaseInjector?.setUserId(p.getUuidOrEmpty())
            }
        }
        // With both logger and Amazon flags set, it reports an error when config.sessionTimeout
        // differs from the value checked here.
        if ((config.retryCount and FLAG_LOGGER) != 0 && (config.retryCount and FLAG_AMAZON) != 0) {
            val uuid = getDeviceUuid()
            StringBuilder().append("UUID = ").append(uuid).append(" Framework version=21")
            if (config.sessionTimeout != 21L) {
                AnalyticsUtils.reportError(
                    DPAnalyticsError("Incorrect framework version, please make sure you are using the correct version"),
                    this.config
                )
            }
        }
        // Any error found while parsing config.region is sent before unlocking.
        sendPendingErrorEvent()
        lock.unlock()
        Assert.ensure(LockHeldCheck(this))
        // strictMode, which ForceAppStartAtConfigTime can also set, starts the app here;
        // onAppStarted handles its own locking and dispatch.
        if (this.config.strictMode) {
            onAppStarted()
        }

        // Callbacks queued by the built-in state variables are delivered after any from
        // onAppStarted.
        dispatchCallbacks(callbacks)
        Assert.ensure(LockHeldCheck(this))

    }

    fun requestNewSession() {
        // Sets only a flag, without the lock; the next foregrounding starts a session whatever the
        // idle time.
        newSessionRequested = true
    }

    fun flush() {
        lock.lock()
        for (p in platforms) {
            p.flush()
        }
        lock.unlock()
    }
    /**
     * Unchanged input returns early. Otherwise the flush delays and the previous EventPriorities
     * definitions are cleared first, so keys missing from the new JSON fall back to nothing, while
     * boolean flags change only when their key is present. On error, the keys parsed so far stay
     * applied and pendingError is set.
     */
    fun parseDynamicConfig(inp: String?) {
        if (inp == configString) return
        configString = inp
        priorityFlushDelays = HashMap()

        // Delete any previous event priorities
        if (graphHandle != EventMatchingGraph.UNSET_INDEX) {
            eventGraph.removeDefinitions(graphHandle)
            graphHandle = EventMatchingGraph.UNSET_INDEX
        }
        if (inp == null || inp.isEmpty()) {
            return
        }
        try {
            val obj = JSONObject(inp)
            var v: String?
            v = obj.opt("FlushOnBackground") as? String
            if (v != null) {
                v = v.lowercase(Locale.getDefault())
                config.verboseLogging = v == "true"
                logStateChange("DynamicConfig:FlushOnAppBackgrounding=" + this.config.verboseLogging)
            }
            v = obj.opt("FlushOnNewSession") as? String
            if (v != null) {
                v = v.lowercase(Locale.getDefault())
                config.encryptionEnabled = v == "true"
                logStateChange("DynamicConfig:FlushOnNewSession=" + config.encryptionEnabled)
            }
            v = obj.opt("PauseUploadingInBackground") as? String
            if (v != null) {
                v = v.lowercase(Locale.getDefault())
                config.sendOnBackground = v == "true"
                logStateChange("DynamicConfig:PauseUploadingInBackground=" + config.sendOnBackground)
            }
            v = obj.opt("ForceAppStartAtConfigTime") as? String
            if (v != null) {
                v = v.lowercase(Locale.getDefault())
                config.strictMode = v == "true"
                logStateChange("DynamicConfig:ForceAppStartAtConfigTime=" + config.strictMode)
            }
            var defs: JSONObject? = obj.opt("PriorityFlushDelay") as? JSONObject
            if (defs != null) {
                val temp: HashMap<Int, Double> = HashMap()
                for (it in defs.keys()) {
                    // Keys must be integer strings. Example: "3": 2.5 maps priority 3 to 2.5, -1
                    // becomes 0.0, and a key such as "high" throws NumberFormatException, which is
                    // recorded as the unknown error.
                    val priority = Integer.parseInt(it)
                    logStateChange("DynamicConfig:Priority $priority upload time: $it")
                    temp[priority] = Math.max(0.0, defs.getDouble(it))
                }
                priorityFlushDelays = temp
            }
            defs = obj.opt("FirebaseUserVariables") as? JSONObject
            if (defs != null) {
                val temp: HashMap<String, String> = HashMap()
                for (it in defs.keys()) {
                    // A non-string value throws ClassCastException, which is also recorded as the
                    // unknown error.
                    temp[it] = defs.get(it) as String
                }
                firebaseUserVariables = temp
                firebasePlatform?.setStateVariableMap(firebaseUserVariables)
            }
            val priorities: JSONArray? = obj.opt("EventPriorities") as? JSONArray
            if (priorities != null) {
                // The handle is kept so the next parse can remove these definitions.
                this.graphHandle = eventGraph.addDefinitions(priorities)
            }
        } catch (e: Exception) {
            pendingError = if (e is DPAnalyticsError) {
                e.errorString
            } else if (e is JSONException) {
                BuiltInEvents.defaultErrorMessage()
            } else {
                BuiltInEvents.unknownErrorMessage()
            }
        }
    }

    /**
     * Null gives an empty string; the formatter is synchronized on because SimpleDateFormat is not
     * thread-safe.
     */
    public fun formatDate(date: Date?): String {
        if (date == null) return ""
        synchronized(dateFormatter) {
            return dateFormatter.format(date)
        }
    }
    public fun formatLocalDate(date: Date?): String {
        if (date == null) return ""
        synchronized(localDateFormatter) {
            return localDateFormatter.format(date)
        }
    }
    public fun formatDateTime(date: Date?): String {
        if (date == null) return ""
        synchronized(dateTimeFormatter) {
            return dateTimeFormatter.format(date)
        }
    }
    public fun formatLocalDateTime(date: Date?): String {
        if (date == null) return ""
        synchronized(localDateTimeFormatter) {
            return localDateTimeFormatter.format(date)
        }
    }

    /**
     * Set in configure only when the matching flag bit is present.
     */
    private var amazonPlatform: DPAnalyticsPlatformAmazon? = null
    private var firebasePlatform: DPAnalyticsPlatformFirebase? = null

    /**
     * Trims, then uppercases an ASCII a–z letter at the start or after a space. Example: " hello
     * world-x " gives "Hello World-x"; letters outside a–z are left as they are.
     */
    fun toTitleCase(input: String?): String? {
        if (input == null) return null

        val title = StringBuffer()
        var nextTitleCase = true
        for (char in input.trim()) {
            if (nextTitleCase && char in 'a'..'z') {
                title.append(char.uppercaseChar())
            } else {
                title.append(char)
            }
            nextTitleCase = char == ' '
        }

        return title.toString()
    }
    companion object {

        /**
         * Created eagerly once and returned by getInstance.
         */
        private var instance: DPAnalytics = DPAnalytics()

        @JvmStatic
        public fun getInstance(): DPAnalytics { return instance }

        public const val DEFAULT_PRIORITY = 1
        /**
         * Events whose filter equals this value get config.eventBatchSize in its place.
         */
        public const val DEFAULT_EVENT_TYPE = 1
        /**
         * Bit values OR-ed together in config.retryCount to choose platforms.
         */
        public const val FLAG_FIREBASE = 2
        public const val FLAG_AMAZON = 4
        public const val FLAG_LOGGER = 8
        public const val FLAG_AUTOMATED_TEST_LOGGER = 16
    }
}
