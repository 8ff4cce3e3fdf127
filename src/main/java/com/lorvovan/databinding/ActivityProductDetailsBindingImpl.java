/*
 * Concrete binding for activity_product_details. mapBindings fills 22 slots: the root at 0, the
 * toolbar include at 1, and the twenty id-mapped views at 2 to 21. The constructor reorders these
 * slots into the superclass's parameter order. One dirty word records state: 0x1 when the toolbar
 * reports a change through onFieldChange, and 0x2 after a full invalidate. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the toolbar binding, and
 * executeBindings clears the flags and rebinds only the toolbar, as the layout has no variables.
 */
package com.lorvovan.databinding;

import android.view.View;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 1 root, 1 toolbar include and 20 id-mapped views, which matches the count
        // passed to mapBindings below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.lorvovan.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order; if a view is added or moved, this table, the 22 counts
        // and the casts in the constructor must all stay in step.
        sViewsWithIds.put(com.lorvovan.R.id.relMain, 2);
        sViewsWithIds.put(com.lorvovan.R.id.relPreview, 3);
        sViewsWithIds.put(com.lorvovan.R.id.imgProduct, 4);
        sViewsWithIds.put(com.lorvovan.R.id.tvProductName, 5);
        sViewsWithIds.put(com.lorvovan.R.id.tvProductDetails, 6);
        sViewsWithIds.put(com.lorvovan.R.id.relProductDetails, 7);
        sViewsWithIds.put(com.lorvovan.R.id.tvTitle, 8);
        sViewsWithIds.put(com.lorvovan.R.id.tableRow1, 9);
        sViewsWithIds.put(com.lorvovan.R.id.lblGrossWeight, 10);
        sViewsWithIds.put(com.lorvovan.R.id.tvGrossWeight, 11);
        sViewsWithIds.put(com.lorvovan.R.id.tableRow2, 12);
        sViewsWithIds.put(com.lorvovan.R.id.lblNetWeight, 13);
        sViewsWithIds.put(com.lorvovan.R.id.tvNetWeight, 14);
        sViewsWithIds.put(com.lorvovan.R.id.tableRow3, 15);
        sViewsWithIds.put(com.lorvovan.R.id.lblAmount, 16);
        sViewsWithIds.put(com.lorvovan.R.id.tvAmount, 17);
        sViewsWithIds.put(com.lorvovan.R.id.tableRow4, 18);
        sViewsWithIds.put(com.lorvovan.R.id.lblTouch, 19);
        sViewsWithIds.put(com.lorvovan.R.id.tvTouch, 20);
        sViewsWithIds.put(com.lorvovan.R.id.btnAddToCart, 21);
    }
    /**
     * Every bit starts set, so the binding reads as dirty until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProductDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once to fill the 22-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the toolbar at local field id 0. The casts follow
        // the superclass's field order, so the slots jump: btnAddToCart is read from 21 and
        // imgProduct from 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TableRow) bindings[18]
            , (com.lorvovan.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared; setRootTag then records this binding on the root so
        // it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending toolbar bit with the full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately before the rebind is
        // scheduled.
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
        // Checked outside this lock; pending toolbar work makes this binding report pending even
        // when its own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar, so both bindings share one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables declared, any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the toolbar, is handled; other ids return false.
            case 0 :
                return onChangeToolbar((com.lorvovan.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorvovan.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports a change; other field ids leave the flags
            // untouched.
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
            // Reads and clears the flags under the lock, so a change that lands during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the toolbar on every pass, whether bit 0x1 or 0x2 started it.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
