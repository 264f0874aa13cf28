/*
 * Gives typed, non-null access to the views of the ac_lottery layout and hooks them into the data
 * binding runtime. The constructor gathers the root and five id-marked views into a six-slot
 * array, casts each slot into its field, records this binding on the root and flags a pending
 * rebind. Having no variables or observed fields, the dirty-flag methods only track whether a
 * rebind is pending. Every inflate overload ends in DataBindingUtil or in bind, which checks the
 * root's layout tag first.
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

public class AcLotteryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are slot indexes in the bindings array; slot 0 stays free for the root, which is
        // located by its layout tag rather than by id.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.text_lose, 4);
        sViewsWithIds.put(R.id.image_win, 5);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout frameRoot;
    @NonNull
    public final android.widget.ImageView imageWin;
    @NonNull
    public final android.widget.TextView textLose;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final com.norvivex.ui.view.FontTextView toolbarTitle;

    public AcLotteryBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is slot 0 plus slots 1 to 5 from the id map, so each field below reads the slot its id
        // was given.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root is mapped; setRootTag then
        // records this binding on the root.
        this.frameRoot.setTag(null);
        this.imageWin = (android.widget.ImageView) bindings[5];
        this.textLose = (android.widget.TextView) bindings[4];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolbarTitle = (com.norvivex.ui.view.FontTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // No variable id is recognised, so every call returns false.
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
            // Takes and clears the flags under the lock invalidateAll uses; with no bound
            // variables there is nothing further to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AcLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AcLotteryBinding) DataBindingUtil.inflate(inflater, R.layout.ac_lottery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ac_lottery, null, false), bindingComponent);
    }

    @NonNull
    public static AcLotteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcLotteryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, tagged say "layout/activity_flag_0", or one with no
        // tag fails here, since equals returns false for a null tag.
        if (!"layout/ac_lottery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcLotteryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
