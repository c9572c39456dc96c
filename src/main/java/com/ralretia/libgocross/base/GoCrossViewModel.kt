package com.ralretia.libgocross.base

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralretia.libgocross.database.GoCrossDatabase
import com.ralretia.libgocross.model.AppDetailObj
import com.ralretia.libgocross.model.AppObj
import com.ralretia.libgocross.server.GoCrossServer
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The cross-promotion list and its what's-new entry. The list comes from the maker's server (here
 * its local stand-in, GoCrossServer) and is cached in Room, which is what the screen shows offline.
 */
class GoCrossViewModel(application: Application) : AndroidViewModel(application) {
    private val appDao = GoCrossDatabase.getInstance(application).appDao()
    private val executor = Executors.newSingleThreadExecutor()

    private val _listAppObj = MutableLiveData<List<AppObj>>()
    val listAppObj: LiveData<List<AppObj>> = _listAppObj

    /**
     * The app featured in the what's-new dialog; null when the server sent none.
     */
    var whatNewObj: AppObj? = null

    /**
     * Name of the store account and address of its policy page, as sent by the server.
     */
    var nameStore: String = ""
    var policyStore: String = ""

    /**
     * Asks the server for the host app's list, replaces the cache with the answer and posts the
     * cached list.
     */
    fun getListAppFromServerNew() {
        executor.execute {
            val answer = GoCrossServer.listApp(DialogGoCross.goCrossAppId, Locale.getDefault().country)
            nameStore = answer.nameStore
            policyStore = answer.policyStore
            appDao.deleteAllApp()
            appDao.deleteAllDetailApp()
            appDao.insertListApp(answer.listApp)
            appDao.insertListDetailApp(answer.listDetailApp)
            val apps = appDao.getAllApp()
            whatNewObj = apps.firstOrNull { it.appId == answer.whatNewAppId }
            _listAppObj.postValue(apps)
        }
    }

    /**
     * Posts the cached list, lowest priority first (empty when nothing was ever cached).
     */
    fun getAppCache() {
        executor.execute {
            _listAppObj.postValue(appDao.getAllApp())
        }
    }

    /**
     * The cached detail page of an app for the device's country, or null.
     */
    fun getDetailApp(appId: String, onResult: (AppDetailObj?) -> Unit) {
        executor.execute {
            val detail = appDao.getAllDetailApp(appId, Locale.getDefault().country)
            Handler(Looper.getMainLooper()).post { onResult(detail) }
        }
    }

    override fun onCleared() {
        executor.shutdown()
    }
}
