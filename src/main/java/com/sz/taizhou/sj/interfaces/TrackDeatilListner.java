/*
 * Callback that opens attachments for a given ListOrderTrackedBean track entry.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListOrderTrackedBean;

public interface TrackDeatilListner {
    void onToAttachments(ListOrderTrackedBean bean);
}
