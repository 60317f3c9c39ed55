/*
 * Callbacks to choose the album or the camera as the upload method, or to dismiss the choice.
 */
package com.sz.taizhou.sj.interfaces;

public interface UploadMethodListener {
    void onAlbum();
    void onPhotograph();
    void onDismiss();
}
