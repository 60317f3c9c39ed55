/*
 * Callback that delivers a list of selected RoleDropDownListBean entries to the listener.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.RoleDropDownListBean;

import java.util.ArrayList;

public interface AddRoleListener {
    void onAddRole(ArrayList<RoleDropDownListBean> listBeans);
}
