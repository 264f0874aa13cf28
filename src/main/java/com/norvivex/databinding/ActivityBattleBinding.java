/*
 * Gives typed, non-null access to the views of the activity_battle layout, including the skier and
 * snowboarder buttons and the battle_root container, and hooks them into the data binding runtime.
 * The constructor fills a seven-slot array from the root and six id-marked views, casts each slot
 * into its field, records this binding on the root and flags a pending rebind. No variables are
 * bound, so the dirty flag only reports whether a rebind is pending. Inflate overloads go through
 * DataBindingUtil or bind, and bind checks the root's layout tag first.
 */
package com.norvivex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivex.R;

public class ActivityBattleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot from 1 to 6; slot 0 belongs to the CoordinatorLayout root,
        // found by its layout tag.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.battle_root, 4);
        sViewsWithIds.put(R.id.snowboarder, 5);
        sViewsWithIds.put(R.id.skier, 6);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout battleRoot;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout frame;
    @NonNull
    public final android.widget.Button skier;
    @NonNull
    public final android.widget.Button snowboarder;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final com.norvivex.ui.view.FontTextView toolbarTitle;

    public ActivityBattleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus six ids. Fields are assigned in name order, not slot order, so
        // for example skier reads slot 6 and snowboarder slot 5, matching the map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.battleRoot = (android.widget.LinearLayout) bindings[4];
        this.frame = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Only the root's layout tag is cleared; setRootTag afterwards records this binding on it.
        this.frame.setTag(null);
        this.skier = (android.widget.Button) bindings[6];
        this.snowboarder = (android.widget.Button) bindings[5];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolbarTitle = (com.norvivex.ui.view.FontTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; it replaces the all-ones start value, so a fresh
                // binding reads 0x1 after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while bit 0 is set, that is until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, so hasPendingBindings on another thread
            // sees either the old value or zero.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBattleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_battle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBattleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.activity_battle, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBattleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBattleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_battle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBattleBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
