// Stand-in for React Native's ReleaseLevel: the level of new-architecture features it loads with.
package com.facebook.react.common

enum class ReleaseLevel {
  /**
   * Only STABLE, whereas React Native also has EXPERIMENTAL and CANARY.
   */
  STABLE,
}
