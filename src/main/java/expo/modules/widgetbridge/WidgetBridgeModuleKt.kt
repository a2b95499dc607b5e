@file:JvmName("WidgetBridgeModuleKt")

package expo.modules.widgetbridge

/**
 * Renaming this file or the key leaves any stored snapshot unread.
 */
const val WIDGET_PREFS = "fasttrack_widget"

const val WIDGET_SNAPSHOT_KEY = "snapshot"
