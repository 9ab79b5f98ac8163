/*
 * These checks follow the launch path from start. Right after create and start, navigation sits on
 * the splash destination, with the version and app id lines visible. Once the lifecycle finishes
 * and frames are drawn, the splash hands over to the main destination, which shows the light
 * message.
 */
package com.nordenex

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun launcherShowsSplashThenMainScreen() {
        val controller = launchApp()
        val activity = controller.get()
        assertEquals(R.id.splash, activity.navController.currentDestination?.id)
        val splash = visibleTexts(activity.window.decorView)
        assertTrue(splash.toString(), "Version 2023.12.30" in splash)
        assertTrue(splash.toString(), "App id com.nordenex.newdictengbus" in splash)

        // launchApp() stopped after start, so the rest of the lifecycle runs here before the
        // splash animation can move on.
        controller.postCreate(null).resume().visible()
        frames(activity, 5_000) { activity.navController.currentDestination?.id == R.id.main }
        assertEquals(R.id.main, activity.navController.currentDestination?.id)
        assertTrue(visibleTexts(activity.window.decorView).contains(activity.getString(R.string.light_message)))
    }
}
