/*
 * Holds typed references to the views of the activity_product layout: a RecyclerView, a progress
 * bar, a no-data text view, relMain and an included toolbar. It also provides static factories
 * that inflate the layout or bind to an existing view of it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every path goes through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the activity_product layout id. The concrete subclass resolves the
 * views and supplies them to the protected constructor.
 */
package com.lorvovan.databinding;

public abstract class ActivityProductBinding extends android.databinding.ViewDataBinding {
  public final android.widget.ProgressBar progressBar;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final android.widget.RelativeLayout relMain;
  public final com.lorvovan.databinding.ToolbarBinding toolbar;
  public final android.widget.TextView tvNoDataFound;
  protected ActivityProductBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.ProgressBar progressBar
      , android.support.v7.widget.RecyclerView recyclerView
      , android.widget.RelativeLayout relMain
      , com.lorvovan.databinding.ToolbarBinding toolbar
      , android.widget.TextView tvNoDataFound
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relMain = relMain;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this one; this must follow the assignment above,
    // which it reads.
    setContainedBinding(this.toolbar);
    this.tvNoDataFound = tvNoDataFound;
  }
  public static ActivityProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityProductBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvovan.R.layout.activity_product, root, attachToRoot, bindingComponent);
  }
  public static ActivityProductBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityProductBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root.
    return (ActivityProductBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvovan.R.layout.activity_product, null, false, bindingComponent);
  }
  public static ActivityProductBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityProductBinding bind(android.view.View view,
      Object bindingComponent) {
    // Expects a view already inflated from activity_product and casts the looked-up binding to
    // this type.
    return (ActivityProductBinding)bind(bindingComponent, view, com.lorvovan.R.layout.activity_product);
  }
}
