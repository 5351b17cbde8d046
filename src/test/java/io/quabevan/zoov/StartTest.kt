/*
 * Checks both start paths of the launcher: without credentials the splash ends at the sign-in
 * landing, and with saved ones it refreshes the session and opens the map under the referral
 * invitation.
 */
package io.quabevan.zoov

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(App.Runner::class)
class StartTest {

    @Test
    fun launcherGoesFromSplashToTheSignInLandingWithoutCredentials() {
        App.pointAtBackend()
        val activity = App.launch().get()
        App.until(what = "landing") { App.destination(activity) == "authLandingFragment" }
        assertEquals("authLandingFragment", App.destination(activity))
    }

    @Test
    fun withSavedCredentialsTheSplashRefreshesTheSessionAndOpensTheMap() {
        App.signedIn()
        val activity = App.launch().get()
        // a first launch opens the referral invitation over the map
        App.reach(activity, "referralModalInciteFragment")
        // getBackStackEntry throws if the map is not on the back stack, so this call alone is the
        // check.
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment).getBackStackEntry(R.id.homeFragment)
        assertEquals("Alice", io.quabevan.zoov.app.Session.user?.firstName)
    }
}
