package io.quabevan.zoov.model.location;

import org.jetbrains.annotations.Nullable;

/**
 * Generic Place data (minimum) without a location
 */
public interface GenericPlaceWithoutLocation {

    /**
     * Every field may be null, so callers must handle a place that has no id or no address text.
     */
    @Nullable
    public String getPlaceId();

    @Nullable
    public String getAddressPrimary();

    @Nullable
    public String getAddressSecondary();

    @Nullable
    public String getAddressFull();
}
