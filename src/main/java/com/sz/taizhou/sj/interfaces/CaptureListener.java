package com.sz.taizhou.sj.interfaces;

public interface CaptureListener {
    void takePictures();//照相

    /**
     * recordShort and recordEnd both carry the recorded duration in time.
     */
    void recordShort(long time);//短录制

    void recordStart();//开始录制

    void recordEnd(long time);//结束录制

    void recordZoom(float zoom);//缩放

    void recordError();
}
