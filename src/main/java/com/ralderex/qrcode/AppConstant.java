package com.ralderex.qrcode;

/**
 * Process-wide flags and keys shared by the screens. The flags are plain static fields: they live
 * as long as the process and start from these values on every launch.
 */
public class AppConstant {
    // Preference and intent extra keys.
    public static final String KEY_FIRST_TIME = "FIRST_TIME";
    public static final String KEY_FROM_IAP = "KEY_FROM_IAP";
    public static final String KEY_FROM_PRO = "KEY_FROM_PRO";
    public static final String KEY_PREMIUM = "KEY_PREMIUM";
    public static final String KEY_REMOVE_AD = "KEY_REMOVE_AD";
    public static final String KEY_TIME = "KEY_TIME";

    public static boolean debugMode = false;
    public static boolean isPremium = false;
    public static boolean isHaveInternet = false;

    /**
     * True while an interstitial or a purchase flow has the screen, so the open-app ad stays away.
     */
    public static boolean checkInter = false;
    /**
     * Set when an interstitial has been shown; a screen that sees it on resume may offer the
     * purchase dialog.
     */
    public static boolean showIap = false;
    /**
     * Source label of the next purchase dialog, e.g. "Home_IC" or "Scan_DI".
     */
    public static String keyIap = "";
    /**
     * Remote UI variant of the purchase icon; "UI_Holiday" picks the holiday drawable.
     */
    public static String REMOTE_UI_IAP = "";

    // Where the current result screen was reached from.
    public static boolean fromScan = false;
    public static boolean fromScanPhoto = false;
    public static boolean CHECKSCANPHOTO = false;
    public static boolean checkDetroy = false;

    /**
     * Category of the code being created, e.g. "URL" or "Code 128". It also names the saved files.
     */
    public static String BUNDlE = "";
    /**
     * True on the create flow (a new code is stored and can be edited), false when a stored code
     * is opened again from the manage screen.
     */
    public static boolean checkthread = false;
    public static boolean checkThreadSave = false;
    public static boolean CHECKSAVE = false;

    // Rate dialog: isShowRate asks for it on the next home resume, isShowtoday marks it as done.
    public static boolean isShowRate = false;
    public static boolean isShowtoday = false;

    /**
     * Time of the last interstitial, in milliseconds, and the minimum gap between two, in seconds.
     */
    public static long lastTimeShowInter = 0;
    public static int timeShow = 0;
}
