// Stand-in for Expo's Module: a native module that the host creates and gives an appContext.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  lateinit var appContext: AppContext
    internal set

  abstract fun definition(): ModuleDefinition
}
