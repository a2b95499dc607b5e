/*
 * Runs the app's start under Robolectric and prints what it set up: the application class, the
 * loaded release level, the started component with its fabric flag, and the activity that holds
 * the splash screen. Given a snapshot file, it then places one fasting widget and passes the
 * file's text to WidgetBridge's setSnapshot, then calls reloadWidgets through the host. Last it
 * prints the widget's title block and each visible row.
 */
package com.lorronex.fasttrack

import android.appwidget.AppWidgetManager
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.facebook.react.ReactNativeApplicationEntryPoint

import expo.modules.splashscreen.SplashScreenManager
import expo.modules.widgetbridge.FastingWidgetProvider
import expo.modules.widgetbridge.R

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (see the README): Android launches MainActivity, then, given -Dsnapshot=FILE,
 * the JavaScript side hands that snapshot to a placed widget through WidgetBridge.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
  @Test
  fun start() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = (activity.application as MainApplication).reactHost
    println("application: ${activity.application.javaClass.name}")
    println("release level: ${ReactNativeApplicationEntryPoint.loadedReleaseLevel}")
    println("component: ${host.startedComponent}, fabric ${if (host.fabricEnabled) "on" else "off"}")
    println("splash screen on: ${SplashScreenManager.activity?.javaClass?.name}")
    // Without -Dsnapshot the run ends after the start report.
    val snapshot = System.getProperty("snapshot") ?: return

    val widgets = shadowOf(AppWidgetManager.getInstance(activity))
    // The widget must be placed before reloadWidgets, which redraws only widgets already placed.
    val widgetId = widgets.createWidget(FastingWidgetProvider::class.java, R.layout.fasting_widget)
    host.callFunction("WidgetBridge", "setSnapshot", File(snapshot).readText())
    host.callFunction("WidgetBridge", "reloadWidgets")
    val view = widgets.getViewFor(widgetId)
    fun shown(id: Int) = view.requireViewById<View>(id).visibility == View.VISIBLE
    fun text(id: Int) = view.requireViewById<TextView>(id).text
    println("widget:")
    if (shown(R.id.widget_title)) {
      println("  ${text(R.id.widget_title)}: ${text(R.id.widget_value)}")
      println("  ${text(R.id.widget_caption)}")
      // Progress is the share of the fast that has passed, in percent: 4 h into a 16 h fast prints
      // 25.
      println("  progress: ${view.requireViewById<ProgressBar>(R.id.widget_progress).progress}%")
    }
    // Only visible rows print, each as its first child's text followed by its second's.
    for (row in listOf(R.id.widget_row_1, R.id.widget_row_2, R.id.widget_row_3, R.id.widget_row_4).filter(::shown)) {
      val cells = view.requireViewById<ViewGroup>(row)
      println("  ${(cells.getChildAt(0) as TextView).text}: ${(cells.getChildAt(1) as TextView).text}")
    }
  }
}
