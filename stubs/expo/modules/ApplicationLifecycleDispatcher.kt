// Stand-in for Expo's ApplicationLifecycleDispatcher, which hands application events on to Expo's
// modules. It keeps the application and the latest configuration it was handed.
package expo.modules

import android.app.Application
import android.content.res.Configuration

object ApplicationLifecycleDispatcher {
  var application: Application? = null
    private set
  var configuration: Configuration? = null
    private set

  fun onApplicationCreate(application: Application) {
    this.application = application
  }

  fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    this.application = application
    configuration = newConfig
  }
}
