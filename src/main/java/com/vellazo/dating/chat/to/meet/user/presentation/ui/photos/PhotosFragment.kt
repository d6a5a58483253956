/*
 * Shows a list of photos under a toolbar with a back button. The view model is built by an
 * injected creator from the navigation arguments (userId, publicId, photos). Views are looked up
 * through PhotosBindingFactory. Once the view exists, the view model's photo items are fed into a
 * PhotoAdapter, and its events become navigation calls. Injection in onAttach must run before
 * photosViewModel is first read in onViewCreated.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import args.PhotosArgs
import app.ui.base.BaseLayoutFragment
import app.viewbinding2.RecyclerToolbarBinding
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import kotlinx.coroutines.flow.onEach
import photo.PhotoAdapter
import app.ui.SpacingItemDecoration
import app.ui.screen.BaseScreen
import app.ui.fragmentDpToPx
import by.kirich1409.viewbindingdelegate.viewBinding

class PhotosFragment : BaseLayoutFragment(R.layout.fragment_photos) {
    /**
     * Lateinit, so any read before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var backAction: PhotosViewModel.Factory.Creator

    private val navArgs: PhotosArgs by navArgs()
    /**
     * The factory runs on first access, so backAction must already be injected by onAttach
     * before photosViewModel is read.
     */
    private val photosViewModel: PhotosViewModel by viewModels(
        factoryProducer = { backAction.create(navArgs.userId, navArgs.publicId, navArgs.photos) }
    )
    /**
     * Uses the default viewModels() factory, so it is scoped to this fragment instance.
     */
    private val sharedViewModel: BaseScreen by viewModels()

    /**
     * The delegate calls PhotosBindingFactory, which uses requireView, so the binding is only
     * usable while the fragment has a view.
     */
    private val viewBinding by viewBinding(PhotosBindingFactory())

    override fun onAttach(context: Context) {
        // Members are injected before the base class attaches
        sharedViewModel.viewModel.injectPhotosFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.run {
            super.onViewCreated(view, savedInstanceState)
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            val adapter = PhotoAdapter()
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
            recyclerView.addItemDecoration(SpacingItemDecoration(fragmentDpToPx(8)))
            // Both flows are collected against viewLifecycleOwner, tying them to the view's
            // lifecycle rather than the fragment's.
            photosViewModel.events.onEach(::handleActions).collectIn(viewLifecycleOwner)
            photosViewModel.photoItems.collectLatestIn(viewLifecycleOwner) { items ->
                adapter.setItems(items)
            }
        }
    }

    /**
     * Dismiss pops the back stack, just as the toolbar's navigation button does. ShowScreen
     * navigates with the directions the event carries.
     */
    private fun handleActions(event: PhotosEvent) {
        when (event) {
            is PhotosEvent.Dismiss -> findNavController().popBackStack()
            is PhotosEvent.ShowScreen -> findNavController().navigate(event.navDirections)
        }
    }

    /**
     * A plain function object that matches the (Fragment) -> binding shape the viewBinding
     * delegate expects.
     */
    class PhotosBindingFactory : (Fragment) -> RecyclerToolbarBinding {
        override fun invoke(fragment: Fragment): RecyclerToolbarBinding {
            val view = fragment.requireView()
            // id is reassigned before each lookup so the exception names the view that was
            // missing. For example, if rv_photos is found but the toolbar is not, the message
            // reports R.id.toolbar.
            var id = R.id.rv_photos
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                if (toolbar != null) {
                    // The root must be a LinearLayout; any other root type throws
                    // ClassCastException here.
                    view as LinearLayout
                    return RecyclerToolbarBinding(view, recyclerView, toolbar)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
