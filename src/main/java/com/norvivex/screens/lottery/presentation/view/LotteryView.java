/*
 * Declares what the lottery screen can show: a background colour, a win or loss mark, and an error
 * that is not replayed later.
 */
package com.norvivex.screens.lottery.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface LotteryView extends MvpView {
    void setColor(int color);

    @StateStrategyType(value = SkipStrategy.class)
    void showError(String error);

    void showWin();

    void showLoser();
}
