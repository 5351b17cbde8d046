package io.quabevan.zoov

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.map.DirectScanFragment
import io.quabevan.zoov.view.pass_rfid.create.PassRfidViewModel
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** RFID passes: pairing one through a bike, listing and removing them. */
@RunWith(RobolectricTestRunner::class)
class RfidJobsTest {

    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        PayScreens.signIn()
        activity = PayScreens.onMap()
        PayScreens.drawer(activity, R.id.nav_drawer_rfid, "listRfidFragment")
        App.settle(1.0)
    }

    private fun view(id: Int): View = PayScreens.shown(activity).requireView().findViewById(id)

    private fun androidx.fragment.app.Fragment.activityViewModels() = androidx.lifecycle.ViewModelProvider(requireActivity())[PassRfidViewModel::class.java]

    /** The pairing screen's current page's continue button. */
    private fun pressContinue() {
        val page = PayScreens.shown(activity).childFragmentManager.fragments + activity.supportFragmentManager.fragments
        page.mapNotNull { it.view?.findViewById<View>(R.id.buttonContinue) }.first { it.isShown }.performClick()
    }

    private fun pairAPass() {
        view(R.id.addRfidPass).performClick()
        App.reach(activity, "passRfidFragment")
        App.settle(0.3)
        pressContinue()
        App.reach(activity, "directScanFragment")
        // the camera reads bike 123456's QR code: the scan screen hands the id back as it does
        val nav = activity.findNavController(R.id.nav_host_fragment)
        nav.previousBackStackEntry!!.savedStateHandle[DirectScanFragment.KEY_BIKE_ID] = 123456
        nav.popBackStack()
        App.reach(activity, "passRfidFragment")
        val model = PayScreens.shown(activity).activityViewModels()
        App.until(what = "the bike ready to read a pass") { model.liveDataState.value == PassRfidViewModel.State.WaitingForBikeRfidActivation }
        pressContinue()
        App.until(what = "the pass read") { model.liveDataState.value == PassRfidViewModel.State.Success }
        App.settle(0.3)
        pressContinue()
        App.reach(activity, "listRfidFragment")
        App.settle(1.0)
    }

    @Test
    fun pairingAPassThroughABikeListsIt() {
        pairAPass()
        val texts = PayScreens.texts(activity)
        assertTrue(texts, "Transit pass" in texts)
    }

    @Test
    fun removingAPassEmptiesTheList() {
        pairAPass()
        PayScreens.clickRow(view(R.id.list) as RecyclerView, "Transit pass")
        App.settle(0.3)
        view(R.id.positive).performClick()
        App.until(what = "the empty list") { view(R.id.addRfidPass).isShown }
    }
}
