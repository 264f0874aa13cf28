/*
 * Binds the progress bar layout, whose only view is the ProgressBar root exposed as progressBar.
 * The constructor captures that root from a one-slot array, attaches the binding to it and
 * schedules a first rebind. The dirty flag set by invalidateAll stays nonzero until
 * executeBindings resets it, and both that reset and hasPendingBindings hold this object's lock.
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
import android.widget.ProgressBar;

import com.norvivex.R;

public class ProgressBarBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @NonNull
    public final ProgressBar progressBar;
    private long mDirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are listed, so mapBindings returns just the root in slot 0; a length of 1 below
        // matches that.
        sViewsWithIds = null;
    }

    public ProgressBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        progressBar = (ProgressBar) bindings[0];
        // The layout tag has done its job in bind and mapBindings, so it is cleared from the
        // captured root.
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 stays until executeBindings runs and writes
            // 0.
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
        // This layout declares no variables, so the caller is told that no id is accepted.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change never marks the binding dirty.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the value and resetting it in one synchronized block keeps hasPendingBindings
            // from seeing a flag that is half reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from R.layout.progress_bar, which is why the
        // cast to this type holds.
        return (ProgressBarBinding) DataBindingUtil.inflate(inflater, R.layout.progress_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.progress_bar, null, false), bindingComponent);
    }

    @NonNull
    public static ProgressBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressBarBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root inflated through data binding from progress_bar carries this tag. Any other
        // view, including an untagged one, ends in the exception, with the found tag in its
        // message.
        if ("layout/progress_bar_0".equals(view.getTag())) {
            return new ProgressBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
