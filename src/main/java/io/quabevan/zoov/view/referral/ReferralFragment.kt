/*
 * Shows the signed-in user's referral code, referral counts and earned minutes, and lets the user
 * copy the code or share it with a link. On view creation it styles the app bar, draws placeholder
 * values, binds the click handlers, then fetches referral info and redraws with the result, or
 * with placeholders again on error. The view binding exists only between onCreateView and
 * onDestroyView. Late callbacks check that state through showReferralInfo's isAdded and
 * null-binding checks. The link base and free-minute amounts come from remote config.
 */
package io.quabevan.zoov.view.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import io.quabevan.zoov.R
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentReferralBinding
import io.quabevan.zoov.model.user.ReferralInfo
import io.quabevan.zoov.utils.extension.toast
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.view.BaseFragment
import io.reactivex.rxkotlin.subscribeBy

class ReferralFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {

    private var binding: FragmentReferralBinding? = null
    /**
     * Read once from the session when the fragment is created; if it is null, the coupon text is
     * empty and the share text uses an empty code.
     */
    val code: String? = Session.user?.referralCode

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReferralBinding.inflate(inflater)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding is what lets showReferralInfo ignore results that arrive after the
        // view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppbar(binding!!.appbar.toolbar, R.string.drawer_menu_section_referral)
        binding!!.appbar.appbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_dark_01))
        binding!!.appbar.toolbar.toolbarTitle.setTextColor(Color.WHITE)
        binding!!.appbar.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        binding!!.appbar.toolbar.toolbar.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        (requireActivity() as AppCompatActivity).supportActionBar?.elevation = 0f

        // Placeholders are drawn first; loadReferralInfo then hides them behind the loader until
        // the request finishes.
        showReferralInfo()
        bindClickListeners()
        loadReferralInfo()
    }

    private fun getReferralUrl(): String {
        // Joins the remote-config base and the code with a slash, for example base "x" and code
        // "ABC" give "x/ABC"; if both are missing the result is just "/".
        return (RemoteConfigHelper.getReferralData().url ?: "") + "/" + (code ?: "")
    }

    private fun loadReferralInfo() {
        binding!!.loader.isVisible = true
        // INVISIBLE, not GONE, keeps the group's layout space while the loader shows.
        binding!!.group.visibility = View.INVISIBLE

        UserService
            .getReferralInfo(Session.getUserIdFromToken()!!)
            .subscribeBy(
                onSuccess = {
                    showReferralInfo(it.data)
                },
                onError = {
                    if (!isAdded) {
                        return@subscribeBy
                    }

                    requireContext().toast(getString(R.string.error_message_error_occurred))
                    showReferralInfo()
                }
            )
    }

    private fun bindClickListeners() {
        binding!!.cardViewCoupon.setOnClickListener {
            val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, code)
            clipboard.setPrimaryClip(clip)
            requireContext().toast(getString(R.string.referral_code_copied))
        }

        binding!!.buttonShare.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // The share text is filled with the referral link, the code and the referred user's
            // free minutes from remote config.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.referral_share_by_message,
                getReferralUrl(),
                code ?: "",
                RemoteConfigHelper.getReferralData().referredFreeMinutes.toString(),
            ))
            sendIntent.type = "text/plain"

            startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    /**
     * A null info shows placeholder values. The isAdded and binding checks cover callbacks that
     * arrive after the view is destroyed.
     */
    private fun showReferralInfo(info: ReferralInfo? = null) {
        if (!isAdded || binding == null) {
            return
        }

        binding!!.loader.isVisible = false
        binding!!.group.isVisible = true

        binding!!.referralTextViewCoupon.text = code
        var localizedMinuteGift = R.string.referral_refill_zoover_0_min_0

        if (info != null) {
            // Null available minutes are shown as "0 min", while the no-info branch shows "? min".
            binding!!.referralTextViewMinutesSaved.text = "${info.availableMinutes ?: 0} min"
            binding!!.textViewPeoples.text = requireContext().resources.getQuantityString(R.plurals.referral_rider, info.referredCount ?: 0, info.referredCount ?: 0)
            binding!!.textViewPeoplesLabel.text = requireContext().resources.getQuantityString(R.plurals.referral_referent, info.referredCount ?: 0)
            // Branches are tried in order: no referrals (including a null count) gives 0_min_0.
            // Otherwise, 0 minutes gives 1_min_0, 15 gives sup0, 25 gives sup20 and 50 gives
            // sup40. Null or negative minutes match no range and fall to else.
            localizedMinuteGift = when {
                (info.referredCount ?: 0) == 0 -> R.string.referral_refill_zoover_0_min_0
                info.availableMinutes == 0 -> R.string.referral_refill_zoover_1_min_0
                info.availableMinutes in 0..19 -> R.string.referral_refill_zoover_1_min_sup0
                info.availableMinutes in 20..39 -> R.string.referral_refill_zoover_1_min_sup20
                info.availableMinutes in 40..Int.MAX_VALUE -> R.string.referral_refill_zoover_1_min_sup40
                else -> R.string.referral_refill_zoover_1_min_0
            }
            binding!!.referralTextViewExtra.setText(localizedMinuteGift)
        } else {
            binding!!.referralTextViewMinutesSaved.text = "? min"
            binding!!.textViewPeoples.text = requireContext().resources.getQuantityString(R.plurals.referral_rider, 0, 0)
            binding!!.textViewPeoplesLabel.text = requireContext().resources.getQuantityString(R.plurals.referral_referent, 0)
            binding!!.referralTextViewExtra.text = getString(R.string.referral_refill_zoover_0_min_0)
        }

        // Set in both branches, with the referred and referrer free minutes taken from remote
        // config.
        binding!!.textView24.text = getString(R.string.referral_top_description, RemoteConfigHelper.getReferralData().referredFreeMinutes.toString(), RemoteConfigHelper.getReferralData().referrerFreeMinutes.toString())
    }
}
