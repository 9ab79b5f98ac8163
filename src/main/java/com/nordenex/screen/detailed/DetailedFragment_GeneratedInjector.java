/*
 * Declares the single method through which a DetailedFragment receives its injected members.
 */
package com.nordenex.screen.detailed;

public interface DetailedFragment_GeneratedInjector {
  void injectDetailedFragment(DetailedFragment detailedFragment);
}
