/*
 * Stand-in for the operator's back end (REST under the `endpoint` setting, its `socket` WebSocket and
 * signed-URL uploads). The real back end commands the bikes and takes payments, so it is not rebuilt:
 * this plain server, on 127.0.0.1 and a free port, answers what the app and io.quabevan.zoovble ask,
 * from state kept in memory. Billing answers unpaid: payment methods are kept by id (their cards read from
 * the payment provider stand-in, PaymentProvider.kt), but no payment is ever confirmed unless a test calls
 * markPaid. SMS codes are printed on stdout.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.net.InetAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy

object BackendStandIn {
    private var server: MockWebServer? = null
    private var backend: Backend? = null

    /** While set, the server closes each connection without an answer, as the app sees it on a phone without network (tests). */
    @Volatile
    var offline = false

    /** Starts the server (once) and returns the base URL for the app's `endpoint` setting, without a trailing slash. */
    @Synchronized
    fun start(): String {
        if (server == null) {
            val b = Backend()
            server = MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest) =
                        if (offline) MockResponse().apply { socketPolicy = SocketPolicy.DISCONNECT_AFTER_REQUEST } else b.dispatch(request)
                }
                start(InetAddress.getByName("127.0.0.1"), 0)
                b.baseUrl = "http://127.0.0.1:$port"
            }
            backend = b
        }
        return backend!!.baseUrl
    }

    /** Stops the server; its state is dropped. */
    @Synchronized
    fun shutdown() {
        server?.shutdown()
        server = null
        backend = null
    }

    /** The last SMS code sent to [phone] by auth/login or auth/register, null when none is pending. */
    fun lastSmsCode(phone: String): String? = backend?.let { synchronized(it) { it.smsCodes[normalPhone(phone)] } }

    /** Test-only: settles what the user owes (ended trips, subscriptions, wallet deposits) as paid. */
    fun markPaid(phone: String) = backend?.let { synchronized(it) { it.users[normalPhone(phone)]?.let(it::markPaid) } }

    /** Offers a firmware, served at its binary_link, to every bike asking for bikes/{sn}/firmware. */
    fun publishFirmware(major: Int, minor: Int, bugfix: Int, binary: ByteArray) =
        backend?.let { synchronized(it) { it.firmware = Firmware(it.firmwareId++, major, minor, bugfix, binary) } }

    /** Bytes PUT to a signed URL for [fileName] (as asked of raw_data/generateGCSSignedURL). */
    fun uploadedFile(fileName: String): ByteArray? = backend?.let { synchronized(it) { it.uploads[fileName] } }

    /** Runs [f] on the back end under its lock (null when not started): the bike stand-in (stubs/bike) keeps its state here. */
    internal fun <T> locked(f: Backend.() -> T): T? = backend?.let { synchronized(it) { it.f() } }
}

internal fun normalPhone(phone: String) = phone.filter { it != ' ' && it != '.' && it != '-' }

// ---- JSON helpers ----

internal fun tree(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(tree(it)) } }
    else -> JsonPrimitive(v.toString())
}

/** A JSON object of the given pairs; null values are left out. */
internal fun j(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
    pairs.forEach { (k, v) -> if (v != null) add(k, tree(v)) }
}

private fun key(k: String) = k.replace("_", "").lowercase()

/** The first value under one of [names] (snake_case or camelCase alike), here or in nested objects. */
internal fun JsonElement?.find(vararg names: String): JsonElement? {
    if (this == null || !isJsonObject) return null
    val wanted = names.map(::key)
    val o = asJsonObject
    o.entrySet().firstOrNull { key(it.key) in wanted && !it.value.isJsonNull }?.let { return it.value }
    return o.entrySet().asSequence().mapNotNull { it.value.find(*names) }.firstOrNull()
}

internal fun JsonElement?.str(vararg names: String) = find(*names)?.takeIf { it.isJsonPrimitive }?.asString

internal fun JsonElement?.int(vararg names: String) = find(*names)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt()

/** A position from a GeoJSON point, a [lng, lat] array, a place holding a location, or lat/lng fields. */
internal fun point(e: JsonElement?): Pt? {
    if (e == null || e.isJsonNull) return null
    if (e.isJsonArray && e.asJsonArray.size() >= 2) return Pt(e.asJsonArray[0].asDouble, e.asJsonArray[1].asDouble)
    if (!e.isJsonObject) return null
    val o = e.asJsonObject
    o.get("coordinates")?.let { return point(it) }
    o.get("location")?.let { return point(it) }
    val lat = o.find("latitude", "lat")?.asDouble
    val lng = o.find("longitude", "lng", "lon")?.asDouble
    return if (lat != null && lng != null) Pt(lng, lat) else null
}

private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

internal fun iso(millis: Long): String = synchronized(dateFormat) { dateFormat.format(Date(millis)) }

// ---- state ----

/** A refusal, answered as the body the app's ServiceError parsers read: {message, status, code}. */
internal class ApiError(val status: Int, val code: Int?, message: String) : Exception(message) {
    fun json() = j("message" to message, "status" to status, "code" to code)
}

internal class User(val id: String, val phone: String, var email: String?, val referralCode: String) {
    var firstName: String? = null
    var birthDate: String? = null
    var sex = "0"
    var newsletter = false
    val favorites = mutableListOf<JsonObject>()
    val paymentMethods = mutableListOf<String>()
    var defaultPaymentMethod: String? = null
    var wallet = 0
    val pendingDeposits = mutableListOf<Int>()
    val discounts = mutableListOf<Discount>()
    val rfidTags = mutableListOf<JsonObject>()
    var rfidSession: JsonObject? = null
    var firebase: JsonObject? = null
    var referredCount = 0
}

/** A subscription or a coupon held by a user; status as Pricing.Status (0 active, 2 needs payment, 3 canceled). */
internal class Discount(val id: String, val pricing: JsonObject, var status: Int, val code: String?) {
    var used = false
    val endingAt = System.currentTimeMillis() + 30L * 24 * 3600 * 1000 // the end of the first month's period
    val kind get() = pricing.get("type").asInt
}

internal class Firmware(val id: Int, val major: Int, val minor: Int, val bugfix: Int, val binary: ByteArray)

private val unlockRule = j("type" to 1, "name" to "Unlock", "title" to "Unlock", "quantity" to 1, "price" to j("amount" to 100, "currency" to "EUR"))
private val minuteRule = j("type" to 1, "name" to "Trip", "title" to "Per minute price", "duration" to 1, "quantity" to 0,
    "price" to j("amount" to 15, "currency" to "EUR"))

/** Pricings on offer (PricingResponse); pay-as-you-go is the default one. */
internal val PRICINGS = listOf(
    j("id" to "pricing_payg", "pricing_id" to "pricing_payg", "name" to "Pay as you go", "title" to "Pay as you go",
        "type" to 0, "status" to 0, "rules" to listOf(unlockRule, minuteRule), "areas_id" to listOf(AREA_ID)),
    j("id" to "pricing_monthly", "pricing_id" to "pricing_monthly", "name" to "Monthly pass", "title" to "Monthly pass",
        "summary" to "Unlocks included", "type" to 4, "status" to 0, "areas_id" to listOf(AREA_ID),
        "rules" to listOf(j("type" to 1, "name" to "Unlock", "title" to "Unlock included", "quantity" to 1,
            "price" to j("amount" to 0, "currency" to "EUR")), minuteRule),
        "plan" to j("interval" to "month", "tiers" to listOf(j("price" to j("amount" to 1500, "currency" to "EUR"))))),
    j("id" to "pricing_leasing", "pricing_id" to "pricing_leasing", "name" to "Long-term rental", "title" to "Long-term rental",
        "type" to 7, "status" to 0, "areas_id" to listOf(AREA_ID), "rules" to listOf<Any>(),
        "plan" to j("interval" to "month", "tiers" to listOf(j("price" to j("amount" to 3900, "currency" to "EUR")))))
)

private fun freeUnlock(id: String, title: String) = j("id" to id, "pricing_id" to id, "name" to title, "title" to title,
    "type" to 1, "status" to 0, "rules" to listOf(j("type" to 1, "name" to "Unlock", "title" to "Free unlock", "quantity" to 1,
        "price" to j("amount" to 100, "currency" to "EUR"))))

/** Coupon codes the operator hands out; a user's referral code works as a coupon too. */
internal val COUPONS = mapOf("WELCOME" to freeUnlock("coupon_welcome", "Welcome"))

internal val RFID_PRODUCTS = listOf(j("id" to "rfid_pass", "card" to "Transit pass"), j("id" to "rfid_card", "card" to "Cyclokiosk card"))

internal class Backend {
    var baseUrl = ""
    val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }
    private val tokenLifetimeSeconds = 3600L

    val users = HashMap<String, User>() // by phone
    val usersById = HashMap<String, User>()
    val smsCodes = HashMap<String, String>()
    private val registrations = HashMap<String, String?>() // phone -> email
    private val refreshTokens = HashMap<String, String>() // token -> user id
    val fleet = Fleet()
    val estimates = HashMap<String, Estimate>()
    val bookings = HashMap<String, Booking>()
    val trips = LinkedHashMap<String, Trip>()
    val sockets = HashMap<String, MutableSet<okhttp3.WebSocket>>() // user id -> open sockets
    val uploads = HashMap<String, ByteArray>()
    var firmware: Firmware? = null
    var firmwareId = 1

    fun newId(): String = (1..20).map { "0123456789abcdefghijklmnopqrstuv"[random.nextInt(32)] }.joinToString("")

    fun hmac(data: String): ByteArray = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(secret, "HmacSHA256"))
        doFinal(data.toByteArray())
    }

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    // ---- tokens ----

    /** A standard JWT (HS256): payload {"sub": user id, "phone", "iat", "exp", "jti"}. */
    fun accessToken(u: User): String {
        val now = System.currentTimeMillis() / 1000
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = b64(j("sub" to u.id, "phone" to u.phone, "iat" to now, "exp" to now + tokenLifetimeSeconds, "jti" to newId()).toString().toByteArray())
        return "$head.$body.${b64(hmac("$head.$body"))}"
    }

    private fun tokens(u: User): JsonObject {
        val refresh = (1..32).map { "%02x".format(random.nextInt(256)) }.joinToString("")
        refreshTokens[refresh] = u.id
        return j("token" to accessToken(u), "refresh_token" to refresh)
    }

    /** The user of a valid, unexpired access token ("Bearer " prefixes are tolerated), else null. */
    fun userOf(authorization: String?): User? {
        var token = authorization?.trim() ?: return null
        while (token.startsWith("Bearer ", ignoreCase = true)) token = token.substring(7).trim()
        val parts = token.split(".")
        if (parts.size != 3 || !MessageDigest.isEqual(b64(hmac("${parts[0]}.${parts[1]}")).toByteArray(), parts[2].toByteArray())) return null
        val payload = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))) }.getOrNull() ?: return null
        if ((payload.int("exp") ?: 0) < System.currentTimeMillis() / 1000) return null
        return payload.str("sub")?.let { usersById[it] }
    }

    private fun invalidToken() = ApiError(401, 3003, "invalid token")

    // ---- HTTP ----

    inner class Call(val request: RecordedRequest, val url: HttpUrl, val args: List<String>, val body: JsonElement?) {
        val user: User by lazy { userOf(request.getHeader("Authorization")) ?: throw invalidToken() }

        /** The caller, who must be the user named in the path. */
        val self: User
            get() = user.also { if (it.id != args[0]) throw ApiError(403, 1004, "user not found") }
    }

    private val routes: List<Pair<String, Call.() -> Any?>> = listOf(
        "POST auth/login" to { login(body) },
        "POST auth/register" to { register(body) },
        "POST auth/verify_login" to { verify(body, register = false) },
        "POST auth/verify_register" to { verify(body, register = true) },
        "POST auth/refresh_token" to { refresh(body) },
        "GET users/*" to { j("user" to userJson(self)) },
        "DELETE users/*/anonymize" to { anonymize(self) },
        "GET users/*/referral_info" to { self.let { ok(j("referred_count" to it.referredCount, "available_minutes" to 15 * it.referredCount, "referral_code" to it.referralCode)) } },
        "POST users/*/add_favorite_place" to { favorite(self, body, add = true) },
        "POST users/*/update_favorite_place" to { favorite(self, body, add = true) },
        "POST users/*/remove_favorite_place" to { favorite(self, body, add = false) },
        "POST users/*/set_firebase_informations" to { self.firebase = body?.asJsonObject; j() },
        "POST users/*/set_firstname" to { self.firstName = body.str("firstname", "first_name"); j() },
        "POST users/*/set_birthdate" to { self.birthDate = body.str("birthdate", "birth_date"); j() },
        "POST users/*/set_sex" to { self.sex = body.str("sex") ?: "0"; j() },
        "POST users/*/update_email" to { updateEmail(self, body.str("email")) },
        "GET users/*/customer_info" to { customerResponse(self) },
        "POST users/*/payment_method" to { addPaymentMethod(self, body) },
        "POST users/*/set_default_payment_method" to { setDefaultPaymentMethod(self, body.str("payment_method_id")) },
        "DELETE users/*/payment_method/*" to { deletePaymentMethod(self, args[1]) },
        "POST users/*/rfid/session" to { rfidSession(self, body) },
        "DELETE users/*/rfid/tag" to { self.rfidTags.removeAll { tagMatches(it, body) }; j() },
        "GET rfid/products" to { user; j("rfid_products" to RFID_PRODUCTS) },
        "POST payments/wallet/deposit" to { deposit(user, body) },
        "GET payments/pricings/available" to { user; pricings(url.queryParameter("types")) },
        "POST payments/discounts/subscriptions" to { subscribe(user, body) },
        "POST payments/discounts" to { coupon(user, body.str("code")) },
        "GET payments/provider_accounts/user/*" to { self; PROVIDER_ACCOUNT },
        "GET trips" to { tripList(user, url) },
        "GET trips/recovery" to { ok(recovery(user)) },
        "GET trips/pickups" to { pickups(user, url) },
        "POST trips/estimate" to { ok(estimate(user, body)) },
        "POST trips/*/book" to { book(user, args[0]) },
        "POST trips/*/cancel" to { cancel(user, args[0]) },
        "POST trips/*/rate" to { rate(user, args[0], body) },
        "POST trips/*/set_arrival" to { setArrival(user, args[0], body) },
        "GET areas" to { user; j("count" to 1, "total" to 1, "areas" to listOf(areaJson())) },
        "GET bikes/*" to { user; j("bike" to bikeOf(args[0]).let { j("serial_number" to it.serial, "stack_id" to it.stackId) }) },
        "POST bikes/*/set_out_of_order" to { user; bikeOf(args[0]).outOfOrder = body.find("out_of_order", "is_out_of_order", "value")?.asBoolean ?: true; j() },
        "POST bikes/*/set_location" to { user; bikeOf(args[0]).let { b -> point(body)?.let { b.at = it } }; j() },
        "POST bikes/*/set_state" to { user; bikeOf(args[0]).state = body; j() },
        "POST bikes/*/set_maintenance_state" to { user; bikeOf(args[0]).maintenance = body; j() },
        "POST bikes/*/set_bike_info" to { user; bikeOf(args[0]).info = body?.asJsonObject; j() },
        "POST bikes/*/exec/battery_unlock" to { user; bikeOf(args[0]); j() },
        "POST bikes/*/pull" to { user; pull(bikeOf(args[0])) },
        "POST bikes/*/get_current_crypt_ble_key" to { user; bikeKey(bikeOf(args[0]), body.str("iv")) },
        "GET bikes/*/firmware" to { user; firmwareFor(bikeOf(args[0])) },
        "GET firmware/*" to { firmwareBinary(args[0]) },
        "GET stacks/available" to { user; j("count" to fleet.stacks.size, "total" to fleet.stacks.size, "has_more" to false,
            "stacks" to fleet.stacks.values.map { s -> stackJson(s) }) },
        "POST stacks/*/pull" to { user; pullFromStack(args[0], body.int("serial_number")) },
        "POST raw_data/generateGCSSignedURL" to { user; signUrl(body) },
        "PUT gcs/*/*" to { upload(request, url, args[0], args[1]) },
        "GET socket" to { socket(request) }
    )

    fun ok(data: Any?) = j("code" to 1, "data" to data)

    @Synchronized
    fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val segments = url.pathSegments.filter { it.isNotEmpty() }
        return try {
            for ((template, handler) in routes) {
                val (method, path) = template.split(" ")
                val parts = path.split("/")
                if (method != request.method || parts.size != segments.size) continue
                if (parts.indices.any { parts[it] != "*" && parts[it] != segments[it] }) continue
                val args = segments.filterIndexed { i, _ -> parts[i] == "*" }
                val raw = if (request.method == "PUT") null else request.body.readUtf8()
                val body = raw?.takeIf { it.isNotBlank() }?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
                val answer = Call(request, url, args, body).handler()
                return answer as? MockResponse ?: json(200, answer as JsonElement)
            }
            throw ApiError(404, null, "no route for ${request.method} ${url.encodedPath}")
        } catch (e: ApiError) {
            json(e.status, e.json())
        } catch (e: RuntimeException) {
            json(400, ApiError(400, null, "malformed query: $e").json())
        }
    }

    private fun json(status: Int, body: JsonElement) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body.toString())

    // ---- auth ----

    private fun phoneOf(body: JsonElement?): String {
        val phone = normalPhone(body.str("phone") ?: "")
        if (!Regex("\\+?[0-9]{6,15}").matches(phone)) throw ApiError(400, 3007, "invalid phone format")
        return phone
    }

    private fun sendCode(phone: String): JsonObject {
        val code = "%04d".format(random.nextInt(10_000)) // the app's code screen takes four digits
        smsCodes[phone] = code
        println("SMS code for $phone: $code")
        return j("ok" to true)
    }

    private fun login(body: JsonElement?): JsonObject {
        val phone = phoneOf(body)
        if (phone !in users) throw ApiError(404, 3006, "user not found")
        return sendCode(phone)
    }

    private fun register(body: JsonElement?): JsonObject {
        val phone = phoneOf(body)
        if (phone in users) throw ApiError(409, 3001, "user already exists")
        registrations[phone] = body.str("email")
        return sendCode(phone)
    }

    private fun verify(body: JsonElement?, register: Boolean): JsonObject {
        val phone = phoneOf(body)
        if (register && phone in users) throw ApiError(409, 3001, "user already exists")
        if (!register && phone !in users) throw ApiError(404, 3006, "user not found")
        if (register && phone !in registrations) throw ApiError(400, 3002, "no registration pending")
        if (smsCodes[phone] == null || smsCodes[phone] != body.str("code")) throw ApiError(400, 3002, "invalid verification code")
        smsCodes.remove(phone)
        val user = if (register) {
            User(newId(), phone, registrations.remove(phone), newId().substring(0, 6).uppercase()).apply {
                firstName = body.str("firstname", "first_name")
                birthDate = body.str("birthdate", "birth_date")
                newsletter = body.find("newsletter_opt_in")?.asBoolean ?: false
                users[phone] = this
                usersById[id] = this
            }
        } else users.getValue(phone)
        return tokens(user)
    }

    /** Issues a new pair; the old refresh token stays valid (the app keeps it after a refresh). */
    private fun refresh(body: JsonElement?): JsonObject {
        val user = body.str("refresh_token")?.let { refreshTokens[it] }?.let { usersById[it] } ?: throw ApiError(401, 3004, "invalid refresh token")
        return tokens(user)
    }

    // ---- users ----

    fun userJson(u: User) = j(
        "id" to u.id, "email" to u.email, "phone" to u.phone.removePrefix("+"), "status" to userStatus(u).toString(),
        "firstname" to u.firstName, "birthdate" to u.birthDate, "sex" to u.sex, "favorite_places" to u.favorites,
        "mileage" to endedTrips(u).sumOf { it.distance }, "carbon_footprint" to endedTrips(u).sumOf { carbon(it) },
        "roles" to listOf<String>(), "discounts" to u.discounts.map(::discountJson), "referral_code" to u.referralCode,
        "privileges" to listOf<Any>(), "areas" to listOf(j("id" to AREA_ID, "count" to endedTrips(u).size)),
        "rfid_tags" to u.rfidTags
    )

    private fun anonymize(u: User): JsonObject {
        when {
            trips.values.any { it.userId == u.id && it.status in listOf(3, 8, 9) } -> throw ApiError(409, 1038, "user has a trip")
            u.wallet > 0 -> throw ApiError(409, 1037, "wallet is not empty")
            u.discounts.any { it.kind in listOf(4, 5, 7) && it.status == 0 } -> throw ApiError(409, 1036, "user has a subscription")
        }
        users.remove(u.phone)
        usersById.remove(u.id)
        refreshTokens.values.removeAll { it == u.id }
        return j()
    }

    private fun favorite(u: User, body: JsonElement?, add: Boolean): JsonObject {
        val place = body?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, 1002, "malformed query")
        val same = { p: JsonObject ->
            val icon = place.int("icon")
            (place.str("place_id") != null && p.str("place_id") == place.str("place_id")) ||
                    (icon in listOf(1, 2) && p.int("icon") == icon) || p == place
        }
        u.favorites.removeAll(same)
        if (add) u.favorites.add(place)
        return j()
    }

    private fun updateEmail(u: User, email: String?): JsonObject {
        if (email.isNullOrBlank() || '@' !in email) throw ApiError(400, 1002, "malformed query")
        if (users.values.any { it !== u && it.email == email }) throw ApiError(409, 1015, "email already added")
        u.email = email
        return j()
    }

    // ---- payments (unpaid: nothing is ever charged here) ----

    private val PROVIDER_ACCOUNT = j("minimum_wallet_deposit" to 500, "minimum_wallet_to_start" to 100,
        "minimum_wallet_to_subscribe" to 1500, "maximum_wallet_deposit" to 10000)

    fun customerJson(u: User) = j(
        "id" to "cus_${u.id}", "default_payment_method" to u.defaultPaymentMethod, "wallet" to u.wallet,
        "payment_methods" to u.paymentMethods.map { id -> PaymentProvider.card(id)!!.let { c ->
            j("id" to id, "brand" to c.brand, "last_4" to c.last4, "expiration_month" to c.expMonth, "expiration_year" to c.expYear % 100)
        } }
    )

    private fun customerResponse(u: User) = j("customer" to customerJson(u))

    private fun addPaymentMethod(u: User, body: JsonElement?): JsonObject {
        val id = body.str("payment_method_id")?.takeIf { PaymentProvider.card(it) != null } ?: throw ApiError(400, 1010, "payment method cannot be created")
        if (id !in u.paymentMethods) u.paymentMethods.add(id)
        if (body.find("is_default")?.asBoolean == true || u.defaultPaymentMethod == null) u.defaultPaymentMethod = id
        return customerResponse(u)
    }

    private fun setDefaultPaymentMethod(u: User, id: String?): JsonObject {
        if (id !in u.paymentMethods) throw ApiError(404, 1002, "unknown payment method")
        u.defaultPaymentMethod = id
        return customerResponse(u)
    }

    private fun deletePaymentMethod(u: User, id: String): JsonObject {
        if (id !in u.paymentMethods) throw ApiError(404, 1002, "unknown payment method")
        if (id == u.defaultPaymentMethod && trips.values.any { it.userId == u.id && it.status in listOf(3, 8, 9) })
            throw ApiError(409, 1009, "payment method used")
        u.paymentMethods.remove(id)
        if (u.defaultPaymentMethod == id) u.defaultPaymentMethod = u.paymentMethods.firstOrNull()
        return customerResponse(u)
    }

    /** A payment the stand-in asks the app to confirm; it never is, unless a test calls markPaid. */
    fun paymentInfo(u: User, paymentMethodId: String? = u.defaultPaymentMethod): JsonObject {
        val intent = "pi_${newId()}"
        return j("payment_method_id" to paymentMethodId, "payment_intent_id" to intent, "secret" to "${intent}_secret_${newId()}",
            "status" to if (paymentMethodId == null) "2" else "1")
    }

    private fun deposit(u: User, body: JsonElement?): JsonObject {
        val amount = body.int("amount") ?: 0
        if (amount < PROVIDER_ACCOUNT["minimum_wallet_deposit"].asInt || amount > PROVIDER_ACCOUNT["maximum_wallet_deposit"].asInt)
            throw ApiError(400, 1002, "amount out of bounds")
        u.pendingDeposits.add(amount)
        val info = paymentInfo(u)
        return j("amount" to amount, "customer_id" to "cus_${u.id}", "customer_secret" to "ek_${newId()}",
            "payment_id" to info["payment_intent_id"], "payment_method_id" to (u.defaultPaymentMethod ?: ""),
            "secret" to info["secret"], "status" to info["status"].asString.toInt(), "type" to 0)
    }

    fun markPaid(u: User) {
        trips.values.filter { it.userId == u.id && it.status == 9 }.forEach { it.status = 4 }
        u.discounts.filter { it.status == 2 }.forEach { it.status = 0 }
        u.wallet += u.pendingDeposits.sum()
        u.pendingDeposits.clear()
    }

    private fun pricings(types: String?): JsonObject {
        val wanted = types?.let { Regex("\\d+").findAll(it).map { m -> m.value.toInt() }.toSet() }
        return j("pricings" to PRICINGS.filter { wanted == null || it["type"].asInt in wanted })
    }

    fun discountJson(d: Discount) = d.pricing.deepCopy().apply {
        addProperty("id", d.id)
        addProperty("status", d.status)
        d.code?.let { addProperty("code", it) }
        if (d.pricing.has("plan")) addProperty("ending_at", iso(d.endingAt))
    }

    /** Taking the default pricing back is how the app unsubscribes: the active plans end with their period. */
    private fun subscribe(u: User, body: JsonElement?): JsonObject {
        val pricing = PRICINGS.firstOrNull { it["id"].asString == body.str("pricing_id") }
            ?: throw ApiError(404, 1002, "unknown pricing")
        if (pricing["type"].asInt == 0) {
            u.discounts.filter { it.kind in listOf(4, 5) && it.status == 0 }.forEach { it.status = 3 }
            return j("code" to 1)
        }
        if (u.discounts.any { it.pricing["id"] == pricing["id"] }) throw ApiError(409, 1017, "subscription already activated")
        val d = Discount(newId(), pricing, 2, null).also { u.discounts.add(it) }
        return j("code" to 1, "data" to discountJson(d), "payment_info" to paymentInfo(u, body.str("payment_method_id") ?: u.defaultPaymentMethod))
    }

    private fun coupon(u: User, raw: String?): JsonObject {
        val code = raw?.trim()?.uppercase() ?: throw ApiError(400, 1014, "invalid coupon")
        if (u.discounts.any { it.code == code }) throw ApiError(409, 1012, "coupon already used")
        val referrer = users.values.firstOrNull { it.referralCode == code }
        val pricing = when {
            referrer === u -> throw ApiError(400, 1014, "invalid coupon")
            referrer != null -> {
                if (trips.values.any { it.userId == u.id }) throw ApiError(409, 1019, "referral requires a new user")
                referrer.referredCount++
                freeUnlock("referral_${referrer.id}", "Referral")
            }
            else -> COUPONS[code] ?: throw ApiError(404, 1011, "unknown coupon")
        }
        return discountJson(Discount(newId(), pricing, 0, code).also { u.discounts.add(it) })
    }

    // ---- RFID ----

    private fun tagMatches(tag: JsonObject, body: JsonElement?) =
        (body.str("uid") != null && tag.str("uid") == body.str("uid")) ||
                (body.str("printed_id") != null && tag.str("printed_id") == body.str("printed_id"))

    /** The session waits for the rider to put a pass on the bike's reader (readPasses). */
    private fun rfidSession(u: User, body: JsonElement?): JsonObject {
        val product = body.str("rfid_product_id")
        val serial = body.int("serial_number") ?: 0
        if (RFID_PRODUCTS.none { it["id"].asString == product } || !fleet.isFleetSerial(serial)) throw ApiError(400, 1002, "malformed query")
        if (u.rfidSession != null) throw ApiError(409, 1032, "rfid session already exists")
        val session = j("rfid_product_id" to product, "serial_number" to serial)
        u.rfidSession = session
        return session
    }

    /** The bikes of the open sessions read the pass put on them (one per bike): it is added to the user and sent as `rfid_tag`. */
    fun readPasses() = users.values.filter { it.rfidSession != null }.onEach { u ->
        val serial = u.rfidSession.int("serial_number")!!
        val tag = j("printed_id" to "%010d".format(serial), "rfid_product_id" to u.rfidSession.str("rfid_product_id"), "uid" to "%014X".format(serial))
        u.rfidSession = null
        u.rfidTags.add(tag)
        push(u.id, "rfid_tag", tag)
    }.isNotEmpty()

    // ---- bikes, stacks, files ----

    fun bikeOf(serial: String): Bike = serial.toIntOrNull()?.let { fleet.bike(it, null) } ?: throw ApiError(404, 2009, "bike not found")

    private fun stackJson(s: Stack) = j("id" to s.id, "capacity" to s.capacity, "location" to s.at.json(),
        "has_electrical_link" to true, "is_critical_area" to false,
        "bikes" to fleet.bikes.values.filter { it.stackId == s.id }.map { it.serial })

    private fun pull(b: Bike): JsonObject {
        if (b.stackId == null) throw ApiError(409, 5006, "bike is not in a stack")
        b.stackId = null
        return j()
    }

    private fun pullFromStack(stackId: String, serial: Int?): JsonObject {
        if (stackId !in fleet.stacks) throw ApiError(404, 5004, "stack not found")
        val bike = fleet.bikes.values.firstOrNull { it.stackId == stackId && (serial == null || it.serial == serial) }
            ?: throw ApiError(409, 5006, "no bike available")
        return pull(bike)
    }

    /** The bike's AES key for this iv: the first 16 bytes of SHA-256("<serial>:<iv>"), as hex. */
    private fun bikeKey(b: Bike, iv: String?): JsonObject {
        if (iv.isNullOrBlank()) throw ApiError(400, 4002, "malformed query")
        val key = MessageDigest.getInstance("SHA-256").digest("${b.serial}:${iv.lowercase()}".toByteArray()).copyOf(16)
        return j("cipher" to key.joinToString("") { "%02x".format(it) })
    }

    /** The published firmware, else the one the bike reported (set_bike_info) or, before it did, the one it runs, so that it
     *  needs no update. */
    private fun firmwareFor(b: Bike): JsonObject {
        val f = firmware
        val reported = b.info?.let { listOf(it.int("version_major"), it.int("version_minor"), it.int("version_bugfix")) }
        val version = f?.let { listOf(it.major, it.minor, it.bugfix) } ?: reported?.takeIf { null !in it } ?: b.firmware
        return j("data" to j("id" to (f?.id ?: 0), "major" to version[0], "minor" to version[1], "bugfix" to version[2],
            "binary_link" to f?.let { "$baseUrl/firmware/${it.id}.bin" }, "scope" to "production", "bike_version_id" to 0))
    }

    private fun firmwareBinary(name: String): MockResponse {
        val f = firmware?.takeIf { name == "${it.id}.bin" } ?: throw ApiError(404, null, "no such firmware")
        return MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(okio.Buffer().write(f.binary))
    }

    // The signature has no expiry time and covers only the method, the bucket number, the file
    // name and the media type before any ';'. A URL from signUrl therefore stays valid until
    // shutdown, unlike a Cloud Storage signed URL, which carries an expiry and is refused after
    // it.
    private fun signature(method: String, bucket: String, file: String, type: String) =
        b64(hmac("$method\n$bucket\n$file\n${type.substringBefore(';').trim()}"))

    private fun signUrl(body: JsonElement?): JsonObject {
        val method = body.str("method") ?: "PUT"
        val file = body.str("filename")
        val type = body.str("content_type") ?: "application/octet-stream"
        val bucket = body.int("bucket_type") ?: 0
        if (method != "PUT" || file.isNullOrBlank()) throw ApiError(400, null, "only PUT uploads of a named file are signed")
        val url = HttpUrl.Builder().scheme("http").host("127.0.0.1").port(baseUrl.substringAfterLast(':').toInt())
            .addPathSegment("gcs").addPathSegment(bucket.toString()).addPathSegment(file)
            .addQueryParameter("signature", signature(method, bucket.toString(), file, type)).build()
        return j("filename" to file, "signed_url" to url.toString())
    }

    private fun upload(request: RecordedRequest, url: HttpUrl, bucket: String, file: String): MockResponse {
        val type = request.getHeader("Content-Type") ?: ""
        if (url.queryParameter("signature") != signature("PUT", bucket, file, type)) throw ApiError(403, null, "signature does not match")
        uploads[file] = request.body.readByteArray()
        return MockResponse().setResponseCode(200)
    }
}
