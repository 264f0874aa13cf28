/*
 * Binds the sound-and-lights activity layout. It inflates a view tree or adopts an existing one,
 * checks the root's layout tag, and captures six views into public final fields so callers reach
 * them without lookups. The constructor maps the tree once, marks the binding dirty and asks for a
 * rebind. executeBindings later clears that flag under the same lock that hasPendingBindings
 * reads. No variables or observed fields exist, so only the dirty flag changes after construction.
 */
package com.norvivex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norvivex.R;
import com.norvivex.ui.view.FontTextView;

public class ActivitySoundlightsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final Button micOnButton;
    @NonNull
    public final LinearLayout micOnRoot;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final FontTextView toolbarTitle;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is kept for the
        // root, which needs no id entry.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.mic_on_root, 4);
        sViewsWithIds.put(R.id.mic_on_button, 5);
    }

    public ActivitySoundlightsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starting with every bit set keeps the binding pending during construction; invalidateAll
        // below narrows the flag to 1.
        mDirtyFlags = -1;
        // Walks the tree once and fills a six-slot array: the root lands in slot 0 and, by the
        // table above, toolBar in 2 and micOnButton in 5. Each cast below must match the view type
        // declared for that id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        appBar = (AppBarLayout) bindings[1];
        frame = (FrameLayout) bindings[0];
        // The root's layout tag has already been checked by bind and read by mapBindings, so it is
        // cleared once the views are captured.
        frame.setTag(null);
        micOnButton = (Button) bindings[5];
        micOnRoot = (LinearLayout) bindings[4];
        toolBar = (Toolbar) bindings[2];
        toolbarTitle = (FontTextView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass cost one rebind.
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
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySoundlightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySoundlightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ActivitySoundlightsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_soundlights, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySoundlightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySoundlightsBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_soundlights, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySoundlightsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySoundlightsBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root inflated through data binding from this layout carries this tag. Any other
        // view, including one with no tag, ends in the exception, whose message then reads "view
        // tag isn't correct on view:null".
        if ("layout/activity_soundlights_0".equals(view.getTag())) {
            return new ActivitySoundlightsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
