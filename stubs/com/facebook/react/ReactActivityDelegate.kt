// Stand-in for React Native's ReactActivityDelegate: it asks the application's host to start the
// named component and gives the activity a plain view in place of the JavaScript screen.
package com.facebook.react

import android.app.Activity
import android.os.Bundle
import android.view.View

open class ReactActivityDelegate(
  private val activity: Activity,
  private val mainComponentName: String?,
) {
  protected open val isFabricEnabled: Boolean
    get() = false

  /**
   * A null component name throws here, whereas React Native skips loading.
   */
  open fun onCreate(savedInstanceState: Bundle?) {
    (activity.application as ReactApplication).reactHost.start(mainComponentName!!, isFabricEnabled)
    activity.setContentView(View(activity))
  }
}
