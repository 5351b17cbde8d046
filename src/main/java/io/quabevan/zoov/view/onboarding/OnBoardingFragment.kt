/*
 * Plays a muted onboarding clip from a raw resource under a tutorial dialog. initialize shows the
 * dialog first and then builds the player, whose ProgressTracker reports positions back through
 * progress. When a position reaches the resource timing of the current state, playback pauses and
 * the dialog shows its next button. Choosing next stores the new state and resumes playback, while
 * stop pops this screen. When the view is destroyed, the tracker's handler is purged and the
 * player is released.
 */
package io.quabevan.zoov.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentOnboardingBinding
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.OnBoardingDialogFragment

class OnBoardingFragment : BaseFragment<BaseFragment.BaseFragmentListener>(), ProgressTracker.PositionListener {

    private var binding: FragmentOnboardingBinding? = null
    private lateinit var progressTracker: ProgressTracker
    private lateinit var logoutFragment: OnBoardingDialogFragment
    /**
     * Picks which timing resource progress compares against; selectState replaces it when the
     * dialog's next button reports a state.
     */
    private var state = OnBoardingDialogFragment.State.SCAN

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingBinding.inflate(inflater)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onDestroyView() {
        // progressTracker is only set at the end of setUpPlayer, so the check avoids touching an
        // uninitialized lateinit.
        if (::progressTracker.isInitialized) progressTracker.purgeHandler()
        getBinding.playerView.player?.release()
        // Cleared after release so the view no longer holds the released player.
        getBinding.playerView.player = null
        super.onDestroyView()
    }

    override fun progress(position: Int) {
        // Returns without acting when the fragment has no context.
        val duration = context?.resources?.getInteger(state.timing) ?: return

        when {
            position == 0 -> {
                view!!.findViewById<PlayerView>(R.id.playerView).player?.prepare()
            }
            // With a timing of 5000 and a position of 5200, this branch pauses playback; positions
            // from 1 to 4999 fall through with no action.
            duration <= position -> {
                getBinding.playerView.player?.pause()
                logoutFragment.displayNextButton()
            }
        }
    }

    private val getBinding: FragmentOnboardingBinding
        get() = binding!!

    private fun showTutorial() {
        logoutFragment = OnBoardingDialogFragment().apply {
            setOnStopClickListener {
                this@OnBoardingFragment.findNavController().popBackStack()
                progressTracker.purgeHandler()
            }
            setOnNextClickListener { selectState(it) }
        }
        logoutFragment.show(parentFragmentManager, "tutorial")
    }

    private fun selectState(state: OnBoardingDialogFragment.State) {
        this.state = state
        // Throws if the view has no player attached.
        if (!getBinding.playerView.player?.isPlaying!!) {
            getBinding.playerView.player?.play()
        }
    }

    private fun initialize() {
        // Order matters here: logoutFragment must be assigned before progress can call
        // displayNextButton, and the tracker is created only after the player exists.
        showTutorial()
        setUpPlayer()
    }


    private fun setUpPlayer() {
        val playerView = getBinding.playerView
        playerView.visibility = View.VISIBLE

        val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()

        val player = SimpleExoPlayer.Builder(requireContext()).apply {
            setBandwidthMeter(bandwidthMeter)
        }.build()

        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), getString(R.string.zoov_app_name)),
            bandwidthMeter
        )

        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.Builder().setUri(RawResourceDataSource.buildRawResourceUri(R.raw.onboarding)).build()
            )

        // The player is muted, plays once without repeat, and starts as soon as prepare completes
        // because playWhenReady is true.
        player.apply {
            volume = 0f
            repeatMode = Player.REPEAT_MODE_OFF
            playWhenReady = true
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            setMediaSource(mediaSource)
        }

        playerView.apply {
            defaultArtwork = ContextCompat.getDrawable(requireContext(), R.drawable.card_visa)
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            useController = false
            this.player = player
        }

        player.prepare()
        progressTracker = ProgressTracker(player, this)
    }
}
