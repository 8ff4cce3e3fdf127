/*
 * Holds final, typed references to the registration layout's twelve text inputs, its register
 * button and its login text, set once by the constructor. The arguments come in alphabetical field
 * order rather than layout order, so a subclass must keep exactly this order or a view ends up in
 * the wrong field.
 */
package com.lorvovan.databinding;

/**
 * Binding for activity_register: the registration form.
 */
public abstract class ActivityRegisterBinding extends android.databinding.ViewDataBinding {
  public final android.widget.Button btnRegister;
  public final android.widget.EditText edtAddress;
  public final android.widget.EditText edtCity;
  public final android.widget.EditText edtCompanyName;
  public final android.widget.EditText edtConfirmPassword;
  public final android.widget.EditText edtEmail;
  public final android.widget.EditText edtFirstName;
  public final android.widget.EditText edtLastName;
  public final android.widget.EditText edtMobileNumber;
  public final android.widget.EditText edtPassword;
  public final android.widget.EditText edtPincode;
  public final android.widget.EditText edtTinNumber;
  public final android.widget.EditText edtUsername;
  public final android.widget.TextView tvLogin;
  /**
   * Twelve of the parameters share the EditText type, so passing two of them in swapped positions
   * still compiles, and the mistake only shows up when the wrong input is read.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.Button btnRegister
      , android.widget.EditText edtAddress
      , android.widget.EditText edtCity
      , android.widget.EditText edtCompanyName
      , android.widget.EditText edtConfirmPassword
      , android.widget.EditText edtEmail
      , android.widget.EditText edtFirstName
      , android.widget.EditText edtLastName
      , android.widget.EditText edtMobileNumber
      , android.widget.EditText edtPassword
      , android.widget.EditText edtPincode
      , android.widget.EditText edtTinNumber
      , android.widget.EditText edtUsername
      , android.widget.TextView tvLogin
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtCompanyName = edtCompanyName;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobileNumber = edtMobileNumber;
    this.edtPassword = edtPassword;
    this.edtPincode = edtPincode;
    this.edtTinNumber = edtTinNumber;
    this.edtUsername = edtUsername;
    this.tvLogin = tvLogin;
  }
}
