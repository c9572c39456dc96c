// Stand-in for the billing library com.example.iaplibrary (maker's own, not served): IapConnector.
// There is no store here: no product is ever listed, nothing has been bought (the purchase list is
// empty and isPurchasesIap is false from the start), and buyIap buys nothing: it reports an error
// to the listeners. Tests may set listPurchased / purchased themselves.
package com.example.iaplibrary

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.iaplibrary.model.IapModel
import com.example.iaplibrary.model.TypeSub

object IapConnector {
    private val listeners = mutableListOf<SubscribeInterface>()

    val listPurchased = MutableLiveData<List<IapModel>>(emptyList())

    val purchased = MutableLiveData(false)

    private val products = mutableListOf<IapModel>()

    @get:JvmName("allProductModelValue")
    val allProductModel: List<IapModel>
        get() = products

    fun getAllProductModel(): List<IapModel> = products

    fun initIap(context: Context, fileIdJson: String, isDebug: Boolean) {
        listPurchased.postValue(emptyList())
        purchased.postValue(false)
    }

    fun isPurchasesIap(): LiveData<Boolean> = purchased

    fun addIAPListener(listener: SubscribeInterface) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeIAPListener(listener: SubscribeInterface) {
        listeners.remove(listener)
    }

    fun buyIap(activity: Activity, idProductSub: String, typeSub: TypeSub? = null) {
        Handler(Looper.getMainLooper()).post {
            listeners.toList().forEach { it.subscribeError("$idProductSub: billing is not available") }
        }
    }

    fun inAppInformation(idProduct: String): IapModel? = products.firstOrNull { it.productId == idProduct }

    fun subBaseInformation(idProductSub: String): IapModel? =
        products.firstOrNull { it.productId == idProductSub }

    /** No offers are known, so there is no sale and no trial. */
    fun subSaleInformation(idProductSub: String): IapModel? = null

    fun subTrailInformation(idProductSub: String): IapModel? = null

    fun percentSale(idProductSub: String): Int = 0
}
