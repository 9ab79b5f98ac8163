/*
 * Declares the single method through which a DefinitionFragment receives its injected members.
 */
package com.nordenex.screen.definition;

public interface DefinitionFragment_GeneratedInjector {
  void injectDefinitionFragment(DefinitionFragment definitionFragment);
}
