package com.nordenex.screen.shared

/**
 * Has no members or supertype, so it adds no behaviour.
 */
class PdfAdapter
