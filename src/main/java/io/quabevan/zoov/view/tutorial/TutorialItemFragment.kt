/*
 * Shows one tutorial page. onCreate reads the serialized AvailableTutorials from the arguments and
 * keeps its info. onViewCreated then fills the two instruction texts and shows either an image or
 * a muted, looping video. The video player is released in onPause and onStop and rebuilt in
 * onStart or onResume whenever it is null, so it only exists while the page is started.
 * newInstance is how the tutorial is passed in.
 */
package io.quabevan.zoov.view.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import io.quabevan.zoov.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class TutorialItemFragment : Fragment() {

    /**
     * Null whenever no player is live; onStart and onResume use this null to decide whether to
     * build a new one.
     */
    private var player: SimpleExoPlayer? = null
    private var tutorial: AvailableTutorials? = null
    private var tutorialInfo: TutorialInfo? = null

    // initialize video player
    private fun initVideoPlayer() {
        // show player
        requireView().findViewById<PlayerView>(R.id.tutorialPlayerView)?.visibility = View.VISIBLE
        // create a bandwidth meter
        val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()

        // build the player
        player = SimpleExoPlayer.Builder(requireContext())
            .setBandwidthMeter(bandwidthMeter)
            .build()

        // create a default data source factory
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(
                requireContext(),
                getString(R.string.zoov_app_name)
            ),
            bandwidthMeter
        )
        // the media source
        val mediaSource = tutorialInfo?.mediaResId?.let {
            // The raw resource id becomes a raw-resource URI, so the progressive source can stream
            // the clip from the app's own resources.
            val renderUri = RawResourceDataSource.buildRawResourceUri(it)
            val rawResourceMediaItem = MediaItem.Builder().setUri(renderUri).build()
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(rawResourceMediaItem)
        }

        // set volume to zero
        player?.volume = 0f
        // set repeatMode
        player?.repeatMode = Player.REPEAT_MODE_ALL

        // prepare the video
        mediaSource?.let { source ->
            player?.setMediaSource(source)
            // With no media source nothing is prepared, so the attached player stays idle and
            // shows no video.
            player?.prepare()
        }


        // Hiding the controller makes the video a non-interactive looping clip.
        requireView().findViewById<PlayerView>(R.id.tutorialPlayerView).useController = false
        // connect the mediaplayer
        requireView().findViewById<PlayerView>(R.id.tutorialPlayerView).player = player
        // draw the video surface on top
        (requireView().findViewById<PlayerView>(R.id.tutorialPlayerView)
            .videoSurfaceView as SurfaceView).setZOrderOnTop(true)
        // Playback begins by itself as soon as preparation finishes.
        player?.playWhenReady = true
    }

    private fun isVideoMedia(): Boolean {
        // False when no tutorial was passed, so player setup and teardown are skipped for image
        // pages and empty pages.
        return tutorialInfo != null && tutorialInfo?.mediaType == VIDEO
    }

    /**
     * Called from both onPause and onStop. After the first call the player is null, so the second
     * call's release does nothing.
     */
    private fun releasePlayer() {
        if (isVideoMedia()) {
            player?.release()
            player = null
            requireView().findViewById<PlayerView>(R.id.tutorialPlayerView)?.player = null
        }
    }

    private fun bindInstructions(tutorial: TutorialInfo) {
        requireView().findViewById<AppCompatTextView>(R.id.tutorialInstructionPrimary)
            ?.text = getString(tutorial.instructionPrimaryId)
        requireView().findViewById<AppCompatTextView>(R.id.tutorialInstructionSecondary)
            ?.text = getString(tutorial.instructionSecondaryId)
        // Any other mediaType value shows neither an image nor a video, only the texts.
        when (tutorial.mediaType) {
            // For image tutorials, mediaResId is read as a drawable id.
            IMAGE -> showImage(tutorial.mediaResId)
            VIDEO -> initVideoPlayer()
        }
    }

    private fun showImage(resourceId: Int) {
        requireView().findViewById<AppCompatImageView>(R.id.tutorialImage)?.visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.tutorialImage)?.setImageDrawable(
            context?.getDrawable(resourceId)
        )
    }

    companion object {
        const val IMAGE = 0
        const val VIDEO = 1

        private const val ARG_TUTORIAL = "arg_tutorial"

        /**
         * Limits mediaType ints to IMAGE and VIDEO, checked only at build time by lint.
         */
        @IntDef(IMAGE, VIDEO)
        @Retention(AnnotationRetention.SOURCE)
        annotation class TutorialMediaType

        /**
         * Storing the tutorial in the arguments Bundle lets the framework recreate the fragment
         * with the same tutorial.
         */
        internal fun newInstance(tutorial: AvailableTutorials): TutorialItemFragment {
            val fragment = TutorialItemFragment()
            val args = Bundle()
            args.putSerializable(ARG_TUTORIAL, tutorial)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tutorial = (it.getSerializable(ARG_TUTORIAL) as AvailableTutorials?)
            // If the argument is missing, tutorialInfo stays null and onViewCreated binds nothing.
            tutorialInfo = if (tutorial != null) {
                tutorial!!.info
            } else {
                null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_tutorial_item, container, false)
    }

    override fun onPause() {
        super.onPause()
        // need to clean up here
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // recreate the player if it was released
        if (isVideoMedia() && player == null) {
            initVideoPlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tutorialInfo?.let {
            bindInstructions(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // recreate the player if it was released
        if (isVideoMedia() && player == null) {
            initVideoPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // need to clean up here
        if (isVideoMedia()) {
            // releasePlayer repeats this check. After onPause the player is already null, so
            // usually nothing is left to release here.
            releasePlayer()
        }
    }
}
