/*
 * Lists the app's React packages: one Expo modules package that carries only WidgetBridgeModule,
 * built anew on every read.
 */
package com.facebook.react

import android.app.Application

import expo.modules.ExpoModulesPackage
import expo.modules.widgetbridge.WidgetBridgeModule

/**
 * The app's autolinked package list, which React Native's build writes for the app.
 */
class PackageList(private val application: Application) {
  val packages: ArrayList<ReactPackage>
    get() = arrayListOf(ExpoModulesPackage(listOf(WidgetBridgeModule::class.java)))
}
