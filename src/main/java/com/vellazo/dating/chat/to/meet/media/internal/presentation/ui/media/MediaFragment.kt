/*
 * Shows a swipeable album of media items from MediaViewModel and plays video with a single
 * ExoPlayer at a time. Control flows one way: the pager and toolbar report page changes and clicks
 * to the view model, and the view model answers through eventFlow with one-shot MediaAction values
 * that pop, navigate, seek, show errors or start and stop video. The player and the PlayerView it
 * is attached to are shared state: every path that starts or stops video goes through
 * releasePlayer. Complaint results come back through the fragment result API and are forwarded as
 * an intent.
 */
package com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseLayoutFragment
import com.google.common.collect.ImmutableList
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import ui.state.ScreenViewModel
import insets.doOnApplyWindowInsets
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.media.nav.MediaFragmentArgs
import app.profile.diff.StoreItemAdapter
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding

class MediaFragment : BaseLayoutFragment(R.layout.fragment_media),
    Player.Listener {

    private val args: MediaFragmentArgs by navArgs()

    /**
     * Created lazily on first access, which must come after onAttach has injected
     * viewModelFactory, or the lateinit read throws; the navigation args choose the profile, the
     * initially selected media and the event prefix.
     */
    private val viewModel: MediaViewModel by viewModels { viewModelFactory.create(args.publicId, args.selectedMediaId, args.eventPrefix) }

    // Holds the component that injects this fragment's dependencies in onAttach.
    private val actionsViewModel: ScreenViewModel by viewModels()

    @Inject
    lateinit var viewModelFactory: MediaViewModel.MediaViewModelFactory.AssistedFactory

    private val viewBinding by viewBinding(ViewBindingFactory())

    /**
     * The player and playerView fields are set and cleared together: either both are null or the
     * player is attached to that view.
     */
    private var player: ExoPlayer? = null
    private var playerView: PlayerView? = null

    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Records the new page, clears the media id and queues a Pause, whose handler below
            // releases the player so video from the previous page stops.
            override fun onPageSelected(position: Int) {
                viewModel.selectedIndex.value = position
                viewModel.mediaIdState.value = null
                viewModel.events.trySend(MediaAction.Pause)
            }
        }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so viewModelFactory is set before anything can read
        // viewModel.
        actionsViewModel.state.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The delegate turns the request key and result bundle into a complaint action that the
        // view model handles.
        setFragmentResultListener("REQUEST_KEY_COMPLAINT") { requestKey, result ->
            viewModel.doAction(
                action =
                    Intent.ComplainResult(
                        action =
                            AlbumMediaComplaintActionDelegate.getResult(requestKey, result),
                    ),
            )
        }
    }

    override fun onDestroyView() {
        // Unregistered here because the callback writes to the view model and would otherwise
        // outlive the pager's view.
        viewBinding.vpAlbum.unregisterOnPageChangeCallback(pageChangeCallback)

        releasePlayer()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            toolbar.setNavigationOnClickListener {
                viewModel.doAction(Intent.Back)
            }

            // Returns the insets unchanged, consuming nothing.
            toolbar.doOnApplyWindowInsets { insets, _ -> insets }

            // May be null if the menu has no such item, hence the safe call when toggling
            // visibility.
            val complainMenuItem = toolbar.menu.findItem(R.id.complain)

            val adapter =
                StoreItemAdapter()

            vpAlbum.adapter = adapter
            vpAlbum.registerOnPageChangeCallback(pageChangeCallback)

            viewModel.eventFlow
                .onEach { action ->
                    when (action) {
                        MediaAction.Dismiss -> {
                            findNavController().popBackStack()
                        }

                        is MediaAction.Navigate -> {
                            findNavController().navigate(action.navDirections)
                        }

                        MediaAction.Pause -> {
                            releasePlayer()
                        }

                        is MediaAction.Seek -> {
                            vpAlbum.setCurrentItem(action.position, false)
                        }

                        is MediaAction.ShowError -> {
                            showErrorToast(action.errorMessage)
                        }

                        is MediaAction.SetVideo -> {
                            val videoItemView = action.playerView
                            val uri = action.uri

                            // Drops any earlier player first, so at most one ExoPlayer exists and
                            // the previous page's view is detached.
                            releasePlayer()

                            player =
                                ExoPlayer.Builder(requireContext())
                                    .build()
                                    .apply {
                                        // Playback starts on its own once prepare() has buffered
                                        // enough.
                                        playWhenReady = true
                                        addListener(this@MediaFragment)

                                        val mediaItem =
                                            MediaItem.Builder().setUri(uri).build()

                                        setMediaItems(ImmutableList.of(mediaItem))
                                        prepare()
                                    }.also { exoPlayer -> videoItemView.player = exoPlayer }

                            playerView = videoItemView
                        }
                    }
                }.collectIn(viewLifecycleOwner)

            // The page is restored only after the differ commits the list; for example, with
            // selectedIndex 3, page 3 is shown without animation once the new items are in place.
            viewModel.items
                .collectIn(viewLifecycleOwner) { items ->
                    adapter.differ.submitList(items) {
                        vpAlbum.setCurrentItem(viewModel.selectedIndex.value, false)
                    }
                }

            viewModel.videoCountText.collectIn(viewLifecycleOwner) { videoCount ->
                tvVideoCount.text = videoCount
            }

            viewModel.isOtherUserProfile.collectIn(viewLifecycleOwner) { isVisible ->
                complainMenuItem?.isVisible = isVisible
            }

            // Called after all collectors are set up, so the first emissions are observed.
            viewModel.loadData()
        }

    /**
     * Each step uses a safe call, so a second call with no player does nothing. The listener is
     * removed before release so no callbacks arrive during teardown. The view is cleared last so
     * it doesn't keep a released player.
     */
    private fun releasePlayer() {
        player?.removeListener(this@MediaFragment)
        player?.stop()
        player?.release()
        player = null
        playerView?.player = null
        playerView = null
    }

}
