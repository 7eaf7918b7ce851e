/*
 * Wraps DAO calls on two databases, running writes in new coroutines on Dispatchers.IO that return
 * to the caller at once, while the two list readers suspend until their query finishes. Video and
 * image inserts first read the "notAllowed" flag from the "EASYMONEY" preferences, and a missing
 * flag counts as true, so they write nothing until it is stored as false. "Full" rows are inserted
 * with a time five minutes ahead, updated with a package name by updateFull, read back against the
 * current time by getListFull, and removed by id through deleteListFull.
 */
package com.lanrenia.hsmtjcbm.erm.ermdb

import android.app.Activity
import android.content.Context
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonDbCalls {
    val TAG = "Bhavin->"
    /**
     * 60000 * 5 = 300000 ms, added to the current time when insertFull builds a row.
     */
    var fixtime5m: Long = 60000 * 5     // 5 minutes
    fun insertVideoIfComplete(ermAppDB: AppDatabase, videoId: Long, vDuration: Int, requireActivity: Activity) {
        try {
            val sharedPreferences = requireActivity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            // The default of true means an absent key blocks the insert, the same as an explicit
            // true.
            if (!sharedPreferences.getBoolean("notAllowed", true)) {
                val coroutineScope = CoroutineScope(Dispatchers.IO);
                coroutineScope.launch {
                    // Inserts unconditionally, without the isWatched check used in
                    // insertVideoMoreThan5, and passes 1 as the fourth argument where that method
                    // passes 0.
                    ermAppDB.paisaKamaoDao().insertPaiso(PaisaKamaoModel(videoId, vDuration, 0, 1))
                    Logger.wtf("elsee---${vDuration}")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun insertVideoMoreThan5(ermAppDB: AppDatabase, videoId: Long, fPosition: Int, requireActivity: Activity) {
        try {
            val sharedPreferences = requireActivity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            if (!sharedPreferences.getBoolean("notAllowed", true)) {
                val coroutineScope = CoroutineScope(Dispatchers.IO)
                coroutineScope.launch {
                    val isWatched = ermAppDB.paisaKamaoDao().isWatched(videoId)
                    // Inserts only when isWatched returns 0, so a second call for the same videoId
                    // adds no further row.
                    if (isWatched == 0) {
                        ermAppDB.paisaKamaoDao().insertPaiso(PaisaKamaoModel(videoId, fPosition, 0, 0))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun insertImage(ermAppDB: AppDatabase, imageId: Long, fPosition: Int, activity: Activity) {
        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        if (!sharedPreferences.getBoolean("notAllowed", true)) {
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            try {
                coroutineScope.launch {
                    val isWatched = ermAppDB.paisaKamaoDao().isImageWatched(imageId)
                    if (isWatched == 0) {
                        // Checks isImageWatched instead of isWatched and uses the five-argument
                        // constructor with 1 as its last value.
                        ermAppDB.paisaKamaoDao().insertPaiso(PaisaKamaoModel(imageId, fPosition, 0, 0, 1))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun deleteList(ermAppDB: AppDatabase, idList: List<Int>) {
        try {
            val l = ArrayList<PaisaKamaoDeleteModel>()
            idList.forEach {
                // Int ids are widened to Long to build the delete models.
                l.add(PaisaKamaoDeleteModel(it.toLong()))
            }
            CoroutineScope(Dispatchers.IO).launch {
                ermAppDB.paisaKamaoDao().deletePaisoByID(l)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteListFull(instaAppDB: InstaApsDatabase, idList: List<Long>) {
        try {
            // An empty list returns without starting a coroutine.
            if (idList.isNotEmpty()) {
                val l = ArrayList<InstaApsDeleteModel>()
                idList.forEach {
                    l.add(InstaApsDeleteModel(it))
                }
                CoroutineScope(Dispatchers.IO).launch {
                    instaAppDB.instaApsDao().deleteByID(l)
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The caller suspends while the query runs on the IO dispatcher.
     */
    suspend fun getList(ermAppDB: AppDatabase): List<PaisaKamaoModel> {
        return withContext(Dispatchers.IO) {
            ermAppDB.paisaKamaoDao().getAllPaisaNuList()
        }
    }

    fun updateFull(instaAppDB: InstaApsDatabase, pkgName: String) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        try {
            coroutineScope.launch {
                val maxid = instaAppDB.instaApsDao().getEligibleId()
                // Ten seconds before now, e.g. a clock reading of 1,000,000 ms gives 990,000.
                val currentTimeDummy = System.currentTimeMillis() - (1000 * 10)
                Logger.wtf(TAG + "maxid=" + maxid)
                // A returned id of 0 is treated as no eligible row, so nothing is updated.
                if (maxid != 0L) {
                    instaAppDB.instaApsDao().updateInstaApsFull(maxid, pkgName, currentTimeDummy)

                } else {
                    Logger.wtf(TAG + "not found")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun insertFull(instaAppDB: InstaApsDatabase, maxid: Long) {
        val coroutineScope = CoroutineScope(Dispatchers.IO);
        try {
            coroutineScope.launch {
                // With a clock reading of 1,000,000 ms the stored time is 1,300,000; the second
                // and third arguments are null and false.
                instaAppDB.instaApsDao().insertInstaApsFull(InstaApsFullModel(maxid, null, false, System.currentTimeMillis() + fixtime5m))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the rows together with their ids, in a form that deleteListFull accepts.
     */
    suspend fun getListFull(instaAppDB: InstaApsDatabase): Pair<List<InstaApsFullModel>, ArrayList<Long>> {
        return withContext(Dispatchers.IO) {
            try {
                val currentTime = System.currentTimeMillis()
                val allData = instaAppDB.instaApsDao().getFullList(currentTime)
                val idList = ArrayList<Long>()
                allData.forEach {
                    // Rows with a null id are skipped, so idList can be shorter than allData.
                    it.id?.let { it1 -> idList.add(it1.toLong()) }
                }
                Pair(allData, idList)
            } catch (e: Exception) {
                e.printStackTrace()
                // On any exception both lists come back empty instead of the error reaching the
                // caller.
                Pair(emptyList(), ArrayList())
            }
        }
    }


}
