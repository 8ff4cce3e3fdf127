/*
 * Binds an inflated item_product tree. mapBindings gathers the root and six views with ids into a
 * seven-slot array, the private constructor casts each slot into its field, and invalidateAll
 * marks one dirty bit and asks for a rebind. That rebind binds nothing; it clears the flag so
 * hasPendingBindings turns false.
 */
package com.lorvovan.databinding;

import android.view.View;

/**
 * Binding for item_product, with no variables.
 */
public class ItemProductBindingImpl extends ItemProductBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // relData is 1 and the rest follow in order up to tvAddToCart at 6; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(com.lorvovan.R.id.relData, 1);
        sViewsWithIds.put(com.lorvovan.R.id.imgProduct, 2);
        sViewsWithIds.put(com.lorvovan.R.id.tvTitle, 3);
        sViewsWithIds.put(com.lorvovan.R.id.tvNetWeight, 4);
        sViewsWithIds.put(com.lorvovan.R.id.relAddToCart, 5);
        sViewsWithIds.put(com.lorvovan.R.id.tvAddToCart, 6);
    }
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public ItemProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map: relAddToCart was given 5 and relData 1, so bindings[5] and
        // bindings[1] feed those two same-typed parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1L, is enough because the layout has no variables to track
                // separately.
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
        // There are no observed fields, so no change is ever reported and nothing is rebound from
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
