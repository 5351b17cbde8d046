/*
 * Runs an RFID pass pairing flow as a state machine, with the current State in LiveData and error
 * messages on a separate event channel. Every UI action enters through processAction, which
 * launches a coroutine in viewModelScope and routes the action according to the current state.
 * Starting a session runs two chained Rx calls: it fetches products, then posts a session for the
 * first product, the user id from the token and the bike. Continuing from the activation step
 * suspends until the first pairing message arrives. The paired bike id is kept in the
 * SavedStateHandle.
 */
package io.quabevan.zoov.view.pass_rfid.create

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.quabevan.zoov.R
import io.quabevan.zoov.api.rfid.RfidService
import io.quabevan.zoov.api.socket.RfidPairingMessagesProvider
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.utils.SingleLiveEvent
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import splitties.init.appCtx

class PassRfidViewModel(private val savedState: SavedStateHandle) : ViewModel() {
    /**
     * Created once per view model; awaitPairingConfirmation reads a single item from its response
     * flow each time it runs.
     */
    private val pairingMessages: RfidPairingMessagesProvider = RfidPairingMessagesProvider()

    private val stateLiveData = MutableLiveData<State>()
    /**
     * Error messages travel apart from the state, so reporting an error never changes the current
     * State by itself.
     */
    private val eventQueue: SingleLiveEvent<Event> = SingleLiveEvent()

    /**
     * Read from and written to saved state under the key "payment_intent_id", so the value
     * survives process recreation; the setter writes saved state before the backing field.
     */
    var bikeId: Int? = savedState.get<Int>("payment_intent_id")
        set(value) {
            savedState.set("payment_intent_id", value)
            field = value
        }

    /**
     * Forward path: ScanningBrief, ScanningQrCode, CheckingBike, WaitingForBikeRfidActivation,
     * WaitingForPairingConfirmation, Success, Done; ExitingFlow is reached only by going back from
     * ScanningBrief.
     */
    sealed class State {
        object ExitingFlow : State()
        object ScanningBrief : State()
        object ScanningQrCode : State()
        object WaitingForBikeRfidActivation : State()
        object CheckingBike : State()
        object WaitingForPairingConfirmation : State()
        object Success : State()
        object Done : State()
    }

    sealed class Event {
        class Error(val errorMessage: String) : Event()
    }

    private fun getState(): State? = stateLiveData.value

    private fun sendEvent(newEvent: Event) {
        ZoovLog.RFID_PAIRING.i("Sending event $newEvent")
        eventQueue.postValue(newEvent)
    }

    /**
     * Assigns with value rather than postValue, which LiveData allows only on the main thread.
     */
    private fun setState(state: State) {
        ZoovLog.RFID_PAIRING.i("Setting state to $state")
        stateLiveData.value = state
    }

    val liveDataState: LiveData<State> get() = stateLiveData

    val singleLiveEvents: SingleLiveEvent<Event> get() = eventQueue

    init {
        initialState()
    }

    /**
     * Unlike setState, this does not log; init calls it so the state is never null after
     * construction.
     */
    fun initialState() {
        stateLiveData.value = State.ScanningBrief
    }

    sealed class Action {
        object RequestScan : Action()
        object Continue : Action()
        object RequestPreviousStep : Action()
        class StartRfidPairingSession(val bikeId: Int) : Action()
    }

    /**
     * Each action gets its own coroutine, cancelled when the view model is cleared; the returned
     * Job lets the caller wait for or cancel it. Only Continue from WaitingForBikeRfidActivation
     * actually suspends.
     */
    fun processAction(action: Action): Job = viewModelScope.launch {
        when (action) {
            Action.RequestScan -> startScanning()
            Action.RequestPreviousStep -> requestPreviousStep()
            Action.Continue -> continueToNextStep()
            is Action.StartRfidPairingSession -> startRfidPairingSession(action.bikeId)
        }
    }

    /**
     * Steps after the QR scan all fall back to ScanningBrief, except that
     * WaitingForPairingConfirmation goes back one step to activation; Done, Success, ExitingFlow
     * and null only log and leave the state unchanged.
     */
    private fun requestPreviousStep() {
        val previousStep: State? = when (getState()) {
            State.ScanningBrief -> State.ExitingFlow
            State.ScanningQrCode -> State.ScanningBrief
            State.CheckingBike -> State.ScanningBrief
            State.WaitingForBikeRfidActivation -> State.ScanningBrief
            State.WaitingForPairingConfirmation -> State.WaitingForBikeRfidActivation
            State.Done -> null
            State.ExitingFlow -> null
            State.Success -> null
            null -> null
        }
        if (previousStep == null) {
            ZoovLog.RFID_PAIRING.e("Requesting previous step for ${getState()} state should never happen")
        } else {
            setState(previousStep)
        }
    }

    /**
     * Continue is meaningful only in ScanningBrief, WaitingForBikeRfidActivation and Success;
     * every other state is logged and left as it is.
     */
    private suspend fun continueToNextStep() {
        when (getState()) {
            State.ScanningBrief -> startScanning()
            State.WaitingForBikeRfidActivation -> awaitPairingConfirmation()
            State.Success -> setState(State.Done)

            State.CheckingBike -> ZoovLog.RFID_PAIRING.e("Continue action for ${State.CheckingBike} state should never be triggered")
            State.ExitingFlow -> ZoovLog.RFID_PAIRING.e("Continue action for ${State.ExitingFlow} state should never be triggered")
            State.Done -> ZoovLog.RFID_PAIRING.e("Continue action for ${State.Done} state should never be triggered")
            State.ScanningQrCode -> ZoovLog.RFID_PAIRING.e("Continue action for ${State.ScanningQrCode} state should never be triggered")
            State.WaitingForPairingConfirmation -> ZoovLog.RFID_PAIRING.e("Continue action for ${State.WaitingForPairingConfirmation} state should never be triggered")
            null -> ZoovLog.RFID_PAIRING.e("Continue action for null state should never be triggered")
        }
    }

    private fun startScanning() {
        setState(State.ScanningQrCode)
    }

    @SuppressLint("CheckResult")
    private fun startRfidPairingSession(bikeId: Int) {
        setState(State.CheckingBike)
        RfidService.getProducts().subscribeBy(
            onError = { error ->
                val errorMessage = when (error) {
                    is ServiceError.UserServiceError ->
                        ErrorCode.getUserMessage(appCtx, error, 0)
                    is UnknownHostException,
                    is IOException,
                    is SocketTimeoutException ->
                        appCtx.getString(R.string.error_no_internet)
                    else -> appCtx.getString(R.string.error_message_error_occurred)
                }
                sendEvent(Event.Error(errorMessage))
                setState(State.ScanningBrief)
            },
            onSuccess = { productsOutput ->
                val defaultProductId: String = productsOutput.listOfProducts[0].id

                RfidService.postSession(
                    Session.getUserIdFromToken()!!,
                    defaultProductId,
                    bikeId
                ).subscribeBy(
                    onError = { error ->
                        val errorMessage = when (error) {
                            is ServiceError.UserServiceError -> {
                                // An existing session counts as success: the branch does the
                                // success work itself and yields null, and the elvis then returns
                                // from the onError lambda before any error event or state reset.
                                when (error.code) {
                                    // An existing session is reused, so the flow goes on without an error
                                    ErrorCode.UserErrorCode.RFID_SESSION_ALREADY_EXISTS -> {
                                        // Stored before the state change, so bikeId is already
                                        // saved when the WaitingForBikeRfidActivation state is
                                        // observed.
                                        this.bikeId = bikeId
                                        setState(State.WaitingForBikeRfidActivation)
                                        null
                                    }
                                    else -> ErrorCode.getUserMessage(appCtx, error, 0)
                                }
                            }
                            is UnknownHostException,
                            is IOException,
                            is SocketTimeoutException ->
                                appCtx.getString(R.string.error_no_internet)
                            else -> appCtx.getString(R.string.error_message_error_occurred)
                        } ?: return@subscribeBy

                        sendEvent(Event.Error(errorMessage))
                        setState(State.ScanningBrief)
                    },
                    onSuccess = {
                        this.bikeId = bikeId
                        setState(State.WaitingForBikeRfidActivation)
                    }
                )
            }
        )
    }

    /**
     * A Failure sends only an error event and leaves the state at WaitingForPairingConfirmation;
     * going back returns to activation, where Continue waits again.
     */
    private suspend fun awaitPairingConfirmation() {
        setState(State.WaitingForPairingConfirmation)

        // first() suspends until one message arrives, then stops collecting; clearing the view
        // model cancels the wait.
        when (val pairingResult = pairingMessages.rfidPairingResponses.first()) {
            is RfidPairingMessagesProvider.RfidPairingResult.Success ->
                setState(State.Success)
            is RfidPairingMessagesProvider.RfidPairingResult.Failure ->
                sendEvent(Event.Error(pairingResult.error.infoMessage))
        }
    }
}
