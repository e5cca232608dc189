/*
 * Maps the JVM's os.name and os.arch properties, lowercased with Locale.US, to a DesktopPlatform
 * whose manifestKey is a string key, with Unsupported as the fallback.
 */
package fr.velnerel.pellavo.update

import java.util.Locale

enum class DesktopPlatform(val manifestKey: String) {
    MacOSArm64("macos-aarch64"),
    MacOSX64("macos-x64"),
    WindowsX64("windows-x64"),
    LinuxX64("linux-x64"),
    Unsupported("unsupported"),
}

fun currentDesktopPlatform(): DesktopPlatform {
    val osName = System.getProperty("os.name").lowercase(Locale.US)
    val osArch = System.getProperty("os.arch").lowercase(Locale.US)
    val isArm64 = osArch == "aarch64" || osArch == "arm64"

    return when {
        // The arm64 Mac case must come first, because the next Mac case treats every other
        // architecture as x64.
        osName.contains("mac") && isArm64 -> DesktopPlatform.MacOSArm64
        osName.contains("mac") -> DesktopPlatform.MacOSX64
        // Windows and Linux map to x64 whatever the architecture.
        osName.contains("win") -> DesktopPlatform.WindowsX64
        osName.contains("linux") -> DesktopPlatform.LinuxX64
        else -> DesktopPlatform.Unsupported
    }
}
