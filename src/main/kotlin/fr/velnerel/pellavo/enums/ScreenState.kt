/*
 * Two states: a screen either still loading or already loaded.
 */
package fr.velnerel.pellavo.enums

enum class ScreenState {
    LOADING,
    LOADED
}
