/*
 * Checks resources without driving a job: the theme colour, the plural and format strings of the
 * subscription card, and both navigation graphs. The first test binds a Pricing into an inflated
 * card with itemListSubscriptionBinding and reads its texts back. The second test inflates each
 * graph with navigators registered by hand over a bare FragmentActivity, then checks every
 * destination class.
 */
package io.quabevan.zoov

import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavInflater
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import io.quabevan.zoov.databinding.LayoutSubscriptionBinding
import io.quabevan.zoov.model.trip.MoneyAmount
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.view.subscription.list.view.itemListSubscriptionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(App.Runner::class)
class ResourcesTest {

    /** MainActivity's own theme carries the app's colours and inflates the Material subscription card, whose lines take a plural and a format string. */
    @Test
    fun themeFormatStringAndPluralResolveInTheSubscriptionCard() {
        App.pointAtBackend()
        val activity = App.launch().get()
        // With resolveRefs true the attribute resolves to the colour value in data, which must
        // equal the colour resource.
        val primary = TypedValue().also { activity.theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        assertEquals(ContextCompat.getColor(activity, R.color.primary), primary.data)

        val card = LayoutSubscriptionBinding.inflate(activity.layoutInflater)
        val second = MoneyAmount(900, "EUR")
        // Two tiers: 500 up to 3 months, then the second amount with no limit; the description
        // names the second price and the first limit.
        val plan = Pricing.Plan("month", listOf(Pricing.Plan.Tier(MoneyAmount(500, "EUR"), upTo = 3), Pricing.Plan.Tier(second)))
        itemListSubscriptionBinding(Pricing(type = Pricing.Kind.USER_SUBSCRIPTION, plan = plan, status = null, statusDefault = null, pendingSubTitle = null), card, settingsMode = false)
        // The unit line joins "/ " with the plan's interval.
        assertEquals("/ month", card.subscriptionPriceUnit.text.toString())
        assertEquals("${second.prettyPrint()} after 3 months", card.subscriptionPriceDescription.text.toString())
    }

    /** Both graphs inflate with their start destinations, and each destination names a class of its kind. */
    @Test
    fun navigationGraphsInflateWithTheirStartDestinations() {
        // A plain FragmentActivity runs none of the app's navigation; NavInflater needs a provider
        // holding a navigator for each kind of destination in the graphs.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        // Each graph resource is paired with the start destination it must declare.
        for ((graphId, start) in listOf(R.xml.navigation_main to R.id.splashLoadingFragment, R.xml.navigation_account to R.id.fragmentAccount)) {
            val graph = NavInflater(activity, provider).inflate(graphId)
            assertEquals(start, graph.startDestination)
            assertTrue(graph.findNode(start) != null)
            // Class.forName throws if a named class is missing, and the assertion message is the
            // class name; destinations of other kinds, such as nested graphs, are skipped.
            for (d in graph) when (d) {
                is DialogFragmentNavigator.Destination -> assertTrue(d.className, DialogFragment::class.java.isAssignableFrom(Class.forName(d.className)))
                is FragmentNavigator.Destination -> assertTrue(d.className, Fragment::class.java.isAssignableFrom(Class.forName(d.className)))
            }
        }
    }
}
