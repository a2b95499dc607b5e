/*
 * Renders the fasting widget under Robolectric. Each test places one widget, stores a JSON
 * snapshot under the key snapshot in the fasttrack_widget preferences, broadcasts an update within
 * this package and idles the main looper, then inspects the rendered view. The cases are a running
 * fast, the idle state, a hidden timer, absent or unparseable snapshots, and a tap.
 */
package expo.modules.widgetbridge

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.lorronex.fasttrack.MainActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FastingWidgetProviderTest {
  private val context = RuntimeEnvironment.getApplication()
  private val widgets = shadowOf(AppWidgetManager.getInstance(context))

  /** Places a widget, stores [snapshot] as the app does, and sends the update to the manifest's receiver. */
  private fun render(snapshot: String?): View {
    val id = widgets.createWidget(FastingWidgetProvider::class.java, R.layout.fasting_widget)
    // commit writes the text before the broadcast is handled, and a null value removes the key, so
    // the provider finds no snapshot.
    context.getSharedPreferences("fasttrack_widget", Context.MODE_PRIVATE).edit().putString("snapshot", snapshot).commit()
    context.sendBroadcast(
      Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .setPackage(context.packageName)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)),
    )
    // The broadcast is delivered on the main looper, so idling it runs the provider's update
    // before the view is read.
    shadowOf(Looper.getMainLooper()).idle()
    return widgets.getViewFor(id)
  }

  private fun iso(millis: Long) =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

  private fun View.texts(vararg ids: Int) = ids.map { requireViewById<TextView>(it).text.toString() }

  private fun View.shown(vararg ids: Int) = ids.map { requireViewById<View>(it).visibility == View.VISIBLE }

  private fun View.progress() = requireViewById<ProgressBar>(R.id.widget_progress).progress

  @Test
  fun fastingSnapshotRendersTimerProgressAndRows() {
    // now is read once, before rendering, so 04:00 holds unless rendering itself takes a minute.
    val now = System.currentTimeMillis()
    // A start 4 h ago and a target 12 h ahead make a 16 h fast with 4 h gone, so the value reads
    // 04:00 and progress is 4/16 = 25.
    val view = render(
      """{"fasting":true,"startAt":"${iso(now - 4 * 3600_000)}","targetEndAt":"${iso(now + 12 * 3600_000)}",
        "planLabel":"16:8","rows":[{"label":"Streak","value":"5 days"},{"label":"Goal","value":"16 h"}]}""",
    )
    assertEquals(listOf("Fasting", "04:00", "16:8", "Streak", "5 days", "Goal", "16 h"), view.texts(R.id.widget_title,
      R.id.widget_value, R.id.widget_caption, R.id.widget_row_1_label, R.id.widget_row_1_value, R.id.widget_row_2_label,
      R.id.widget_row_2_value))
    assertEquals(25, view.progress())
    assertEquals(listOf(true, true, false, false),
      view.shown(R.id.widget_row_1, R.id.widget_row_2, R.id.widget_row_3, R.id.widget_row_4))
  }

  @Test
  fun notFastingShowsIdleTimerWithPlanAsCaption() {
    val view = render("""{"fasting":false,"planLabel":"16:8"}""")
    assertEquals(listOf("Not fasting", "--:--", "16:8"), view.texts(R.id.widget_title, R.id.widget_value, R.id.widget_caption))
    assertEquals(0, view.progress())
  }

  @Test
  fun hiddenTimerKeepsRows() {
    // showTimer false hides the title, value, progress and caption even though fasting is true,
    // yet rows still render.
    val view = render("""{"showTimer":false,"fasting":true,"rows":[{"label":"Streak","value":"5 days"}]}""")
    assertEquals(listOf(false, false, false, false, true),
      view.shown(R.id.widget_title, R.id.widget_value, R.id.widget_progress, R.id.widget_caption, R.id.widget_row_1))
  }

  @Test
  fun missingOrMalformedSnapshotShowsIdleTimerWithoutRows() {
    // null removes the stored key and the other string is not valid JSON. Both must fall back to
    // the idle texts, an empty caption and no rows.
    for (snapshot in listOf(null, "{not json")) {
      val view = render(snapshot)
      assertEquals(listOf("Not fasting", "--:--", ""), view.texts(R.id.widget_title, R.id.widget_value, R.id.widget_caption))
      assertEquals(listOf(false), view.shown(R.id.widget_row_1))
    }
  }

  @Test
  fun tapOpensTheLauncherActivity() {
    // The click fires the widget's pending intent, and Robolectric records the launched activity
    // on the application.
    render(null).requireViewById<View>(R.id.widget_root).performClick()
    assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
  }
}
