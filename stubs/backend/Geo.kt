/*
 * Part of the back-end stand-in (see BackendStandIn.kt): geometry helpers and the bike fleet, which
 * is generated deterministically around the positions the app asks about.
 */
package backend

import com.google.gson.JsonObject
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/** A position, longitude first as in GeoJSON. */
internal class Pt(val lng: Double, val lat: Double) {
    fun json(): JsonObject = j("type" to "Point", "coordinates" to listOf(lng, lat))
}

internal fun distance(a: Pt, b: Pt): Double {
    val dLat = (b.lat - a.lat) * PI / 180
    val dLng = (b.lng - a.lng) * PI / 180
    val h = sin(dLat / 2) * sin(dLat / 2) +
            cos(a.lat * PI / 180) * cos(b.lat * PI / 180) * sin(dLng / 2) * sin(dLng / 2)
    return 2 * 6_371_000 * asin(sqrt(h))
}

/** Google's encoded polyline, precision 5 (latitude then longitude), as the app decodes it. */
internal fun polyline(points: List<Pt>): String {
    val out = StringBuilder()
    var lastLat = 0L
    var lastLng = 0L
    for (p in points) {
        val lat = (p.lat * 1e5).roundToLong()
        val lng = (p.lng * 1e5).roundToLong()
        for (delta in longArrayOf(lat - lastLat, lng - lastLng)) {
            var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
            while (v >= 0x20) {
                out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
                v = v shr 5
            }
            out.append((v + 63).toInt().toChar())
        }
        lastLat = lat
        lastLng = lng
    }
    return out.toString()
}

internal fun inRing(p: Pt, ring: List<Pt>): Boolean {
    var inside = false
    var j = ring.size - 1
    for (i in ring.indices) {
        val a = ring[i]
        val b = ring[j]
        if ((a.lat > p.lat) != (b.lat > p.lat) &&
            p.lng < (b.lng - a.lng) * (p.lat - a.lat) / (b.lat - a.lat) + a.lng) inside = !inside
        j = i
    }
    return inside
}

/** A closed ring of n points at [radius] metres around [c]. */
internal fun circle(c: Pt, radius: Double, n: Int): List<Pt> = (0..n).map {
    val a = 2 * PI * (it % n) / n
    Pt(c.lng + radius * sin(a) / (111_320 * cos(c.lat * PI / 180)), c.lat + radius * cos(a) / 110_540)
}

/** The default place (the map's default centre) and the one service area around it. */
internal val CENTRE = Pt(2.3486917, 48.8534012)
internal const val AREA_ID = "area_paris"
internal val AREA_OUTER = circle(CENTRE, 6000.0, 24)
private val FORBIDDEN_CENTRE = Pt(CENTRE.lng + 0.03, CENTRE.lat - 0.01)
internal val AREA_FORBIDDEN = circle(FORBIDDEN_CENTRE, 300.0, 8)

internal fun areaJson() = j(
    "id" to AREA_ID, "label" to "Paris",
    "outer" to polyline(AREA_OUTER), "inners" to listOf(polyline(AREA_FORBIDDEN))
)

/** Area error code for an arrival or a deposit at [p], null when it may end there. */
internal fun areaRefusal(p: Pt): Int? = when {
    !inRing(p, AREA_OUTER) -> 4023
    inRing(p, AREA_FORBIDDEN) -> 4024
    else -> null
}

/** Where a rider ending at [p], outside the area or in its forbidden part, is sent to instead. */
internal fun rerouteTarget(p: Pt): Pt {
    val outside = !inRing(p, AREA_OUTER)
    val c = if (outside) CENTRE else FORBIDDEN_CENTRE
    val k = if (outside) 0.9 else 1.5
    val v = (if (outside) AREA_OUTER else AREA_FORBIDDEN).minByOrNull { distance(p, it) }!!
    return Pt(c.lng + (v.lng - c.lng) * k, c.lat + (v.lat - c.lat) * k)
}

internal class Bike(val serial: Int, var at: Pt, var soc: Int, var stackId: String?) {
    var userId: String? = null
    var locked = true
    var outOfOrder = false
    var info: JsonObject? = null
    var state: Any? = null
    var maintenance: Any? = null
    /** The device's own part, played by the bike stand-in (stubs/bike): the rider's speed in tenths of km/h, the firmware,
     *  whether a person pulled it out of its stack (its [stackId] stays until the app's bikes/{sn}/pull). */
    var speed = 0
    var firmware = listOf(2, 3, 4)
    var pulledOut = false
}

internal class Stack(val id: String, val at: Pt, val capacity: Int)

/**
 * The fleet: serial numbers 100000..999999. The map is cut into cells of about 220 m; a hash of the
 * cell decides whether it holds a bike or a stack, where, and which serials. Bikes are kept once seen,
 * so moves (trip ends, set_location) stick.
 */
internal class Fleet {
    val bikes = HashMap<Int, Bike>()
    val stacks = HashMap<String, Stack>()

    fun isFleetSerial(serial: Int) = serial in 100_000..999_999

    /** The bike, made at [where] when the fleet has it but it was never seen; null when not a fleet serial. */
    fun bike(serial: Int, where: Pt?): Bike? =
        if (!isFleetSerial(serial)) null
        else bikes.getOrPut(serial) { Bike(serial, where ?: CENTRE, 20 + (mix(serial.toLong()) % 81).toInt(), null) }

    private fun mix(x: Long): Long {
        var z = x + -0x61c8864680b583ebL
        z = (z xor (z ushr 30)) * -0x40a7b892e31b1a47L
        z = (z xor (z ushr 27)) * -0x6b2fb644ecceee15L
        return (z xor (z ushr 31)) ushr 1
    }

    private fun generate(c: Pt, range: Double) {
        val dLat = 0.002
        val dLng = 0.003
        val rLat = range / 110_540
        val rLng = range / (111_320 * cos(c.lat * PI / 180))
        for (i in floor((c.lat - rLat) / dLat).toInt()..floor((c.lat + rLat) / dLat).toInt()) {
            for (k in floor((c.lng - rLng) / dLng).toInt()..floor((c.lng + rLng) / dLng).toInt()) {
                val h = mix(i * 1_000_003L + k)
                if (h % 2 != 0L) continue
                val at = Pt((k + (h shr 8) % 1000 / 1000.0) * dLng, (i + (h shr 20) % 1000 / 1000.0) * dLat)
                val serial = (100_000 + (h shr 4) % 900_000).toInt()
                if ((h shr 32) % 4 == 0L) {
                    val stack = stacks.getOrPut("stack_${i}_$k") { Stack("stack_${i}_$k", at, 6) }
                    for (n in 0 until 2 + ((h shr 40) % 4).toInt()) {
                        val s = 100_000 + ((serial - 100_000 + n * 7919) % 900_000)
                        if (s !in bikes) bikes[s] = Bike(s, at, 20 + (mix(s.toLong()) % 81).toInt(), stack.id)
                    }
                } else if (serial !in bikes) {
                    bikes[serial] = Bike(serial, at, 20 + (mix(serial.toLong()) % 81).toInt(), null)
                }
            }
        }
    }

    fun bikeJson(b: Bike) = j(
        "id" to b.serial.toString(), "product_type" to 1, "entity_type" to 0, "location" to b.at.json(),
        "label" to "Bike ${b.serial}",
        "info" to j("bike_state_of_charge" to b.soc, "bike_autonomy" to b.soc * 60 / 100, "number_of_bikes" to 1)
    )

    fun stackJson(s: Stack) = j(
        "id" to s.id, "product_type" to 2, "entity_type" to 0, "location" to s.at.json(), "label" to "Station ${s.id}",
        "info" to j("number_of_bikes" to available().count { it.stackId == s.id })
    )

    private fun available() = bikes.values.filter { it.userId == null && !it.outOfOrder }

    /** Pickups (free bikes and stacks holding free bikes) within [range] metres of [c], nearest first. */
    fun pickups(c: Pt, range: Double): List<Pair<Pt, JsonObject>> {
        generate(c, range)
        val free = available().filter { it.stackId == null }.map { it.at to bikeJson(it) }
        val stacked = available().mapNotNull { it.stackId }.toSet().mapNotNull { stacks[it] }.map { it.at to stackJson(it) }
        return (free + stacked).filter { distance(c, it.first) <= range }.sortedBy { distance(c, it.first) }
    }
}
