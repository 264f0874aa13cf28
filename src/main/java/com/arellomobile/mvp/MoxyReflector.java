/*
 * Maps classes to the helper objects Moxy's runtime needs: a presenter class to the provider that
 * supplies its view state, and a view class to the binders that attach its presenters. The static
 * block fills both maps once, when the class loads, and no code here changes them later. A lookup
 * matches the exact class only, so a subclass of a registered class gets null.
 */
package com.arellomobile.mvp;

import com.norvivex.screens.instagram.presentation.presenter.NewsPresenter;
import com.norvivex.screens.instagram.presentation.presenter.NewsPresenter$$ViewStateClassNameProvider;
import com.norvivex.screens.instagram.ui.fragment.NewsFragment;
import com.norvivex.screens.instagram.ui.fragment.NewsFragment$$PresentersBinder;
import com.norvivex.screens.lottery.presentation.presenter.LotteryPresenter;
import com.norvivex.screens.lottery.presentation.presenter.LotteryPresenter$$ViewStateClassNameProvider;
import com.norvivex.screens.lottery.ui.activity.LotteryActivity;
import com.norvivex.screens.lottery.ui.activity.LotteryActivity$$PresentersBinder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The index that Moxy's runtime looks up: each presenter's view state provider and each view's
 * presenter binders.
 */
public final class MoxyReflector {

    /**
     * Values are stored as Object and cast to ViewStateProvider only on the way out, in
     * getViewState.
     */
    private static Map<Class<?>, Object> sViewStateProviders;
    private static Map<Class<?>, List<Object>> sPresenterBinders;

    static {
        sViewStateProviders = new HashMap<>();
        sViewStateProviders.put(NewsPresenter.class, new NewsPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(LotteryPresenter.class, new LotteryPresenter$$ViewStateClassNameProvider());

        sPresenterBinders = new HashMap<>();
        // Each view gets a list holding exactly one binder.
        sPresenterBinders.put(NewsFragment.class, Arrays.<Object>asList(new NewsFragment$$PresentersBinder()));
        sPresenterBinders.put(LotteryActivity.class, Arrays.<Object>asList(new LotteryActivity$$PresentersBinder()));
    }

    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        // Null for any presenter class other than the two registered above; no view state comes
        // from here then.
        if (viewStateProvider == null) {
            return null;
        }
        return viewStateProvider.getViewState();
    }

    /**
     * Null for a class with no presenters, so the runtime goes on to its superclass.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    /**
     * Null: the runtime then creates each strategy itself.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return null;
    }
}
