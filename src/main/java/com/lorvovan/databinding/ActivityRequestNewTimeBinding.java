/*
 * Stores final references to the request-new-time layout's button, email input, back image and
 * call row; the constructor sets them once from views a subclass finds and passes in alphabetical
 * field order.
 */
package com.lorvovan.databinding;

/**
 * Binding for activity_request_new_time: the request-new-time form and its call row.
 */
public abstract class ActivityRequestNewTimeBinding extends android.databinding.ViewDataBinding {
  public final android.widget.Button btnRequestTime;
  public final android.widget.EditText edtEmail;
  public final android.widget.ImageView imgBack;
  public final android.widget.RelativeLayout relCall;
  protected ActivityRequestNewTimeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.Button btnRequestTime
      , android.widget.EditText edtEmail
      , android.widget.ImageView imgBack
      , android.widget.RelativeLayout relCall
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestTime = btnRequestTime;
    this.edtEmail = edtEmail;
    this.imgBack = imgBack;
    this.relCall = relCall;
  }
}
