// Stand-in for the dialog library com.test.dialognew (maker's own, not served): steps of the rate
// dialog.
package com.test.dialognew

interface RateCallback {
    fun onClickStar(countStar: Int)
    fun onFBShow()
    fun onFBChoose(text: String)
}
