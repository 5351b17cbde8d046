/*
 * Decides at startup whether this build is too old and, if so, tries to open Google Play's
 * immediate in-app update. verify compares the minimum version from Remote Config with this build,
 * and only when the build is older asks Play Core for update info. The completion listener then
 * evaluates that info and may launch the update flow. Outcomes are reported to the constructor's
 * callback as a Result.
 */
package io.quabevan.zoov.service

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog

class InAppUpdateChecker(private val activity: Activity, private val callback: (InAppUpdateChecker.Result) -> Unit) {

    /**
     * updateNeeded means this build is below the required version; inAppUpdateOpened is true only
     * when the immediate flow was actually started. Each construction logs itself.
     */
    data class Result(val updateNeeded: Boolean, val inAppUpdateOpened: Boolean = false) {
        init {
            ZoovLog.APP_UPDATER.i("In-app update: $this")
        }
    }

    // In-app update callback
    private fun handleUpdateInfoTask(task: Task<AppUpdateInfo>) {
        // A failed lookup still reports updateNeeded true, since info is only requested when the
        // build is too old; no flow is opened.
        if (!task.isSuccessful) {
            val error = RuntimeException("Error with Remote Config", task.exception)
            ZoovLog.APP_UPDATER.e(error)
            notifyCallback(true)
            return
        }

        try {
            evaluateUpdateInfo(task.result)
        } catch (err: InstallException) {
            ZoovLog.APP_UPDATER.e(err)
            notifyCallback(true)
        }
    }

    private fun notifyCallback(updateNeeded: Boolean) {
        callback.invoke(Result(updateNeeded))
    }

    // Starts the immediate update flow, returns whether it was started
    private fun startUpdateFlow(activity: Activity, appUpdateInfo: AppUpdateInfo): Boolean {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        return try {
            // Returns whether Play Core started the flow; the user's choice comes back later as an
            // activity result under this request code.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                activity,
                4242
            )
        } catch (err: IntentSender.SendIntentException) {
            ZoovLog.APP_UPDATER.e(err, "In-app update: can't start play store activity")
            false
        }
    }

    private fun requestUpdateInfo() {
        AppUpdateManagerFactory
            .create(activity)
            .appUpdateInfo
            .addOnCompleteListener(::handleUpdateInfoTask)
    }

    private fun evaluateUpdateInfo(updateInfo: AppUpdateInfo) {
        val isInAppUpdateAvailable: Boolean
        // An update must be published and the immediate type allowed; otherwise no flow is
        // attempted and inAppUpdateOpened stays false while updateNeeded stays true.
        val isInAppUpdateAvailableAllowed: Boolean =
            updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        isInAppUpdateAvailable = if (isInAppUpdateAvailableAllowed) {
            startUpdateFlow(activity, updateInfo)
        } else {
            ZoovLog.APP_UPDATER.i("In-app update: can't start play store activity")
            false
        }
        callback.invoke(Result(true, isInAppUpdateAvailable))
    }

    fun verify() {
        val versionNeeded: Int? = RemoteConfigHelper.getOlderUsableVersion()

        // 3155 is this build's version code
        if (versionNeeded != null && versionNeeded > 3155) {
            requestUpdateInfo()
        } else {
            // No update needed: just let the app go
            callback.invoke(Result(false))
        }
    }
}
