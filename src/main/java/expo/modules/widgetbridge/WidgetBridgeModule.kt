package expo.modules.widgetbridge

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * Renaming the preferences file or the key leaves any stored snapshot unread.
 */
const val WIDGET_PREFS = "fasttrack_widget"

const val WIDGET_SNAPSHOT_KEY = "snapshot"

/**
 * Writes the JS-side snapshot into SharedPreferences and forces a widget
 * re-render so every placed widget reflects the latest state.
 */
class WidgetBridgeModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("WidgetBridge")

    Function("setSnapshot") { snapshot: String ->
      val ctx = appContext.reactContext ?: return@Function
      ctx.getSharedPreferences(WIDGET_PREFS, Context.MODE_PRIVATE)
        ?.edit()
        ?.putString(WIDGET_SNAPSHOT_KEY, snapshot)
        ?.apply()
    }

    Function("reloadWidgets") {
      val ctx = appContext.reactContext ?: return@Function
      val manager = AppWidgetManager.getInstance(ctx)
      val ids = manager.getAppWidgetIds(
        ComponentName(ctx, FastingWidgetProvider::class.java),
      )
      if (ids.isNotEmpty()) {
        // Calls onUpdate directly with every placed widget id, so all instances redraw at once
        // instead of waiting for a system update.
        FastingWidgetProvider().onUpdate(ctx, manager, ids)
      }
    }
  }
}
