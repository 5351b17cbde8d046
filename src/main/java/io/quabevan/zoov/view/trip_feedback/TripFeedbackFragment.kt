/*
 * Shows one step of a post-trip feedback questionnaire: a list of choices plus a comment field,
 * where choosing an item opens a new copy of this fragment one level deeper in a choice tree. Each
 * step reads its rating, step number, subtree and comment requirement from navigation arguments,
 * and the first step builds the tree itself when none is passed. The view model gets the arguments
 * through init and the comment through send, then reports progress as states on a LiveData that
 * this fragment turns into loading, error, an email fallback or a return home. A top rating also
 * starts the store's in-app review flow when the view is created.
 */
package io.quabevan.zoov.view.trip_feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentTripFeedbackBinding
import io.quabevan.zoov.model.trip.Rate
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.extension.dp
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.safeStartActivity
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.map.home.HomeFragmentDirections
import io.quabevan.zoov.view.trip_feedback.tree.FeedbackSelectorRecyclerAdapter
import io.quabevan.zoov.view.trip_feedback.tree.FeedbackTree
import io.quabevan.zoov.view.trip_feedback.tree.ViewHolderFeedbackComment

/**
 * Acts as the adapter's listener, so row taps arrive in onSelectItem and the comment's send button
 * arrives in onClickSend.
 */
class TripFeedbackFragment :
    BaseFragment<BaseFragment.BaseFragmentListener>(),
    FeedbackSelectorRecyclerAdapter.FeedbackSelectorRecyclerAdapterListener {

    private val navArgs: TripFeedbackFragmentArgs by navArgs()

    /**
     * Set in onViewCreated before setupViews runs, because the adapter and the step counter both
     * read it.
     */
    private lateinit var tree: FeedbackTree
    private val viewModel: TripFeedbackViewModel by viewModels()

    private var _binding: FragmentTripFeedbackBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the adapter's comment row: the fragment changes error, isLoading or
     * textFieldContent here and then calls notifyDataSetChanged so the row redraws from these
     * values.
     */
    private val commentDataHolder = ViewHolderFeedbackComment.CommentDataHolder()

    /**
     * Keeps the app bar flat while the list is at its top and raises it once content scrolls under
     * it.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            setAppBarElevation(
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    0F
                } else {
                    recyclerView.context.dp(8)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to the view lifecycle, so states stop arriving after onDestroyView
        // and binding is never touched without a view.
        viewModel.liveDataRestitutionStatus.observe(
            viewLifecycleOwner, ::handleRestitutionState
        )

        // Deeper steps receive their subtree as an argument; only the first step, which has none,
        // builds the full tree.
        tree = navArgs.feedbackTree ?: buildFeedbackTree()

        setupViews()
        viewModel.init(navArgs)

        if (navArgs.rate == Rate.TOP) {
            requestInAppReview()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTripFeedbackBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViews() {
        binding.appbar.apply {
            val total = when (navArgs.rate) {
                Rate.TOP -> 1
                // The when has no else branch, so adding a Rate value means adding a case here and
                // in finishFeedback.
                Rate.GOOD, Rate.BAD -> 3
            }

            // A node with no children is always the last step, whatever its depth. Example: on a
            // BAD rating, choosing the top-level other item at step 1 navigates with currentStep
            // 2, but that node has no children, so the bar shows 3/3.
            val current = if (tree.child == null) {
                total
            } else {
                navArgs.currentStep
            }

            textViewStep.text = "$current/$total"
            progressBarStep.max = total
            progressBarStep.progress = current
        }

        setAppBarElevation(0f)

        binding.recyclerView.apply {

            val adapter = FeedbackSelectorRecyclerAdapter(
                tree = tree,
                commentDataHolder = commentDataHolder
            )
            adapter.listener = this@TripFeedbackFragment

            layoutManager = LinearLayoutManager(this@TripFeedbackFragment.context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            addOnScrollListener(scrollListener)
        }

        // Back goes through the activity, which pops to the previous step of the questionnaire.
        binding.appbar.toolbar.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * A top rating gets a childless root, so the first screen is already the comment field. Other
     * ratings get a root with categories and sub-choices. Node ids reuse string resource ids (0
     * for the root), and mailPart tags the chosen issue for the view model.
     */
    private fun buildFeedbackTree(): FeedbackTree =
        if (navArgs.rate == Rate.TOP) {
            FeedbackTree(
                id = 0,
                haveParent = false,
                child = null,
                childTitle = R.string.trip_feedback_good_question
            )
        } else {
            // requireComment on a category also applies to every child below it, because
            // onSelectItem combines the flags when it navigates.
            FeedbackTree(
                id = 0,
                haveParent = false,
                child = arrayListOf(
                    FeedbackTree(
                        id = R.string.trip_feedback_tree_1_name,
                        child = arrayListOf(
                            FeedbackTree(
                                id = R.string.trip_feedback_tree_1_1_name,
                                mailPart = "locked-wheel-from-start",
                                childTitle = R.string.trip_feedback_tree_question_comment,
                            ),
                            FeedbackTree(
                                id = R.string.trip_feedback_tree_1_2_name,
                                mailPart = "no-assist-from-start",
                                childTitle = R.string.trip_feedback_tree_question_comment,
                            ),
                            FeedbackTree(
                                id = R.string.trip_feedback_tree_1_3_name,
                                mailPart = "no-assist-during-trip",
                                childTitle = R.string.trip_feedback_tree_question_comment,
                            ),
                            FeedbackTree(
                                id = R.string.trip_feedback_tree_1_4_name,
                                mailPart = "irregular-assist",
                                childTitle = R.string.trip_feedback_tree_question_comment,
                            ),
                            FeedbackTree(
                                id = R.string.trip_feedback_tree_extra_other,
                                mailPart = "other",
                                childTitle = R.string.trip_feedback_tree_question_comment_other,
                                requireComment = true
                            )
                        ),
                        childTitle = R.string.trip_feedback_tree_question_middle
                    ),
                    FeedbackTree(
                        id = R.string.trip_feedback_tree_2_name,
                        child = arrayListOf(
                            FeedbackTree(
                                id = R.string.trip_feedback_tree_2_1_name,
                                mailPart = "flat-tire",
                                childTitle = R.string.trip_feedback_tree_question_comment,
                            ),
                            FeedbackTree(
                                id = R.string.trip_feedback_tree_2_2_name,
                                mailPart = "blocked-saddle",
                                childTitle = R.string.trip_feedback_tree_question_comment,
                            ),
                            FeedbackTree(
                                id = R.string.trip_feedback_tree_2_3_name,
                                mailPart = "loose-saddle",
                                childTitle = R.string.trip_feedback_tree_question_comment,
                            ),
                            FeedbackTree(
                                id = R.string.trip_feedback_tree_extra_other,
                                mailPart = "other",
                                childTitle = R.string.trip_feedback_tree_question_comment_other,
                                requireComment = true
                            )
                        ),
                        childTitle = R.string.trip_feedback_tree_question_middle
                    ),
                    FeedbackTree(
                        id = R.string.trip_feedback_tree_3_name,
                        child = arrayListOf(
                            FeedbackTree(
                                id = R.string.trip_feedback_tree_3_1_name,
                                requireComment = true,
                                mailPart = "hard-to-start-trip",
                                childTitle = R.string.trip_feedback_tree_question_comment,
                            ),
                            FeedbackTree(
                                id = R.string.trip_feedback_tree_3_2_name,
                                requireComment = true,
                                mailPart = "hard-to-start-trip",
                                childTitle = R.string.trip_feedback_tree_question_comment,
                            ),
                            FeedbackTree(
                                id = R.string.trip_feedback_tree_3_3_name,
                                requireComment = true,
                                mailPart = "other",
                                childTitle = R.string.trip_feedback_tree_question_comment,
                            )
                        ),
                        childTitle = R.string.trip_feedback_tree_question_middle,
                        requireComment = true
                    ),
                    FeedbackTree(
                        id = R.string.trip_feedback_tree_extra_other,
                        mailPart = "other",
                        childTitle = R.string.trip_feedback_tree_question_middle,
                        requireComment = true
                    ),
                ),
                childTitle = R.string.trip_feedback_tree_question_start,
            )
        }

    private fun setAppBarElevation(elevation: Float) {
        // Elevation is in pixels, which is why the scroll listener converts 8 dp through
        // context.dp.
        binding.appbar.root.elevation = elevation
    }

    /**
     * Also reached from handleRestitutionState; the adapter shows the message from the shared
     * holder after a full refresh.
     */
    override fun showErrorMessage(message: String) {
        commentDataHolder.error = message
        binding.recyclerView.adapter!!.notifyDataSetChanged()
    }

    private fun showLoading() {
        commentDataHolder.isLoading = true
        binding.recyclerView.adapter!!.notifyDataSetChanged()
        // Closes the keyboard while the request is in progress.
        binding.recyclerView.hideKeyBoard()
    }

    private fun hideLoading() {
        // Clears the flag the comment row reads to show its loading state.
        commentDataHolder.isLoading = false
    }

    private fun handleRestitutionState(state: TripFeedbackViewModel.TripFeedbackState) {
        // Logs the state's class name for each change before acting on it.
        ZoovLog.TRIP.i("End Trip feedback state: ${state.javaClass.canonicalName}")

        when (state) {
            is TripFeedbackViewModel.TripFeedbackState.Normal -> hideLoading()
            is TripFeedbackViewModel.TripFeedbackState.Loading -> showLoading()
            is TripFeedbackViewModel.TripFeedbackState.Success -> finishFeedback()
            is TripFeedbackViewModel.TripFeedbackState.ErrorSendNeedEmail -> sendReportEmail(state.emailBody)
            is TripFeedbackViewModel.TripFeedbackState.ShowSuccessMessage ->
                showSuccessMessage(getString(state.message))
            is TripFeedbackViewModel.TripFeedbackState.ShowErrorMessage ->
                showErrorMessage(state.error)
        }
    }

    /**
     * Fallback used when the view model could not send the report: it opens a mail composer to the
     * support address from remote config, with the view model's prepared body. The flow then ends
     * whether or not a mail app could be opened.
     */
    private fun sendReportEmail(body: String) {
        ZoovLog.SUPPORT.i("Error to send report message")
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:${RemoteConfigHelper.getSupportEmail()}")
            putExtra(Intent.EXTRA_SUBJECT, "Feedback Cyclia")
            putExtra(Intent.EXTRA_TEXT, body)
        }
        context?.safeStartActivity(intent)
        finishFeedback()
    }

    /**
     * Goes home first, then opens the rating-specific modal; the order matters because the modal
     * actions belong to the home destination's directions. BAD shows the bad modal, while GOOD and
     * TOP show the good one.
     */
    private fun finishFeedback() {
        findNavController().navigate(TripFeedbackFragmentDirections.actionGlobalHomeFragment())

        val navAction = when (navArgs.rate) {
            Rate.BAD -> HomeFragmentDirections.actionTripFeedbackBadModalFragment()
            Rate.GOOD, Rate.TOP -> HomeFragmentDirections.actionTripFeedbackGoodModalFragment()
        }
        findNavController().navigate(navAction)
    }

    override fun onClickSend(comment: String) {
        // Example: an input of "   " trims to "", which counts as blank, so a step that requires a
        // comment shows the missing-description error and sends nothing.
        val formatedComment = comment.trim()
        // Checks both the flag passed from earlier steps and the current node's own flag, so a
        // comment is still required when only one of them is set.
        if ((navArgs.requireComment || navArgs.feedbackTree?.requireComment == true) &&
            formatedComment.isBlank()
        ) {
            commentDataHolder.error = getString(R.string.report_field_missing_description)
            binding.recyclerView.adapter!!.notifyDataSetChanged()
            return
        }

        // Stored so the comment field keeps the trimmed text when the list is redrawn for loading
        // or error states.
        commentDataHolder.textFieldContent = formatedComment

        viewModel.send(
            comment = formatedComment,
            location = mainViewModel.liveDataLocation.value?.location,
        )
    }

    override fun onSelectItem(item: FeedbackTree) {
        // The requirement is sticky: once any chosen node needs a comment, every deeper step needs
        // one too. Example: root false, category true gives true for the next step and all steps
        // below it.
        val nextRequireComment = navArgs.requireComment || item.requireComment

        // Each choice pushes a new instance of this fragment with the chosen node as its tree, and
        // currentStep goes up by one for the step counter.
        findNavController().navigate(
            TripFeedbackFragmentDirections.actionTripFeedbackFragmentSelf(
                endedTrip = navArgs.endedTrip,
                rate = navArgs.rate,
                tree = item,
                requireComment = nextRequireComment,
                currentStep = navArgs.currentStep + 1
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Runs before onDestroyView, so binding is still valid here.
        binding.root.hideKeyBoard()
    }

    /**
     * Clears three preference keys, then asks the Play review API for review info asynchronously
     * and launches the flow on this activity. The optional callback runs whether the request fails
     * or the flow finishes; the call in onViewCreated passes none.
     */
    private fun requestInAppReview(callback: (() -> Unit)? = null) {
        val currentActivity = requireActivity()

        // Reset the stored rate dialog state before asking for a store review
        val preferences = AppSettings.getSharedPreferences(currentActivity)
        // The core-ktx edit block uses apply by default, so the keys are removed asynchronously.
        preferences.edit {
            remove(PREF_APP_RATE_DIALOG_LAST_DISPLAY)
            remove(PREF_APP_RATE_DIALOG_ALLOWED)
            remove(PREF_APP_RATE_DIALOG_LAST_DISPLAY_EPOCH)
        }

        val manager = ReviewManagerFactory.create(currentActivity)
        val request = manager.requestReviewFlow()
        // Runs after the asynchronous request completes, using the activity captured before the
        // call rather than looking it up again.
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(currentActivity, reviewInfo)
                flow.addOnCompleteListener {
                    ZoovLog.UI.i(it.exception, "In-app review flow finished")

                    callback?.invoke()
                }
            } else {
                ZoovLog.UI.i(task.exception, "In-app review flow error")

                callback?.invoke()
            }
        }
    }

    /**
     * Names of the stored rate-dialog preferences; they must match the keys written elsewhere in
     * the shared preferences, or the removal does nothing.
     */
    companion object {
        private const val PREF_APP_RATE_DIALOG_LAST_DISPLAY = "app_rate_dialog_last_display"
        private const val PREF_APP_RATE_DIALOG_ALLOWED = "app_rate_dialog_allowed"
        private const val PREF_APP_RATE_DIALOG_LAST_DISPLAY_EPOCH = "app_rate_dialog_last_display_epoch"
    }
}
