/*
 * Builds the filter screen's binding from its view tree, including the toolbar layout included at
 * the root, and keeps this binding and the toolbar in step. mapBindings fills a 14-slot array from
 * the include table and the id table, and the private constructor casts the slots into fields.
 * Invalidation, pending checks, the lifecycle owner and executeBindings all forward to the
 * toolbar, and a change reported by the toolbar sets a dirty bit here.
 */
package com.lorvovan.databinding;

import android.view.View;

/**
 * Binding for activity_filter, with no variables and the toolbar include as its child binding.
 */
public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 14 binding slots; the entry says that the view in slot
        // 0, the root, contains an include tagged toolbar whose binding goes in slot 1 and whose
        // layout is R.layout.toolbar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.lorvovan.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2, because slot 0 is the root and slot 1 is taken by the toolbar
        // include.
        sViewsWithIds.put(com.lorvovan.R.id.relBack, 2);
        sViewsWithIds.put(com.lorvovan.R.id.relCategories, 3);
        sViewsWithIds.put(com.lorvovan.R.id.recyclerView, 4);
        sViewsWithIds.put(com.lorvovan.R.id.relNoDataFound, 5);
        sViewsWithIds.put(com.lorvovan.R.id.tvWeightFrom, 6);
        sViewsWithIds.put(com.lorvovan.R.id.seekBarWeightFrom, 7);
        sViewsWithIds.put(com.lorvovan.R.id.imgWeightFromReset, 8);
        sViewsWithIds.put(com.lorvovan.R.id.tvWeightTo, 9);
        sViewsWithIds.put(com.lorvovan.R.id.seekBarWeightTo, 10);
        sViewsWithIds.put(com.lorvovan.R.id.imgWeightToReset, 11);
        sViewsWithIds.put(com.lorvovan.R.id.btnReset, 12);
        sViewsWithIds.put(com.lorvovan.R.id.btnApply, 13);
    }
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public ActivityFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which onFieldChange treats as slot 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[10]
            , (com.lorvovan.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L marks the whole binding dirty; the toolbar is invalidated too, so its
                // views refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the child, so both bindings see one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorvovan.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorvovan.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: after construction the flags are 0x2L; a toolbar change at
                        // field id 0 ORs in 0x1L, giving 0x3L, and the next executeBindings resets
                        // both bits to 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Runs the toolbar's pending bindings after this binding's flags are cleared; this is the
        // only view work the pass does.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
