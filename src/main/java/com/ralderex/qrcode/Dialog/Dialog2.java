package com.ralderex.qrcode.Dialog;

/**
 * The picture list as opened by the result and save screens, which show it themselves rather than
 * through navigation.
 */
public class Dialog2 extends MylibraryDialogFragment {
}
