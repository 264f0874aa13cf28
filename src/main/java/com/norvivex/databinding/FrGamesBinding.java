/*
 * Binds the games fragment layout: a scrolling root holding four text views, a linear container
 * and a list. Those six child views are exposed as public fields. Construction maps the tree once,
 * marks the binding dirty and requests a rebind. executeBindings later zeroes the dirty flag under
 * the lock that hasPendingBindings also takes. setVariable recognises one variable id, data, and
 * no observed fields are tracked.
 */
package com.norvivex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norvivex.BR;
import com.norvivex.R;
import com.norvivex.ui.view.FontTextView;

public class FrGamesBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @NonNull
    public final FontTextView battle;
    @NonNull
    public final FontTextView colorMusic;
    @NonNull
    public final FontTextView findYour;
    @NonNull
    public final RecyclerView gamesRecyclerView;
    @NonNull
    public final LinearLayout gamesWin;
    @NonNull
    public final FontTextView lottery;
    /**
     * The scrolling root from slot 0 has no id in the table, so it is held privately and used here
     * only to clear its tag.
     */
    @Nullable
    private final NestedScrollView mboundView0;
    private long mDirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottery, 1);
        sViewsWithIds.put(R.id.find_your, 2);
        sViewsWithIds.put(R.id.battle, 3);
        sViewsWithIds.put(R.id.color_music, 4);
        sViewsWithIds.put(R.id.games_win, 5);
        sViewsWithIds.put(R.id.games_recycler_view, 6);
    }

    public FrGamesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // Seven slots: the root in 0 plus the six ids above, so games_recycler_view at 6 ends up
        // in gamesRecyclerView. A view whose type differs from its cast fails here with a
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        battle = (FontTextView) bindings[3];
        colorMusic = (FontTextView) bindings[4];
        findYour = (FontTextView) bindings[2];
        gamesRecyclerView = (RecyclerView) bindings[6];
        gamesWin = (LinearLayout) bindings[5];
        lottery = (FontTextView) bindings[1];
        mboundView0 = (NestedScrollView) bindings[0];
        // The layout tag on the root was needed only by bind and mapBindings, so it is dropped
        // once every view is captured.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the scheduled
            // executeBindings resets it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for BR.data and false for any other id, telling the caller whether this
        // layout declares that variable.
        switch(variableId) {

        case BR.data: {
        }
        break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.norvivex.ui.fragment.GamesListFragment Data) {

    }
    @Nullable
    public com.norvivex.ui.fragment.GamesListFragment getData() {
        return null;
    }

    /**
     * No observable fields are registered, so no change notice ever leads to a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flag inside one lock keeps hasPendingBindings from seeing a flag
        // that is half reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil chooses the binding class from the layout id it
        // is given; with attachToRoot true the tree is added to root.
        return (FrGamesBinding) DataBindingUtil.inflate(inflater, R.layout.fr_games, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrGamesBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // With no parent and no attach, the tree gets no parent layout params. Calling bind
        // directly keeps the tag check below in the path.
        return bind(inflater.inflate(R.layout.fr_games, null, false), bindingComponent);
    }

    @NonNull
    public static FrGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrGamesBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view that was not inflated from fr_games through data binding, or that has no tag,
        // fails here, and the message shows the tag actually found.
        if ("layout/fr_games_0".equals(view.getTag())) {
            return new FrGamesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
