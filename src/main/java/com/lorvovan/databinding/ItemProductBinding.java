/*
 * Keeps final references to a product tile's image, title, net weight and its add-to-cart row and
 * label. ItemProductBindingImpl supplies them, and callers fill the tile or attach click handlers
 * through these fields.
 */
package com.lorvovan.databinding;

/**
 * Binding for item_product: one product tile with its add-to-cart row.
 */
public abstract class ItemProductBinding extends android.databinding.ViewDataBinding {
  public final android.widget.ImageView imgProduct;
  public final android.widget.RelativeLayout relAddToCart;
  public final android.widget.RelativeLayout relData;
  public final android.widget.TextView tvAddToCart;
  public final android.widget.TextView tvNetWeight;
  public final android.widget.TextView tvTitle;
  /**
   * Parameter order here is what the subclass's casts must follow; a swapped pair of same-typed
   * views, such as the two RelativeLayouts, would still compile.
   */
  protected ItemProductBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.ImageView imgProduct
      , android.widget.RelativeLayout relAddToCart
      , android.widget.RelativeLayout relData
      , android.widget.TextView tvAddToCart
      , android.widget.TextView tvNetWeight
      , android.widget.TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.relAddToCart = relAddToCart;
    this.relData = relData;
    this.tvAddToCart = tvAddToCart;
    this.tvNetWeight = tvNetWeight;
    this.tvTitle = tvTitle;
  }
}
