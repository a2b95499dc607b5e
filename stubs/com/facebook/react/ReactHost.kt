// Stand-in for React Native's ReactHost, which runs the app's JavaScript on a device. Here it keeps
// the component it was asked to start, and lets a caller make the JavaScript side's calls into the
// native modules.
package com.facebook.react

interface ReactHost {
  val startedComponent: String?
  val fabricEnabled: Boolean

  fun start(componentName: String, fabricEnabled: Boolean)

  fun callFunction(moduleName: String, functionName: String, vararg args: Any?)
}
