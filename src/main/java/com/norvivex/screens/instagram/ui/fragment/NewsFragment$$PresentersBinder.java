/*
 * Tells the MVP library how to create and inject NewsFragment's presenter. getPresenterFields
 * returns a single field descriptor, providePresenter builds a new NewsPresenter, and bind stores
 * the presenter the library hands back into the fragment's mNewsPresenter field.
 */
package com.norvivex.screens.instagram.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.norvivex.screens.instagram.presentation.presenter.NewsPresenter;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment$$PresentersBinder extends PresenterBinder<NewsFragment> {

    @Override
    public List<PresenterField<?, ? super NewsFragment>> getPresenterFields() {
        List<PresenterField<?, ? super NewsFragment>> presenters = new ArrayList<>();

        presenters.add(new mNewsPresenterBinder());
        return presenters;
    }

    public class mNewsPresenterBinder extends PresenterField {

        public mNewsPresenterBinder() {
            // Uses the GLOBAL presenter type, matching the @InjectPresenter annotation on
            // NewsFragment; the other two arguments are null.
            super(null, PresenterType.GLOBAL, null, NewsPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter value) {
            ((NewsFragment) target).mNewsPresenter = (NewsPresenter) value;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            return new NewsPresenter();
        }

    }
}
