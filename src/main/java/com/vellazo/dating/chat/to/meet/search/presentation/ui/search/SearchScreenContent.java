package com.vellazo.dating.chat.to.meet.search.presentation.ui.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.lifecycle.compose.FlowExtKt;

import app.search.SearchState;

import kotlin.Unit;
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
        us.l<Object>[] kPropertyArr = SearchFragment.$$delegatedProperties;
        if (composer.x(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            SearchFragment searchFragment = this.fragment;
            SearchState searchState = (SearchState) FlowExtKt.a(searchFragment.getViewModel().state, composer).getValue();
            SearchViewModel viewModel = searchFragment.getViewModel();
            boolean F = composer.F(viewModel);
            Object E = composer.D();
            // Create the dispatchEvent reference only when the view model changed or nothing is remembered yet
            if (F || E == Composer.Companion.b) {
                E = new SearchFragment$onViewCreated$1$10$1$1$1(1, viewModel, SearchViewModel.class, "dispatchEvent", "dispatchEvent(Lcom/vellazo/dating/chat/to/meet/search/presentation/ui/search/SearchUIEvent;)V", 0);
                composer.y(E);
            }
            SearchScreenKt.SearchScreen(searchState, (Function1) (us.h) E, composer, 0);
        } else {
            composer.j();
        }
        return Unit.INSTANCE;
    }
}
