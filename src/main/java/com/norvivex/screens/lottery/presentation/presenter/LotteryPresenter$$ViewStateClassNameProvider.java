package com.norvivex.screens.lottery.presentation.presenter;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class LotteryPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
    public LotteryPresenter$$ViewStateClassNameProvider() {
        // The view state is located by this string, so renaming LotteryView$$State or its package
        // breaks the lookup at runtime.
        super("com.norvivex.screens.lottery.presentation.view.LotteryView$$State");
    }
}
