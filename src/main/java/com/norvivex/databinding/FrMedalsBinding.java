/*
 * Binds the medals layout, whose root is a single WebView exposed as webView. No child ids are
 * mapped, so the constructor only captures the root, registers the binding on it and requests a
 * first rebind. executeBindings clears the dirty flag it sets, and hasPendingBindings reads that
 * flag under the same lock.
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
import android.webkit.WebView;

import com.norvivex.R;

public class FrMedalsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @NonNull
    public final WebView webView;
    private long mDirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, mapBindings fills only slot 0 with the root, which is why the array
        // below has length 1.
        sViewsWithIds = null;
    }

    public FrMedalsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        webView = (WebView) bindings[0];
        // Clears the layout tag after bind and mapBindings have used it, since the WebView itself
        // is the root.
        webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports true until the scheduled executeBindings
            // zeroes it.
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
        // No variables exist for this layout, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing together under the lock means an invalidateAll arriving
            // afterwards sets the flag again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrMedalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrMedalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (FrMedalsBinding) DataBindingUtil.inflate(inflater, R.layout.fr_medals, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrMedalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrMedalsBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflating with no parent and no attach, then calling bind, sends this path through the
        // same tag check as a view inflated elsewhere.
        return bind(inflater.inflate(R.layout.fr_medals, null, false), bindingComponent);
    }

    @NonNull
    public static FrMedalsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrMedalsBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view not inflated from fr_medals through data binding, or one with no tag, fails here;
        // the message shows the tag found.
        if ("layout/fr_medals_0".equals(view.getTag())) {
            return new FrMedalsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
