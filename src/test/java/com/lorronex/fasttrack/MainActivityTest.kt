/*
 * Launches MainActivity under Robolectric and reads back what the host, entry point, splash screen
 * manager and lifecycle dispatcher recorded: the started component and fabric flag, the release
 * level, the activity and the application. The back-press tests pin Build.VERSION.SDK_INT on each
 * side of Android R. One test follows a configuration change from the application to Expo's
 * dispatcher.
 */
package com.lorronex.fasttrack

import android.content.res.Configuration
import android.os.Build

import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.common.ReleaseLevel

import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.splashscreen.SplashScreenManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  /**
   * Each call builds a fresh, resumed MainActivity on the test's single application.
   */
  private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  @Test
  fun startStartsMainComponentOnTheApplicationsHost() {
    val activity = launch()
    val app = activity.application as MainApplication
    assertEquals("main", app.reactHost.startedComponent)
    assertTrue(app.reactHost.fabricEnabled)
    assertEquals(ReleaseLevel.STABLE, ReactNativeApplicationEntryPoint.loadedReleaseLevel)
    assertSame(activity, SplashScreenManager.activity)
    assertSame(app, ApplicationLifecycleDispatcher.application)
  }

  @Test
  fun backAboveAndroidRRunsTheDefaultHandling() {
    val activity = launch()
    activity.onBackPressed()
    assertTrue(activity.isFinishing)
    assertFalse(shadowOf(activity).isTaskMovedToBack)
  }

  @Test
  fun backUpToAndroidRMovesTheTaskBackAndFinishesOnlyWhenRefused() {
    val root = launch()
    val other = launch()
    // other is no longer the task root, so its press takes the refused path while root is moved
    // back.
    shadowOf(other).setIsTaskRoot(false)
    // SDK_INT is a static shared across tests, so the finally block puts it back even if a press
    // throws.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
    try {
      root.onBackPressed()
      other.onBackPressed()
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
    }
    assertTrue(shadowOf(root).isTaskMovedToBack)
    assertFalse(root.isFinishing)
    assertFalse(shadowOf(other).isTaskMovedToBack)
    assertTrue(other.isFinishing)
  }

  @Test
  fun configurationChangeReachesExposLifecycleDispatcher() {
    val app = launch().application as MainApplication
    // A changed copy is a distinct object, so assertSame proves that this exact one was passed on.
    val config = Configuration(app.resources.configuration).apply { fontScale = 2f }
    app.onConfigurationChanged(config)
    assertSame(config, ApplicationLifecycleDispatcher.configuration)
  }
}
