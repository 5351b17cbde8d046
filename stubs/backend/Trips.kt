/*
 * Part of the back-end stand-in (see BackendStandIn.kt): estimates, bookings, trips and the `socket`
 * WebSocket (trip start, unlock, lock, bike state, pause, resume, end_verify, end_apply, rfid_tag).
 */
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.math.max
import kotlin.math.roundToInt
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

internal class Estimate(val id: String, val userId: String, val json: JsonObject, val pickupId: String, val arrival: Pt)

/** status as the app's Booking.status: 1 booked, 2 used by a trip, 5 canceled, 6 expired. */
internal class Booking(val id: String, val userId: String, val estimate: Estimate, val at: Long) {
    val expires = at + 15 * 60_000
    var status = 1
}

/** status as Trip.Status: 3 started, 8 paused, 4 ended, 9 ended and waiting for payment. */
internal class Trip(
    val id: String, val userId: String, val serial: Int, val estimate: Estimate?, val bookingId: String?,
    val departure: Pt, val pickup: JsonObject, var deposit: JsonObject?, var arrival: Pt?,
    val startedAt: Long, val paymentMethodId: String?
) {
    var status = 3
    var finishedAt: Long? = null
    var end: Pt? = null
    var distance = 0.0
    var pricing: JsonObject? = null
    var errors = listOf<JsonObject>()
    var rate: Int? = null
    /** Ended, the end applied once the app reports the bike locked. */
    var awaitsLock = false
}

// ---- reading the user's state ----

internal fun Backend.currentTrip(u: User) = trips.values.lastOrNull { it.userId == u.id && it.status in listOf(3, 8) }

internal fun Backend.unpaidTrip(u: User) = trips.values.lastOrNull { it.userId == u.id && it.status == 9 }

/** The CO2 a trip saved, in grams (0.1 kg a km; the app reads grams, and a user's mileage in metres). */
internal fun carbon(t: Trip) = t.distance * 0.1

internal fun Backend.endedTrips(u: User) = trips.values.filter { it.userId == u.id && it.status in listOf(4, 9) }

/** The user's booking still running; one past its expiry is expired here and its bike freed. */
internal fun Backend.activeBooking(u: User): Booking? {
    bookings.values.filter { it.status == 1 && it.expires < System.currentTimeMillis() }.forEach {
        it.status = 6
        release(it)
    }
    return bookings.values.lastOrNull { it.userId == u.id && it.status == 1 }
}

private fun Backend.release(b: Booking) {
    b.estimate.pickupId.toIntOrNull()?.let { fleet.bikes[it] }?.takeIf { it.userId == b.userId }?.userId = null
}

/** As User.Status: 1 inactive, 2 has booking, 3 in trip, 4 in pause, 6 needs payment. */
internal fun Backend.userStatus(u: User): Int {
    val trip = currentTrip(u)
    return when {
        trip != null -> if (trip.status == 3) 3 else 4
        unpaidTrip(u) != null -> 6
        activeBooking(u) != null -> 2
        else -> 1
    }
}

private fun Backend.canPay(u: User) = u.defaultPaymentMethod != null || u.wallet >= 100 ||
        u.discounts.any { it.kind in listOf(4, 5, 7) && it.status == 0 }

// ---- JSON of trips ----

internal fun routePart(id: String, from: Pt, to: Pt, cycling: Boolean, deposit: JsonObject? = null): JsonObject {
    // The geometry is one straight segment, and the distance is 1.3 times the straight-line
    // distance, unlike a routed Mapbox cycling or walking path.
    val metres = distance(from, to) * 1.3
    return j("id" to id, "profile" to if (cycling) "mapbox/cycling" else "mapbox/walking",
        "geometry" to polyline(listOf(from, to)), "duration" to (metres / if (cycling) 4.2 else 1.3).roundToInt(),
        "distance" to metres.roundToInt().toDouble(), "from" to from.json(), "to" to to.json(), "deposit" to deposit)
}

private fun Backend.price(u: User, seconds: Long): Pair<JsonObject, Discount?> {
    val minutes = max(1L, (seconds + 59) / 60)
    val waiver = u.discounts.firstOrNull { it.status == 0 && (it.kind in listOf(4, 5, 7) || (it.kind == 1 && !it.used)) }
    val unlock = if (waiver != null) 0 else 100
    return j("pricing_id" to "pricing_payg", "pricing" to PRICINGS[0],
        "expenses" to listOf(j("name" to "Unlock", "amount" to unlock, "currency" to "EUR"),
            j("name" to "Trip", "amount" to 15 * minutes, "currency" to "EUR")),
        "total" to j("amount" to unlock + 15 * minutes, "currency" to "EUR"),
        "discount_ids" to listOfNotNull(waiver?.id), "discounts" to listOfNotNull(waiver?.let(::discountJson))) to waiver
}

/** One shape for Trip and TripEnded (each reads its own fields); errors only when the trip was ended for some. */
internal fun Backend.tripJson(t: Trip) = j(
    "id" to t.id, "status" to t.status.toString(), "type" to "2", "user_id" to t.userId,
    "estimation_id" to t.estimate?.id, "booking_id" to t.bookingId, "bike_serial_number" to t.serial,
    "departure" to t.departure.json(), "pickup" to t.pickup, "deposit" to t.deposit, "arrival" to t.arrival?.json(),
    "started_at" to iso(t.startedAt), "_created" to iso(t.startedAt), "area_id" to AREA_ID, "distance" to t.distance,
    "route" to t.end?.let { routePart("route", t.departure, it, true) },
    "duration" to t.finishedAt?.let { (it - t.startedAt) / 1000 }, "finished_at" to t.finishedAt?.let(::iso),
    "calories_burned" to t.distance / 1000 * 25, "carbon_footprint" to carbon(t),
    "pricing" to t.pricing, "payment_method_id" to t.paymentMethodId, "errors" to t.errors.ifEmpty { null }, "rate" to t.rate
)

private fun bookingJson(b: Booking) = j(
    "id" to b.id, "user_id" to b.userId, "estimation_id" to b.estimate.id, "pickup" to b.estimate.json["pickup"],
    "booked_at" to iso(b.at), "_created" to iso(b.at), "expires_at" to iso(b.expires), "booking" to b.status
)

// ---- REST ----

internal fun Backend.recovery(u: User): JsonObject {
    val booking = activeBooking(u)
    val trip = currentTrip(u) ?: unpaidTrip(u)
    return j("user" to userJson(u), "customer" to customerJson(u), "booking" to booking?.let(::bookingJson),
        "estimation" to (booking?.estimate ?: trip?.estimate)?.json, "trip" to trip?.let { tripJson(it) },
        "payment_info" to trip?.takeIf { it.status == 9 }?.let { paymentInfo(u) })
}

internal fun Backend.tripList(u: User, url: HttpUrl): JsonObject {
    val page = max(1, url.queryParameter("page")?.toIntOrNull() ?: 1)
    val size = listOf("size", "limit", "per_page", "page_size", "max_results")
        .firstNotNullOfOrNull { url.queryParameter(it)?.toIntOrNull() }?.coerceAtLeast(1) ?: 20
    val all = endedTrips(u).reversed()
    return j("code" to 1, "trips" to all.drop((page - 1) * size).take(size).map { tripJson(it) }, "has_more" to (all.size > page * size))
}

internal fun Backend.pickups(u: User, url: HttpUrl): JsonObject {
    val numbers = Regex("-?[0-9.]+").findAll(url.queryParameter("coordinates") ?: "").map { it.value.toDouble() }.toList()
    if (numbers.size < 2) throw ApiError(400, 4002, "coordinates expected as [longitude, latitude]")
    val range = (url.queryParameter("range")?.toDoubleOrNull() ?: 1000.0).coerceIn(1.0, 10_000.0)
    return ok(fleet.pickups(Pt(numbers[0], numbers[1]), range).map { it.second })
}

private fun placeJson(sent: JsonElement?, p: Pt): JsonObject =
    (sent?.takeIf { it.isJsonObject && it.asJsonObject.has("location") }?.asJsonObject?.deepCopy() ?: JsonObject())
        .apply { add("location", p.json()) }

/** Estimate from the places sent: pickup (given or the nearest), free-floating deposit at the arrival, routes, price. */
internal fun Backend.estimate(u: User, body: JsonElement?): JsonObject {
    val trip = body.str("trip_id")?.let { id -> trips[id]?.takeIf { it.userId == u.id } ?: throw ApiError(404, 4004, "trip not found") }
    val arrivalSent = body.find("arrival", "destination")
    val arrival = point(arrivalSent) ?: throw ApiError(400, 4002, "arrival expected")
    areaRefusal(arrival)?.let { throw ApiError(400, it, "arrival not allowed here") }
    val departureSent = body.find("departure")
    val departure = point(departureSent) ?: trip?.departure ?: throw ApiError(400, 4002, "departure expected")
    val pickupSent = body.find("pickup")
    val pickupId = pickupSent?.let { if (it.isJsonObject) it.str("id") else it.asString } ?: body.str("pickup_id")
    val (pickupAt, pickup) = when {
        trip != null -> departure to trip.pickup
        pickupId?.toIntOrNull() != null -> fleet.bike(pickupId.toInt(), null)?.takeIf { it.userId in listOf(null, u.id) }
            ?.let { it.at to fleet.bikeJson(it) } ?: throw ApiError(409, 2028, "bike unavailable")
        pickupId != null -> fleet.stacks[pickupId]?.let { it.at to fleet.stackJson(it) } ?: throw ApiError(404, 4017, "unknown stack")
        else -> fleet.pickups(departure, 1000.0).firstOrNull() ?: throw ApiError(404, 4009, "no bike in range")
    }
    if (distance(departure, pickupAt) > 2000) throw ApiError(400, 4022, "pickup too far")
    if (distance(pickupAt, arrival) < 50) throw ApiError(400, 4015, "same pickup as deposit")
    val deposit = j("id" to "deposit_${newId()}", "product_type" to 3, "entity_type" to 0, "location" to arrival.json(), "label" to "Arrival")
    val walking = if (trip == null) routePart("walking1", departure, pickupAt, false) else null
    val cycling = routePart("cycling1", pickupAt, arrival, true, deposit)
    val id = newId()
    val json = j("id" to id, "departure" to placeJson(departureSent, departure), "arrival" to placeJson(arrivalSent, arrival),
        "pickup" to pickup, "deposit" to deposit, "route" to j("walking1" to walking, "cycling1" to cycling),
        "pricing" to price(u, cycling["duration"].asLong).first, "area_id" to AREA_ID,
        "duration" to (walking?.get("duration")?.asInt ?: 0) + cycling["duration"].asInt)
    estimates[id] = Estimate(id, u.id, json, pickup["id"].asString, arrival)
    return j("estimation" to json, "entities" to listOf(pickup),
        "geometry" to j("type" to "LineString", "coordinates" to listOf(polyline(listOf(departure, pickupAt, arrival)))))
}

internal fun Backend.book(u: User, estimateId: String): JsonObject {
    val e = estimates[estimateId]?.takeIf { it.userId == u.id } ?: throw ApiError(404, 4004, "estimation not found")
    if (currentTrip(u) != null || activeBooking(u) != null) throw ApiError(409, 4003, "trip already exists")
    if (unpaidTrip(u) != null) return j("code" to 4037, "payment_info" to paymentInfo(u))
    if (!canPay(u)) throw ApiError(400, 4028, "payment method not given")
    e.pickupId.toIntOrNull()?.let { fleet.bikes[it] }?.let { bike ->
        if (bike.userId != null && bike.userId != u.id) throw ApiError(409, 4033, "bike booked")
        bike.userId = u.id
    }
    val b = Booking(newId(), u.id, e, System.currentTimeMillis()).also { bookings[it.id] = it }
    return j("code" to 1, "data" to j("booking" to bookingJson(b), "estimation" to e.json))
}

internal fun Backend.cancel(u: User, bookingId: String): JsonObject {
    val b = bookings[bookingId]?.takeIf { it.userId == u.id } ?: throw ApiError(404, 4004, "booking not found")
    if (activeBooking(u) !== b) throw ApiError(409, 4026, "invalid booking status")
    b.status = 5
    release(b)
    return j()
}

private fun Backend.tripOf(u: User, id: String) = trips[id]?.takeIf { it.userId == u.id } ?: throw ApiError(404, 4004, "trip not found")

internal fun Backend.rate(u: User, tripId: String, body: JsonElement?): JsonObject {
    val t = tripOf(u, tripId)
    t.rate = body.int("rate")?.takeIf { it in 1..3 } ?: throw ApiError(400, 4002, "rate expected (1 to 3)")
    return j()
}

internal fun Backend.setArrival(u: User, tripId: String, body: JsonElement?): JsonObject {
    val t = tripOf(u, tripId)
    if (t.status !in listOf(3, 8)) throw ApiError(409, 4006, "invalid trip status")
    val arrival = point(body.find("arrival") ?: body)
    arrival?.let { p -> areaRefusal(p)?.let { throw ApiError(400, it, "arrival not allowed here") } }
    t.arrival = arrival
    t.deposit = arrival?.let { j("id" to "deposit_${newId()}", "product_type" to 3, "entity_type" to 0, "location" to it.json(), "label" to "Arrival") }
    return j("entity" to t.deposit)
}

// ---- socket ----

internal fun Backend.socket(request: RecordedRequest): MockResponse {
    if (!"websocket".equals(request.getHeader("Upgrade"), ignoreCase = true)) throw ApiError(400, null, "WebSocket upgrade expected")
    return MockResponse().withWebSocketUpgrade(SocketSession(this, userOf(request.getHeader("Authorization"))?.id))
}

/** Messages go as binary frames {type, data}, the only kind the app reads. */
internal fun send(ws: WebSocket, type: String, data: JsonElement) {
    ws.send(j("type" to type, "data" to data).toString().encodeUtf8())
}

internal fun Backend.push(userId: String, type: String, data: JsonElement) = sockets[userId]?.forEach { send(it, type, data) }

/** One open socket; the user comes from the upgrade's Authorization header or an `authentication` message. */
internal class SocketSession(private val b: Backend, var userId: String?) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        synchronized(b) {
            val id = userId
            if (id != null) b.sockets.getOrPut(id) { mutableSetOf() }.add(webSocket)
            else send(webSocket, "authentication", j("error" to ApiError(401, 3003, "invalid token").json()))
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) = onMessage(webSocket, bytes.utf8())

    override fun onMessage(webSocket: WebSocket, text: String) = synchronized(b) { b.onSocketMessage(this, webSocket, text) }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
        onFailure(webSocket, RuntimeException(reason), null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        synchronized(b) { userId?.let { b.sockets[it]?.remove(webSocket) } }
    }
}

private fun Backend.onSocketMessage(session: SocketSession, ws: WebSocket, text: String) {
    val message = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
    val type = message.get("type")?.asString ?: return
    val data = message.get("data")
    val invalid = j("error" to ApiError(401, 3003, "invalid token").json())
    if (type == "authentication") {
        val u = userOf(data?.takeIf { it.isJsonPrimitive }?.asString) ?: return send(ws, type, invalid)
        session.userId?.let { sockets[it]?.remove(ws) }
        session.userId = u.id
        sockets.getOrPut(u.id) { mutableSetOf() }.add(ws)
        return send(ws, type, j("user" to userJson(u)))
    }
    val u = session.userId?.let { usersById[it] } ?: return send(ws, "authentication", invalid)
    try {
        when (type) {
            "start" -> send(ws, type, startTrip(u, data))
            "unlock", "lock" -> {
                val t = trips.values.lastOrNull { it.userId == u.id } ?: throw ApiError(404, 4004, "trip not found")
                fleet.bikes[t.serial]?.locked = type == "lock"
                send(ws, type, j())
                if (type == "lock" && t.awaitsLock) push(u.id, "end_apply", j("trip" to tripJson(t))).also { t.awaitsLock = false }
            }
            "bike_state" -> bikeState(u, data)
            "end_verify" -> endTrip(u, ws, data)
        }
    } catch (e: ApiError) {
        send(ws, type, j("error" to e.json()))
    }
}

private fun Backend.startTrip(u: User, data: JsonElement?): JsonObject {
    val serial = data.int("bike_id", "bike_serial_number", "serial_number") ?: throw ApiError(400, 4002, "bike id expected")
    if (currentTrip(u) != null) throw ApiError(409, 4003, "trip already exists")
    val bike = fleet.bike(serial, point(data.find("location"))) ?: throw ApiError(404, 2009, "bike not found")
    val booking = activeBooking(u)
    val linked = data.str("trip_id")
    val estimate = booking?.estimate ?: linked?.let { estimates[it] ?: bookings[it]?.estimate }?.takeIf { it.userId == u.id }
    if (bike.userId != null && bike.userId != u.id)
        throw if (trips.values.any { it.serial == serial && it.status in listOf(3, 8) }) ApiError(409, 2034, "bike in use") else ApiError(409, 4033, "bike booked")
    if (booking != null && booking.estimate.pickupId.toIntOrNull().let { it != null && it != serial }) throw ApiError(409, 4008, "wrong bike")
    if (bike.outOfOrder) throw ApiError(409, if (bike.stackId != null) 2030 else 2029, "bike out of order")
    if (bike.soc < 10) throw ApiError(409, if (bike.stackId != null) 2032 else 2031, "bike battery low")
    if (unpaidTrip(u) != null) return j("payment_info" to paymentInfo(u), "serial_number" to serial)
    if (!canPay(u)) throw ApiError(400, 4028, "payment method not given")
    booking?.status = 2
    bike.userId = u.id
    bike.stackId = null
    val t = Trip(newId(), u.id, serial, estimate, booking?.id, bike.at, fleet.bikeJson(bike),
        estimate?.json?.getAsJsonObject("deposit"), estimate?.arrival, System.currentTimeMillis(),
        data.str("payment_method_id") ?: u.defaultPaymentMethod)
    trips[t.id] = t
    return j("trip" to tripJson(t), "estimation" to estimate?.json, "serial_number" to serial)
}

/** The app reports the bike's state: its trip state is the bike's (see tripState). */
private fun Backend.bikeState(u: User, data: JsonElement?) {
    val bike = data.int("serial_number", "serial")?.let { fleet.bike(it, null) } ?: return
    bike.state = data
    if (currentTrip(u)?.serial == bike.serial) data.int("trip_state")?.let { setTripState(bike, it) }
}

private fun Backend.runningTrip(b: Bike) = trips.values.lastOrNull { it.serial == b.serial && it.status in listOf(3, 8) }

/** The bike's trip state (proto bikestate trip_state: 1 available, 2 in pause, 3 in trip) is the one of its trip here. */
internal fun Backend.tripState(b: Bike) = when (runningTrip(b)?.status) {
    3 -> 3
    8 -> 2
    else -> 1
}

/** The bike going to trip state [s] pauses (2) or resumes (3) its trip; a trip is started and ended here only. */
internal fun Backend.setTripState(b: Bike, s: Int) {
    val t = runningTrip(b) ?: return
    when (s) {
        2 -> if (t.status == 3) push(t.userId, "pause", j()).also { t.status = 8 }
        3 -> if (t.status == 8) push(t.userId, "resume", j()).also { t.status = 3 }
    }
}

/** end_verify: outside the area (unless ended for an error) asks for a reroute; else ends the trip, applied (end_apply) at
 *  once for an error, else once the app has locked the bike over Bluetooth. */
private fun Backend.endTrip(u: User, ws: WebSocket, data: JsonElement?) {
    val t = (data.str("trip_id")?.let { trips[it] } ?: currentTrip(u))?.takeIf { it.userId == u.id } ?: throw ApiError(404, 4004, "trip not found")
    if (t.status !in listOf(3, 8)) throw ApiError(409, 4006, "invalid trip status")
    val bike = fleet.bikes.getValue(t.serial)
    val at = point(data.find("location")) ?: bike.at
    val errors = data.find("errors", "error_list")?.takeIf { it.isJsonArray }?.asJsonArray?.map {
        j("message" to it.str("message"), "status" to 0, "code" to it.int("code"))
    } ?: listOf()
    if (errors.isEmpty() && data.find("force_end")?.asBoolean != true && areaRefusal(at) != null) {
        val reroute = routePart("route", at, rerouteTarget(at), true)
        return send(ws, "end_verify", j("trip" to tripJson(t), "reroute" to reroute,
            "geometry" to j("type" to "LineString", "coordinates" to listOf(reroute["geometry"])),
            "error" to ApiError(409, 4012, "end outside the allowed area").json()))
    }
    val now = System.currentTimeMillis()
    val (pricing, waiver) = price(u, (now - t.startedAt) / 1000)
    if (waiver?.kind == 1) waiver.used = true
    t.pricing = pricing
    t.status = if (pricing["total"].asJsonObject["amount"].asInt > 0) 9 else 4
    t.finishedAt = now
    t.end = at
    t.distance = (distance(t.departure, at) * 1.3).roundToInt().toDouble()
    t.errors = errors
    bike.at = at
    bike.userId = null
    send(ws, "end_verify", j("trip" to tripJson(t)))
    if (errors.isEmpty()) t.awaitsLock = true else push(u.id, "end_apply", j("trip" to tripJson(t)))
}
