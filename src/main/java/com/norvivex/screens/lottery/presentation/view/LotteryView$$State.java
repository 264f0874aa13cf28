/*
 * Sits between LotteryPresenter and its attached LotteryView instances. Each view method wraps its
 * arguments in a command, records it in mViewCommands, forwards the call to every attached view,
 * and then marks the command applied. restoreState replays recorded commands onto a view that
 * attaches later. The command's strategy decides whether it is kept: setColor, showWin and
 * showLoser use AddToEndStrategy, while showError uses SkipStrategy.
 */
package com.norvivex.screens.lottery.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Set;

public class LotteryView$$State extends MvpViewState<LotteryView> implements LotteryView {
    private ViewCommands<LotteryView> mViewCommands = new ViewCommands<>();

    public void restoreState(LotteryView view, Set<ViewCommand<LotteryView>> currentState) {
        // With nothing recorded there is nothing to replay.
        if(!this.mViewCommands.isEmpty()) {
            this.mViewCommands.reapply(view, currentState);
        }

    }

    public void setColor(int color) {
        SetColorCommand setColorCommand = new SetColorCommand(color);
        // The command is recorded before delivery, so a colour sent while no view is attached can
        // still reach a later view through restoreState.
        this.mViewCommands.beforeApply(setColorCommand);
        // afterApply runs only when at least one view actually received the call.
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (LotteryView view : this.mViews) {
                view.setColor(color);
            }

            this.mViewCommands.afterApply(setColorCommand);
        }

    }

    public void showWin() {
        LotteryView$$State.ShowWinCommand showWinCommand = new LotteryView$$State.ShowWinCommand();
        this.mViewCommands.beforeApply(showWinCommand);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (LotteryView view : this.mViews) {
                view.showWin();
            }

            this.mViewCommands.afterApply(showWinCommand);
        }

    }

    public void showLoser() {
        LotteryView$$State.ShowLoserCommand showLoserCommand = new LotteryView$$State.ShowLoserCommand();
        this.mViewCommands.beforeApply(showLoserCommand);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (LotteryView view : this.mViews) {
                view.showLoser();
            }

            this.mViewCommands.afterApply(showLoserCommand);
        }

    }

    public void showError(String error) {
        LotteryView$$State.ShowErrorCommand showErrorCommand = new LotteryView$$State.ShowErrorCommand(error);
        this.mViewCommands.beforeApply(showErrorCommand);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (LotteryView view : this.mViews) {
                view.showError(error);
            }

            this.mViewCommands.afterApply(showErrorCommand);
        }

    }

    public class ShowErrorCommand extends ViewCommand<LotteryView> {
        public final String error;

        ShowErrorCommand(String error) {
            // With SkipStrategy the error reaches only the views attached at that moment and is
            // not replayed.
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        public void apply(LotteryView mvpView) {
            mvpView.showError(this.error);
        }
    }

    public class ShowLoserCommand extends ViewCommand<LotteryView> {
        ShowLoserCommand()
        {
            super("showLoser", AddToEndStrategy.class);
        }

        public void apply(LotteryView mvpView) {
            mvpView.showLoser();
        }
    }

    public class ShowWinCommand extends ViewCommand<LotteryView> {
        ShowWinCommand() {
            super("showWin", AddToEndStrategy.class);
        }

        public void apply(LotteryView mvpView) {
            mvpView.showWin();
        }
    }

    public class SetColorCommand extends ViewCommand<LotteryView> {
        public final int color;

        SetColorCommand(int color) {
            // With AddToEndStrategy each setColor is appended. The once-a-second ticker therefore
            // adds one entry per tick, and all of them are replayed in order when a view
            // reattaches.
            super("setColor", AddToEndStrategy.class);
            this.color = color;
        }

        public void apply(LotteryView mvpView) {
            mvpView.setColor(this.color);
        }
    }
}
