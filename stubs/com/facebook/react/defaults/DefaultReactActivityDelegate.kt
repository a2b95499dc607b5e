// Stand-in for React Native's DefaultReactActivityDelegate: a delegate with the fabric flag given.
package com.facebook.react.defaults

import android.app.Activity

import com.facebook.react.ReactActivityDelegate

open class DefaultReactActivityDelegate(
  activity: Activity,
  mainComponentName: String,
  private val fabricEnabled: Boolean,
) : ReactActivityDelegate(activity, mainComponentName) {
  override val isFabricEnabled: Boolean
    get() = fabricEnabled
}
