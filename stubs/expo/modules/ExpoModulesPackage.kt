// Stand-in for Expo's ExpoModulesPackage: the package that carries the app's Expo modules.
package expo.modules

import com.facebook.react.ReactPackage

import expo.modules.kotlin.modules.Module

class ExpoModulesPackage(val moduleClasses: List<Class<out Module>>) : ReactPackage
