// Stand-in for React Native's entry point that loads its native code. Loading here keeps the
// release level that DefaultNewArchitectureEntryPoint holds at that moment.
package com.facebook.react

import android.content.Context

import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

object ReactNativeApplicationEntryPoint {
  var loadedReleaseLevel: ReleaseLevel? = null
    private set

  /**
   * Ignores context, which React Native uses to load libraries.
   */
  fun loadReactNative(context: Context) {
    loadedReleaseLevel = DefaultNewArchitectureEntryPoint.releaseLevel
  }
}
