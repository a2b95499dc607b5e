// Stand-in for Expo's SplashScreenManager, which shows the splash screen on a device. It keeps the
// activity it was registered on.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
  var activity: Activity? = null
    private set

  fun registerOnActivity(activity: Activity) {
    this.activity = activity
  }
}
