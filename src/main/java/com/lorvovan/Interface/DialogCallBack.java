/*
 * Callback contract through which a dialog hands back one integer result.
 */
package com.lorvovan.Interface;

public interface DialogCallBack {
    public void onResult(int result);
}
