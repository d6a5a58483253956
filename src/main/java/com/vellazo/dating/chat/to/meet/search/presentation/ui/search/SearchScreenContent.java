/*
 * Supplies the Compose content for SearchFragment. It collects the view model's state as
 * lifecycle-aware state, remembers one event callback per view model, and renders SearchScreen
 * with both.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.FlowExtKt;

import app.search.SearchStateUi;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchScreenContent implements Function2 {
    public final SearchFragment fragment;

    public SearchScreenContent(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is false only when the low two bits of the flags equal 2 (for example
        // 2 or 6), which lets the composer skip. With 0 or 1 the body must run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            SearchFragment searchFragment = this.fragment;
            // Collects only while the fragment's view lifecycle is at least STARTED. Reading
            // getValue here makes this composition observe later states.
            SearchStateUi searchState = FlowExtKt.collectAsStateWithLifecycle(searchFragment.getViewModel().getState(), searchFragment.getViewLifecycleOwner(), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            SearchViewModel viewModel = searchFragment.getViewModel();
            // changed compares the view model with the one recorded at this slot and records the
            // new one, so it must run in the same order on every composition.
            boolean F = composer.changed(viewModel);
            Object E = composer.rememberedValue();
            // Create the dispatchEvent reference only when the view model changed or nothing is remembered yet
            if (F || E == Composer.Companion.getEmpty()) {
                // Forwards each SearchEvent to handleEvent. SearchScreen gets the same callback
                // instance while the view model is unchanged.
                E = (Function1<SearchEvent, Unit>) event -> { viewModel.handleEvent(event); return Unit.INSTANCE; };
                composer.updateRememberedValue(E);
            }
            SearchScreenKt.SearchScreen(searchState, (Function1) E, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
