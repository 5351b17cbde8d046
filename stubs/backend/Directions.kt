/*
 * Stand-in for Google's Directions API (https://maps.googleapis.com/maps/api/directions/json, DirectionsAPI), which the
 * app asks for the route of a trip. It answers, with the back end's routing (Geo.kt, Trips.kt), what the app reads: the
 * route's overview polyline, a straight line through the origin, the waypoints ("lat,lng" separated by "|", with or
 * without "via:") and the destination, and a leg per stretch with its cycling duration. The phone reaches it without a
 * change of the app's URL: java.net.ProxySelector sends that host's requests to this server on 127.0.0.1 as an HTTPS
 * proxy (CONNECT), which then speaks TLS with a certificate for the host made at start by the JDK's keytool, and the JVM
 * trusts that certificate besides its own (javax.net.ssl.trustStore). Other hosts go as before.
 */
package backend

import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.nio.file.Files
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy

object DirectionsStandIn {
    private const val HOST = "maps.googleapis.com"
    private var server: MockWebServer? = null

    /** Starts the server (once) and sends the phone's requests to [HOST] to it. */
    @Synchronized
    fun install() {
        if (server != null) return
        val dir = Files.createTempDirectory("directions").toFile().apply { deleteOnExit() }
        val keys = File(dir, "keys.p12").apply { deleteOnExit() }
        val trust = File(dir, "trust.ks").apply { deleteOnExit() }
        val pass = "stand-in".toCharArray()
        val keytool = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", HOST,
            "-keyalg", "RSA", "-dname", "CN=$HOST", "-ext", "SAN=dns:$HOST", "-validity", "2", "-storetype", "PKCS12",
            "-keystore", keys.path, "-storepass", String(pass)).redirectErrorStream(true).start()
        val said = keytool.inputStream.readBytes().decodeToString()
        check(keytool.waitFor() == 0) { "keytool: $said" }
        val ks = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, pass) } }
        // the JVM's trusted certificates and this one
        val cacerts = File(System.getProperty("java.home"), "lib/security/cacerts")
        KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            if (cacerts.isFile) cacerts.inputStream().use { load(it, null) } else load(null, null)
            setCertificateEntry(HOST, ks.getCertificate(HOST))
            trust.outputStream().use { store(it, pass) }
        }
        System.setProperty("javax.net.ssl.trustStore", trust.path)
        System.setProperty("javax.net.ssl.trustStorePassword", String(pass))
        val tls = SSLContext.getInstance("TLS")
            .apply { init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, pass) }.keyManagers, null, null) }
        val s = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // the CONNECT is answered, then TLS starts
                override fun peek() = MockResponse().apply { socketPolicy = SocketPolicy.UPGRADE_TO_SSL_AT_END }
                override fun dispatch(request: RecordedRequest) =
                    if (request.method == "CONNECT") MockResponse() else MockResponse().setBody(directions(request.requestUrl!!).toString())
            }
            useHttps(tls.socketFactory, true)
            start(InetAddress.getByName("127.0.0.1"), 0)
        }
        server = s
        val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(s.hostName, s.port))
        val previous = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> = if (uri.host == HOST) listOf(proxy) else previous.select(uri)
            override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) = previous.connectFailed(uri, sa, e)
        })
    }

    /** The route from the request's origin through its waypoints to its destination. */
    private fun directions(url: HttpUrl): com.google.gson.JsonObject {
        // Only "lat,lng" pairs are read here; an address or place id gives INVALID_REQUEST, or is
        // dropped as a waypoint, unlike Google, which geocodes them.
        fun pt(s: String?) = s?.removePrefix("via:")?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
            ?.takeIf { it.size == 2 }?.let { Pt(it[1], it[0]) }
        val origin = pt(url.queryParameter("origin"))
        val destination = pt(url.queryParameter("destination"))
        if (origin == null || destination == null) return j("routes" to emptyList<Any>(), "status" to "INVALID_REQUEST")
        val stops = listOf(origin) + url.queryParameter("waypoints").orEmpty().split('|').mapNotNull(::pt) + destination
        // Each leg has only its duration value, with no text or distance, and the overview
        // polyline is a straight line through the stops rather than Google's road route.
        val legs = stops.zipWithNext { a, b -> j("duration" to j("value" to routePart("leg", a, b, true)["duration"])) }
        return j("routes" to listOf(j("legs" to legs, "overview_polyline" to j("points" to polyline(stops)))), "status" to "OK")
    }
}
