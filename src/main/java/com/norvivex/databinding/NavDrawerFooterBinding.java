/*
 * Binds the nav_drawer_footer layout, whose root is itself the logo ImageView, so the binding has
 * a single slot and no id map. With no variables or expressions, a rebind only clears the pending
 * flag. MainActivity uses the one-argument inflate and adds the root as the drawer list's footer.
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
import android.widget.ImageView;

import com.norvivex.R;

public class NavDrawerFooterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @NonNull
    public final ImageView navDrawerLogo;
    /**
     * Nonzero while a rebind is pending; -1 during construction, then 1.
     */
    private long mDirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because the root is the only view the binding needs, and it needs no id.
        sViewsWithIds = null;
    }

    public NavDrawerFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // Size 1 holds just the root at slot 0; a root that is not an ImageView fails the cast
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        navDrawerLogo = (ImageView) bindings[0];
        // Clears the layout tag so the root cannot be bound a second time.
        navDrawerLogo.setTag(null);
        // Links the binding to the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks the pending rebind; requestRebind schedules it.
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
        // No variables exist here, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset happen under one lock, so a concurrent invalidateAll is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NavDrawerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavDrawerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (NavDrawerFooterBinding) DataBindingUtil.inflate(inflater, R.layout.nav_drawer_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NavDrawerFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavDrawerFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflated without a parent, as MainActivity does, so the footer's XML layout params are
        // dropped and the list supplies its own.
        return bind(inflater.inflate(R.layout.nav_drawer_footer, null, false), bindingComponent);
    }

    @NonNull
    public static NavDrawerFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavDrawerFooterBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Any view without this tag, or this root after its first bind, throws.
        if ("layout/nav_drawer_footer_0".equals(view.getTag())) {
            return new NavDrawerFooterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
