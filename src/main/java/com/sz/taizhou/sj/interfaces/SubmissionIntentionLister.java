/*
 * Single callback without arguments, invoked to go to the profile.
 */
package com.sz.taizhou.sj.interfaces;

public interface SubmissionIntentionLister {
    void onToProfile();
}
