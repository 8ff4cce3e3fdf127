/*
 * Keeps typed, final references to the filter layout's views for screen code to use directly,
 * including the nested binding of the included toolbar. A concrete subclass finds the views and
 * passes them to the constructor in alphabetical field order. The constructor stores them and
 * links the toolbar binding to this one.
 */
package com.lorvovan.databinding;

/**
 * Binding for activity_filter: the filter: child-category checkboxes, the back row and the two weight seek bars.
 */
public abstract class ActivityFilterBinding extends android.databinding.ViewDataBinding {
  public final android.widget.Button btnApply;
  public final android.widget.Button btnReset;
  public final android.widget.ImageView imgWeightFromReset;
  public final android.widget.ImageView imgWeightToReset;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final android.widget.RelativeLayout relBack;
  public final android.widget.RelativeLayout relCategories;
  public final android.widget.RelativeLayout relNoDataFound;
  public final android.widget.SeekBar seekBarWeightFrom;
  public final android.widget.SeekBar seekBarWeightTo;
  /**
   * Unlike the other fields, this is a child binding rather than a view, so the toolbar's own
   * views are reached through it.
   */
  public final com.lorvovan.databinding.ToolbarBinding toolbar;
  public final android.widget.TextView tvWeightFrom;
  public final android.widget.TextView tvWeightTo;
  protected ActivityFilterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.Button btnApply
      , android.widget.Button btnReset
      , android.widget.ImageView imgWeightFromReset
      , android.widget.ImageView imgWeightToReset
      , android.support.v7.widget.RecyclerView recyclerView
      , android.widget.RelativeLayout relBack
      , android.widget.RelativeLayout relCategories
      , android.widget.RelativeLayout relNoDataFound
      , android.widget.SeekBar seekBarWeightFrom
      , android.widget.SeekBar seekBarWeightTo
      , com.lorvovan.databinding.ToolbarBinding toolbar
      , android.widget.TextView tvWeightFrom
      , android.widget.TextView tvWeightTo
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.imgWeightFromReset = imgWeightFromReset;
    this.imgWeightToReset = imgWeightToReset;
    this.recyclerView = recyclerView;
    this.relBack = relBack;
    this.relCategories = relCategories;
    this.relNoDataFound = relNoDataFound;
    this.seekBarWeightFrom = seekBarWeightFrom;
    this.seekBarWeightTo = seekBarWeightTo;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so a rebind requested by the toolbar is routed
    // through this binding instead of being scheduled on its own; it passes the stored field, so
    // it must come after the assignment above.
    setContainedBinding(this.toolbar);
    this.tvWeightFrom = tvWeightFrom;
    this.tvWeightTo = tvWeightTo;
  }
}
