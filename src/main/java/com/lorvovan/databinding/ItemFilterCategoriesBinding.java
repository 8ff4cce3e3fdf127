/*
 * Keeps a filter row's checkbox and the nested RecyclerView as final fields;
 * ItemFilterCategoriesBindingImpl pulls both from the inflated layout and passes them in.
 */
package com.lorvovan.databinding;

/**
 * Binding for item_filter_categories: one filter checkbox row with its nested list.
 */
public abstract class ItemFilterCategoriesBinding extends android.databinding.ViewDataBinding {
  public final android.widget.CheckBox checkbox;
  public final android.support.v7.widget.RecyclerView recyclerView;
  protected ItemFilterCategoriesBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.CheckBox checkbox
      , android.support.v7.widget.RecyclerView recyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.recyclerView = recyclerView;
  }
}
