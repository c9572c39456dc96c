package com.ralderex.qrcode.utils

import android.app.Activity
import android.app.AlertDialog
import com.example.iaplibrary.IapConnector
import com.example.iaplibrary.SubscribeInterface
import com.example.iaplibrary.model.ProductModel
import com.orhanobut.hawk.Hawk
import com.ralderex.qrcode.AppConstant

/**
 * The remove-ads purchase of the older screens.
 */
object IapCommon {
    private const val ID_REMOVE_ADS = "holiday_remove_ads2"
    private var isInit = false

    /**
     * Listens for purchases once per process: a completed one turns the premium flag on in
     * AppConstant and in Hawk, where the splash reads it on the next start.
     */
    fun init(activity: Activity) {
        if (isInit) return
        isInit = true
        IapConnector.addIAPListener(object : SubscribeInterface {
            override fun subscribeSuccess(productModel: ProductModel) {
                AppConstant.isPremium = true
                Hawk.put("premium", true)
            }

            override fun subscribeError(error: String) {}
        })
    }

    /**
     * Offers the remove-ads purchase; Buy starts it in the store. Premium users get nothing.
     */
    fun showDialogIap(activity: Activity?) {
        if (activity == null || activity.isFinishing || AppConstant.isPremium) return
        AlertDialog.Builder(activity)
            .setTitle("Remove ads")
            .setMessage("Use the app without ads.")
            .setPositiveButton("Buy") { _, _ -> IapConnector.buyIap(activity, ID_REMOVE_ADS) }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
