// Stand-in for React Native's ReactPackage: one entry of the app's autolinked package list.
package com.facebook.react

/**
 * Declares no members, unlike React Native's.
 */
interface ReactPackage
