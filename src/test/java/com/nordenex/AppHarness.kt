package com.nordenex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.nordenex.screen.shared.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app as a device would: the launcher activity named by the manifest, in the App that
 * Robolectric created from the manifest. It stops once started, with the splash screen showing.
 */
fun launchApp(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(intent.component!!.className) as Class<MainActivity>
    return Robolectric.buildActivity(launcher, intent).create().start()
}

val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** Runs the main looper for [ms] in frames, drawing the window each frame (MotionLayout moves only when drawn). */
fun frames(activity: Activity, ms: Long, until: () -> Boolean = { false }) {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
    var left = ms
    while (left > 0 && !until()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        root.draw(Canvas(bitmap))
        left -= 16
    }
}

/**
 * Draws frames until [until] holds, for at most 10 s of real time: IO work and MotionLayout's
 * transitions run on the real clock, not the looper's.
 */
fun awaitFrames(activity: Activity, until: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!until() && System.currentTimeMillis() < end) {
        frames(activity, 32)
        Thread.sleep(5)
    }
}

/** Launches the app and waits until the splash animation has taken it to the main screen. */
fun launchToMain(): ActivityController<MainActivity> {
    val controller = launchApp().postCreate(null).resume().visible()
    val activity = controller.get()
    frames(activity, 5_000) { activity.navController.currentDestination?.id == R.id.main }
    return controller
}

/** Waits (the search runs on Dispatchers.IO) until the main list shows the row titled [title]. */
fun MainActivity.row(title: String): View {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        findViewById<RecyclerView>(R.id.main_list)?.children
            ?.firstOrNull { it.findViewById<TextView>(R.id.mainItemTitle).text.toString() == title }
            ?.let { return it }
        check(System.currentTimeMillis() < end) { "no row $title" }
        Thread.sleep(20)
        frames(this, 32)
    }
}

/** The texts of the text views that are shown, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
