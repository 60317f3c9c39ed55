/*
 * Callbacks without arguments for a general error and for an audio permission error.
 */
package com.sz.taizhou.sj.interfaces;

public interface ErrorListener {
    void onError();
    void AudioPermissionError();
}
