/*
 * Compile-time default for App.pro.
 */
package com.nordenex

const val PRO = false
