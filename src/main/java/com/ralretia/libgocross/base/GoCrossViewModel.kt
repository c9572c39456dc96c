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
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The cross-promotion list and its what's-new entry. The list comes from the maker's server and is
 * cached in Room; that server is not reachable from this build, so a fetch fails and the cached
 * list (if any) is what the screen shows.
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
     * Asks the server for the list. There is no server to ask, so the request fails at once and
     * the cached list is loaded in its place; the cache itself is left as it is.
     */
    fun getListAppFromServerNew() {
        getAppCache()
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
