package com.sz.taizhou.sj.interfaces;

/**
 * This is an abstract class so that onProgress can have an empty default. Only success and error
 * must be implemented.
 */
public abstract class IUIKitCallback<T> {

    /**
     * Callback when operation succeeds and passing new data
     *
     * @param data Returned data
     */
    public abstract void onSuccess(T data);

    /**
     * Callback when errors occur in operation
     *
     * @param module Destination module
     * @param errCode Error code
     * @param errMsg Error message
     */
    public abstract void onError(String module, int errCode, String errMsg);


    /**
     * Progress callback
     *
     * @param object Data return
     */
    public void onProgress(Object object){}
}
