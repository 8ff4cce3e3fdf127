package com.lorvovan.databinding;

/**
 * Binding for activity_splash: the splash screen, which has no views of its own to bind.
 */
public abstract class ActivitySplashBinding extends android.databinding.ViewDataBinding {
  /**
   * Only the root is passed in.
   */
  protected ActivitySplashBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
