/*
 * Draws every trip, pickup and service-area overlay on a Mapbox map, and switches between screen
 * states by changing which layers are visible. Builder registers the icons and creates one empty
 * GeoJSON source and one styled layer per id, recording each layer id in layers. It then activates
 * the location component and places the camera, and only after that hands out the MapManager.
 * Afterwards the update methods decode polylines and pickups into features and write them into
 * named sources, while each show method first hides every recorded layer and then makes one group
 * visible. Shared fields (last estimate, last trip, insets, whether the camera was centered)
 * decide whether an update redraws and how the camera moves, and every camera move goes through
 * CameraManager.
 */
package io.quabevan.zoov.service.map

import android.content.Context
import android.graphics.Bitmap
import android.location.Location

import com.google.gson.JsonObject
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.Property.NONE
import com.mapbox.mapboxsdk.style.layers.Property.VISIBLE
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

import io.quabevan.zoov.R
import io.quabevan.zoov.api.socket.model.EndVerifyResponse
import io.quabevan.zoov.model.area.Area
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.model.trip.RoutePart
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.service.map.style.MapLayerStyleCriticalArea
import io.quabevan.zoov.service.map.style.MapLayerStyleForbiddenArea
import io.quabevan.zoov.service.map.style.MapLayerStylePickups
import io.quabevan.zoov.service.map.style.MapLayerStyleServiceArea
import io.quabevan.zoov.service.map.style.MapLayerStyleServiceAreaReversed
import io.quabevan.zoov.service.map.style.MapLayerStyleTrip
import io.quabevan.zoov.utils.BoundingBoxHelper
import io.quabevan.zoov.utils.center
import io.quabevan.zoov.utils.toLatLngBounds
import io.quabevan.zoov.utils.extension.addImage
import io.quabevan.zoov.utils.extension.setLayerVisibility
import io.quabevan.zoov.utils.extension.toLatLng
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.map.estimate.EstimateOnMap
import io.quabevan.zoov.view.map.navigation.MapDataDirection
import io.quabevan.zoov.viewmodel.MainViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import splitties.init.appCtx

/**
 * The constructor is private, so instances only come from Builder.build, which creates every
 * source before any update can run. Update methods look sources up by id, and getGeoJsonSource
 * throws when an id was never added, so a new source id must be created in the Builder as well as
 * used here.
 */
class MapManager private constructor(val mapboxMap: MapboxMap, private val style: Style) {

    companion object {
        /**
         * Unlike the rest of the companion, these five layer ids are not private, so code outside
         * this class can refer to them by these values; changing a value changes the style id that
         * code would look up.
         */
        const val LAYER_CONTENT_SERVICE_AREA = "layer_polygon_service_area"
        const val LAYER_CONTENT_FORBIDDEN_AREA = "layer_polygon_forbidden_area"
        const val LAYER_CONTENT_PICKUPS = "layer_content_pickups"
        const val LAYER_ESTIMATE_PICKUPS = "layer_estimate_pickups"
        const val LAYER_ESTIMATE_CRITICAL_AREA = "layer_estimate_critical_area"

        private const val LAYER_SERVICE_AREA_BORDER = "layer_polygon_service_area_border"
        private const val LAYER_SERVICE_AREA_ICON = "layer_polygon_service_area_icon"
        private const val LAYER_FORBIDDEN_AREA_BORDER = "layer_polygon_forbidden_area_border"
        private const val LAYER_OUTSIDE_SERVICE_AREA = "layer_polygon_outside_service_area"
        private const val LAYER_OUTSIDE_SERVICE_AREA_BORDER = "layer_polygon_outside_service_area_border"
        private const val LAYER_CONTENT_PICKUPS_DOT = "layer_content_pickups_circle"

        private const val LAYER_ESTIMATE_WALKING_LINE = "layer_estimate_walking_line"
        private const val LAYER_ESTIMATE_CYCLING_LINE = "layer_estimate_cycling_line"
        private const val LAYER_ESTIMATE_CRITICAL_AREA_BORDER = "layer_estimate_critical_area_border"
        private const val LAYER_ESTIMATE_MARKER_CIRCLE = "layer_estimate_marker_circle"
        private const val LAYER_ESTIMATE_MARKER_BIKE = "layer_estimate_marker_bike"
        private const val LAYER_ESTIMATE_MARKER_DEPOSIT = "layer_estimate_marker_deposit"
        private const val LAYER_ESTIMATE_ANNOTATION_PICKUP = "layer_estimate_annotation_pickup"
        private const val LAYER_ESTIMATE_ANNOTATION_DEPOSIT = "layer_estimate_annotation_deposit"
        private const val LAYER_ESTIMATE_ANNOTATION_ARRIVAL = "layer_estimate_annotation_arrival"

        private const val LAYER_BOOKED_WALKING_LINE = "layer_booked_walking_line"
        private const val LAYER_BOOKED_CYCLING_LINE = "layer_booked_cycling_line"
        private const val LAYER_BOOKED_MARKER_CIRCLE = "layer_booked_marker_circle"
        private const val LAYER_BOOKED_MARKER_BIKE = "layer_booked_marker_bike"
        private const val LAYER_BOOKED_MARKER_DEPOSIT = "layer_booked_marker_deposit"
        /**
         * Despite the LAYER_SOURCE prefix, these two are layer ids in the booked group: they draw
         * SOURCE_BOOKED_MARKER_CRITICAL_AREA and its border and are listed in bookedLayers.
         */
        private const val LAYER_SOURCE_MARKER_CRITICAL_AREA = "source_layer_marker_critical_area"
        private const val LAYER_SOURCE_MARKER_CRITICAL_AREA_BORDER = "source_layer_marker_critical_area_border"

        private const val LAYER_NAVIGATE_CYCLING_LINE = "layer_navigate_cycling_line"
        private const val LAYER_NAVIGATE_MARKER_CIRCLE = "layer_navigate_marker_circle"
        private const val LAYER_NAVIGATE_MARKER_BIKE = "layer_navigate_marker_bike"
        /**
         * These ids are upper case, unlike the rest; style ids are matched exactly, so any lookup
         * must use the same case.
         */
        private const val LAYER_NAVIGATE_PARKING_AREA = "LAYER_NAVIGATE_PARKING_AREA"
        private const val LAYER_NAVIGATE_PARKING_BORDER = "LAYER_NAVIGATE_PARKING_BORDER"
        private const val LAYER_NAVIGATE_PARKING_ICON = "LAYER_NAVIGATE_PARKING_ICON"

        private const val LAYER_SUMMARY_CYCLING_LINE = "layer_summary_cycling_line"
        private const val LAYER_SUMMARY_MARKER_CIRCLE = "layer_summary_marker_circle"

        private const val LAYER_REROUTE_POLYGON = "layer_reroute_polygon"
        private const val LAYER_REROUTE_POLYGON_BORDER = "layer_reroute_polygon_border"
        private const val LAYER_REROUTE_LINE = "layer_reroute_line"
        private const val LAYER_REROUTE_MARKER_DOT = "layer_reroute_marker_dot"

        private const val SOURCE_MAP_SERVICE_AREA = "source_map_service_area"
        private const val SOURCE_MAP_SERVICE_AREA_BORDER = "source_map_service_area_border"
        private const val SOURCE_MAP_SERVICE_AREA_ICON = "source_map_service_area_icon"
        private const val SOURCE_MAP_FORBIDDEN_AREA = "source_map_forbidden_area"
        private const val SOURCE_MAP_FORBIDDEN_AREA_BORDER = "source_map_forbidden_area_border"
        private const val SOURCE_MAP_OUTSIDE_SERVICE_AREA = "source_map_outside_service_area"
        private const val SOURCE_MAP_OUTSIDE_SERVICE_AREA_BORDER = "source_map_outside_service_area_border"
        private const val SOURCE_CONTENT_PICKUPS = "source_content_pickups"

        private const val SOURCE_ESTIMATE_LINE_WALKING = "source_estimate_line_walking"
        private const val SOURCE_ESTIMATE_LINE_CYCLING = "source_estimate_line_cycling"
        private const val SOURCE_ESTIMATE_MARKER_CRITICAL_AREA = "source_estimate_marker_critical_area"
        private const val SOURCE_ESTIMATE_MARKER_CRITICAL_AREA_BORDER = "source_estimate_marker_critical_area_border"
        private const val SOURCE_ESTIMATE_MARKER_CIRCLE = "source_estimate_marker_circle"
        private const val SOURCE_ESTIMATE_MARKER_BIKE = "source_estimate_marker_bike"
        private const val SOURCE_ESTIMATE_MARKER_DEPOSIT = "source_estimate_marker_deposit"
        private const val SOURCE_ESTIMATE_PICKUPS = "source_estimate_pickups"
        private const val SOURCE_ESTIMATE_ANNOTATION_PICKUP = "source_estimate_annotation_pickup"
        private const val SOURCE_ESTIMATE_ANNOTATION_DEPOSIT = "source_estimate_annotation_deposit"
        private const val SOURCE_ESTIMATE_ANNOTATION_ARRIVAL = "source_estimate_annotation_arrival"

        private const val SOURCE_BOOKED_LINE_WALKING = "source_booked_line_walking"
        private const val SOURCE_BOOKED_LINE_CYCLING = "source_booked_line_cycling"
        private const val SOURCE_BOOKED_MARKER_CIRCLE = "source_booked_marker_circle"
        private const val SOURCE_BOOKED_MARKER_BIKE = "source_booked_marker_bike"
        private const val SOURCE_BOOKED_MARKER_DEPOSIT = "source_booked_marker_deposit"
        private const val SOURCE_BOOKED_MARKER_CRITICAL_AREA = "source_booked_marker_critical_area"
        private const val SOURCE_BOOKED_MARKER_CRITICAL_AREA_BORDER = "source_booked_marker_critical_area_border"

        private const val SOURCE_NAVIGATE_LINE_CYCLING = "source_navigate_line_cycling"
        private const val SOURCE_NAVIGATE_MARKER_CIRCLE = "source_navigate_marker_circle"
        private const val SOURCE_NAVIGATE_MARKER_BIKE = "source_navigate_marker_bike"
        private const val SOURCE_NAVIGATE_PARKING_AREA = "SOURCE_NAVIGATE_PARKING_AREA"
        private const val SOURCE_NAVIGATE_PARKING_BORDER = "SOURCE_NAVIGATE_PARKING_BORDER"
        private const val SOURCE_NAVIGATE_PARKING_ICON = "SOURCE_NAVIGATE_PARKING_ICON"

        private const val SOURCE_SUMMARY_LINE_CYCLING = "source_summary_line_cycling"
        private const val SOURCE_SUMMARY_MARKER_CIRCLE = "source_summary_marker_circle"

        private const val SOURCE_REROUTE_POLYGON = "source_reroute_polygon"
        private const val SOURCE_REROUTE_POLYGON_BORDER = "source_reroute_polygon_border"
        private const val SOURCE_REROUTE_LINE = "source_reroute_line"
        private const val SOURCE_REROUTE_MARKER_DOT = "source_reroute_marker_dot"

        /**
         * Image names registered by Builder.addIcons, one per drawable; they must exist in the
         * style before a layer shows an icon by that name.
         */
        private const val ICON_NAME_AREA = "icon_name_area"
        private const val ICON_NAME_STACK_EMPTY = "icon_name_stack_empty"
        private const val ICON_NAME_STACK = "icon_name_stack"
        private const val ICON_NAME_BIKE = "icon_name_bike"
        private const val ICON_NAME_DESTINATION = "name_icon_destination"
        private const val ICON_NAME_PARKING = "icon_name_parking"

        /**
         * Property keys written into each annotation feature by createIconFeature; findIconFeature
         * filters on ICON_CUSTOM_NAME, and the anchor stored under ICON_CUSTOM_ANCHOR is compared
         * later to decide whether an annotation can be reused.
         */
        private const val ICON_CUSTOM_NAME = "icon_custom_name"
        private const val ICON_CUSTOM_ANCHOR = "icon_custom_anchor"
        /**
         * The three values computeIconAnchor can return; they are Mapbox icon-anchor keywords, so
         * they must stay in that spelling.
         */
        private const val ICON_ALIGN_BOTTOM_LEFT = "bottom-left"
        private const val ICON_ALIGN_BOTTOM_RIGHT = "bottom-right"
        private const val ICON_ALIGN_BOTTOM = "bottom"

        /**
         * Style image names for the generated annotation bitmaps. Each redraw registers a new
         * bitmap under the same name, so only one image per annotation kind is held at a time.
         */
        private const val MAP_ANNOTATION_PICKUP_NAME = "estimate_map_annotation_pickup"
        private const val MAP_ANNOTATION_DEPOSIT_NAME = "estimate_map_annotation_deposit"
        private const val MAP_ANNOTATION_ARRIVAL_NAME = "estimate_map_annotation_arrival"

        /**
         * Emptied together at the start of updateServiceAreas. SOURCE_CONTENT_PICKUPS is not in
         * this list, so a service-area refresh leaves the drawn pickups in place.
         */
        private val serviceAreaSources = arrayOf(
            SOURCE_MAP_SERVICE_AREA,
            SOURCE_MAP_SERVICE_AREA_BORDER,
            SOURCE_MAP_SERVICE_AREA_ICON,
            SOURCE_MAP_FORBIDDEN_AREA,
            SOURCE_MAP_FORBIDDEN_AREA_BORDER,
            SOURCE_MAP_OUTSIDE_SERVICE_AREA,
            SOURCE_MAP_OUTSIDE_SERVICE_AREA_BORDER
        )

        /**
         * Made visible by showServiceArea and by showMapNavigationContent; the pickups layers are
         * kept apart in contentLayers so the service area can be shown without them.
         */
        private val serviceAreaLayers = arrayOf(
            LAYER_CONTENT_SERVICE_AREA,
            LAYER_SERVICE_AREA_BORDER,
            LAYER_SERVICE_AREA_ICON,
            LAYER_CONTENT_FORBIDDEN_AREA,
            LAYER_FORBIDDEN_AREA_BORDER,
            LAYER_OUTSIDE_SERVICE_AREA,
            LAYER_OUTSIDE_SERVICE_AREA_BORDER
        )

        /**
         * Both layers draw the same SOURCE_CONTENT_PICKUPS features, one as a symbol and one as a
         * circle; only showMapBaseContent makes them visible.
         */
        private val contentLayers = arrayOf(
            LAYER_CONTENT_PICKUPS,
            LAYER_CONTENT_PICKUPS_DOT
        )

        /**
         * Shown as a whole by showMapEstimateContent; showMapSetArrivalContent turns on only six
         * of these eleven ids, one at a time.
         */
        private val estimateLayers = arrayOf(
            LAYER_ESTIMATE_WALKING_LINE,
            LAYER_ESTIMATE_CYCLING_LINE,
            LAYER_ESTIMATE_CRITICAL_AREA,
            LAYER_ESTIMATE_CRITICAL_AREA_BORDER,
            LAYER_ESTIMATE_MARKER_CIRCLE,
            LAYER_ESTIMATE_MARKER_BIKE,
            LAYER_ESTIMATE_MARKER_DEPOSIT,
            LAYER_ESTIMATE_PICKUPS,
            LAYER_ESTIMATE_ANNOTATION_PICKUP,
            LAYER_ESTIMATE_ANNOTATION_DEPOSIT,
            LAYER_ESTIMATE_ANNOTATION_ARRIVAL
        )

        /**
         * Emptied by updateEstimatedRoute before each redraw. The three annotation sources at the
         * end are also written by updateBookedRoute, because updateEstimateAnnotations always
         * targets them.
         */
        private val estimateSources = arrayOf(
            SOURCE_ESTIMATE_LINE_WALKING,
            SOURCE_ESTIMATE_LINE_CYCLING,
            SOURCE_ESTIMATE_MARKER_CRITICAL_AREA,
            SOURCE_ESTIMATE_MARKER_CRITICAL_AREA_BORDER,
            SOURCE_ESTIMATE_MARKER_CIRCLE,
            SOURCE_ESTIMATE_MARKER_BIKE,
            SOURCE_ESTIMATE_MARKER_DEPOSIT,
            SOURCE_ESTIMATE_PICKUPS,
            SOURCE_ESTIMATE_ANNOTATION_PICKUP,
            SOURCE_ESTIMATE_ANNOTATION_DEPOSIT,
            SOURCE_ESTIMATE_ANNOTATION_ARRIVAL
        )

        /**
         * Shown by showMapBookedContent. The last two ids draw the booked critical area, and the
         * other five draw the route lines and markers.
         */
        private val bookedLayers = arrayOf(
            LAYER_BOOKED_WALKING_LINE,
            LAYER_BOOKED_CYCLING_LINE,
            LAYER_BOOKED_MARKER_CIRCLE,
            LAYER_BOOKED_MARKER_BIKE,
            LAYER_BOOKED_MARKER_DEPOSIT,
            LAYER_SOURCE_MARKER_CRITICAL_AREA,
            LAYER_SOURCE_MARKER_CRITICAL_AREA_BORDER
        )

        /**
         * Emptied by updateBookedRoute before each redraw. It has the same order as bookedLayers,
         * but nothing relies on that order.
         */
        private val bookedSources = arrayOf(
            SOURCE_BOOKED_LINE_WALKING,
            SOURCE_BOOKED_LINE_CYCLING,
            SOURCE_BOOKED_MARKER_CIRCLE,
            SOURCE_BOOKED_MARKER_BIKE,
            SOURCE_BOOKED_MARKER_DEPOSIT,
            SOURCE_BOOKED_MARKER_CRITICAL_AREA,
            SOURCE_BOOKED_MARKER_CRITICAL_AREA_BORDER
        )

        /**
         * Shown by showMapNavigationContent together with serviceAreaLayers, so a navigating user
         * still sees service and forbidden areas.
         */
        private val navigateLayers = arrayOf(
            LAYER_NAVIGATE_CYCLING_LINE,
            LAYER_NAVIGATE_MARKER_CIRCLE,
            LAYER_NAVIGATE_MARKER_BIKE,
            LAYER_NAVIGATE_PARKING_AREA,
            LAYER_NAVIGATE_PARKING_BORDER,
            LAYER_NAVIGATE_PARKING_ICON
        )

        /**
         * Emptied by showMapNavigationContent when a different trip arrives. That also clears the
         * route line set by updateNavigationRoute(direction) and the parking sources set by
         * updateParkingNavigationMode.
         */
        private val navigateSources = arrayOf(
            SOURCE_NAVIGATE_LINE_CYCLING,
            SOURCE_NAVIGATE_MARKER_CIRCLE,
            SOURCE_NAVIGATE_MARKER_BIKE,
            SOURCE_NAVIGATE_PARKING_AREA,
            SOURCE_NAVIGATE_PARKING_BORDER,
            SOURCE_NAVIGATE_PARKING_ICON
        )

        private val summaryLayers = arrayOf(
            LAYER_SUMMARY_CYCLING_LINE,
            LAYER_SUMMARY_MARKER_CIRCLE
        )

        /**
         * Internal, unlike the other source groups, so code in this module can pass it to
         * emptySources; showMapTripSummaryContent clears it before drawing a new summary.
         */
        internal val SOURCE_SUMMARY = arrayOf(
            SOURCE_SUMMARY_LINE_CYCLING,
            SOURCE_SUMMARY_MARKER_CIRCLE
        )

        private val rerouteLayers = arrayOf(
            LAYER_REROUTE_POLYGON,
            LAYER_REROUTE_POLYGON_BORDER,
            LAYER_REROUTE_LINE,
            LAYER_REROUTE_MARKER_DOT
        )

        /**
         * Emptied at the start of updateEstimateErrorContent and updateRerouteContent. Only the
         * line and marker sources are filled again, so the two polygon sources stay empty after
         * either call.
         */
        internal val SOURCE_REROUTE = arrayOf(
            SOURCE_REROUTE_POLYGON,
            SOURCE_REROUTE_POLYGON_BORDER,
            SOURCE_REROUTE_LINE,
            SOURCE_REROUTE_MARKER_DOT
        )

        /**
         * Replaces the whole content of the given source with a single LineString feature through
         * all points in order. An earlier line in that source is dropped, not appended to.
         */
        internal fun updateSourceFromPoints(source: GeoJsonSource, points: List<Point>) {
            source.setGeoJson(
                FeatureCollection.fromFeatures(
                    arrayOf(
                        Feature.fromGeometry(
                            LineString.fromLngLats(points)
                        )
                    )
                )
            )
        }

        /**
         * Decodes an encoded polyline at precision 5, so each stored integer is a coordinate times
         * 100000. The list is mutable, which getRoutePoints relies on to append endpoints when
         * nothing decodes.
         */
        internal fun encodedGeometryToPoints(geometry: String): MutableList<Point> {
            return PolylineUtils.decode(geometry, 5)
        }
    }

    /**
     * The constructor immediately creates the MapManager and applies UI settings. Optional setters
     * can then be chained, and build must be called last to add icons, sources and layers. Each
     * source id can exist only once in a style, so build is meant to run once per style.
     */
    class Builder(
        private val context: Context,
        private val mapboxMap: MapboxMap,
        private val style: Style
    ) {

        /**
         * Optional first camera target; when it stays null, build falls back to a fixed
         * coordinate.
         */
        private var initLocation: Location? = null

        /**
         * Created up front so the add methods can record every layer id in mapManager.layers while
         * build runs.
         */
        private val mapManager: MapManager = MapManager(
            mapboxMap,
            style
        )

        /**
         * Runs before any setter, so logo, compass and attribution are off and the shove gesture
         * is removed even if build is never called.
         */
        init {
            initMapUISettings()
            removeShoveGestureListener()
        }

        /**
         * Also marks the camera as centered, so the first onLocationChanged will not move the
         * camera again after build has placed it on this location.
         */
        fun setInitLocation(location: Location): Builder {
            ZoovLog.MAP.i("Add current location on map initializer <$location>")
            this.initLocation = location
            mapManager.cameraCentered = true
            return this
        }

        /**
         * The listener fires on every camera move and posts the current bearing, in degrees, to
         * the view model's compass data. postValue may be called from any thread; observers only
         * get the latest value.
         */
        fun setMainViewModel(viewModel: MainViewModel): Builder {
            mapboxMap.addOnCameraMoveListener {
                viewModel.liveDataCompass.postValue(mapboxMap.cameraPosition.bearing)
            }
            return this
        }

        private fun initMapUISettings() {
            mapboxMap.uiSettings.apply {
                isLogoEnabled = false
                isCompassEnabled = false
                isAttributionEnabled = false
            }
        }

        private fun removeShoveGestureListener() {
            mapboxMap.gesturesManager.removeShoveGestureListener()
        }

        /**
         * Mapbox puts each layer added without a sibling on top of the stack, so this call order
         * is the draw order: service areas at the bottom, then estimate, booked, navigate,
         * summary, and reroute layers on top.
         */
        private fun addAllLayers() {
            addServiceAreaLayers()
            addEstimateLayers()
            addBookedLayers()
            addNavigateLayers()
            addSummaryLayers()
            addRerouteLayers()
        }

        /**
         * Each call turns a drawable into a style image under the given name; build runs this
         * before the layers are added.
         */
        private fun addIcons() {
            style.addImage(ICON_NAME_AREA, context, R.drawable.ic_map_area)
            style.addImage(ICON_NAME_STACK_EMPTY, context, R.drawable.ic_map_stack_empty)
            style.addImage(ICON_NAME_STACK, context, R.drawable.ic_map_stack)
            style.addImage(ICON_NAME_BIKE, context, R.drawable.ic_map_bike)
            style.addImage(ICON_NAME_DESTINATION, context, R.drawable.ic_map_circle)
            style.addImage(ICON_NAME_PARKING, context, R.drawable.ic_map_parking)
        }

        /**
         * Every layer goes through here so its id ends up in mapManager.layers, the list
         * hideLayers walks. A layer added with style.addLayer directly would never be hidden by
         * the show methods.
         */
        private fun addLayer(layer: Layer, layerAbove: String? = null) {
            mapManager.layers.add(layer.id)
            layerAbove?.let {
                style.addLayerAbove(layer, it)
            } ?: run {
                style.addLayer(layer)
            }
        }

        /**
         * Creates a new empty source for each layer, so each line layer owns exactly one source
         * and the id pair must not be reused by another add call.
         */
        private fun addLineLayer(layerId: String, sourceId: String, lineStyle: Array<PropertyValue<*>>) {
            style.addSource(GeoJsonSource(sourceId))
            val reroutePolygonBorder = LineLayer(layerId, sourceId)
                .withProperties(*lineStyle)
            addLayer(reroutePolygonBorder)
        }

        /**
         * Same pattern as addLineLayer with a fill layer; the source starts empty until an update
         * method writes features into it.
         */
        private fun addFillLayer(layerId: String, sourceId: String, fillStyle: Array<PropertyValue<*>>) {
            style.addSource(GeoJsonSource(sourceId))
            val reroutePolygon = FillLayer(layerId, sourceId)
                .withProperties(*fillStyle)
            addLayer(reroutePolygon)
        }

        /**
         * Same pattern with a symbol layer. The icon, anchor and text come from the passed style
         * properties, not from this method.
         */
        private fun addSymbolLayer(layerId: String, sourceId: String, symbolStyle: Array<PropertyValue<*>>) {
            style.addSource(GeoJsonSource(sourceId))
            val reroutePolygon = SymbolLayer(layerId, sourceId)
                .withProperties(*symbolStyle)
            addLayer(reroutePolygon)
        }

        /**
         * The default location engine is turned off, so the puck only moves when onLocationChanged
         * passes a location through forceLocationUpdate. Nothing here requests location updates on
         * its own.
         */
        private fun activateLocationComponent() {
            // Location component options taken from the app theme
            val options: LocationComponentOptions = LocationComponentOptions.createFromAttributes(
                appCtx,
                R.style.AppTheme_mapbox_LocationComponent
            )

            // Set the LocationComponent activation options
            val locationComponentActivationOptions: LocationComponentActivationOptions =
                LocationComponentActivationOptions.builder(appCtx, style)
                    .useDefaultLocationEngine(false)
                    .locationComponentOptions(options)
                    .build()

            // This is the component read from mapboxMap when the manager was constructed;
            // activating it here is what lets setNormalMode and setNavigationMode change its modes
            // later.
            val locationComponent: LocationComponent = mapManager.locationComponent

            locationComponent.apply {
                // Activate with options
                activateLocationComponent(locationComponentActivationOptions)

                // Enable to make component visible
                isLocationComponentEnabled = true

                // Starts the component's lifecycle-bound work at once instead of waiting for a
                // lifecycle callback.
                onStart()
            }
        }

        /**
         * Within this group, later layers draw above earlier ones. The outside shading sits above
         * the service fill, forbidden areas sit above both, and the pickups symbol and dot come
         * last.
         */
        private fun addServiceAreaLayers() {
            addFillLayer(
                LAYER_CONTENT_SERVICE_AREA,
                SOURCE_MAP_SERVICE_AREA,
                MapLayerStyleServiceArea.getStyleFill(context)
            )

            addLineLayer(
                LAYER_SERVICE_AREA_BORDER,
                SOURCE_MAP_SERVICE_AREA_BORDER,
                MapLayerStyleServiceArea.getStyleLine(context)
            )

            addSymbolLayer(
                LAYER_SERVICE_AREA_ICON,
                SOURCE_MAP_SERVICE_AREA_ICON,
                MapLayerStyleServiceArea.getStyleIcon()
            )

            addFillLayer(
                LAYER_OUTSIDE_SERVICE_AREA,
                SOURCE_MAP_OUTSIDE_SERVICE_AREA,
                MapLayerStyleServiceAreaReversed.getStyleFill()
            )

            addLineLayer(
                LAYER_OUTSIDE_SERVICE_AREA_BORDER,
                SOURCE_MAP_OUTSIDE_SERVICE_AREA_BORDER,
                MapLayerStyleServiceAreaReversed.getStyleLine(context)
            )

            addFillLayer(
                LAYER_CONTENT_FORBIDDEN_AREA,
                SOURCE_MAP_FORBIDDEN_AREA,
                MapLayerStyleForbiddenArea.getStyleFill()
            )

            addLineLayer(
                LAYER_FORBIDDEN_AREA_BORDER,
                SOURCE_MAP_FORBIDDEN_AREA_BORDER,
                MapLayerStyleForbiddenArea.getStyleLine(context)
            )

            // One source feeds two layers, the symbol added first and the circle dot above it.
            // Only one source is created, so this pair cannot use addSymbolLayer, which would add
            // the source a second time.
            style.addSource(GeoJsonSource(SOURCE_CONTENT_PICKUPS))
            val layerContentPickups = SymbolLayer(
                LAYER_CONTENT_PICKUPS,
                SOURCE_CONTENT_PICKUPS
            )
                .withProperties(*MapLayerStylePickups.getStyleNormal())
            addLayer(layerContentPickups)

            val layerContentPickupsDot = CircleLayer(
                LAYER_CONTENT_PICKUPS_DOT,
                SOURCE_CONTENT_PICKUPS
            )
                .withProperties(*MapLayerStylePickups.getStyleDot(context))
            addLayer(layerContentPickupsDot)
        }

        /**
         * All sources here start empty; updateEstimatedRoute fills them, and the show methods
         * decide which of these layers are visible.
         */
        private fun addEstimateLayers() {
            addLineLayer(
                LAYER_ESTIMATE_WALKING_LINE,
                SOURCE_ESTIMATE_LINE_WALKING,
                MapLayerStyleTrip.getStyleWalking(context)
            )

            addLineLayer(
                LAYER_ESTIMATE_CYCLING_LINE,
                SOURCE_ESTIMATE_LINE_CYCLING,
                MapLayerStyleTrip.getStyleCycling(context)
            )

            addFillLayer(
                LAYER_ESTIMATE_CRITICAL_AREA,
                SOURCE_ESTIMATE_MARKER_CRITICAL_AREA,
                MapLayerStyleCriticalArea.getStyleFill(context)
            )

            addLineLayer(
                LAYER_ESTIMATE_CRITICAL_AREA_BORDER,
                SOURCE_ESTIMATE_MARKER_CRITICAL_AREA_BORDER,
                MapLayerStyleCriticalArea.getStyleLine(context)
            )

            addSymbolLayer(
                LAYER_ESTIMATE_MARKER_CIRCLE,
                SOURCE_ESTIMATE_MARKER_CIRCLE,
                MapLayerStyleTrip.getStyleDestinationCircle()
            )

            addSymbolLayer(
                LAYER_ESTIMATE_MARKER_BIKE,
                SOURCE_ESTIMATE_MARKER_BIKE,
                MapLayerStyleTrip.getStyleBikeStack()
            )

            // The deposit marker reuses the bike-stack style, so pickup and deposit markers look
            // the same and differ only in their source.
            addSymbolLayer(
                LAYER_ESTIMATE_MARKER_DEPOSIT,
                SOURCE_ESTIMATE_MARKER_DEPOSIT,
                MapLayerStyleTrip.getStyleBikeStack()
            )

            addSymbolLayer(
                LAYER_ESTIMATE_PICKUPS,
                SOURCE_ESTIMATE_PICKUPS,
                MapLayerStylePickups.getStyleNormal()
            )

            addSymbolLayer(
                LAYER_ESTIMATE_ANNOTATION_PICKUP,
                SOURCE_ESTIMATE_ANNOTATION_PICKUP,
                MapLayerStyleTrip.getStyleAnnotation()
            )

            addSymbolLayer(
                LAYER_ESTIMATE_ANNOTATION_DEPOSIT,
                SOURCE_ESTIMATE_ANNOTATION_DEPOSIT,
                MapLayerStyleTrip.getStyleAnnotation()
            )

            addSymbolLayer(
                LAYER_ESTIMATE_ANNOTATION_ARRIVAL,
                SOURCE_ESTIMATE_ANNOTATION_ARRIVAL,
                MapLayerStyleTrip.getStyleAnnotation()
            )
        }

        /**
         * This mirrors the estimate group without pickups or annotations; the booked route's
         * annotations are written into the estimate annotation sources instead.
         */
        private fun addBookedLayers() {
            addLineLayer(
                LAYER_BOOKED_WALKING_LINE,
                SOURCE_BOOKED_LINE_WALKING,
                MapLayerStyleTrip.getStyleWalking(context)
            )

            addLineLayer(
                LAYER_BOOKED_CYCLING_LINE,
                SOURCE_BOOKED_LINE_CYCLING,
                MapLayerStyleTrip.getStyleCycling(context)
            )

            addSymbolLayer(
                LAYER_BOOKED_MARKER_CIRCLE,
                SOURCE_BOOKED_MARKER_CIRCLE,
                MapLayerStyleTrip.getStyleDestinationCircle()
            )

            addSymbolLayer(
                LAYER_BOOKED_MARKER_BIKE,
                SOURCE_BOOKED_MARKER_BIKE,
                MapLayerStyleTrip.getStyleBikeStack()
            )

            addSymbolLayer(
                LAYER_BOOKED_MARKER_DEPOSIT,
                SOURCE_BOOKED_MARKER_DEPOSIT,
                MapLayerStyleTrip.getStyleBikeStack()
            )

            addFillLayer(
                LAYER_SOURCE_MARKER_CRITICAL_AREA,
                SOURCE_BOOKED_MARKER_CRITICAL_AREA,
                MapLayerStyleCriticalArea.getStyleFill(context)
            )

            addLineLayer(
                LAYER_SOURCE_MARKER_CRITICAL_AREA_BORDER,
                SOURCE_BOOKED_MARKER_CRITICAL_AREA_BORDER,
                MapLayerStyleCriticalArea.getStyleLine(context)
            )
        }

        /**
         * The parking area, border and icon layers are filled by updateParkingNavigationMode; the
         * line and markers come from updateNavigationRoute and updateDepositMarker.
         */
        private fun addNavigateLayers() {
            addLineLayer(
                LAYER_NAVIGATE_CYCLING_LINE,
                SOURCE_NAVIGATE_LINE_CYCLING,
                MapLayerStyleTrip.getStyleCycling(context)
            )

            addSymbolLayer(
                LAYER_NAVIGATE_MARKER_CIRCLE,
                SOURCE_NAVIGATE_MARKER_CIRCLE,
                MapLayerStyleTrip.getStyleDestinationCircle()
            )

            addSymbolLayer(
                LAYER_NAVIGATE_MARKER_BIKE,
                SOURCE_NAVIGATE_MARKER_BIKE,
                MapLayerStyleTrip.getStyleBikeStack()
            )

            addFillLayer(
                LAYER_NAVIGATE_PARKING_AREA,
                SOURCE_NAVIGATE_PARKING_AREA,
                MapLayerStylePickups.getStyleFill(context)
            )

            addLineLayer(
                LAYER_NAVIGATE_PARKING_BORDER,
                SOURCE_NAVIGATE_PARKING_BORDER,
                MapLayerStylePickups.getStyleLine(context)
            )

            // Written by hand, like the content pickups, so the symbol layer can use the normal
            // pickups style on its own source.
            style.addSource(GeoJsonSource(SOURCE_NAVIGATE_PARKING_ICON))
            val layerNavigatePickupsParking = SymbolLayer(
                LAYER_NAVIGATE_PARKING_ICON,
                SOURCE_NAVIGATE_PARKING_ICON
            )
                .withProperties(*MapLayerStylePickups.getStyleNormal())
            addLayer(layerNavigatePickupsParking)
        }

        private fun addSummaryLayers() {
            addLineLayer(
                LAYER_SUMMARY_CYCLING_LINE,
                SOURCE_SUMMARY_LINE_CYCLING,
                MapLayerStyleTrip.getStyleCycling(context)
            )

            addSymbolLayer(
                LAYER_SUMMARY_MARKER_CIRCLE,
                SOURCE_SUMMARY_MARKER_CIRCLE,
                MapLayerStyleTrip.getStyleDestinationCircle()
            )
        }

        /**
         * The reroute polygon reuses the service-area fill and line styles, and the reroute line
         * and dot reuse the trip cycling and destination styles.
         */
        private fun addRerouteLayers() {
            addFillLayer(
                LAYER_REROUTE_POLYGON,
                SOURCE_REROUTE_POLYGON,
                MapLayerStyleServiceArea.getStyleFill(context)
            )

            addLineLayer(
                LAYER_REROUTE_POLYGON_BORDER,
                SOURCE_REROUTE_POLYGON_BORDER,
                MapLayerStyleServiceArea.getStyleLine(context)
            )

            addLineLayer(
                LAYER_REROUTE_LINE,
                SOURCE_REROUTE_LINE,
                MapLayerStyleTrip.getStyleCycling(context)
            )

            addSymbolLayer(
                LAYER_REROUTE_MARKER_DOT,
                SOURCE_REROUTE_MARKER_DOT,
                MapLayerStyleTrip.getStyleDestinationCircle()
            )
        }

        /**
         * The order matters. Icons come first, then sources and layers, so nothing displays an
         * unknown image. The location component is activated before the camera move and before
         * setNormalMode, because Mapbox refuses mode changes on a component that was never
         * activated.
         */
        fun build(): MapManager {

            addIcons()

            // Add map layers
            addAllLayers()

            // Activate current user location on map
            activateLocationComponent()

            // Move camera with last known location or default location
            val mapStartPosition = initLocation?.run {
                ZoovLog.MAP.i("Using last known location to set camera")
                toPoint()
            }
                ?: run {
                    ZoovLog.MAP.i("Unable to get last known location to set camera")
                    // Fixed fallback camera target when no initial location was given; fromLngLat
                    // takes longitude first, then latitude.
                    Point.fromLngLat(2.3486917, 48.8534012)
                }
            // The zoom comes from remote config and is null when that config is missing, in which
            // case CameraManager picks the zoom.
            mapManager.moveCameraPosition(
                mapStartPosition,
                mapZoom = RemoteConfigHelper.getPickupConfig()?.defaultZoom
            )

            // Set base location mode on map (default location marker icon)
            mapManager.setNormalMode()

            return mapManager
        }
    }

    /**
     * The last EstimateOnMap drawn by either updateEstimatedRoute or updateBookedRoute. Both
     * methods compare against it and return early on an equal value, so the two screens share this
     * guard.
     */
    private var estimateOnMap: EstimateOnMap? = null

    /**
     * The last trip drawn in navigation mode; showMapNavigationContent redraws only when it
     * receives a trip that is not equal to this one.
     */
    private var trip: Trip? = null

    /**
     * Becomes true once, either from setInitLocation or from the first non-null location, and is
     * never reset here, so the camera auto-centers at most once.
     */
    private var cameraCentered: Boolean = false

    /**
     * Null until updateInsets is called; every camera move passes it to CameraManager so content
     * stays clear of overlapping UI.
     */
    private var insets: MapInsets? = null

    private var locationComponent: LocationComponent = mapboxMap.locationComponent

    /**
     * Filled only by Builder.addLayer, in creation order; hideLayers hides exactly these ids.
     */
    private val layers: ArrayList<String> = arrayListOf()

    /**
     * Every call, including one with null, is forwarded to the location component, which is the
     * only way the puck moves because the default engine is off. The first non-null location then
     * centers the camera unless setInitLocation already did.
     */
    fun onLocationChanged(location: Location?) {
        locationComponent.forceLocationUpdate(location)

        // Initialise and center on first location update
        if (!cameraCentered && location != null) {
            ZoovLog.MAP.i("Center camera after initialisation <$location>")
            cameraCentered = true
            centerCamera()
        }
    }

    /**
     * Each list becomes its own LineString feature in a single collection. Passing walking1 and
     * walking2 therefore draws two separate walking segments from one source without a line
     * joining them. A missing source is only logged at debug level.
     */
    private fun setLineSource(sourceId: String, vararg points: List<Point>) {
        val source = style.getSourceAs<GeoJsonSource>(sourceId)
        if (source == null) {
            ZoovLog.MAP.d("Unable to update layer: $sourceId")
            return
        }

        val features = points.map { Feature.fromGeometry(LineString.fromLngLats(it)) }
        source.setGeoJson(FeatureCollection.fromFeatures(features))
    }

    /**
     * Replaces the whole feature collection of the source. A missing id is logged as an error and
     * ignored, unlike getGeoJsonSource, which throws.
     */
    private fun updateSource(sourceId: String, features: List<Feature>) {
        val source = style.getSourceAs<GeoJsonSource>(sourceId)
        val collection = FeatureCollection.fromFeatures(features)
        if (source == null) {
            ZoovLog.MAP.e("Source not fount, unable to update it: $sourceId")
        } else {
            source.setGeoJson(collection)
        }
    }

    /**
     * Throws NullPointerException when the id is not a GeoJSON source in the style; the callers
     * use it only for ids the Builder created.
     */
    private fun getGeoJsonSource(sourceId: String): GeoJsonSource {
        return style.getSourceAs<GeoJsonSource>(sourceId)!!
    }

    /**
     * Filters the source's features whose ICON_CUSTOM_NAME property equals iconName and returns
     * the first match, or null when the source or a match is absent.
     */
    private fun findIconFeature(iconName: String, sourceId: String): Feature? {
        return style.getSourceAs<GeoJsonSource>(sourceId)?.querySourceFeatures(
            Expression.eq(Expression.get(ICON_CUSTOM_NAME), iconName)
        )?.firstOrNull()
    }

    /**
     * A null list returns at once and leaves the current areas drawn; an empty list clears every
     * area source and shades the whole world polygon. Each area needs a non-null outer that
     * decodes to a ring accepted by MapUtils.isLinearRing, or it is skipped. Its accepted inners
     * become forbidden polygons and, at the same time, holes in the service polygon.
     */
    fun updateServiceAreas(serviceAreas: List<Area>?) {
        // Compute feature for base area
        serviceAreas ?: return
        val baseAreaFeatures = arrayListOf<Feature>()
        val areaOuterList = arrayListOf<LineString>()
        val forbiddenFeatures = arrayListOf<Feature>()
        val forbiddenBorderFeatures = arrayListOf<Feature>()
        val serviceAreasFeatures = arrayListOf<Feature>()
        val serviceAreaIconsFeatures = arrayListOf<Feature>()

        // Closed rectangle covering all longitudes and latitudes from -85 to 85; every accepted
        // outer ring becomes a hole in it to build the outside shading.
        val world = LineString.fromLngLats(
            arrayListOf(
                Point.fromLngLat(-180.0, 85.0),
                Point.fromLngLat(-180.0, -85.0),
                Point.fromLngLat(180.0, -85.0),
                Point.fromLngLat(180.0, 85.0),
                Point.fromLngLat(-180.0, 85.0)
            )
        )

        // Cleared first so an area missing from the new list does not linger; every source is then
        // written again below anyway.
        emptySources(
            *serviceAreaSources
        )
        serviceAreas
            .filter { it.outer != null }
            .forEach { area ->
                // Decode given outer polyline
                val outer = LineString.fromPolyline(area.outer!!, 5)
                // The else branch acts as continue: a rejected outer adds nothing, so its inners,
                // icon and hole are skipped as well.
                if (MapUtils.isLinearRing(outer)) {
                    areaOuterList.add(outer)
                    val feature = Feature.fromGeometry(outer)
                    baseAreaFeatures.add(feature)
                } else return@forEach

                // Create map polygon with inners polyline
                val inners = area.inners?.map { inner ->
                    LineString.fromPolyline(inner, 5)
                }?.filter { inner -> MapUtils.isLinearRing(inner) }?.map { linearRing ->
                    // Create map polygon
                    val serviceAreaForbiddenPolygon = Feature.fromGeometry(Polygon.fromOuterInner(linearRing, emptyList()))
                    // Properties type and priority (3 here, 1 for the service area) are stored on
                    // the feature for the layer styles; the ring is also kept as a separate border
                    // line.
                    serviceAreaForbiddenPolygon.addStringProperty("type", "forbidden")
                    serviceAreaForbiddenPolygon.addNumberProperty("priority", 3)
                    forbiddenFeatures.add(serviceAreaForbiddenPolygon)
                    forbiddenBorderFeatures.add(Feature.fromGeometry(linearRing))

                    linearRing
                }

                // Create map polygon
                val serviceAreaPolygon = Feature.fromGeometry(Polygon.fromOuterInner(outer, inners))
                // The service polygon carries its accepted inners as holes, so forbidden zones are
                // cut out of the service fill and drawn by their own layers.
                serviceAreaPolygon.addStringProperty("type", "area")
                serviceAreaPolygon.addNumberProperty("priority", 1)
                serviceAreasFeatures.add(serviceAreaPolygon)
                val outerPoints = outer.coordinates()
                // One icon per area, placed at the center of the bounding box of its outer points.
                // For a concave area that point can lie outside the polygon.
                serviceAreaIconsFeatures.add(createMapFeatureSimple(BoundingBoxHelper.fromPoints(outerPoints).center()))
            }

        // Each source is replaced in full from the lists built above. The service-area border and
        // the outside border both receive the same outer rings.
        getGeoJsonSource(
            SOURCE_MAP_SERVICE_AREA_ICON
        ).setGeoJson(
            FeatureCollection.fromFeatures(serviceAreaIconsFeatures)
        )
        getGeoJsonSource(
            SOURCE_MAP_SERVICE_AREA
        ).setGeoJson(
            FeatureCollection.fromFeatures(serviceAreasFeatures)
        )
        getGeoJsonSource(
            SOURCE_MAP_SERVICE_AREA_BORDER
        ).setGeoJson(
            FeatureCollection.fromFeatures(baseAreaFeatures)
        )
        getGeoJsonSource(
            SOURCE_MAP_FORBIDDEN_AREA
        ).setGeoJson(
            FeatureCollection.fromFeatures(forbiddenFeatures)
        )
        getGeoJsonSource(
            SOURCE_MAP_FORBIDDEN_AREA_BORDER
        ).setGeoJson(
            FeatureCollection.fromFeatures(forbiddenBorderFeatures)
        )

        // World rectangle with every accepted outer ring as a hole. With two areas the result is
        // one polygon with two holes, so only the ground outside all service areas is shaded.
        val outsideServiceArea = Polygon.fromOuterInner(world, areaOuterList)
        getGeoJsonSource(
            SOURCE_MAP_OUTSIDE_SERVICE_AREA
        ).setGeoJson(
            outsideServiceArea
        )

        getGeoJsonSource(
            SOURCE_MAP_OUTSIDE_SERVICE_AREA_BORDER
        ).setGeoJson(
            FeatureCollection.fromFeatures(baseAreaFeatures)
        )
    }

    /**
     * Hides every recorded layer, then shows the service-area group and the pickups layers. The
     * other show methods that include base content call this method.
     */
    fun showMapBaseContent() {
        ZoovLog.MAP.i("Show base map content like pickups")

        hideLayers()
        showServiceArea()
        setLayerVisibility(
            style,
            VISIBLE,
            *contentLayers
        )
    }

    /**
     * Only turns layers on and hides nothing, so callers first call hideLayers when other content
     * must disappear.
     */
    fun showServiceArea() {
        ZoovLog.MAP.i("Set map service area content visible")

        setLayerVisibility(
            style,
            VISIBLE,
            *serviceAreaLayers
        )
    }

    /**
     * Service areas and pickups stay hidden here; only the seven booked layers are visible.
     */
    fun showMapBookedContent() {
        ZoovLog.MAP.i("Set map booked content visible")

        hideLayers()
        setLayerVisibility(
            style,
            VISIBLE,
            *bookedLayers
        )
    }

    /**
     * The visible set is base content plus the reroute polygon, border, line and dot. The
     * hideLayers call before showMapBaseContent has no lasting effect, because showMapBaseContent
     * hides everything again.
     */
    fun showMapRerouteContent() {
        ZoovLog.MAP.i("Set map reroute content visible")

        hideLayers()
        showMapBaseContent()
        setLayerVisibility(
            style,
            VISIBLE,
            *rerouteLayers
        )
    }

    /**
     * The result is the same layer set as showMapBaseContent, with service areas and pickups
     * visible.
     */
    fun showPinOnMapError() {
        ZoovLog.MAP.i("Set map pin on map invalid address content visible")

        hideLayers()
        showMapBaseContent()
        showServiceArea()
    }

    /**
     * The line runs from the departure location, or from the given position when departure or its
     * location is null, to the destination. With both missing it holds only the destination.
     * Example: departure null, position P and destination D give line [P, D] and a camera box over
     * [P, D, P].
     */
    fun updateEstimateErrorContent(departure: Place?, destination: Place, position: Point?) {
        emptySources(*SOURCE_REROUTE)
        val rerouteLine = arrayListOf<Point>()
        val points = arrayListOf<Feature>()

        // Push departure point
        val departureLocation = departure?.location ?: position
        departureLocation?.let {
            rerouteLine.add(it)
            points.add(createMapFeatureSimple(it))
        }

        // Push arrival point
        rerouteLine.add(destination.location)
        points.add(createMapFeatureSimple(destination.location))

        // The current position is added to the camera points even when a departure exists, so the
        // user's own location stays in view next to the route.
        val pointsForBox = rerouteLine.toMutableList()
        position?.let { pointsForBox.add(it) }
        moveCameraPosition(pointsForBox, animation = false, padding = 200, bearing = 0.0)
        setLineSource(SOURCE_REROUTE_LINE, rerouteLine)
        updateSource(SOURCE_REROUTE_MARKER_DOT, points)
    }

    /**
     * The line comes from the first encoded coordinates string of the response geometry, else from
     * the reroute geometry, else from an empty string that decodes to no points. The camera frames
     * the line plus the reroute start, the deposit and the current position, each only when
     * present.
     */
    fun updateRerouteContent(endResponse: EndVerifyResponse, position: Point?) {
        emptySources(*SOURCE_REROUTE)

        // Push line
        val line = encodedGeometryToPoints(
            endResponse.geometry?.coordinates?.first()
                ?: endResponse.reroute?.geometry
                ?: ""
        )
        val points = line.toMutableList()
        endResponse.reroute?.from?.let { points.add(it) }
        endResponse.reroute?.deposit?.let { points.add(it.location) }
        position?.let { points.add(it) }
        moveCameraPosition(points, animation = false, padding = 200, bearing = 0.0)

        // Render line
        setLineSource(SOURCE_REROUTE_LINE, line)
    }

    /**
     * The parking areas are computed on the calling thread and written in a coroutine on the main
     * dispatcher. A second main coroutine clears the three parking sources first. Each coroutine
     * touches the style only when it is fully loaded at the moment it runs; otherwise that step is
     * dropped, with no retry.
     */
    fun updateParkingNavigationMode(stackAvailable: List<Pickup>?) {

        val criticalAreaBorderFeatures = arrayListOf<Feature>()
        val criticalAreaFeatures = arrayListOf<Feature>()

        CoroutineScope(Dispatchers.Main).launch {
            if (mapboxMap.style?.isFullyLoaded == true) {
                emptySources(SOURCE_NAVIGATE_PARKING_AREA)
                emptySources(SOURCE_NAVIGATE_PARKING_BORDER)
                emptySources(SOURCE_NAVIGATE_PARKING_ICON)
            }
        }

        // Pickups without info or without a critical-area polyline are skipped here but still
        // receive an icon below. Each area gets priority 1, while estimate and booked critical
        // areas use 2.
        stackAvailable?.forEach { stack ->
            stack.info?.let { info ->
                val criticalArea = info.stackCriticalArea ?: return@let

                // Decode given information
                val criticalAreaLineString = LineString.fromPolyline(criticalArea, 5)

                // Create map polygon
                val criticalAreaPolygon = Feature.fromGeometry(Polygon.fromOuterInner(criticalAreaLineString, emptyList()))
                criticalAreaPolygon.addStringProperty("type", "critical")
                criticalAreaPolygon.addNumberProperty("priority", 1)
                criticalAreaFeatures.add(criticalAreaPolygon)

                // Add passed line as feature
                criticalAreaBorderFeatures.add(
                    Feature.fromGeometry(criticalAreaLineString)
                )
            }
        }

        // The feature lists are complete before this launch runs. A null stackAvailable still
        // writes empty area and border collections but does not touch the icon source.
        CoroutineScope(Dispatchers.Main).launch {
            if (mapboxMap.style?.isFullyLoaded == true) {
                getGeoJsonSource(
                    SOURCE_NAVIGATE_PARKING_AREA
                ).setGeoJson(
                    FeatureCollection.fromFeatures(criticalAreaFeatures)
                )
                getGeoJsonSource(
                    SOURCE_NAVIGATE_PARKING_BORDER
                ).setGeoJson(
                    FeatureCollection.fromFeatures(criticalAreaBorderFeatures)
                )

                stackAvailable?.let {
                    val features = stackAvailable.map { params ->
                        createMapFeature(params)
                    }

                    updateSource(
                        SOURCE_NAVIGATE_PARKING_ICON,
                        features
                    )
                }
            }
        }
    }

    /**
     * The camera points contain pickup, deposit and every route point, but the drawn line holds
     * only the route. When the route is missing or decodes empty, getRoutePoints draws a straight
     * line between its own from and to.
     */
    fun updateSummaryContent(data: TripEnded) {

        // Compute route line
        val line = arrayListOf<Point>()
        val markers = arrayListOf<Feature>()

        val route = getRoutePoints(data.route)

        data.pickup?.let { pickup ->
            line.add(pickup.location)
            markers.add(createMapFeatureSimple(pickup.location))
        }
        data.deposit?.let { deposit ->
            line.add(deposit.location)
            markers.add(createMapFeatureSimple(deposit.location))
        }

        // The markers and camera points come before the route points here; the camera only needs
        // them to be present, so their order does not matter.
        line.addAll(route)

        setLineSource(SOURCE_SUMMARY_LINE_CYCLING, route)
        updateSource(SOURCE_SUMMARY_MARKER_CIRCLE, markers)
        // Runs after the sources are written, with padding 200 and the bearing reset to north, so
        // the whole trip is framed upright.
        moveCameraPosition(line, animation = true, padding = 200, bearing = 0.0)
    }

    /**
     * Null clears the navigation line; otherwise the direction's polylineSource replaces it, and
     * getGeoJsonSource throws if the source is missing.
     */
    fun updateNavigationRoute(direction: MapDataDirection?) {
        if (direction == null) emptySources(SOURCE_NAVIGATE_LINE_CYCLING) else {
            getGeoJsonSource(SOURCE_NAVIGATE_LINE_CYCLING).setGeoJson(direction.polylineSource)
        }
    }

    /**
     * Stores the trip so showMapNavigationContent can skip a redraw of the same trip, then draws
     * only the deposit marker; the route line comes from the other overload.
     */
    fun updateNavigationRoute(trip: Trip) {
        this.trip = trip
        updateDepositMarker(trip)
    }

    /**
     * The pickup bike marker, pickups, pickup annotation and critical area stay hidden, so arrival
     * selection shows only the route, destination dot, deposit marker and the deposit and arrival
     * annotations.
     */
    fun showMapSetArrivalContent() {
        ZoovLog.MAP.i("Set map estimate content visible")

        hideLayers()
        showServiceArea()
        // For a single layer the id comes before the visibility value, the reverse of the vararg
        // calls, and both are Strings, so keep each call form's order.
        setLayerVisibility(style, LAYER_ESTIMATE_WALKING_LINE, VISIBLE)
        setLayerVisibility(style, LAYER_ESTIMATE_CYCLING_LINE, VISIBLE)
        setLayerVisibility(style, LAYER_ESTIMATE_MARKER_CIRCLE, VISIBLE)
        setLayerVisibility(style, LAYER_ESTIMATE_ANNOTATION_DEPOSIT, VISIBLE)
        setLayerVisibility(style, LAYER_ESTIMATE_ANNOTATION_ARRIVAL, VISIBLE)
        setLayerVisibility(style, LAYER_ESTIMATE_MARKER_DEPOSIT, VISIBLE)
    }

    /**
     * The stored insets are used by every later camera call. Re-centering on the current camera
     * target applies the new padding at once without changing what the user looks at.
     */
    fun updateInsets(insets: MapInsets) {
        ZoovLog.MAP.i("Map insets changed to $insets")
        this.insets = insets

        // Move camera with new padding
        val currentLocation = mapboxMap.cameraPosition.target
        moveCameraPosition(currentLocation.toPoint())
    }

    fun showMapEstimateContent() {
        ZoovLog.MAP.i("Set map estimate content visible")

        hideLayers()
        showServiceArea()
        setLayerVisibility(
            style,
            VISIBLE,
            *estimateLayers
        )
    }

    /**
     * A null summary keeps whatever the summary sources already hold; a non-null one clears them
     * and redraws before the layers are shown.
     */
    fun showMapTripSummaryContent(tripEnded: TripEnded?) {
        ZoovLog.MAP.i("Set map trip summary content visible")

        hideLayers()
        if (tripEnded != null) {
            emptySources(*SOURCE_SUMMARY)
            updateSummaryContent(tripEnded)
        }

        setLayerVisibility(
            style,
            Property.VISIBLE,
            *summaryLayers
        )
    }

    /**
     * A null trip, or one equal to the stored trip, keeps the existing navigation sources. A
     * different trip clears all navigation sources, including the route line and parking data,
     * before drawing its deposit marker.
     */
    fun showMapNavigationContent(tripData: Trip?) {
        ZoovLog.MAP.i("Set map navigation content visible")

        hideLayers()
        if (tripData != null && tripData != trip) {
            emptySources(*navigateSources)
            updateNavigationRoute(tripData)
        }

        setLayerVisibility(
            style,
            Property.VISIBLE,
            *navigateLayers
        )
        setLayerVisibility(
            style,
            Property.VISIBLE,
            *serviceAreaLayers
        )
    }

    /**
     * Returns early when given the value already drawn, so repeated calls with an equal estimate
     * cost nothing and do not move the camera. Otherwise it turns the map north, stores the value,
     * clears the estimate sources and redraws pickups, markers, lines, annotations and critical
     * area.
     */
    fun updateEstimatedRoute(estimateOnMap: EstimateOnMap) {
        ZoovLog.MAP.i("Update estimation map content (visibility is set on a other step)")

        if (estimateOnMap == this.estimateOnMap) return
        faceNorth()
        this.estimateOnMap = estimateOnMap
        emptySources(*estimateSources)

        estimateOnMap.pickups?.let { pickups ->
            updateSource(SOURCE_ESTIMATE_PICKUPS, pickups.map { createMapFeature(it) })
        }

        // Without an estimate only pickups are drawn; markers, lines, annotations and critical
        // area stay empty after the earlier clear.
        val estimate = estimateOnMap.estimate ?: return

        // Render marker
        updateEstimateMarkers(
            estimate,
            SOURCE_ESTIMATE_MARKER_CIRCLE,
            SOURCE_ESTIMATE_MARKER_BIKE,
            SOURCE_ESTIMATE_MARKER_DEPOSIT
        )

        // Render walking and cycling lines
        val walking1 = getRoutePoints(estimate.route.walking1)
        val cycling = getRoutePoints(estimate.route.cycling1)
        val walking2 = getRoutePoints(estimate.route.walking2)

        setLineSource(SOURCE_ESTIMATE_LINE_CYCLING, cycling)
        setLineSource(SOURCE_ESTIMATE_LINE_WALKING, walking1, walking2)

        // Move camera to route
        val points = mutableListOf<Point>()
        points.addAll(walking1)
        points.addAll(cycling)
        points.addAll(walking2)

        // The annotations need bounds. When camera centering is requested, CameraManager's
        // returned box is used; otherwise, or when it returns null, the box around the route
        // points is used.
        val routeBox = if (estimateOnMap.centerCamera) moveCameraPosition(points, animation = true, padding = 100) else null
        val boxAction = routeBox ?: BoundingBoxHelper.fromPoints(points)

        // Computed after the camera box is known so each annotation's anchor points away from the
        // nearer top corner of that box.
        updateEstimateAnnotations(estimate, boxAction.toLatLngBounds())

        // Compute critical area data to render
        val criticalAreaFeatures = arrayListOf<Feature>()
        val criticalAreaBorderFeatures = arrayListOf<Feature>()

        // Decode given information
        if (estimate.deposit.productType == Pickup.ProductType.STACK) {
            // Only STACK deposits with a critical-area polyline get a polygon. In every other case
            // the two critical-area sources are set to empty collections below.
            val criticalArea = estimate.deposit.info?.stackCriticalArea
            if (criticalArea != null) {
                val criticalAreaLineString = LineString.fromPolyline(criticalArea, 5)

                // Create map polygon
                val criticalAreaPolygon = Feature.fromGeometry(Polygon.fromOuterInner(criticalAreaLineString, emptyList()))
                criticalAreaPolygon.addStringProperty("type", "critical")
                criticalAreaPolygon.addNumberProperty("priority", 2)
                criticalAreaFeatures.add(criticalAreaPolygon)

                // Add passed line as feature
                criticalAreaBorderFeatures.add(
                    Feature.fromGeometry(criticalAreaLineString)
                )
            }
        }

        // Both sources are written on every path that reaches this point, which replaces any area
        // left from a previous estimate.
        getGeoJsonSource(
            SOURCE_ESTIMATE_MARKER_CRITICAL_AREA
        ).setGeoJson(
            FeatureCollection.fromFeatures(criticalAreaFeatures)
        )
        getGeoJsonSource(
            SOURCE_ESTIMATE_MARKER_CRITICAL_AREA_BORDER
        ).setGeoJson(
            FeatureCollection.fromFeatures(criticalAreaBorderFeatures)
        )
    }

    /**
     * Circle dots mark the departure, only when it differs from the pickup location, and the
     * arrival. Example: pickup equal to departure and deposit equal to arrival gives one dot at
     * the arrival, the bike at the pickup and no deposit marker.
     */
    private fun updateEstimateMarkers(
        estimate: Estimate,
        circleSourceId: String,
        bikeSourceId: String,
        depositSourceId: String
    ) {
        val circleFeatures = arrayListOf<Feature>()
        if (estimate.pickup.location != estimate.departure.location) {
            circleFeatures.add(createMapFeatureSimple(estimate.departure.location))
        }
        circleFeatures.add(
            createMapFeatureSimple(estimate.arrival.location)
        )
        updateSource(circleSourceId, circleFeatures)

        updateSource(bikeSourceId, mutableListOf(createMapFeature(estimate.pickup)))

        // When deposit and arrival coincide the deposit source is not written, so it keeps what
        // the caller left; both callers clear it first.
        if (estimate.deposit.location != estimate.arrival.location) {
            updateSource(depositSourceId, mutableListOf(createMapFeature(estimate.deposit)))
        }
    }

    /**
     * Uses the same estimateOnMap field as updateEstimatedRoute. Passing the object last drawn as
     * an estimate therefore returns without filling the booked sources. A null estimation stores
     * null, clears the booked sources and stops.
     */
    fun updateBookedRoute(estimation: EstimateOnMap?) {
        ZoovLog.MAP.i("Update booking map content (visibility is set on a other step)")

        // Check booking content
        if (estimation == estimateOnMap) return
        // The map is turned north before the new route is framed, so the camera box and annotation
        // anchors are computed on an unrotated view.
        faceNorth()
        estimateOnMap = estimation
        emptySources(*bookedSources)
        val estimate = estimation?.estimate ?: return

        // Render markers
        updateEstimateMarkers(
            estimate,
            SOURCE_BOOKED_MARKER_CIRCLE,
            SOURCE_BOOKED_MARKER_BIKE,
            SOURCE_BOOKED_MARKER_DEPOSIT
        )

        // Render walking and cycling lines
        val walking1 = getRoutePoints(estimate.route.walking1)
        val cycling = getRoutePoints(estimate.route.cycling1)
        val walking2 = getRoutePoints(estimate.route.walking2)

        setLineSource(SOURCE_BOOKED_LINE_CYCLING, cycling)
        setLineSource(SOURCE_BOOKED_LINE_WALKING, walking1, walking2)

        // Move camera to route
        val points = mutableListOf<Point>()
        points.addAll(walking1)
        points.addAll(cycling)
        points.addAll(walking2)

        // The point box is computed even when the camera is centered, so it can stand in when
        // CameraManager returns no box.
        val pointsBox = BoundingBoxHelper.fromPoints(points)
        val routeBox = if (estimation.centerCamera) moveCameraPosition(points, animation = true, padding = 100) else null
        val boxAction = routeBox ?: pointsBox

        updateEstimateAnnotations(estimate, boxAction.toLatLngBounds())

        // Without a critical-area polyline this returns before writing, which leaves the two
        // booked critical-area sources empty from the earlier clear.
        val criticalArea = estimate.deposit.info?.stackCriticalArea ?: return

        // Compute critical area data to render
        val criticalAreaFeatures = arrayListOf<Feature>()
        val criticalAreaBorderFeatures = arrayListOf<Feature>()

        // Decode given information
        if (estimate.deposit.productType == Pickup.ProductType.STACK) {
            val criticalAreaLineString = LineString.fromPolyline(criticalArea, 5)

            // Create map polygon
            val criticalAreaPolygon = Feature.fromGeometry(Polygon.fromOuterInner(criticalAreaLineString, emptyList()))
            criticalAreaPolygon.addStringProperty("type", "critical")
            criticalAreaPolygon.addNumberProperty("priority", 2)
            criticalAreaFeatures.add(criticalAreaPolygon)

            // Add passed line as feature
            criticalAreaBorderFeatures.add(
                Feature.fromGeometry(criticalAreaLineString)
            )
        }
        // Reached with a polyline but a non-STACK deposit, these calls write empty collections.
        getGeoJsonSource(
            SOURCE_BOOKED_MARKER_CRITICAL_AREA
        ).setGeoJson(
            FeatureCollection.fromFeatures(criticalAreaFeatures)
        )
        getGeoJsonSource(
            SOURCE_BOOKED_MARKER_CRITICAL_AREA_BORDER
        ).setGeoJson(
            FeatureCollection.fromFeatures(criticalAreaBorderFeatures)
        )
    }

    /**
     * A trip without a deposit changes nothing. INDEPENDENT trips get a plain dot at the deposit.
     * Other trips get a full pickup feature, but only when the deposit has a product type;
     * otherwise the marker source keeps its previous content.
     */
    private fun updateDepositMarker(journey: Trip) {
        val deposit = journey.deposit ?: return
        if (journey.type == Trip.Type.INDEPENDENT) {
            updateSource(
                SOURCE_NAVIGATE_MARKER_CIRCLE,
                arrayListOf(createMapFeatureSimple(deposit.location))
            )
        } else {
            if (deposit.productType != null) {
                updateSource(
                    SOURCE_NAVIGATE_MARKER_CIRCLE,
                    arrayListOf(createMapFeature(deposit))
                )
            }
        }
    }

    /**
     * Clears only the navigation line; markers and parking overlays stay.
     */
    fun hideRouteNavigation() {
        emptySources(SOURCE_NAVIGATE_LINE_CYCLING)
    }

    /**
     * Redraws the pickups of the home map; null clears them.
     */
    fun updatePickups(pickups: List<Pickup>?) {
        // Each pickup becomes a feature here on the calling thread; the source write itself
        // happens later on the main thread in drawPickups.
        drawPickups(pickups.orEmpty().map { createMapFeature(it) })
    }

    /**
     * The write runs in a main-dispatcher coroutine and only if the style is fully loaded then;
     * otherwise these pickups are dropped and the previous ones stay drawn.
     */
    fun drawPickups(bikesFeatureList: List<Feature>) {
        CoroutineScope(Dispatchers.Main).launch {
            if (mapboxMap.style?.isFullyLoaded == true) {
                updateSource(SOURCE_CONTENT_PICKUPS, bikesFeatureList)
            }
        }
    }

    /**
     * A null part gives an empty list. When the geometry decodes to no points, the part's from and
     * to endpoints are used, so the route is drawn as one straight segment instead of nothing.
     */
    private fun getRoutePoints(route: RoutePart?): List<Point> {
        if (route == null) return emptyList()
        val decodedPart = encodedGeometryToPoints(route.geometry)
        if (decodedPart.isEmpty()) {
            decodedPart.add(route.from)
            decodedPart.add(route.to)
        }
        return decodedPart
    }

    /**
     * Sets each named source to an empty collection; ids not found as GeoJSON sources are skipped
     * without an error.
     */
    fun emptySources(vararg sourceNames: String) {
        for (source in sourceNames) {
            try {
                val geoJson = FeatureCollection.fromFeatures(arrayOf())
                val geoJsonSource = style.getSourceAs<GeoJsonSource>(source)
                geoJsonSource?.setGeoJson(geoJson)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides exactly the ids recorded by Builder.addLayer. Every show method starts here, so a
     * layer added outside the Builder would stay visible across screens.
     */
    private fun hideLayers() {
        for (layer in layers) {
            setLayerVisibility(
                style,
                layer,
                NONE
            )
        }
    }

    /**
     * Switches the puck to GPS rendering and makes the camera follow the user at zoom 17 with a
     * 500 ms transition. The null bearing, tilt and listener arguments leave bearing and tilt as
     * they are.
     */
    fun setNavigationMode() {
        ZoovLog.MAP.i("Set map to navigation mode")

        locationComponent.apply {
            renderMode = RenderMode.GPS
            setCameraMode(CameraMode.TRACKING_GPS, 500L, 17.0, null, null, null)
        }
    }

    /**
     * Compass rendering with camera mode NONE stops any tracking, so the camera stays where the
     * user or the update methods put it.
     */
    fun setNormalMode() {
        ZoovLog.MAP.i("Set map to normal mode")

        locationComponent.apply {
            renderMode = RenderMode.COMPASS
            cameraMode = CameraMode.NONE
        }
    }

    /**
     * Delegates to CameraManager; both route updates call it before framing a new route.
     */
    fun faceNorth() {
        CameraManager.faceNorth(mapboxMap)
    }

    // Anchor the annotation away from the closer top corner of the visible bounds
    private fun Point.computeIconAnchor(bounds: LatLngBounds): String {
        // Distances run from the point to the north-west and north-east corners of the bounds. The
        // average of the two is compared with each distance, which picks whichever corner is
        // nearer.
        val pointCoordinate = toLatLng()
        val leftDistance = bounds.northWest.distanceTo(pointCoordinate)
        val rightDistance = bounds.northEast.distanceTo(pointCoordinate)
        // Example: 300 m to the north-west and 900 m to the north-east give an average of 600, and
        // 300 <= 600 selects bottom-left. Equal distances also select bottom-left.
        val median = (leftDistance + rightDistance) * 0.5f
        return when {
            leftDistance <= median -> ICON_ALIGN_BOTTOM_LEFT
            rightDistance <= median -> ICON_ALIGN_BOTTOM_RIGHT
            else -> ICON_ALIGN_BOTTOM
        }
    }

    /**
     * A non-null bitmap is added to the style under iconName before the feature is built. With a
     * null bitmap the feature is still created and shows whatever image that name already holds.
     * The name and anchor are stored as feature properties.
     */
    private fun createIconFeature(iconName: String, bitmap: Bitmap?, anchor: String, point: Point): Feature {
        bitmap?.let { style.addImage(iconName, it) }
        val icon = JsonObject().apply {
            addProperty(ICON_CUSTOM_NAME, iconName)
            addProperty(ICON_CUSTOM_ANCHOR, anchor)
        }
        return Feature.fromGeometry(point, icon)
    }

    /**
     * Builds the pickup, deposit and arrival annotations afresh for the given bounds, each with a
     * new bitmap. A deposit is added only when getMarkerDeposit returns a bitmap, so its source
     * can end up empty.
     */
    private fun updateEstimateAnnotations(estimate: Estimate, cameraBound: LatLngBounds) {
        val pickups = arrayListOf<Feature>()
        run {
            val iconAlign = estimate.pickup.location.computeIconAnchor(cameraBound)
            val context = appCtx
            pickups.add(
                createIconFeature(
                    iconName = MAP_ANNOTATION_PICKUP_NAME,
                    bitmap = getMarkerPickup(context, estimate.pickup, estimate.route.walking1, iconAlign),
                    anchor = iconAlign,
                    point = estimate.pickup.location
                )
            )
        }

        val deposits = arrayListOf<Feature>()
        run {
            val iconAlign = estimate.deposit.location.computeIconAnchor(cameraBound)
            val context = appCtx
            getMarkerDeposit(context, estimate.deposit, iconAlign)?.let {
                deposits.add(
                    createIconFeature(
                        iconName = MAP_ANNOTATION_DEPOSIT_NAME,
                        bitmap = it,
                        anchor = iconAlign,
                        point = estimate.deposit.location
                    )
                )
            }
        }

        val arrivals = arrayListOf<Feature>()
        run {
            val iconAlign = estimate.arrival.location.computeIconAnchor(cameraBound)
            val context = appCtx
            arrivals.add(
                createIconFeature(
                    iconName = MAP_ANNOTATION_ARRIVAL_NAME,
                    bitmap = getMarkerArrival(context, iconAlign),
                    anchor = iconAlign,
                    point = estimate.arrival.location
                )
            )
        }

        // Each annotation kind has its own source, so replacing one does not disturb the other
        // two.
        updateSource(SOURCE_ESTIMATE_ANNOTATION_PICKUP, pickups)
        updateSource(SOURCE_ESTIMATE_ANNOTATION_DEPOSIT, deposits)
        updateSource(SOURCE_ESTIMATE_ANNOTATION_ARRIVAL, arrivals)
    }

    /**
     * Called when the camera moves. For each annotation it recomputes the anchor and keeps the
     * current feature when the stored anchor matches, so a bitmap is only redrawn when an
     * annotation has to flip sides. A missing current feature always leads to a rebuild.
     */
    fun updateEstimateAnnotationsMapCameraChanged(estimate: Estimate, cameraBound: LatLngBounds) {
        val currentPickup = findIconFeature(MAP_ANNOTATION_PICKUP_NAME, SOURCE_ESTIMATE_ANNOTATION_PICKUP)
        val currentDeposit = findIconFeature(MAP_ANNOTATION_DEPOSIT_NAME, SOURCE_ESTIMATE_ANNOTATION_DEPOSIT)
        val currentArrival = findIconFeature(MAP_ANNOTATION_ARRIVAL_NAME, SOURCE_ESTIMATE_ANNOTATION_ARRIVAL)

        val pickups = arrayListOf<Feature>()
        estimate.pickup.location.computeIconAnchor(cameraBound).let { iconAlign ->
            // Check equals
            val oldIconAlign = currentPickup?.getStringProperty(ICON_CUSTOM_ANCHOR)
            // All three checks must pass for reuse; a feature without a stored anchor is rebuilt
            // even if its position did not change.
            if (currentPickup != null && oldIconAlign != null && oldIconAlign.contentEquals(iconAlign)) {
                pickups.add(currentPickup)
                return@let
            }

            val context = appCtx
            pickups.add(
                createIconFeature(
                    iconName = MAP_ANNOTATION_PICKUP_NAME,
                    bitmap = getMarkerPickup(context, estimate.pickup, estimate.route.walking1, iconAlign),
                    anchor = iconAlign,
                    point = estimate.pickup.location
                )
            )
        }

        val deposits = arrayListOf<Feature>()
        estimate.deposit.location.computeIconAnchor(cameraBound).let { iconAlign ->
            // Check equals
            val oldIconAlign = currentDeposit?.getStringProperty(ICON_CUSTOM_ANCHOR)
            if (currentDeposit != null && oldIconAlign != null && oldIconAlign.contentEquals(iconAlign)) {
                deposits.add(currentDeposit)
                return@let
            }

            // Create icon feature if needed
            val context = appCtx
            // As in updateEstimateAnnotations, a null deposit bitmap leaves the deposit list
            // empty, so the deposit annotation disappears.
            getMarkerDeposit(context, estimate.deposit, iconAlign)?.let {
                deposits.add(
                    createIconFeature(
                        iconName = MAP_ANNOTATION_DEPOSIT_NAME,
                        bitmap = it,
                        anchor = iconAlign,
                        point = estimate.deposit.location
                    )
                )
            }
        }

        val arrivals = arrayListOf<Feature>()
        estimate.arrival.location.computeIconAnchor(cameraBound).let { iconAlign ->
            // Check equals
            val oldIconAlign = currentArrival?.getStringProperty(ICON_CUSTOM_ANCHOR)
            if (currentArrival != null && oldIconAlign != null && oldIconAlign.contentEquals(iconAlign)) {
                arrivals.add(currentArrival)
                return@let
            }

            val context = appCtx
            arrivals.add(
                createIconFeature(
                    iconName = MAP_ANNOTATION_ARRIVAL_NAME,
                    bitmap = getMarkerArrival(context, iconAlign),
                    anchor = iconAlign,
                    point = estimate.arrival.location
                )
            )
        }

        // All three sources are written even when every feature was reused, which keeps each one
        // in step with the newly computed anchors.
        updateSource(SOURCE_ESTIMATE_ANNOTATION_PICKUP, pickups)
        updateSource(SOURCE_ESTIMATE_ANNOTATION_DEPOSIT, deposits)
        updateSource(SOURCE_ESTIMATE_ANNOTATION_ARRIVAL, arrivals)
    }

    /**
     * Does nothing while the location component has no last known location; onLocationChanged
     * feeds that location through forceLocationUpdate just before calling this.
     */
    fun centerCamera(animated: Boolean = true) {
        locationComponent.lastKnownLocation?.let {
            moveCameraPosition(it.toPoint(), animated = animated)
        }
    }

    /**
     * Frames all points with the current insets and any extra padding. The returned box, which may
     * be null, is what updateEstimatedRoute and updateBookedRoute use to anchor annotations.
     */
    fun moveCameraPosition(
        points: List<Point>,
        animation: Boolean = false,
        padding: Int? = null,
        mapZoom: Double? = null,
        bearing: Double? = null
    ): BoundingBox? {
        return CameraManager.moveCameraPosition(mapboxMap, points, insets, padding, animation, mapZoom, bearing)
    }

    /**
     * Single-point form; null arguments are passed on so CameraManager decides the animation, zoom
     * and bearing.
     */
    fun moveCameraPosition(
        point: Point,
        animated: Boolean? = null,
        padding: Int? = null,
        mapZoom: Double? = null,
        bearing: Double? = null
    ): BoundingBox? {
        return CameraManager.moveCameraPosition(mapboxMap, point, insets, padding, animated, mapZoom, bearing)
    }

}
