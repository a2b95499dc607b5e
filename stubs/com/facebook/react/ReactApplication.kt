// Stand-in for React Native's ReactApplication: an application that owns the host running its JavaScript.
package com.facebook.react

interface ReactApplication {
  val reactHost: ReactHost
}
