/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package com.sz.taizhou.sj.bean;

public class ChatEventBean {
}
