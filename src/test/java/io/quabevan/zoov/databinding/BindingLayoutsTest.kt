package io.quabevan.zoov.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.mapbox.mapboxsdk.Mapbox
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Inflates every generated view binding, so a layout and its binding that no longer match fail
 * here and not on a screen.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** Every binding class compiled into the build, found in the package directories. */
    private fun bindingClasses(): List<Class<*>> =
        javaClass.classLoader!!.getResources("io/quabevan/zoov/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }.distinct().sorted()
            .map { Class.forName("io.quabevan.zoov.databinding." + it.removeSuffix(".class")) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }

    @Test
    fun everyBindingInflatesItsLayoutWithAllItsViews() {
        // Material widgets throw when inflated outside a MaterialComponents theme.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        // as the application does before any map view is inflated
        Mapbox.getInstance(context, "test-token")
        val classes = bindingClasses()
        // Guards against a scan that finds few or no classes, which would pass with nothing
        // checked.
        assertTrue(classes.size > 100)
        // inflate(LayoutInflater) runs bind(), which throws for a missing view or a view of another type
        // the activities' own layouts host NavHostFragments, which inflate only in their activity: the start and
        // account tests open those activities
        val hosts = setOf("ActivityMainBinding", "ActivityMainContentBinding", "ActivityAccountBinding")
        // The three hosts are skipped. Every other binding is inflated, and a failure is kept as a
        // message.
        val failures = classes.filter { it.simpleName !in hosts }.mapNotNull { cls ->
            try {
                // inflate is static, hence the null receiver. Reflection wraps what it throws in
                // InvocationTargetException, whose cause is reported.
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.cause}"
            }
        }
        // Compared with "", so one run lists every failing binding in the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
