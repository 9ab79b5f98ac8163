/*
 * Declares the single hook that injects dependencies into a MainActivity.
 */
package com.nordenex.screen.shared;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
