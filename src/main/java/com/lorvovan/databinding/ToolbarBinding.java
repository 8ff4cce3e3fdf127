package com.lorvovan.databinding;

/**
 * Binding for toolbar: the top bar that several screens include: back, title and filter.
 */
public abstract class ToolbarBinding extends android.databinding.ViewDataBinding {
  public final android.widget.ImageView imgBack;
  public final android.widget.ImageView imgFilter;
  public final android.widget.TextView tvTitle;
  /**
   * This only keeps the views it is given. Each field is final and fixed for the life of the
   * binding.
   */
  protected ToolbarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.ImageView imgBack
      , android.widget.ImageView imgFilter
      , android.widget.TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.tvTitle = tvTitle;
  }
}
