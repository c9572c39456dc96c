package com.ralderex.qrcode.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

/**
 * The share/delete menu of a stored code's row.
 */
public class PowerMenuUtils {

    /**
     * Shows the menu under the anchor. The menu closes before the choice is handed on.
     */
    public static void menu(Context context, View anchor, OnClickMenu onClickMenu) {
        PowerMenu powerMenu = new PowerMenu.Builder(context)
                .addItem(new PowerMenuItem("Share"))
                .addItem(new PowerMenuItem("Delete"))
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setMenuColor(Color.WHITE)
                .setShowBackground(false)
                .build();
        powerMenu.setOnMenuItemClickListener((position, item) -> {
            powerMenu.dismiss();
            onClickMenu.onClick(position);
        });
        powerMenu.showAsAnchorRightBottom(anchor);
    }
}
