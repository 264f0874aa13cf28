package com.norvivex.screens.instagram.presentation.presenter;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class NewsPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
    public NewsPresenter$$ViewStateClassNameProvider() {
        // Names the Moxy view state class generated for NewsView.
        super("com.norvivex.screens.instagram.presentation.view.NewsView$$State");
    }
}
