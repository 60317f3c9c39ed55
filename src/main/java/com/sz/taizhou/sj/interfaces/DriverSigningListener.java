/*
 * Single callback without arguments, invoked to move on to signing certification.
 */
package com.sz.taizhou.sj.interfaces;

public interface DriverSigningListener {
    public void onToSigningCertification();
}
