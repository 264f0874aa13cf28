/*
 * Supplies NewsPresenter's view state: each getViewState call builds a fresh NewsView$$State,
 * which carries the presenter's view commands.
 */
package com.norvivex.screens.instagram.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.norvivex.screens.instagram.presentation.view.NewsView$$State;

public class NewsPresenter$$ViewStateClassNameProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        // The Moxy view state class generated for NewsView.
        return new NewsView$$State();
    }
}
