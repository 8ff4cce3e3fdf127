/*
 * Concrete binding for activity_new_product_details. The static tables tell mapBindings which
 * array slot each view lands in: the included toolbar sits at slot 2 under the parent at slot 1,
 * and the id-mapped views fill slots 3 to 5. The constructor hands those slots to the superclass.
 * A single dirty-flag word tracks state: bit 0x1 marks a toolbar change reported through
 * onFieldChange, and bit 0x2 marks a full invalidate. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the toolbar binding, and executeBindings clears the flags and
 * rebinds the toolbar.
 */
package com.lorvovan.databinding;

import android.view.View;

public class ActivityNewProductDetailsBindingImpl extends ActivityNewProductDetailsBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the root at 0, relMain at 1, the toolbar include at 2, and relData,
        // viewPager and relProgress at 3, 4 and 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.lorvovan.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvovan.R.id.relData, 3);
        sViewsWithIds.put(com.lorvovan.R.id.viewPager, 4);
        sViewsWithIds.put(com.lorvovan.R.id.relProgress, 5);
    }
    /**
     * Starts with every bit set, so the binding reads as dirty until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewProductDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and fills a six-slot array, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed object is the toolbar binding, at local
        // field id 0, which is matched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lorvovan.databinding.ToolbarBinding) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on both bound views; setRootTag then records this binding on the root so
        // it can later be looked up from that view.
        this.mboundView0.setTag(null);
        this.relMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit is replaced by the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately before this binding
        // schedules a rebind.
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
        // Checked outside this lock, because the toolbar guards its flags with its own instance.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables; any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the toolbar, is handled; every other id returns false.
            case 0 :
                return onChangeToolbar((com.lorvovan.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorvovan.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports a change; other field ids leave the flags
            // as they are.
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
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings on every pass, whichever bit was set.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
