/*
 * Click callback that hands the chosen BankPageRecordsBean to the listener.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.BankPageRecordsBean;

public interface SelectBankListener {
    void onClick(BankPageRecordsBean bean);
}
