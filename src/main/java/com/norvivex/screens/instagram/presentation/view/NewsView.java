/*
 * Declares the screen's four view callbacks; only showError is annotated, with SkipStrategy, while
 * the others carry no strategy annotation in this interface.
 */
package com.norvivex.screens.instagram.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.norvivex.screens.instagram.ui.fragment.InstagramNew;

import java.util.List;

public interface NewsView extends MvpView {
    void setNews(List<InstagramNew> news);
    void showLoading();
    void hideLoading();
    @StateStrategyType(SkipStrategy.class)
    void showError();
}
