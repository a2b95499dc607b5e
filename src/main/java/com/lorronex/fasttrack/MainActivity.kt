package com.lorronex.fasttrack

import android.os.Build
import android.os.Bundle

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate

import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // The splash screen is registered before the activity is created.
    SplashScreenManager.registerOnActivity(this)
    // Passing null instead of savedInstanceState means the activity never restores saved view or
    // fragment state on recreation.
    super.onCreate(null)
  }

  /**
   * Returns the name of the main component registered from JavaScript.
   */
  override fun getMainComponentName(): String = "main"

  /**
   * Returns the instance of the [ReactActivityDelegate], a [DefaultReactActivityDelegate]
   * wrapped by Expo, with the [fabricEnabled] flag passed through.
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
    ReactActivityDelegateWrapper(
      this,
      true,
      object : DefaultReactActivityDelegate(
        this,
        mainComponentName,
        fabricEnabled,
      ) {
      },
    )

  /**
   * Up to Android R, root activities are moved to the background instead of being finished.
   */
  override fun invokeDefaultOnBackPressed() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // moveTaskToBack returns false when this activity is not the task root, so only then is the
      // activity finished the default way.
      if (!moveTaskToBack(false)) {
        // For non-root activities, use the default implementation to finish them.
        super.invokeDefaultOnBackPressed()
      }
      // Returning here keeps the default handler from also running after the task was moved back.
      return
    }

    // Use the default back button implementation on newer versions.
    super.invokeDefaultOnBackPressed()
  }
}
