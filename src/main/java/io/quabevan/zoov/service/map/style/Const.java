/*
 * Holds shared map-styling constants: icon names, feature property keys, zoom levels, icon sizes,
 * permission keys and one precomputed icon-image property. The pickup icon types are integers read
 * from each feature's icon_type property. The static initializer turns them into a Mapbox match
 * expression that picks an icon name per feature, so the type codes and icon names here must stay
 * in step with that expression.
 */
package io.quabevan.zoov.service.map.style;

import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;

import org.jetbrains.annotations.NotNull;

public final class Const {
    public static final float ICON_SIZE_AREA = 1.0f;
    public static final float ICON_SIZE_DESTINATION_CIRCLE = 1.0f;
    public static final float ICON_SIZE_PICKUP = 1.1f;
    /**
     * Integer codes expected in a feature's icon_type property; the default expression maps -1 to
     * the bike icon, 2 to parking, 0 to the empty stack and 1 to the stack, and any other value,
     * or a missing property, also yields the bike icon.
     */
    public static final int MAP_PICKUPS_ICON_TYPE_BIKE = -1;
    public static final int MAP_PICKUPS_ICON_TYPE_PARKING = 2;
    public static final int MAP_PICKUPS_ICON_TYPE_STACK = 1;
    public static final int MAP_PICKUPS_ICON_TYPE_STACK_EMPTY = 0;
    /**
     * Assigned once in the static initializer below, after the string and int constants it reads
     * are already set.
     */
    public static final PropertyValue<Expression> defaultBikeStackIconStyle;
    @NotNull
    public static final Const INSTANCE = new Const();
    @NotNull
    public static final String FORBIDDEN_AREA_BACKGROUND = "wide-diagonal-lines-blk322";
    @NotNull
    public static final String ICON_CUSTOM_NAME = "icon_custom_name";
    @NotNull
    public static final String ICON_CUSTOM_ANCHOR = "icon_custom_anchor";
    @NotNull
    public static final String ICON_CUSTOM_OFFSET_HORIZONTAL = "icon_custom_offset_horizontal";
    @NotNull
    public static final String ICON_CUSTOM_OFFSET_VERTICAL = "icon_custom_offset_vertical";
    /**
     * Zoom levels are kept as floats.
     */
    public static final float STYLE_ZOOM_7 = 7.0f;
    public static final float STYLE_ZOOM_12 = 12.0f;
    public static final float STYLE_ZOOM_13 = 13.0f;
    public static final float STYLE_ZOOM_15 = 15.0f;
    @NotNull
    public static final String ICON_NAME_CIRCLE = "name_icon_destination";
    @NotNull
    public static final String ICON_NAME_BIKE = "icon_name_bike";
    @NotNull
    public static final String ICON_NAME_PARKING = "icon_name_parking";
    @NotNull
    public static final String ICON_NAME_STACK = "icon_name_stack";
    @NotNull
    public static final String ICON_NAME_STACK_EMPTY = "icon_name_stack_empty";
    @NotNull
    public static final String ICON_NAME_AREA = "icon_name_area";
    /**
     * MAP_PICKUPS_ICON_TYPE is the property key that defaultBikeStackIconStyle reads to choose
     * each feature's icon.
     */
    @NotNull
    public static final String MAP_PICKUPS_ICON_TYPE = "icon_type";
    @NotNull
    public static final String MAP_PICKUPS_ICON_EXTRA = "extra";
    @NotNull
    public static final String MAP_PICKUPS_ICON_OFFSET = "icon_offset";
    /**
     * Permission keys are plain dotted strings.
     */
    @NotNull
    public static final String PERMISSION_ADMIN_SETTINGS = "apps.debug.ble_view";
    @NotNull
    public static final String PERMISSION_SETUP_ERRORS = "apps.bike.setup_errors";

    /**
     * Returns the single expression built at class load, so every caller shares one instance.
     */
    public final PropertyValue<Expression> getDefaultBikeStackIconStyle() {
        return defaultBikeStackIconStyle;
    }

    static {
        // Picks the pickup icon from the feature's icon type, defaulting to the bike icon
        defaultBikeStackIconStyle = PropertyFactory.iconImage(Expression.match(Expression.get(MAP_PICKUPS_ICON_TYPE), Expression.literal(ICON_NAME_BIKE), Expression.stop(Integer.valueOf(MAP_PICKUPS_ICON_TYPE_BIKE), ICON_NAME_BIKE), Expression.stop(Integer.valueOf(MAP_PICKUPS_ICON_TYPE_PARKING), ICON_NAME_PARKING), Expression.stop(Integer.valueOf(MAP_PICKUPS_ICON_TYPE_STACK_EMPTY), ICON_NAME_STACK_EMPTY), Expression.stop(Integer.valueOf(MAP_PICKUPS_ICON_TYPE_STACK), ICON_NAME_STACK)));
    }
}
