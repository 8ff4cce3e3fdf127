/*
 * Holds typed references to the views of the activity_new_product_details layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Inflating ends in ViewDataBinding.inflateInternal, and
 * binding ends in ViewDataBinding.bind, both with this layout's id. A concrete subclass resolves
 * the views and passes them to the protected constructor, which stores them and registers the
 * nested toolbar binding.
 */
package com.lorvovan.databinding;

public abstract class ActivityNewProductDetailsBinding extends android.databinding.ViewDataBinding {
  public final android.widget.LinearLayout relData;
  public final android.widget.RelativeLayout relMain;
  public final android.widget.RelativeLayout relProgress;
  public final com.lorvovan.databinding.ToolbarBinding toolbar;
  public final android.support.v4.view.ViewPager viewPager;
  protected ActivityNewProductDetailsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.LinearLayout relData
      , android.widget.RelativeLayout relMain
      , android.widget.RelativeLayout relProgress
      , com.lorvovan.databinding.ToolbarBinding toolbar
      , android.support.v4.view.ViewPager viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relData = relData;
    this.relMain = relMain;
    this.relProgress = relProgress;
    this.toolbar = toolbar;
    // Marks the included toolbar binding as a child of this one so the base class can tie them
    // together; it reads this.toolbar, so it has to come after the assignment above.
    setContainedBinding(this.toolbar);
    this.viewPager = viewPager;
  }
  public static ActivityNewProductDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityNewProductDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityNewProductDetailsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvovan.R.layout.activity_new_product_details, root, attachToRoot, bindingComponent);
  }
  public static ActivityNewProductDetailsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityNewProductDetailsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return (ActivityNewProductDetailsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvovan.R.layout.activity_new_product_details, null, false, bindingComponent);
  }
  public static ActivityNewProductDetailsBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityNewProductDetailsBinding bind(android.view.View view,
      Object bindingComponent) {
    // Meant for a view that was already inflated from activity_new_product_details; the result is
    // cast to this type.
    return (ActivityNewProductDetailsBinding)bind(bindingComponent, view, com.lorvovan.R.layout.activity_new_product_details);
  }
}
