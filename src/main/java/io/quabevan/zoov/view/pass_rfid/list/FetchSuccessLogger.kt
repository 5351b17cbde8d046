/*
 * Logs a fixed UI info line when the combined user and product fetch succeeds.
 */
package io.quabevan.zoov.view.pass_rfid.list

import io.quabevan.zoov.utils.log.ZoovLog

internal object FetchSuccessLogger
{
    fun logSuccess(nothing: Unit)
    {
        ZoovLog.UI.i("ListRfidFragmentViewModel Fetched all successfully")
    }

}
