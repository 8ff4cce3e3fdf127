/*
 * Keeps final references to the five views of one cart row so code that fills a row reads fields
 * instead of searching the view tree; ItemCartBindingImpl picks the views out and hands them in.
 */
package com.lorvovan.databinding;

/**
 * Binding for item_cart: one cart row.
 */
public abstract class ItemCartBinding extends android.databinding.ViewDataBinding {
  public final android.widget.ImageView imgClose;
  public final android.widget.ImageView imgProduct;
  public final android.widget.RelativeLayout rl;
  public final android.widget.TextView tvDescription;
  public final android.widget.TextView tvTitle;
  /**
   * Each view argument is stored as given. The subclass decides which mapped slot feeds which
   * parameter, so the order here must match its casts.
   */
  protected ItemCartBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.ImageView imgClose
      , android.widget.ImageView imgProduct
      , android.widget.RelativeLayout rl
      , android.widget.TextView tvDescription
      , android.widget.TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgProduct = imgProduct;
    this.rl = rl;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
}
