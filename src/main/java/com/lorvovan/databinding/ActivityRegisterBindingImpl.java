/*
 * Maps the registration form's fourteen id-bearing views and its ScrollView root into the base
 * class's fields, once, when the binding is built. The static id table gives each view a slot,
 * mapBindings fills a 15-slot array from it, and the private constructor casts each slot to the
 * matching field. A single dirty bit, set by invalidateAll and cleared by executeBindings, is the
 * binding's only state.
 */
package com.lorvovan.databinding;

import android.view.View;

/**
 * Binding for activity_register, with no variables.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in the table's order, from first name to the login text; slot 0 is the root,
        // so mapBindings needs 15 slots for these 14 ids.
        sViewsWithIds.put(com.lorvovan.R.id.edtFirstName, 1);
        sViewsWithIds.put(com.lorvovan.R.id.edtLastName, 2);
        sViewsWithIds.put(com.lorvovan.R.id.edtEmail, 3);
        sViewsWithIds.put(com.lorvovan.R.id.edtMobileNumber, 4);
        sViewsWithIds.put(com.lorvovan.R.id.edtAddress, 5);
        sViewsWithIds.put(com.lorvovan.R.id.edtCity, 6);
        sViewsWithIds.put(com.lorvovan.R.id.edtPincode, 7);
        sViewsWithIds.put(com.lorvovan.R.id.edtCompanyName, 8);
        sViewsWithIds.put(com.lorvovan.R.id.edtTinNumber, 9);
        sViewsWithIds.put(com.lorvovan.R.id.edtUsername, 10);
        sViewsWithIds.put(com.lorvovan.R.id.edtPassword, 11);
        sViewsWithIds.put(com.lorvovan.R.id.edtConfirmPassword, 12);
        sViewsWithIds.put(com.lorvovan.R.id.btnRegister, 13);
        sViewsWithIds.put(com.lorvovan.R.id.tvLogin, 14);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1L.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.ScrollView mboundView0;

    public ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: edtAddress, the second view argument, reads slot 5, while edtFirstName, the
        // seventh, reads slot 1; a slot holding a different view type would make the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // The root is a ScrollView kept privately; its plain tag is cleared before setRootTag
        // records this binding on it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value keeps hasPendingBindings true until executeBindings runs.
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
        // Reports success for every variable id but keeps nothing.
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
        // Swaps the flags to zero under the lock; the pass writes no view.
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
