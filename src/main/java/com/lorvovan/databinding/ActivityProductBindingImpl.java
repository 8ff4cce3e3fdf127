/*
 * Concrete binding for activity_product. mapBindings fills six slots: the root at 0, the toolbar
 * include at 1 directly under the root, and relMain, recyclerView, tvNoDataFound and progressBar
 * at 2 to 5 by id. The constructor hands these to the superclass in the superclass's parameter
 * order. One dirty word holds the state: 0x1 for a toolbar change reported via onFieldChange, and
 * 0x2 for a full invalidate. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into the toolbar binding, and executeBindings clears the flags and rebinds the toolbar.
 */
package com.lorvovan.databinding;

import android.view.View;

public class ActivityProductBindingImpl extends ActivityProductBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, with the toolbar include placed at slot 1 directly under the root at slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.lorvovan.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvovan.R.id.relMain, 2);
        sViewsWithIds.put(com.lorvovan.R.id.recyclerView, 3);
        sViewsWithIds.put(com.lorvovan.R.id.tvNoDataFound, 4);
        sViewsWithIds.put(com.lorvovan.R.id.progressBar, 5);
    }
    /**
     * Every bit starts set, so the binding reads as dirty until invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills the six-slot array in one walk of the view tree before delegating to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index and argument order differ: progressBar is read from slot 5 but passed first, so
        // each cast must keep its slot from the table above.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lorvovan.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any toolbar bit with the full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own flags, so it is invalidated separately, before the rebind
        // request.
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
        // Pending work in the toolbar also counts as pending here, even when this binding's own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings observe lifecycle-aware data
        // against one owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so any id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding; other ids fall through to false.
            case 0 :
                return onChangeToolbar((com.lorvovan.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorvovan.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other field id reports no change.
            case 0: {
                synchronized(this) {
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
            // Clearing the flags under the lock means a change that arrives during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Always runs the toolbar's pending bindings, whichever bit triggered the pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
