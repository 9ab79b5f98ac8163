/*
 * Declares injectApp, which SingletonC implements so that the root component can inject an App
 * instance.
 */
package com.nordenex;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
