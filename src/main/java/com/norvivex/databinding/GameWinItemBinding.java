/*
 * Binds the two text views of the game_win_item layout, a title and a hash line, to typed fields
 * after one pass over the inflated tree. With no variables or expressions, the dirty-flag cycle
 * only marks and clears a pending rebind. The parentless overloads go through bind, which checks
 * the root's tag before the constructor runs.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvivex.R;

public class GameWinItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @NonNull
    public final TextView gameWinItemHash;
    @NonNull
    public final TextView gameWinItemTitle;
    @Nullable
    private final LinearLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; -1 during construction, then 1 after invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title maps to slot 1 and the hash to slot 2, with slot 0 kept for the root;
        // mapBindings gets an array of 3.
        sViewsWithIds.put(R.id.game_win_item_title, 1);
        sViewsWithIds.put(R.id.game_win_item_hash, 2);
    }

    public GameWinItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The hash field reads slot 2 even though it is declared first, following the slot numbers
        // above.
        gameWinItemHash = (TextView) bindings[2];
        gameWinItemTitle = (TextView) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once matched, so binding the same root again
        // throws.
        mboundView0.setTag(null);
        // Keeps this binding on the root view, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks a pending rebind; requestRebind schedules executeBindings.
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
        // Refuses every variable id, since the layout declares none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unreachable in practice: the 0 passed to super registers no observable fields.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so an invalidateAll arriving afterwards
            // still shows as pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GameWinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameWinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates game_win_item and, if attachToRoot is true, adds the root to
        // the parent.
        return (GameWinItemBinding) DataBindingUtil.inflate(inflater, R.layout.game_win_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameWinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameWinItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the XML's root layout params are not applied.
        return bind(inflater.inflate(R.layout.game_win_item, null, false), bindingComponent);
    }

    @NonNull
    public static GameWinItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameWinItemBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view without this tag, including this root once it has been bound, ends in the
        // RuntimeException.
        if ("layout/game_win_item_0".equals(view.getTag())) {
            return new GameWinItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
