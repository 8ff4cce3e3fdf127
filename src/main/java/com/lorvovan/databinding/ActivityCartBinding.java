/*
 * Exposes each view in activity_cart that has an id as a final field, so a screen reaches it
 * without findViewById. The toolbar include appears as its own ToolbarBinding, not as a plain
 * view. The constructor only stores the views it is given; ActivityCartBindingImpl finds them in
 * the layout and passes them in.
 */
package com.lorvovan.databinding;

/**
 * Binding for activity_cart: the cart: the item list with remarks and totals, the empty view and the place-order button.
 */
public abstract class ActivityCartBinding extends android.databinding.ViewDataBinding {
  public final android.widget.Button btnPlaceOrder;
  public final android.widget.EditText edtRemarks;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final android.widget.RelativeLayout relMain;
  public final android.widget.RelativeLayout relNoDataFound;
  public final com.lorvovan.databinding.ToolbarBinding toolbar;
  public final android.widget.TextView tvGrossWeight;
  public final android.widget.TextView tvNetWeight;
  protected ActivityCartBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.Button btnPlaceOrder
      , android.widget.EditText edtRemarks
      , android.support.v7.widget.RecyclerView recyclerView
      , android.widget.RelativeLayout relMain
      , android.widget.RelativeLayout relNoDataFound
      , com.lorvovan.databinding.ToolbarBinding toolbar
      , android.widget.TextView tvGrossWeight
      , android.widget.TextView tvNetWeight
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceOrder = btnPlaceOrder;
    this.edtRemarks = edtRemarks;
    this.recyclerView = recyclerView;
    this.relMain = relMain;
    this.relNoDataFound = relNoDataFound;
    this.toolbar = toolbar;
    // Registers the toolbar's binding as a child, so rebind and lifecycle calls reach the included
    // layout.
    setContainedBinding(this.toolbar);
    this.tvGrossWeight = tvGrossWeight;
    this.tvNetWeight = tvNetWeight;
  }
}
