package com.ralretia.libgocross.utils

object GoCrossUtil {
    /**
     * The what's-new dialog opens by itself once per process.
     */
    var isShowWhatNew = false
}
