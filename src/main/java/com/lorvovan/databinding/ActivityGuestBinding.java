/*
 * Keeps final references to the guest layout's login text and list; the constructor stores them
 * once from views a subclass finds and passes in alphabetical field order.
 */
package com.lorvovan.databinding;

/**
 * Binding for activity_guest: the guest screen: its login link and grid.
 */
public abstract class ActivityGuestBinding extends android.databinding.ViewDataBinding {
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final android.widget.TextView tvLogin;
  protected ActivityGuestBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.support.v7.widget.RecyclerView recyclerView
      , android.widget.TextView tvLogin
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvLogin = tvLogin;
  }
}
