/*
 * Picture callbacks: look at the picture at a position, or add one from an album.
 */
package com.sz.taizhou.sj.interfaces;

public interface PictureListener {
    void onLookPicture(int position);
    void addAnAlbum();
}
