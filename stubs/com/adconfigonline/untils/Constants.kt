// Stand-in for com.adconfigonline (maker's ad-config library, not served): its debug switch.
package com.adconfigonline.untils

object Constants {
    val isDebugMode: Boolean = false
}
