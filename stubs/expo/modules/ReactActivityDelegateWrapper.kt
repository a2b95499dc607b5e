// Stand-in for Expo's ReactActivityDelegateWrapper: it hands each call on to the delegate it wraps.
package expo.modules

import android.app.Activity
import android.os.Bundle

import com.facebook.react.ReactActivityDelegate

class ReactActivityDelegateWrapper(
  activity: Activity,
  isNewArchitectureEnabled: Boolean,
  private val delegate: ReactActivityDelegate,
) : ReactActivityDelegate(activity, null) {
  /**
   * Only forwards, whereas Expo's also notifies its lifecycle listeners.
   */
  override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)
}
