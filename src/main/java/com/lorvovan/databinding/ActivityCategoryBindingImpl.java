/*
 * Finds the category layout's views once, at construction, and tracks whether a rebind is pending
 * with a single dirty bit. The static id table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the base class's fields.
 * invalidateAll then marks the binding dirty until executeBindings clears the flags.
 */
package com.lorvovan.databinding;

import android.view.View;

/**
 * Binding for activity_category, with no variables.
 */
public class ActivityCategoryBindingImpl extends ActivityCategoryBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes the private constructor casts; slot 0 holds
        // the root layout, so mapBindings is asked for 9 slots to cover these 8 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvovan.R.id.imgBack, 1);
        sViewsWithIds.put(com.lorvovan.R.id.tvTitle, 2);
        sViewsWithIds.put(com.lorvovan.R.id.tvTimer, 3);
        sViewsWithIds.put(com.lorvovan.R.id.imgCart, 4);
        sViewsWithIds.put(com.lorvovan.R.id.tvCartCounter, 5);
        sViewsWithIds.put(com.lorvovan.R.id.tvLogout, 6);
        sViewsWithIds.put(com.lorvovan.R.id.recyclerView, 7);
        sViewsWithIds.put(com.lorvovan.R.id.tvNoDataFound, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1L.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, which view mapping used; setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the same lock that invalidateAll and hasPendingBindings
        // use, so a concurrent invalidation is either seen here or left pending; no view is
        // written afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
