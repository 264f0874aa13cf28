/*
 * Gives typed access to the image and the text of the item_new layout, both found in one walk of
 * the view tree. No variables or expressions are bound, so a rebind only clears the pending flag.
 * bind checks the root's tag before building an instance; the overloads without a parent pass
 * through bind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvivex.R;

public class ItemNewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @NonNull
    public final ImageView image;
    @Nullable
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView text;
    /**
     * Nonzero means a rebind is pending; set to -1 first, then to 1 by invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image takes slot 1 and the text slot 2; slot 0 is the root, so the array below holds
        // 3.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    public ItemNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        image = (ImageView) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag here means a second bind on the same root fails.
        mboundView0.setTag(null);
        text = (TextView) bindings[2];
        // Records this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; requestRebind queues executeBindings.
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
        // The layout has no variables, so false for any id.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The lock makes the read and the reset one step against invalidateAll on another
            // thread.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Routed through DataBindingUtil, which inflates item_new and may attach it to the parent.
        return (ItemNewBinding) DataBindingUtil.inflate(inflater, R.layout.item_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // A null parent means the root's XML layout params are dropped.
        return bind(inflater.inflate(R.layout.item_new, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a fresh item_new root carries this tag; anything else throws.
        if ("layout/item_new_0".equals(view.getTag())) {
            return new ItemNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
