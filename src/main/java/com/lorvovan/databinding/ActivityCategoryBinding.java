/*
 * Holds one typed, final reference to each id-bearing view of the category layout, so screen code
 * can reach the header widgets, the grid and the empty-state text without looking views up. A
 * concrete subclass finds the views and hands them to the constructor, which stores each one
 * exactly once.
 */
package com.lorvovan.databinding;

/**
 * Binding for activity_category: the category grid with its own header: back, title, session timer, cart and logout.
 */
public abstract class ActivityCategoryBinding extends android.databinding.ViewDataBinding {
  public final android.widget.ImageView imgBack;
  public final android.widget.ImageView imgCart;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final android.widget.TextView tvCartCounter;
  public final android.widget.TextView tvLogout;
  public final android.widget.TextView tvNoDataFound;
  public final android.widget.TextView tvTimer;
  public final android.widget.TextView tvTitle;
  /**
   * The views arrive in alphabetical field order, not layout order, so a subclass must pass each
   * argument in exactly this position; the first three arguments go unchanged to the base class.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.ImageView imgBack
      , android.widget.ImageView imgCart
      , android.support.v7.widget.RecyclerView recyclerView
      , android.widget.TextView tvCartCounter
      , android.widget.TextView tvLogout
      , android.widget.TextView tvNoDataFound
      , android.widget.TextView tvTimer
      , android.widget.TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.recyclerView = recyclerView;
    this.tvCartCounter = tvCartCounter;
    this.tvLogout = tvLogout;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }
}
