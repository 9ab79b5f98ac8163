/*
 * Declares an empty public class that has no fields or methods.
 */
package com.nordenex;

public class DataBindingTriggerClass {
}
