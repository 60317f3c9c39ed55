/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.sz.taizhou.sj.bean;

public class OrderSnatchContextSuccess {
}
