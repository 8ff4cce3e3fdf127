/*
 * Concrete binding for activity_preview, a layout with no includes and no variables. mapBindings
 * fills four slots: the root relMain at 0, and the id-mapped relData, relProgress and viewPager at
 * 1 to 3. The constructor passes these up with no observed fields. The single dirty bit 0x1 is set
 * by invalidateAll and cleared by executeBindings, which binds nothing further.
 */
package com.lorvovan.databinding;

import android.view.View;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvovan.R.id.relData, 1);
        sViewsWithIds.put(com.lorvovan.R.id.relProgress, 2);
        sViewsWithIds.put(com.lorvovan.R.id.viewPager, 3);
    }
    /**
     * Starts with every bit set until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has no cases
        // and returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        // relMain is the root itself (slot 0), and here it is given a layout tag string instead of
        // having its tag cleared.
        this.relMain.setTag("layout/activity_preview_0");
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
        // With no variables declared, any id returns true and nothing is stored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock is the whole pass, since no view
            // depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
