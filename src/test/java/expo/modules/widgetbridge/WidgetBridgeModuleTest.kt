/*
 * Drives WidgetBridge through the host the way JavaScript would, then checks the stored snapshot
 * in the fasttrack_widget preferences and the widgets on the shadow widget manager. setSnapshot
 * must store the text unchanged, and reloadWidgets must redraw every placed widget from what is
 * stored.
 */
package expo.modules.widgetbridge

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.TextView

import com.lorronex.fasttrack.MainApplication

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetBridgeModuleTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val prefs = app.getSharedPreferences("fasttrack_widget", Context.MODE_PRIVATE)
  private val widgets = shadowOf(AppWidgetManager.getInstance(app))

  @Test
  fun setSnapshotStoresTheText() {
    app.reactHost.callFunction("WidgetBridge", "setSnapshot", """{"fasting":false}""")
    assertEquals("""{"fasting":false}""", prefs.getString("snapshot", null))
  }

  @Test
  fun reloadWidgetsRedrawsEveryPlacedWidget() {
    // This first call runs with no widget placed, so a reload with nothing to redraw must not
    // throw.
    app.reactHost.callFunction("WidgetBridge", "reloadWidgets")
    val ids = widgets.createWidgets(FastingWidgetProvider::class.java, R.layout.fasting_widget, 2)
    prefs.edit().putString("snapshot", """{"planLabel":"16:8"}""").commit()
    app.reactHost.callFunction("WidgetBridge", "reloadWidgets")
    assertEquals(listOf("16:8", "16:8"),
      ids.map { widgets.getViewFor(it).requireViewById<TextView>(R.id.widget_caption).text.toString() })
  }
}
