// Stand-in for the dialog library com.test.dialognew (maker's own, not served): answers of the rate
// dialog.
package com.test.dialognew

interface DialogNewInterface {
    fun onRate()
    fun onFB()
    fun onCancel()
}
