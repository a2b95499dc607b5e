/*
 * Draws a home-screen widget from a JSON snapshot stored in shared preferences. Each update parses
 * the snapshot once and binds RemoteViews for every widget id: a tap opens the app's launch
 * activity, a timer section shows elapsed time and progress toward a target end, and up to four
 * rows show label and value pairs. A missing or malformed snapshot acts as null, giving the idle
 * timer and no rows.
 */
package expo.modules.widgetbridge

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlin.math.max
import kotlin.math.min

import org.json.JSONArray
import org.json.JSONObject

class FastingWidgetProvider : AppWidgetProvider() {

  override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
    val snapshot = readSnapshot(context)
    ids.forEach { widgetId ->
      val views = RemoteViews(context.packageName, R.layout.fasting_widget)
      bind(context, views, snapshot)
      manager.updateAppWidget(widgetId, views)
    }
  }

  private fun readSnapshot(context: Context): JSONObject? {
    val prefs = context.getSharedPreferences(WIDGET_PREFS, Context.MODE_PRIVATE)
    // A missing key returns null, and runCatching turns malformed JSON into null instead of an
    // exception.
    val raw = prefs.getString(WIDGET_SNAPSHOT_KEY, null) ?: return null
    return runCatching { JSONObject(raw) }.getOrNull()
  }

  private fun bind(context: Context, views: RemoteViews, snapshot: JSONObject?) {
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    if (launchIntent != null) {
      val pending = PendingIntent.getActivity(
        context,
        0,
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        PendingIntent.FLAG_IMMUTABLE,
      )
      views.setOnClickPendingIntent(R.id.widget_root, pending)
    }

    bindTimer(context, views, snapshot)
    bindRows(views, snapshot?.optJSONArray("rows"))
  }

  private fun bindTimer(context: Context, views: RemoteViews, snapshot: JSONObject?) {
    // Defaults to true for a null snapshot or an absent key; when false the four timer views are
    // hidden and nothing else is bound.
    val showTimer = snapshot?.optBoolean("showTimer", true) ?: true
    val visibility = if (showTimer) View.VISIBLE else View.GONE
    views.setViewVisibility(R.id.widget_title, visibility)
    views.setViewVisibility(R.id.widget_value, visibility)
    views.setViewVisibility(R.id.widget_progress, visibility)
    views.setViewVisibility(R.id.widget_caption, visibility)
    if (!showTimer) return

    val isFasting = snapshot?.optBoolean("fasting", false) ?: false

    if (isFasting) {
      val startAt = parseIso(snapshot?.optString("startAt"))
      val targetEndAt = parseIso(snapshot?.optString("targetEndAt"))
      val now = System.currentTimeMillis()
      // A start in the future is clamped to 0 elapsed seconds; an unparseable start also yields 0.
      val elapsedSeconds = if (startAt == null) 0L else max(0L, (now - startAt) / 1000)
      // Needs both timestamps, and max(1, …) keeps the divisor nonzero. Example: a 16-hour target
      // gives 57600 s; 4 hours in, elapsed is 14400 s and progress is 25, capped at 100 past the
      // target.
      val totalSeconds = if (startAt != null && targetEndAt != null) {
        max(1L, (targetEndAt - startAt) / 1000)
      } else {
        0L
      }
      // Without a known target duration there is no progress to show.
      val progress = if (totalSeconds > 0) min(100, ((elapsedSeconds * 100) / totalSeconds).toInt()) else 0

      views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_fasting_title))
      views.setTextViewText(R.id.widget_value, formatDuration(elapsedSeconds))
      views.setTextViewText(R.id.widget_caption, snapshot?.optString("planLabel"))
      views.setProgressBar(R.id.widget_progress, 100, progress, false)
    } else {
      views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_idle_title))
      views.setTextViewText(R.id.widget_value, "--:--")
      views.setTextViewText(R.id.widget_caption, snapshot?.optString("planLabel") ?: "")
      views.setProgressBar(R.id.widget_progress, 100, 0, false)
    }
  }

  private fun bindRows(views: RemoteViews, rows: JSONArray?) {
    // Rows map to the four fixed view slots by index; extra array entries are ignored, and missing
    // or non-object entries hide that slot.
    ROW_IDS.forEachIndexed { index, ids ->
      val row = rows?.optJSONObject(index)
      if (row == null) {
        views.setViewVisibility(ids.container, View.GONE)
      } else {
        views.setViewVisibility(ids.container, View.VISIBLE)
        views.setTextViewText(ids.label, row.optString("label"))
        views.setTextViewText(ids.value, row.optString("value"))
      }
    }
  }

  /**
   * Parses only this exact pattern with milliseconds and a literal Z, read as UTC; other input
   * gives null. A new formatter per call avoids sharing the non-thread-safe SimpleDateFormat.
   */
  private fun parseIso(value: String?): Long? {
    if (value.isNullOrEmpty()) return null
    return runCatching {
      val formatter = SimpleDateFormat(ISO_PATTERN, Locale.US)
      formatter.timeZone = TimeZone.getTimeZone("UTC")
      formatter.parse(value)?.time
    }.getOrNull()
  }

  /**
   * Hours are not wrapped at 24 and seconds are dropped: 93784 s gives 26:03.
   */
  private fun formatDuration(totalSeconds: Long): String {
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    return String.format(Locale.US, "%02d:%02d", hours, minutes)
  }

  private data class RowIds(val container: Int, val label: Int, val value: Int)

  private companion object {
    const val ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    val ROW_IDS = listOf(
      RowIds(R.id.widget_row_1, R.id.widget_row_1_label, R.id.widget_row_1_value),
      RowIds(R.id.widget_row_2, R.id.widget_row_2_label, R.id.widget_row_2_value),
      RowIds(R.id.widget_row_3, R.id.widget_row_3_label, R.id.widget_row_3_value),
      RowIds(R.id.widget_row_4, R.id.widget_row_4_label, R.id.widget_row_4_value),
    )
  }
}
