/*
 * Supplies the fixed catalogue of issue categories a report screen can offer, plus a helper that
 * opens the phone dialer. Each of the 20 entries pairs a label string resource, an icon drawable
 * and a string key, and starts with its boolean set to false. The keys do not always follow the
 * resource names: the GPS label is keyed "navigation", and the kickstand uses the crutch icon. The
 * two members share no state and can be called in any order.
 */
package io.quabevan.zoov.utils.report

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.quabevan.zoov.R
import io.quabevan.zoov.model.support.ReportItem

/**
 * Holds no instance state, and both members live in the companion object, so they are used through
 * the class name without creating an instance.
 */
class ReportUtils {
    companion object {
        /**
         * Exposes the list builder to Java as the static method ReportUtils.getReportDamageList().
         * dialPhoneNumber has no such annotation, so Java callers reach it through
         * ReportUtils.Companion.
         */
        @JvmStatic
        fun getReportDamageList(): ArrayList<ReportItem> {
            // Builds a new ArrayList of new ReportItem instances on every call, so a caller that
            // changes the list or its items does not affect what the next call returns. The list
            // keeps the order written here and ends with the catch-all "other" entry.
            return arrayListOf(
                ReportItem(
                    R.string.report_issue_handlebar,
                    R.drawable.icon_support_handle,
                    "handlebar",
                    false
                ),
                ReportItem(
                    R.string.report_issue_brake,
                    R.drawable.icon_support_brake,
                    "brake",
                    false
                ),
                ReportItem(
                    R.string.report_issue_ring,
                    R.drawable.icon_support_ring,
                    "ring",
                    false
                ),
                ReportItem(
                    R.string.report_issue_basket,
                    R.drawable.icon_support_basket,
                    "basket",
                    false
                ),
                ReportItem(
                    R.string.report_issue_light,
                    R.drawable.icon_support_headlight,
                    "light",
                    false
                ),
                ReportItem(
                    R.string.report_issue_frame,
                    R.drawable.icon_support_frame,
                    "frame",
                    false
                ),
                ReportItem(
                    R.string.report_issue_wheel,
                    R.drawable.icon_support_wheel,
                    "wheel",
                    false
                ),
                ReportItem(
                    R.string.report_issue_mudguard,
                    R.drawable.icon_support_mudguard,
                    "mudguard",
                    false
                ),
                ReportItem(
                    R.string.report_issue_crankset,
                    R.drawable.icon_support_crankset,
                    "crankset",
                    false
                ),
                ReportItem(
                    R.string.report_issue_chain,
                    R.drawable.icon_support_chain,
                    "chain",
                    false
                ),
                ReportItem(
                    R.string.report_issue_saddle,
                    R.drawable.icon_support_saddle,
                    "saddle",
                    false
                ),
                ReportItem(
                    R.string.report_issue_kickstand,
                    R.drawable.icon_support_crutch,
                    "kickstand",
                    false
                ),
                ReportItem(
                    R.string.report_issue_stacking,
                    R.drawable.icon_support_attach,
                    "stacking",
                    false
                ),
                ReportItem(
                    R.string.report_issue_smartphone_holder,
                    R.drawable.icon_support_smartphone,
                    "smartphone_holder",
                    false
                ),
                ReportItem(
                    R.string.report_issue_qr_code,
                    R.drawable.icon_support_qrcode,
                    "qr_code",
                    false
                ),
                ReportItem(
                    R.string.report_issue_assistance,
                    R.drawable.icon_support_assist,
                    "assistance",
                    false
                ),
                ReportItem(
                    R.string.report_issue_connection,
                    R.drawable.icon_support_bt,
                    "connection",
                    false
                ),
                ReportItem(
                    R.string.report_issue_localization,
                    R.drawable.icon_support_localization,
                    "localization",
                    false
                ),
                ReportItem(
                    R.string.report_issue_gps,
                    R.drawable.icon_support_gps,
                    "navigation",
                    false
                ),
                ReportItem(
                    R.string.report_issue_other,
                    R.drawable.icon_support_more,
                    "other",
                    false
                )
            )
        }

        /**
         * Open the dialer with the phone number filled in, without placing the call.
         */
        fun dialPhoneNumber(context: Context, phoneNumber: String) {
            // ACTION_DIAL only fills in the dialer, so the user still confirms the call and no
            // call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // The number is concatenated without escaping, so Uri.parse treats a '#' and
                // anything after it as a fragment rather than as part of the number.
                data = Uri.parse("tel:$phoneNumber")
            }

            // If no installed app handles ACTION_DIAL, startActivity throws
            // ActivityNotFoundException, which is not caught here and reaches the caller.
            context.startActivity(intent)
        }
    }
}
