@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package com.hp.pregnancy

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.facebook.drawee.backends.pipeline.Fresco
import com.hp.config.DPRemoteConfigPlatform
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity
import com.parse.ParseUser
import io.branch.referral.Branch
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.util.ReflectionHelpers
import stubs.server.LocalServer

/**
 * Starts the app for a person to look at, as a tap on its launcher icon does: the real Application,
 * then SplashScreenActivity and each activity it hands on to, with the main looper and its timers
 * advanced; prints the texts of the screen reached and writes a PNG of it. Not named *Test, so it
 * runs only on demand:
 *   mvn -q test -Dtest=StartApp [-Dlaunch.activity=<activity class>] [-Dlaunch.uri=<deep link>]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        // Frames run at the display's rate as the clock moves, not at once: the splash keeps
        // cancelling its draw, which with native graphics would otherwise re-run frames forever.
        ShadowChoreographer.setPaused(true)
        awaitAppStart(app)
        // The splash with a deep link as Branch's link page opens it (its referrer), another activity, or the launcher's intent.
        val first = option("launch.uri")?.let {
            Intent(Intent.ACTION_VIEW, Uri.parse(it), app, SplashScreenActivity::class.java).putExtra(Intent.EXTRA_REFERRER, Uri.parse("https://referrer.example/"))
        }
            ?: option("launch.activity")?.takeIf { it != SplashScreenActivity::class.java.name }?.let { Intent(app, Class.forName(it)) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen = launch(first)
        // Each activity of the app that the screen starts is started in turn, as the system would (at most 5 steps);
        // an intent for another app (no component here) ends the walk.
        for (step in 1..5) screen = launch(shadowOf(app).nextStartedActivity?.takeIf { it.component != null } ?: break)
        layOut(screen)
        screenTexts(screen.window.decorView).forEach { println("text: $it") }
        println("SCREEN ${screen.javaClass.name} -> ${savePng(screen).absolutePath}")
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}

/** A -D option of the start command; the pom hands unset ones on as "" or "${name}". */
fun option(name: String): String? = System.getProperty(name)?.takeIf { it.isNotBlank() && !it.startsWith("\${") }

/** The local stand-in server, with the app pointed at it; runs before the Application is made. */
/** The remote config as its server would hand out [values] (for DPRemoteConfig.setPlatform): fetched at once. */
class ServedRemoteConfig(val values: Map<String, String>) : DPRemoteConfigPlatform {
    override fun setCacheExpiration(expiration: Int) {}
    override fun fetch(fetchComplete: (String?) -> Unit) = fetchComplete(null)
    override fun isKeyPresent(key: String) = values.containsKey(key)
    override fun getAllKeys() = values.keys.toList()
    override fun getString(key: String) = values[key]
}

fun startLocalServer() {
    System.setProperty("local.server.url", "http://127.0.0.1:${LocalServer.start(0)}/")
    System.setProperty("local.server.https.url", "https://127.0.0.1:${LocalServer.securePort()}/")
}

fun stopLocalServer() {
    LocalServer.stop()
    System.clearProperty("local.server.url")
    System.clearProperty("local.server.https.url")
}

/**
 * Puts a content-fetch entry into the CMS stand-in at "<cmsId>_BV2", the id the app asks for: its payload (left out
 * when null), hash and type under the "en" locale. The PUT must answer a status in [accepted] (201 made, 200 replaced
 * by the same from another test).
 */
fun putCmsEntry(cmsId: String, type: String, payload: String?, hash: String = "$cmsId-1", accepted: IntRange = 200..201) {
    val connection = URL(System.getProperty("local.server.url") + "cms/spaces/YOUR_CMS_SPACE_ID/environments/master/entries/${cmsId}_BV2")
        .openConnection() as HttpURLConnection
    connection.requestMethod = "PUT"
    connection.doOutput = true
    connection.setRequestProperty("X-Contentful-Content-Type", "ContentFetch")
    val fields = (if (payload == null) "" else """"Payload":{"en":$payload},""") + """"Hash":{"en":"$hash"},"Type":{"en":"$type"}"""
    connection.outputStream.use { it.write("""{"fields":{$fields}}""".toByteArray()) }
    assertTrue("PUT $cmsId answered ${connection.responseCode}", connection.responseCode in accepted)
}

/** Runs the main looper's due tasks until [done], at most [seconds] s; whether it is done. */
fun waitFor(seconds: Int, done: () -> Boolean): Boolean {
    val until = System.currentTimeMillis() + seconds * 1000L
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return done()
}

/**
 * Does what the system does at process start and Robolectric leaves out: creates the content
 * providers the manifest declares (androidx.startup's process lifecycle, the Facebook SDK's
 * initializer ...). Then waits (at most 30 s) for what Application.onCreate hands to background
 * threads and the first screens use: the Parse set-up, Fresco and the Branch instance.
 */
fun awaitAppStart(app: PregnancyAppDelegate) {
    val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
    @Suppress("UNCHECKED_CAST")
    app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach {
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
    val until = System.currentTimeMillis() + 30_000
    while ((app.coroutineWrapper.job?.isCompleted == false || !Fresco.hasBeenInitialized() || Branch.getInstance() == null) &&
        System.currentTimeMillis() < until
    ) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Signs her up on the Parse stand-in and opens the link of the verification mail it sends (to the standard output), as she does. */
fun signUpVerified(email: String, password: String = "secret12"): ParseUser {
    val mail = ByteArrayOutputStream()
    val out = System.out
    System.setOut(PrintStream(mail, true))
    try {
        ParseUser().apply { username = email; setPassword(password); this.email = email }.signUp()
    } finally {
        System.setOut(out)
    }
    URL(Regex("http\\S+verify_email\\S+").find(mail.toString())!!.value).readText()
    return ParseUser.getCurrentUser().fetch()
}

/** The device comes online: each registered network callback hears onAvailable (Robolectric reports no network by itself). */
fun goOnline(context: Context) {
    shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
}

/** Starts the activity the intent names and runs the main looper 5 s on (the splash waits up to 3 s). */
fun launch(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    val activity = Robolectric.buildActivity(cls, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    return activity
}

/** The texts shown on screen: visible TextViews and the Compose text nodes. */
fun screenTexts(root: View): List<String> {
    val out = mutableListOf<String>()
    fun collect(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.let { texts -> out += texts.joinToString(" ") { it.text } }
        node.children.forEach(::collect)
    }
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

/** The screen's texts once this one shows (at most 30 s); Robolectric draws no frames, so each round lays Compose out. */
fun awaitScreenText(root: View, text: String): List<String> {
    fun composeRoots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()
    var texts = screenTexts(root)
    val until = System.currentTimeMillis() + 30_000
    while (text !in texts && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        composeRoots(root).forEach { it.measureAndLayoutForTest() }
        texts = screenTexts(root)
    }
    return texts
}

/** Clicks what shows this text, as a tap does: a View (performClick) or a Compose node (its OnClick action). */
fun clickText(root: View, text: String): Boolean {
    fun click(node: SemanticsNode): Boolean {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
            // The text's own node or the nearest clickable one around it (a button's label).
            var n: SemanticsNode? = node
            while (n != null) { n.config.getOrNull(SemanticsActions.OnClick)?.action?.let { return it() }; n = n.parent }
        }
        return node.children.any(::click)
    }
    fun walk(v: View): Boolean {
        if (!v.isShown) return false
        if (v is TextView && v.text.toString() == text) return v.performClick()
        if (v is ViewRootForTest && click(v.semanticsOwner.unmergedRootSemanticsNode)) return true
        return v is ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) }
    }
    return walk(root).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
}

/**
 * Lays the window out at the display's size when no layout pass has run on it (the paused choreographer runs none).
 * The traversal it holds is run first, so the views are attached to their window, as Compose needs before it measures.
 */
fun layOut(activity: Activity) {
    val root = activity.window.decorView
    val display = activity.resources.displayMetrics
    if (root.width > 0) return
    if (!root.isAttachedToWindow) ReflectionHelpers.callInstanceMethod<Any>(root.parent, "doTraversal")
    shadowOf(Looper.getMainLooper()).idle()
    if (root.width > 0) return
    root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, display.widthPixels, display.heightPixels)
    shadowOf(Looper.getMainLooper()).idle()
}

fun savePng(activity: Activity): File {
    val root = activity.window.decorView
    val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bmp))
    val png = File(System.getProperty("screenshot.dir", "target/screenshots"), "start-${activity.javaClass.simpleName}.png")
    png.parentFile!!.mkdirs()
    png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return png
}
