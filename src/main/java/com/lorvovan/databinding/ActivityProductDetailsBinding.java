/*
 * Holds typed references to every id-bearing view of the activity_product_details layout. These
 * are a preview card with an image and two text views, a details layout with a title, four table
 * rows of label and value text views, an add-to-cart button and an included toolbar. Static
 * factories inflate the layout or bind to an existing view of it. When no component is given they
 * fill in DataBindingUtil.getDefaultComponent(), and they end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the activity_product_details id. The protected constructor takes
 * the views in field order from the concrete subclass, stores them, and registers the toolbar as a
 * contained binding.
 */
package com.lorvovan.databinding;

public abstract class ActivityProductDetailsBinding extends android.databinding.ViewDataBinding {
  public final android.widget.Button btnAddToCart;
  public final android.widget.ImageView imgProduct;
  /**
   * The lbl fields and the tv fields are separate TextView references, so a label and its value
   * text can be changed independently.
   */
  public final android.widget.TextView lblAmount;
  public final android.widget.TextView lblGrossWeight;
  public final android.widget.TextView lblNetWeight;
  public final android.widget.TextView lblTouch;
  public final android.widget.RelativeLayout relMain;
  /**
   * relPreview is a CardView, not a RelativeLayout like the other rel fields, so code that uses it
   * must treat it as a CardView.
   */
  public final android.support.v7.widget.CardView relPreview;
  public final android.widget.RelativeLayout relProductDetails;
  /**
   * Each TableRow is exposed as its own field, so a row can be reached directly without walking
   * the table.
   */
  public final android.widget.TableRow tableRow1;
  public final android.widget.TableRow tableRow2;
  public final android.widget.TableRow tableRow3;
  public final android.widget.TableRow tableRow4;
  public final com.lorvovan.databinding.ToolbarBinding toolbar;
  public final android.widget.TextView tvAmount;
  public final android.widget.TextView tvGrossWeight;
  public final android.widget.TextView tvNetWeight;
  public final android.widget.TextView tvProductDetails;
  public final android.widget.TextView tvProductName;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView tvTouch;
  /**
   * Parameters arrive in the same alphabetical order as the fields, not in layout order; the
   * subclass must pass each view in this position.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.Button btnAddToCart
      , android.widget.ImageView imgProduct
      , android.widget.TextView lblAmount
      , android.widget.TextView lblGrossWeight
      , android.widget.TextView lblNetWeight
      , android.widget.TextView lblTouch
      , android.widget.RelativeLayout relMain
      , android.support.v7.widget.CardView relPreview
      , android.widget.RelativeLayout relProductDetails
      , android.widget.TableRow tableRow1
      , android.widget.TableRow tableRow2
      , android.widget.TableRow tableRow3
      , android.widget.TableRow tableRow4
      , com.lorvovan.databinding.ToolbarBinding toolbar
      , android.widget.TextView tvAmount
      , android.widget.TextView tvGrossWeight
      , android.widget.TextView tvNetWeight
      , android.widget.TextView tvProductDetails
      , android.widget.TextView tvProductName
      , android.widget.TextView tvTitle
      , android.widget.TextView tvTouch
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.imgProduct = imgProduct;
    this.lblAmount = lblAmount;
    this.lblGrossWeight = lblGrossWeight;
    this.lblNetWeight = lblNetWeight;
    this.lblTouch = lblTouch;
    this.relMain = relMain;
    this.relPreview = relPreview;
    this.relProductDetails = relProductDetails;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child; it must follow the assignment above, which it
    // reads.
    setContainedBinding(this.toolbar);
    this.tvAmount = tvAmount;
    this.tvGrossWeight = tvGrossWeight;
    this.tvNetWeight = tvNetWeight;
    this.tvProductDetails = tvProductDetails;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
    this.tvTouch = tvTouch;
  }
  public static ActivityProductDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityProductDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityProductDetailsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvovan.R.layout.activity_product_details, root, attachToRoot, bindingComponent);
  }
  public static ActivityProductDetailsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityProductDetailsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // hierarchy.
    return (ActivityProductDetailsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvovan.R.layout.activity_product_details, null, false, bindingComponent);
  }
  public static ActivityProductDetailsBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityProductDetailsBinding bind(android.view.View view,
      Object bindingComponent) {
    // For a view already inflated from activity_product_details, looks up its binding and casts it
    // to this type.
    return (ActivityProductDetailsBinding)bind(bindingComponent, view, com.lorvovan.R.layout.activity_product_details);
  }
}
