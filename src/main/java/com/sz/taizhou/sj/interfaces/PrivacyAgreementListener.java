/*
 * Four callbacks without arguments: refuse, agree, onYhxy and onYszc.
 */
package com.sz.taizhou.sj.interfaces;

public interface PrivacyAgreementListener {
    void onRefuse();
    void onAgree();
    void onYhxy();
    void onYszc();
}
