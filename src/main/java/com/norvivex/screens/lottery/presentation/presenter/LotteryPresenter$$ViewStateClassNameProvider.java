/*
 * Supplies a new LotteryView$$State as the view state for LotteryPresenter, so the commands the
 * presenter sends are recorded and replayed.
 */
package com.norvivex.screens.lottery.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.norvivex.screens.lottery.presentation.view.LotteryView$$State;

public class LotteryPresenter$$ViewStateClassNameProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new LotteryView$$State();
    }
}
