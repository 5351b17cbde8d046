/*
 * Receives trip and bike events as typed payloads, one method per event: authentication, trip
 * start, end, verification, pause, resume, lock and unlock.
 */
package io.quabevan.zoov.api.socket;

import io.quabevan.zoov.api.socket.model.AuthenticationResponse;
import io.quabevan.zoov.api.socket.model.EndVerifyResponse;
import io.quabevan.zoov.api.socket.model.LockStatus;
import io.quabevan.zoov.api.socket.model.PauseStatus;
import io.quabevan.zoov.api.trip.model.response.EndResponse;
import io.quabevan.zoov.api.trip.model.response.StartResponse;

import org.jetbrains.annotations.NotNull;

public interface TripCallbacks {

    void onAuthenticated(@NotNull AuthenticationResponse data);

    void onTripEnded(@NotNull EndResponse data);

    void onTripStarted(@NotNull StartResponse data);

    void onTripVerified(@NotNull EndVerifyResponse data);

    /**
     * Pause and resume share PauseStatus, so only the method called tells which event happened.
     */
    void onTripPaused(@NotNull PauseStatus data);

    void onTripResumed(@NotNull PauseStatus data);

    /**
     * Lock and unlock likewise share LockStatus.
     */
    void onBikeLocked(@NotNull LockStatus data);

    void onBikeUnlocked(@NotNull LockStatus data);
}
