/*
 * Gives typed access to the Instagram list and the progress bar of the fr_news layout, found by id
 * in one walk of the view tree. No variables or expressions are bound, so a rebind only clears the
 * pending flag. Instances come from an inflate overload or from bind on an inflated fr_news root,
 * and bind checks that root's tag first.
 */
package com.norvivex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.norvivex.R;

public class FrNewsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @NonNull
    public final RecyclerView instagramRecyclerView;
    @Nullable
    private final FrameLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Nonzero while a rebind is pending; set to -1 before mapping and narrowed to 1 by
     * invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view gets slot 1 and the progress bar slot 2, while slot 0 is kept for the
        // root; hence the array of 3 below.
        sViewsWithIds.put(R.id.instagram_recycler_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public FrNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 means no observable fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        instagramRecyclerView = (RecyclerView) bindings[1];
        mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag after matching; calling bind on this root again then
        // throws.
        mboundView0.setTag(null);
        progressBar = (ProgressBar) bindings[2];
        // Attaches this binding to the root so DataBindingUtil.getBinding returns it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; requestRebind queues executeBindings for a coming frame.
            mDirtyFlags = 1;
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
        // There are no layout variables, so any id gets false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swaps the flags to 0 under the lock; a later invalidateAll sets them again and is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can also attach the inflated root to the given
        // parent.
        return (FrNewsBinding) DataBindingUtil.inflate(inflater, R.layout.fr_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrNewsBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // The parent is null, so the root's XML layout params are dropped and the caller must set
        // its own.
        return bind(inflater.inflate(R.layout.fr_news, null, false), bindingComponent);
    }

    @NonNull
    public static FrNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrNewsBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only the fr_news root carries this tag; any other view, or a root bound before, ends in
        // the RuntimeException.
        if ("layout/fr_news_0".equals(view.getTag())) {
            return new FrNewsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
