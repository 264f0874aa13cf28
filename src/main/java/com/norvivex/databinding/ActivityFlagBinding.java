/*
 * Gives typed, non-null access to the fourteen id-marked views of the activity_flag layout, among
 * them the coordinates text, four rssi labels, the plus, minus and dist controls and a wifi_on
 * panel with its button, and hooks them into the data binding runtime. The constructor fills a
 * fifteen-slot array, casts every slot into a field, records the binding on the FrameLayout root
 * and flags a pending rebind. Because no variables or observed fields exist, the dirty flag just
 * marks whether a rebind is pending. Inflate overloads lead to DataBindingUtil or bind, where the
 * root's layout tag is verified.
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

public class ActivityFlagBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        // Slots follow these entries: coordinates gets 4, the rssi views 5 to 8, dist_root 9 with
        // plus, dist and minus at 10 to 12, and the wifi pair 13 and 14.
        sViewsWithIds.put(R.id.coordinates, 4);
        sViewsWithIds.put(R.id.lb_rssi, 5);
        sViewsWithIds.put(R.id.lt_rssi, 6);
        sViewsWithIds.put(R.id.rt_rssi, 7);
        sViewsWithIds.put(R.id.rb_rssi, 8);
        sViewsWithIds.put(R.id.dist_root, 9);
        sViewsWithIds.put(R.id.plus, 10);
        sViewsWithIds.put(R.id.dist, 11);
        sViewsWithIds.put(R.id.minus, 12);
        sViewsWithIds.put(R.id.wifi_on, 13);
        sViewsWithIds.put(R.id.wifi_on_button, 14);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.TextView coordinates;
    @NonNull
    public final android.widget.TextView dist;
    @NonNull
    public final android.widget.LinearLayout distRoot;
    @NonNull
    public final android.widget.FrameLayout flagRoot;
    @NonNull
    public final android.widget.TextView lbRssi;
    @NonNull
    public final android.widget.TextView ltRssi;
    @NonNull
    public final android.widget.Button minus;
    @NonNull
    public final android.widget.Button plus;
    @NonNull
    public final android.widget.TextView rbRssi;
    @NonNull
    public final android.widget.TextView rtRssi;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final com.norvivex.ui.view.FontTextView toolbarTitle;
    @NonNull
    public final android.widget.LinearLayout wifiOn;
    @NonNull
    public final android.widget.Button wifiOnButton;

    public ActivityFlagBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is slot 0 for the root plus the fourteen mapped ids, so the highest index read below
        // is 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.coordinates = (android.widget.TextView) bindings[4];
        // Field order is alphabetical while slots follow the map, e.g. dist reads 11 but distRoot
        // reads 9.
        this.dist = (android.widget.TextView) bindings[11];
        this.distRoot = (android.widget.LinearLayout) bindings[9];
        this.flagRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag below then records this binding
        // on the root.
        this.flagRoot.setTag(null);
        this.lbRssi = (android.widget.TextView) bindings[5];
        this.ltRssi = (android.widget.TextView) bindings[6];
        this.minus = (android.widget.Button) bindings[12];
        this.plus = (android.widget.Button) bindings[10];
        this.rbRssi = (android.widget.TextView) bindings[8];
        this.rtRssi = (android.widget.TextView) bindings[7];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolbarTitle = (com.norvivex.ui.view.FontTextView) bindings[3];
        this.wifiOn = (android.widget.LinearLayout) bindings[13];
        this.wifiOnButton = (android.widget.Button) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0, the single flag this layout
                // tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false: this layout accepts no variables.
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
            // Only the flag reset matters here; with no variables there are no view updates to
            // make.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are passed through, so the caller decides whether the view
        // is attached.
        return (ActivityFlagBinding) DataBindingUtil.inflate(inflater, R.layout.activity_flag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFlagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_flag, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFlagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a view inflated from ac_lottery carries "layout/ac_lottery_0" and is rejected
        // with a RuntimeException naming that tag.
        if (!"layout/activity_flag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlagBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
