/*
 * End-to-end check of the desktop updater against a local HTTP server on the manifest URL's port.
 * The server answers .json paths with the current manifest and any other path with the installer
 * bytes. The test then looks for the marker that the test opener leaves beside each downloaded
 * file.
 */
package fr.velnerel.pellavo

import com.sun.net.httpserver.HttpServer
import fr.velnerel.pellavo.update.DesktopUpdater
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.security.MessageDigest
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/**
 * The manifest URL and the OS opener come from the test environment set in pom.xml: the opener on
 * PATH (src/test/bin/xdg-open) only marks the file it was asked to open.
 */
class DesktopUpdaterTest {
    private val installer = "installer".toByteArray()
    private var manifest = ""

    private fun updateFile(version: String) =
        File(System.getProperty("java.io.tmpdir"), "pellavo-updates/$version/pellavo.deb")

    private fun openedMarker(version: String) = File(updateFile(version).path + ".opened")

    /**
     * Also deletes a marker left by an earlier run, so a stale file cannot pass the check.
     */
    private fun serveManifest(version: String, sha256: String) {
        manifest = """{"version":"$version","platforms":{"linux-x64":{"url":"BASE/pellavo.deb","sha256":"$sha256"}}}"""
        openedMarker(version).delete()
    }

    @Test
    fun `a newer version is downloaded, checked and opened, and a bad checksum is not opened`() {
        val port = URI(System.getenv("PELLAVO_DESKTOP_UPDATE_MANIFEST_URL")).port
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path.endsWith(".json")) {
                // BASE becomes this server's address, so the installer URL points back here.
                manifest.replace("BASE", "http://127.0.0.1:$port").toByteArray()
            } else {
                installer
            }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // Lower-case hex digest of the served bytes, so the first manifest's checksum matches
            // the download.
            val sha256 = MessageDigest.getInstance("SHA-256").digest(installer).joinToString("") { "%02x".format(it) }
            serveManifest("99.0.0", sha256)
            assertTrue(DesktopUpdater.installUpdateIfAvailable())
            val deadline = System.currentTimeMillis() + 10_000
            // The opener may run after the call returns, so the test polls for up to ten seconds.
            while (!openedMarker("99.0.0").exists() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertTrue(openedMarker("99.0.0").exists())

            serveManifest("99.0.1", "0".repeat(64))
            // A checksum that differs from the download must make the call return false.
            assertFalse(DesktopUpdater.installUpdateIfAvailable())
            // Waits briefly so that a late opener run would have had time to leave its marker.
            Thread.sleep(500)
            assertFalse(openedMarker("99.0.1").exists())
        } finally {
            server.stop(0)
        }
    }
}
