// Stand-in for Splitties appctx (splitties.init), whose only served release hides internalCtx and
// initAppCtxWithReflection: the application context, set by AppCtxInitProvider (declared in the
// manifest) at start-up, else looked up through ActivityThread.currentApplication() by reflection.
package splitties.init

import android.annotation.SuppressLint
import android.content.Context

/**
 * The application context, set by [AppCtxInitProvider] when the process starts, null before.
 */
var internalCtx: Context? = null

/**
 * The application context: the one the initializer set, else the one found by reflection.
 */
val appCtx: Context
    get() = internalCtx ?: initAppCtxWithReflection()

/**
 * Reads the current Application from the framework's ActivityThread. It isn't kept: a test runner
 * may give each test its own Application. Throws IllegalStateException when the process has no
 * Application yet.
 */
@SuppressLint("PrivateApi")
fun initAppCtxWithReflection(): Context =
    Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication")
        .invoke(null) as Context?
        ?: throw IllegalStateException("No application context: the process has no Application yet")
