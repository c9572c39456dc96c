// Stand-in for the ads library com.ralretia.ads (maker's own, not served): its constants.
package com.ralretia.ads.utils

import com.ralretia.ads.AdsController

object Constant {
    /** The debug flag given to AdsController.init. */
    fun isDebug(): Boolean = AdsController.instance.debugMode
}
