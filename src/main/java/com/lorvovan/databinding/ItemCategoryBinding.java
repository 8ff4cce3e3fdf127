/*
 * Keeps final references to a category tile's image, container and title for callers to use
 * without lookups; ItemCategoryBindingImpl casts the views and passes them in.
 */
package com.lorvovan.databinding;

/**
 * Binding for item_category: one category tile.
 */
public abstract class ItemCategoryBinding extends android.databinding.ViewDataBinding {
  public final android.widget.ImageView imgCategory;
  public final android.widget.RelativeLayout relMain;
  public final android.widget.TextView tvTitle;
  protected ItemCategoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.ImageView imgCategory
      , android.widget.RelativeLayout relMain
      , android.widget.TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.relMain = relMain;
    this.tvTitle = tvTitle;
  }
}
