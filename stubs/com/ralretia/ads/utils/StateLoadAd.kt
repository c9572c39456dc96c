// Stand-in for the ads library com.ralretia.ads (maker's own, not served): state of a preloaded ad.
package com.ralretia.ads.utils

enum class StateLoadAd {
    NONE, LOADING, SUCCESS, FAILED
}
