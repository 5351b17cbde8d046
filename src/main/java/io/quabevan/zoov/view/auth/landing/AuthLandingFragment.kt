/*
 * Shows the sign-in landing screen. onCreateView inflates a view binding, and onViewCreated may
 * start a background video before it wires the terms link and the continue button. The button
 * moves to the phone step through a generated direction. The binding sits in a nullable field that
 * getBinding unwraps, so the setup helpers must run only after onCreateView. The video player is
 * built in setupPlayer, handed to the binding's player view, and released in onDestroyView, so its
 * lifetime follows the fragment's view.
 */
package io.quabevan.zoov.view.auth.landing

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAuthLandingBinding
import io.quabevan.zoov.utils.CustomTabs
import io.quabevan.zoov.utils.extension.navigateSafe

class AuthLandingFragment : Fragment() {

    /**
     * Assigned in onCreateView; getBinding's !! throws NullPointerException if it is read before
     * that.
     */
    private var binding: FragmentAuthLandingBinding? = null

    private fun getBinding() = binding!!

    /**
     * Terms open through CustomTabs with the clicked view's context; continue goes through
     * navigateSafe with the action id from AuthLandingFragmentDirections.
     */
    private fun setupClickListeners() = with(getBinding()) {
        textViewTerms.setOnClickListener { CustomTabs.openCgus(it.context) }
        buttonContinue.setOnClickListener {
            findNavController().navigateSafe(
                AuthLandingFragmentDirections.actionAuthPhoneFragment()
            )
        }
    }

    /**
     * Builds a muted, looping, controller-less player over a raw resource video. The player is
     * created here and handed to the view; it is released in onDestroyView.
     */
    private fun setupPlayer() = with(getBinding().playerView) {
        visibility = View.VISIBLE

        // One meter is passed both to the player and to the data source factory, so both use the
        // same bandwidth estimate.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()

        val player = SimpleExoPlayer.Builder(requireContext())
            .setBandwidthMeter(bandwidthMeter)
            .build()

        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(
                requireContext(),
                getString(R.string.zoov_app_name)
            ),
            bandwidthMeter
        )

        // A raw resource URI lets ProgressiveMediaSource read the bundled landing video through
        // the data source factory.
        val rawResourceUri: Uri = RawResourceDataSource.buildRawResourceUri(R.raw.landing)
        val mediaItem = MediaItem.Builder()
            .setUri(rawResourceUri)
            .build()
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)

        // Volume 0 mutes the video, REPEAT_MODE_ALL loops the single item, and playWhenReady
        // starts playback once prepare finishes.
        player.volume = 0F
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.playWhenReady = true
        // Scale-to-fit-with-cropping fills the surface, and RESIZE_MODE_ZOOM below does the same
        // on the view side.
        player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        player.setMediaSource(videoSource)

        defaultArtwork =
            ContextCompat.getDrawable(requireContext(), R.drawable.card_visa)
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        useController = false
        // prepare runs last, after the source and view are set, and begins loading the media.
        setPlayer(player)
        player.prepare()
    }

    override fun onDestroyView() {
        // Safe calls cover flavors where setupPlayer never ran: the player is then null and
        // nothing is released. Setting the view's player to null detaches it from the released
        // instance.
        binding?.playerView?.let {
            it.player?.release()
            it.player = null
        }
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The platform fade is used as the shared element enter transition only when a context is
        // attached.
        context?.let {
            sharedElementEnterTransition =
                TransitionInflater.from(it).inflateTransition(android.R.transition.fade)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the returned root is attached by the fragment host.
        binding = FragmentAuthLandingBinding.inflate(inflater)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background video is only shown in the zoov and demo flavors
        if (BuildConfig.FLAVOR == "zoov" || BuildConfig.FLAVOR == "demo") {
            setupPlayer()
        }

        setupClickListeners()
    }
}
