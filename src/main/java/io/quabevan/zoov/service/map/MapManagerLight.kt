/*
 * Prepares a given map style to draw an ended trip. It hides the logo, compass and attribution,
 * then adds three GeoJSON sources (walking start, walking end, cycling) and two stacked line
 * layers for each. Construction runs initialize at once, so the sources exist before updateRoute
 * fills them. updateRoute decodes the trip's route geometry, falls back to the pickup and deposit
 * locations when the geometry is degenerate, writes the points to the cycling source and frames
 * the camera on them. Only the cycling source is filled by the code here; the walking sources stay
 * empty.
 */
package io.quabevan.zoov.service.map

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineGapWidth
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import io.quabevan.zoov.R
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.model.trip.TripEnded

class MapManagerLight(private val context: Context, private val mapboxMap: MapboxMap, private val style: Style) {
    /**
     * These stay null until addSources runs; updateCyclingSource dereferences with !!, so it
     * depends on initialize having run, which init ensures.
     */
    private var walkingStartSource: GeoJsonSource? = null
    private var walkingEndSource: GeoJsonSource? = null
    private var cyclingSource: GeoJsonSource? = null

    init {
        mapboxMap.uiSettings.isLogoEnabled = false
        mapboxMap.uiSettings.isCompassEnabled = false
        mapboxMap.uiSettings.isAttributionEnabled = false

        // Sources are added before the layers that name them by id.
        initialize()
    }

    fun updateCyclingSource(points: List<Point>) {
        MapManager.updateSourceFromPoints(cyclingSource!!, points)
    }

    fun addRouteLayers() {
        // Each layer finds its source by id string, so these ids must match the ones in addSources
        // exactly.
        val belowLineWalkingLayer1: LineLayer = LineLayer("below_line_walking_1_id", "source_trip_line_walking_start")
        val aboveLineWalkingLayer1: LineLayer = LineLayer("above_line_walking_1_id", "source_trip_line_walking_start")
        val belowLineWalkingLayer2: LineLayer = LineLayer("below_line_walking_2_id", "source_trip_line_walking_end")
        val aboveLineWalkingLayer2: LineLayer = LineLayer("above_line_walking_2_id", "source_trip_line_walking_end")

        val belowLineCyclingLayer: LineLayer = LineLayer("below_line_cycling_id", "source_trip_line_cycling")
        val aboveLineCyclingLayer: LineLayer = LineLayer("above_line_cycling_id", "source_trip_line_cycling")

        belowLineWalkingLayer1.setProperties(
                lineCap(Property.LINE_CAP_ROUND),
                lineJoin(Property.LINE_JOIN_ROUND),
                lineWidth(6f),
                lineColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen)),
                lineOpacity(0.35f)
        )
        // The gap width equals the band layer's 6 px width, so the 1.5 px lines are drawn as a
        // pair along both edges of the translucent 6 px band, outlining it.
        aboveLineWalkingLayer1.setProperties(
                lineCap(Property.LINE_CAP_ROUND),
                lineJoin(Property.LINE_JOIN_ROUND),
                lineGapWidth(belowLineWalkingLayer1.lineWidth.value),
                lineWidth(1.5f),
                lineColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen)),
                lineOpacity(0.85f)
        )
        belowLineWalkingLayer2.setProperties(
                lineCap(Property.LINE_CAP_ROUND),
                lineJoin(Property.LINE_JOIN_ROUND),
                lineWidth(6f),
                lineColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen)),
                lineOpacity(0.35f)
        )
        aboveLineWalkingLayer2.setProperties(
                lineCap(Property.LINE_CAP_ROUND),
                lineJoin(Property.LINE_JOIN_ROUND),
                lineGapWidth(belowLineWalkingLayer2.lineWidth.value),
                lineWidth(1.5f),
                lineColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen)),
                lineOpacity(0.85f)
        )
        // Cycling uses the primary color while walking uses green; otherwise the styling is the
        // same as for the walking layers.
        belowLineCyclingLayer.setProperties(
                lineCap(Property.LINE_CAP_ROUND),
                lineJoin(Property.LINE_JOIN_ROUND),
                lineWidth(6f),
                lineColor(ContextCompat.getColor(context, R.color.primary)),
                lineOpacity(0.35f)
        )
        aboveLineCyclingLayer.setProperties(
                lineCap(Property.LINE_CAP_ROUND),
                lineJoin(Property.LINE_JOIN_ROUND),
                lineGapWidth(belowLineCyclingLayer.lineWidth.value),
                lineWidth(1.5f),
                lineColor(ContextCompat.getColor(context, R.color.primary)),
                lineOpacity(0.85f)
        )

        // Layers added later draw on top, so each outline covers its band and the cycling pair
        // sits above both walking pairs.
        style.addLayer(belowLineWalkingLayer1)
        style.addLayer(aboveLineWalkingLayer1)
        style.addLayer(belowLineWalkingLayer2)
        style.addLayer(aboveLineWalkingLayer2)
        style.addLayer(belowLineCyclingLayer)
        style.addLayer(aboveLineCyclingLayer)
    }

    fun addSources() {
        walkingStartSource = GeoJsonSource("source_trip_line_walking_start")
        walkingEndSource = GeoJsonSource("source_trip_line_walking_end")
        cyclingSource = GeoJsonSource("source_trip_line_cycling")

        style.addSource(walkingStartSource!!)
        style.addSource(walkingEndSource!!)
        style.addSource(cyclingSource!!)
    }

    fun initialize() {
        addSources()
        addRouteLayers()
    }

    fun updateRoute(trip: TripEnded) {
        // route!! throws if the trip has no route. The returned list must be mutable, because the
        // fallback below clears it and adds to it.
        val points = MapManager.encodedGeometryToPoints(trip.route!!.geometry)

        // Degenerate geometry means fewer than 2 points or 2 identical points. For example, [A, A]
        // becomes [pickup] or [pickup, deposit]. Without a pickup, the degenerate points are drawn
        // as they are.
        if ((points.size < 2 || (points.size == 2 && points[0] == points[1])) && trip.pickup != null) {
            points.clear()

            points.add(trip.pickup.location)

            if (trip.deposit != null)
                points.add(trip.deposit.location)
        }

        updateCyclingSource(points)

        // The camera is framed on exactly the points that were just drawn, fallback included.
        CameraManager.moveCameraPosition(mapboxMap, points, MapInsets(200, 200), 200)

    }

    companion object
}
