/*
 * Tells Moxy how to create and inject LotteryActivity's presenter. Its single field binder asks
 * the activity to build the presenter, and bind writes the result into mLotteryPresenter.
 */
package com.norvivex.screens.lottery.ui.activity;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.norvivex.screens.lottery.presentation.presenter.LotteryPresenter;

import java.util.ArrayList;
import java.util.List;

public class LotteryActivity$$PresentersBinder extends PresenterBinder<LotteryActivity> {

    public class mLotteryPresenterBinder extends PresenterField {
        public mLotteryPresenterBinder() {
            // LOCAL type with null tag and factory scopes the presenter to this activity's
            // delegate rather than sharing it globally.
            super(null, PresenterType.LOCAL, null, LotteryPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((LotteryActivity) target).mLotteryPresenter = (LotteryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            // Creation goes through provideLotteryPresenter so the intent's game type reaches the
            // presenter's constructor.
            return ((LotteryActivity) delegated).provideLotteryPresenter();
        }
    }

    @Override
    public List<PresenterField<?, ? super LotteryActivity>> getPresenterFields() {
        List<PresenterField<?, ? super LotteryActivity>> presenters = new ArrayList<>();
        presenters.add(new mLotteryPresenterBinder());
        return presenters;
    }
}
