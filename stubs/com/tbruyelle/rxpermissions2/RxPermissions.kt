// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks for runtime permissions through
// the activity's ActivityResultRegistry and emits each answer as a Permission.
package com.tbruyelle.rxpermissions2

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicInteger

class RxPermissions {
    private val activityProvider: () -> FragmentActivity

    constructor(activity: FragmentActivity) {
        activityProvider = { activity }
    }

    /**
     * The fragment's activity is looked up when a request is made, so this may be built before the
     * fragment is attached.
     */
    constructor(fragment: Fragment) {
        activityProvider = { fragment.requireActivity() }
    }

    /**
     * Emits one Permission per name, in order, then completes. Names already granted are not
     * asked for again.
     */
    fun requestEach(vararg permissions: String): Observable<Permission> =
        request(permissions).flatMapIterable { it }

    /**
     * Emits a single Permission for all the names: granted when every one is, with a rationale
     * when any refused one may still be asked for.
     */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> =
        request(permissions).map { results ->
            Permission(
                results.joinToString(", ") { it.name },
                results.all { it.granted },
                results.any { !it.granted && it.shouldShowRequestPermissionRationale }
            )
        }

    /**
     * True when the system would show a rationale for any of the names that is not granted.
     */
    fun shouldShowRequestPermissionRationale(activity: Activity?, vararg permissions: String): Observable<Boolean> =
        Observable.fromCallable {
            // Any ungranted name that would show a rationale gives true, unlike RxPermissions,
            // which gives true only when every ungranted name would.
            activity != null && permissions.any {
                !isGranted(activity, it) && ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }
        }.subscribeOn(AndroidSchedulers.mainThread())

    private fun isGranted(activity: Activity, permission: String) =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun request(permissions: Array<out String>): Observable<List<Permission>> =
        Observable.create<List<Permission>> { emitter ->
            require(permissions.isNotEmpty()) { "RxPermissions.request needs at least one permission" }
            val activity = activityProvider()
            val missing = permissions.filter { !isGranted(activity, it) }.distinct()
            if (missing.isEmpty()) {
                emitter.onNext(permissions.map { Permission(it, true) })
                emitter.onComplete()
                return@create
            }
            val registry = activity.activityResultRegistry
            val key = "rxpermissions#" + nextKey.incrementAndGet()
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { answers ->
                launcher.unregister()
                emitter.onNext(permissions.map { name ->
                    val granted = answers[name] ?: isGranted(activity, name)
                    Permission(name, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name))
                })
                emitter.onComplete()
            }
            emitter.setCancellable { launcher.unregister() }
            launcher.launch(missing.toTypedArray())
        }.subscribeOn(AndroidSchedulers.mainThread())

    private companion object {
        val nextKey = AtomicInteger()
    }
}
