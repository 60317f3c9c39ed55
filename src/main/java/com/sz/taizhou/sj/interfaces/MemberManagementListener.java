/*
 * Callbacks to edit or delete a member, given its ListByFirmIdBean.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListByFirmIdBean;

public interface MemberManagementListener {
    void onEditMembers(ListByFirmIdBean bean);

    void onDeleteMembers(ListByFirmIdBean bean);
}
