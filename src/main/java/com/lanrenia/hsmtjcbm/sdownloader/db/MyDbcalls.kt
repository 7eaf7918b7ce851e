package com.lanrenia.hsmtjcbm.sdownloader.db

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The calls the screens make on MainAppDatabase, off the main thread.
 */
class MyDbcalls {
    /**
     * Stores one partner app; an app stored already only gets its destination updated, so the
     * list does not grow on every start.
     */
    fun insertAppsDetail(myAppDB: MainAppDatabase, pkgName: String?, destinationActivity: String?, activity: Activity) {
        if (pkgName.isNullOrEmpty()) return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val dao = myAppDB.appListDao()
                if (dao.getByPackage(pkgName) == null) {
                    dao.insertApp(AppListModel(pkgName = pkgName, destinationActivity = destinationActivity))
                } else {
                    dao.updateDestination(pkgName, destinationActivity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun getList(myAppDB: MainAppDatabase): List<AppListModel> {
        return withContext(Dispatchers.IO) {
            myAppDB.appListDao().getAll()
        }
    }
}
