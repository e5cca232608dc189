/*
 * Enumeration of feature modules, with KOLEGRAM as its single constant.
 */
package fr.velnerel.pellavo.data.enums

enum class FeatureModule {
    KOLEGRAM,
}
