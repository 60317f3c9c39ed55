/*
 * Declares an empty public class with no fields or methods.
 */
package com.sz.taizhou.sj;

public class DataBindingTriggerClass {
}
