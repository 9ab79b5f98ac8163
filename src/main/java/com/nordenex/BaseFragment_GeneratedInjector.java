/*
 * Declares injectBaseFragment, which FragmentC implements to inject a BaseFragment.
 */
package com.nordenex;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
