package io.quabevan.zoov

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherGoesFromSplashToTheSignInLandingWithoutCredentials() {
        App.pointAtBackend()
        val activity = App.launch().get()
        App.until(what = "landing") { App.destination(activity) == "authLandingFragment" }
        assertEquals("authLandingFragment", App.destination(activity))
    }
}
