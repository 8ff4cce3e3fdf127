/*
 * Gives screen code final, typed references to the login layout's two text inputs, checkbox,
 * button and two texts. The constructor stores each view once, and a subclass must pass them in
 * alphabetical field order, which differs from their order in the layout.
 */
package com.lorvovan.databinding;

/**
 * Binding for activity_login: the login form.
 */
public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {
  public final android.widget.Button btnLogin;
  public final android.widget.CheckBox checkbox;
  public final android.widget.EditText edtPassword;
  public final android.widget.EditText edtUsername;
  public final android.widget.TextView tvRegister;
  public final android.widget.TextView tvRequestTime;
  protected ActivityLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.Button btnLogin
      , android.widget.CheckBox checkbox
      , android.widget.EditText edtPassword
      , android.widget.EditText edtUsername
      , android.widget.TextView tvRegister
      , android.widget.TextView tvRequestTime
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.tvRegister = tvRegister;
    this.tvRequestTime = tvRequestTime;
  }
}
