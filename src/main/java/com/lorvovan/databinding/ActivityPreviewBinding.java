/*
 * Holds typed references to the views of the activity_preview layout, and exposes static factories
 * that inflate it or attach to an existing view of it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their sibling. Inflating ends in
 * ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind, always with the
 * activity_preview layout id. No binding is nested here, so the constructor only stores the four
 * views.
 */
package com.lorvovan.databinding;

public abstract class ActivityPreviewBinding extends android.databinding.ViewDataBinding {
  public final android.widget.LinearLayout relData;
  public final android.widget.RelativeLayout relMain;
  public final android.widget.RelativeLayout relProgress;
  public final android.support.v4.view.ViewPager viewPager;
  protected ActivityPreviewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.LinearLayout relData
      , android.widget.RelativeLayout relMain
      , android.widget.RelativeLayout relProgress
      , android.support.v4.view.ViewPager viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relData = relData;
    this.relMain = relMain;
    this.relProgress = relProgress;
    this.viewPager = viewPager;
  }
  public static ActivityPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityPreviewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvovan.R.layout.activity_preview, root, attachToRoot, bindingComponent);
  }
  public static ActivityPreviewBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPreviewBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the result stands alone and the caller must
    // attach it.
    return (ActivityPreviewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvovan.R.layout.activity_preview, null, false, bindingComponent);
  }
  public static ActivityPreviewBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPreviewBinding bind(android.view.View view,
      Object bindingComponent) {
    // Returns the binding for a view already inflated from activity_preview, cast to this type.
    return (ActivityPreviewBinding)bind(bindingComponent, view, com.lorvovan.R.layout.activity_preview);
  }
}
