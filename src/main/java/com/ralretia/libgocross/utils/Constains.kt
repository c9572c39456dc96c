package com.ralretia.libgocross.utils

object Constains {
    /**
     * True while the cross-promotion list is on screen.
     */
    var showGoCross = false
}
