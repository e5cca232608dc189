package fr.velnerel.pellavo.designsystem.ext

/**
 * Both Boolean values, for building every combination of flags.
 */
val Boolean.Companion.values: List<Boolean>
    get() = listOf(true, false)
