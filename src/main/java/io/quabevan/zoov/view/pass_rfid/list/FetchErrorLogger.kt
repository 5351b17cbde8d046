/*
 * Logs a fixed UI error line for a failed fetch and ignores the throwable's details.
 */
package io.quabevan.zoov.view.pass_rfid.list

import io.quabevan.zoov.utils.log.ZoovLog

internal object FetchErrorLogger : (Throwable) -> Unit
{
    override fun invoke(throwable: Throwable)
    {
        ZoovLog.UI.e("ListRfidFragmentViewModel Fetched all error")
    }

}
