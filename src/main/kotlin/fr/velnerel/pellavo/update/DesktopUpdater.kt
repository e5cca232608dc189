/*
 * Checks a remote JSON manifest for a newer desktop release and, if one exists for the running
 * platform, downloads its installer into a temporary folder, optionally checks its SHA-256, and
 * hands it to the operating system to open. installUpdateIfAvailable drives the whole sequence in
 * a fixed order: fetch the manifest, compare versions, download, verify the hash, then launch. Any
 * exception along the way is swallowed and reported as false. Both requests share one HttpClient
 * that follows redirects.
 */
package fr.velnerel.pellavo.update

import fr.velnerel.pellavo.BuildConfig
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Path
import java.security.DigestInputStream
import java.security.MessageDigest
import kotlin.io.path.absolutePathString
import kotlin.io.path.createDirectories
import kotlin.io.path.inputStream
import kotlin.io.path.moveTo
import kotlin.io.path.name
import kotlinx.serialization.json.Json

object DesktopUpdater {
    /**
     * ignoreUnknownKeys lets the manifest carry fields that DesktopUpdateManifest does not declare
     * without decoding failing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    private val httpClient = HttpClient.newBuilder()
        .followRedirects(HttpClient.Redirect.NORMAL)
        .build()

    fun installUpdateIfAvailable(): Boolean {
        val manifestUrl = BuildConfig.DESKTOP_UPDATE_MANIFEST_URL
        // A blank configured URL turns updating off before any platform check or network call.
        if (manifestUrl.isBlank()) return false
        // Any exception becomes false, including a non-2xx status, bad JSON, a hash mismatch or a
        // process start failure. The early returns inside the lambda exit installUpdateIfAvailable
        // directly.
        return runCatching {
            val platform = currentDesktopPlatform()
            if (platform == DesktopPlatform.Unsupported) return false

            val manifest = fetchManifest(manifestUrl)
            if (!isVersionNewer(manifest.version, BuildConfig.APP_VERSION)) return false

            // With no entry for this platform's key there is no update, even when a newer version
            // exists.
            val artifact = manifest.platforms[platform.manifestKey] ?: return false
            val installerPath = downloadInstaller(manifest.version, artifact)
            // The hash check runs only when the manifest gives a non-blank value. A mismatch
            // throws, so the installer is never launched.
            if (!artifact.sha256.isNullOrBlank()) {
                verifySha256(installerPath, artifact.sha256)
            }
            launchInstaller(installerPath)
            true
        }.getOrDefault(false)
    }

    private fun fetchManifest(manifestUrl: String): DesktopUpdateManifest {
        val request = HttpRequest.newBuilder()
            .uri(URI.create(manifestUrl))
            .GET()
            .build()
        val response = httpClient.send(request, HttpResponse.BodyHandlers.ofString())
        require(response.statusCode() in 200..299) { "Update manifest request failed with HTTP ${response.statusCode()}" }
        return json.decodeFromString(DesktopUpdateManifest.serializer(), response.body())
    }

    private fun downloadInstaller(version: String, artifact: DesktopUpdateArtifact): Path {
        val artifactUri = URI.create(artifact.url)
        // The file name is the URL path's last segment, so /dl/app-2.0.msi gives app-2.0.msi. A
        // path ending in '/' yields a blank name, so the fallback name is used instead.
        val fileName = artifactUri.path
            .substringAfterLast('/')
            .ifBlank { "pellavo-$version-installer" }
        // Each version gets its own subfolder under the temp directory, and createDirectories also
        // succeeds when it already exists.
        val targetDirectory = System.getProperty("java.io.tmpdir")
            .let { Path.of(it, "pellavo-updates", version) }
            .createDirectories()
        val targetPath = targetDirectory.resolve(fileName)
        val partPath = targetDirectory.resolve("$fileName.download")
        val request = HttpRequest.newBuilder()
            .uri(artifactUri)
            .GET()
            .build()
        // The body goes to a .download file first and is renamed only after the status check
        // passes, replacing any earlier copy at targetPath.
        val response = httpClient.send(request, HttpResponse.BodyHandlers.ofFile(partPath))
        require(response.statusCode() in 200..299) { "Update download request failed with HTTP ${response.statusCode()}" }
        partPath.moveTo(targetPath, overwrite = true)
        return targetPath
    }

    private fun verifySha256(file: Path, expectedSha256: String) {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { inputStream ->
            DigestInputStream(inputStream, digest).use { digestInputStream ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                while (digestInputStream.read(buffer) != -1) {
                    // Drain stream to update digest.
                }
            }
        }
        // Each byte becomes two hex digits, and the comparison below ignores case so an uppercase
        // expected value also matches.
        val actualSha256 = digest.digest()
            .joinToString(separator = "") { byte -> "%02x".format(byte) }

        require(actualSha256.equals(expectedSha256, ignoreCase = true)) {
            "Invalid SHA-256 for ${file.name}"
        }
    }

    private fun launchInstaller(installerPath: Path) {
        val command = when (currentDesktopPlatform()) {
            DesktopPlatform.MacOSArm64,
            DesktopPlatform.MacOSX64 -> listOf("open", installerPath.absolutePathString())

            // The empty argument fills start's window-title slot, so the path is not taken as the
            // title.
            DesktopPlatform.WindowsX64 -> listOf("cmd", "/c", "start", "", installerPath.absolutePathString())
            DesktopPlatform.LinuxX64 -> listOf("xdg-open", installerPath.absolutePathString())
            DesktopPlatform.Unsupported -> return
        }
        // The process is started and not awaited, so the method returns as soon as the OS opener
        // is launched.
        ProcessBuilder(command).start()
    }

    /**
     * Parts are compared numerically from left to right, and missing parts count as 0. So "1.10"
     * against "1.9" is newer, while "2.0" against "2" is equal and gives false.
     */
    private fun isVersionNewer(remoteVersion: String, currentVersion: String): Boolean {
        val remoteParts = remoteVersion.versionParts()
        val currentParts = currentVersion.versionParts()
        val size = maxOf(remoteParts.size, currentParts.size)
        for (index in 0 until size) {
            val remotePart = remoteParts.getOrElse(index) { 0 }
            val currentPart = currentParts.getOrElse(index) { 0 }
            if (remotePart > currentPart) return true
            if (remotePart < currentPart) return false
        }
        return false
    }

    /**
     * Tokens that are not numbers are dropped, so "1.2.0-beta" gives [1, 2, 0].
     */
    private fun String.versionParts(): List<Int> =
        split('.', '-', '+').mapNotNull { it.toIntOrNull() }
}
