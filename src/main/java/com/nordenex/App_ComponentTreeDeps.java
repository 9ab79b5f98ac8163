/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.nordenex;

public final class App_ComponentTreeDeps {
}
