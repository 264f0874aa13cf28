/*
 * Records each NewsView call as a command object and forwards it to every attached view, so that
 * calls made while no view is attached can later be replayed by restoreState. Each public method
 * builds its command and hands it to mViewCommands.beforeApply first. It then calls the same
 * method on each view in mViews, and only then calls afterApply. The strategy class given to each
 * command's constructor controls how mViewCommands keeps it: three commands use AddToEndStrategy
 * and showError uses SkipStrategy, matching the annotation on NewsView.
 */
package com.norvivex.screens.instagram.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.norvivex.screens.instagram.ui.fragment.InstagramNew;

import java.util.List;
import java.util.Set;

public class NewsView$$State extends MvpViewState<NewsView> implements NewsView {

    /**
     * Shared command log: every view method here writes to it and restoreState reads it back.
     */
    private ViewCommands<NewsView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(NewsView view, Set<ViewCommand<NewsView>> currentState) {
        // With nothing recorded there is nothing to replay into the view being restored.
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void setNews(List<InstagramNew> news) {
        SetNewsCommand command = new SetNewsCommand(news);
        mViewCommands.beforeApply(command);

        // beforeApply has already run on the command, so returning here skips only the view calls
        // and afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NewsView v : mViews) {
            v.setNews(news);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NewsView v : mViews) {
            v.showLoading();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NewsView v : mViews) {
            v.hideLoading();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        ShowErrorCommand command = new ShowErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NewsView v : mViews) {
            v.showError();
        }

        mViewCommands.afterApply(command);
    }

    public class SetNewsCommand extends ViewCommand<NewsView> {
        public final List<InstagramNew> news;

        /**
         * Keeps the list reference, so a later replay passes that same list object to the view.
         */
        SetNewsCommand(List<InstagramNew> news) {
            super("setNews", AddToEndStrategy.class);
            this.news = news;
        }

        @Override
        public void apply(NewsView mvpView) {
            mvpView.setNews(news);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<NewsView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<NewsView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<NewsView> {
        ShowErrorCommand() {
            // SkipStrategy here, unlike the AddToEndStrategy used by the other three commands.
            super("showError", SkipStrategy.class);
        }

        @Override
        public void apply(NewsView mvpView) {
            mvpView.showError();
        }
    }
}
