// Stand-in for Expo's ExpoReactHostFactory. Its host creates each Expo module that the app's
// packages carry, gives it an appContext on the app's context, and lets a caller make the
// JavaScript side's calls by module and function name.
package expo.modules

import android.content.Context

import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

import expo.modules.kotlin.AppContext

object ExpoReactHostFactory {
  fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost =
    ExpoReactHost(context, packageList)
}

private class ExpoReactHost(context: Context, packageList: List<ReactPackage>) : ReactHost {
  override var startedComponent: String? = null
  override var fabricEnabled = false
  private val appContext = AppContext(context)
  private val modules = packageList.filterIsInstance<ExpoModulesPackage>()
    .flatMap { it.moduleClasses }
    .map { type -> type.getDeclaredConstructor().newInstance().also { it.appContext = appContext }.definition() }
    .associateBy { it.name }

  override fun start(componentName: String, fabricEnabled: Boolean) {
    startedComponent = componentName
    this.fabricEnabled = fabricEnabled
  }

  override fun callFunction(moduleName: String, functionName: String, vararg args: Any?) =
    modules.getValue(moduleName).functions.getValue(functionName)(args.asList())
}
