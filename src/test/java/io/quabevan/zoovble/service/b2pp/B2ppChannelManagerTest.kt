package io.quabevan.zoovble.service.b2pp

import bikestate.BikeState.lock_state
import bikestate.BikeState.maintenance_state
import bikestate.BikeState.trip_state
import device.ctrl.Ctrl
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.Firmware
import io.quabevan.zoovble.model.GattVersion
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class B2ppChannelManagerTest {

    private lateinit var bike: FakeBike

    @Before
    fun setUp() {
        ZoovBLE.enableAutoFirmwareUpdate = false
        bike = FakeBike(42) { standardAnswer(it) }
    }

    @Test
    fun syncRunsTheCtrlChainThenOpensSettingsAndInfo() {
        val synced = bike.manager.sync(GattVersion.V1).take(1).test()
        bike.runUntil { synced.values() == listOf(true) }

        val ctrl = bike.received.map { it.ctrlMsg }
        assertEquals(0x55AA55AA, ctrl[0].sync.value)
        assertEquals(Ctrl.ctrl_message.MsgCase.INFO, ctrl[1].msgCase)
        assertEquals(Ctrl.ctrl_message.MsgCase.HANDSHAKE, ctrl[2].msgCase)
        assertEquals(listOf(Ctrl.channel.SETTINGS, Ctrl.channel.INFO), ctrl.drop(3).take(2).map { it.channelOp.chan })
        assertEquals(Ctrl.operation.OPEN, ctrl[3].channelOp.op)
        assertEquals(Firmware(2, 3, 4), B2ppChannelManager.bikeData.value?.firmwareVersion)
    }

    @Test
    fun stateRequestsLeaveUnaskedFieldsUnchangedAndCheckTheBikeAnswer() {
        val locked = bike.manager.lockBike().take(1).test()
        bike.runUntil { locked.values().isNotEmpty() }
        val asked = bike.received.single().paramMsg.stateOperation.bikeStateExtended.bikeState
        assertEquals(lock_state.lock_state_locked, asked.lockState)
        assertEquals(trip_state.trip_state_unchanged, asked.tripState)
        assertEquals(maintenance_state.maintenance_state_unchanged, asked.maintenanceState)
        assertEquals(lock_state.lock_state_locked, B2ppChannelManager.bikeData.value?.bikeState?.lockState)

        val started = bike.manager.startTripAndUnlockBike().take(1).test()
        bike.runUntil { started.values().isNotEmpty() }
        assertEquals(trip_state.trip_state_in_trip, bike.bikeState.tripState)

        // The bike locks but stays in trip: ending the trip fails
        bike.keepsTripState = true
        val ended = bike.manager.lockBikeAndEndTrip().take(1).test()
        bike.runUntil { ended.errors().isNotEmpty() }
        ended.assertError(BikeError::class.java)
    }
}
