/*
 * Reports a tapped history row, its position, and the whole list it came from.
 */
package com.ralderex.qrcode.listener;

import com.ralderex.qrcode.model.HistoryModel;

import java.util.ArrayList;

public interface OnClickItemHistory {
    void onClickItem(HistoryModel item, int index, ArrayList<HistoryModel> data);
}
