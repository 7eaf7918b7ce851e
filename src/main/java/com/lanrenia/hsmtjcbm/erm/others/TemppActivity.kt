/*
 * Provides a form screen that works with InstaApsDatabase and uploads form data. It can generate a
 * numeric password and store it, update a name, and log the stored rows as JSON. It can also send
 * an optional image with form fields through a Retrofit multipart call. observeViewModel is empty,
 * so none of these handlers runs unless something calls it. Upload results are written into
 * bd.errorText: the server counters, a status message or failure details.
 */
package com.lanrenia.hsmtjcbm.erm.others

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import app.databinding.FormBinding2
import com.orhanobut.logger.Logger
import com.lanrenia.hsmtjcbm.erm.ermdb.CommonDbCalls
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.model.MultipartUpResponse
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class TemppActivity : Hilt_TemppActivity() {

    val activity: TemppActivity = this

    lateinit var bd: FormBinding2

    override fun geViewBinding(): View {
        bd = FormBinding2.inflate(layoutInflater)
        return bd.root
    }

    override fun observeViewModel() {
    }

    // Handlers for the form buttons; observeViewModel does not attach them.
    private fun submitUpload(file: File) {
        uploadITBro(
            file, activity,
            bd.emailInput.text.toString().trim(),
            bd.phoneInput.text.toString().trim()
        )
    }

    private fun generatePassword() {
        // nextInt(99001) returns 0 to 99000, so n lies between 1000 and 100000 inclusive. A draw
        // of 0 gives 1000 and a draw of 99000 gives 100000. The same number is inserted into the
        // database and shown in the password field.
        val n: Int = Random().nextInt(99001) + 1000
        CommonDbCalls().insertFull(instDb, n.toLong())
        bd.passwordInput.setText("$n")
    }

    private fun updatePassword() {
        val getPass = bd.passwordInput.text.toString().trim()
        val getName = bd.nameInput.text.toString().trim()
        // Blank names are skipped, so updateFull only runs with a non-empty name.
        if (getName.isNotEmpty()){
            CommonDbCalls().updateFull(instDb, getName)
        }
    }

    private fun showFullList() {
        getFullData()
    }

    fun getFullData(){
        // The coroutine is launched in GlobalScope on the main dispatcher, so it is not cancelled
        // when this activity is destroyed.
        GlobalScope.launch(Dispatchers.Main) {
            val allData =
                CommonDbCalls().getListFull(instDb)
            // getListFull returns a pair. The first part is the list of rows, which is turned into
            // JSON below. The second part is only logged.
            val mAllApsFull = allData.first
            val mGson = allData.second

            // Each row becomes one object with the keys Id, instaPack and isInstalled. An empty
            // table logs an empty array.
            var instaArray = JSONArray()
            for (instGet in mAllApsFull) {
                val instaObject = JSONObject()
                instaObject.put("Id", instGet.id)
                instaObject.put("instaPack", instGet.instaPack)
                instaObject.put("isInstalled", instGet.isInstalled)
                instaArray.put(instaObject)
            }
            Logger.json(instaArray.toString())
            Logger.d("Alex->$mGson")
        }
    }

    /**
     * Injected by Hilt. generatePassword, updatePassword and getFullData all read it, so they
     * throw an uninitialized-property error if called before injection.
     */
    @Inject
    lateinit var instDb: InstaApsDatabase

    /**
     * Builds the multipart parts. The image is optional. The app id comes from a string resource
     * and the name part from type. The user id part is read from the "EASYMONEY" preferences under
     * "regIDVdo", so when that key is unset the server receives "0".
     */
    fun uploadITBro(
        file: File?,
        context: Context,
        type: String,
        userId: String
    ) {
        var requestImage: MultipartBody.Part? = null
        // A null file leaves requestImage null, and the null part is passed to uploadClkData
        // unchanged.
        if (file != null){
            val image: RequestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            requestImage = MultipartBody.Part.createFormData("file", "ClkImage.jpg", image)
        }
        val appId: RequestBody = getResources().getString(R.string.app_id)
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val prefsMix: SharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editorMix = prefsMix.edit()
        val userIdBody: RequestBody = prefsMix.getInt("regIDVdo", 0).toString()
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val nameBody: RequestBody = type.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val call: Call<MultipartUpResponse> =
            ApiUtils.getAPIService(context).uploadClkData(userIdBody, nameBody, appId, requestImage)
        // enqueue sends the request asynchronously. On Android, Retrofit delivers callbacks on the
        // main thread by default, which is why they can set errorText directly.
        call.enqueue(object : Callback<MultipartUpResponse> {
            override fun onResponse(
                call: Call<MultipartUpResponse>,
                response: Response<MultipartUpResponse>
            ) {
                // get uploading status from the server
                val serverResponse: MultipartUpResponse? = response.body()
                // There are three outcomes. The body can be null, which is also the case for
                // non-2xx responses because Retrofit leaves the body null then. Otherwise the
                // status is either false or true, and only a true status shows the counters.
                if (serverResponse != null) {
                    if (serverResponse.status) {
                        try {

                            Logger.d("TAGonResponseisSuccessful: " + response.isSuccessful()) //boolean
                            Logger.d("TAGonResponsebody: " + response.body()) //T
                            Logger.d("TAGonResponseerrorBody: " + response.errorBody())
                            Logger.d("TAGonResponsemessage: " + response.message()) //String
                            Logger.d("TAGonResponsecode: " + response.code()) //int
                            Logger.d("TAGonResponseheaders: " + response.headers()) //Headers
                            Logger.d("TAGonResponseraw: " + response.raw()) //okhttp3.Response
                            Logger.d("TAGonResponsetoString: $response")
                            // Joins the five counters from the response, one per line, each after
                            // its own label.
                            val reffNester: String = ("Nexttaktime:->" + serverResponse.nexttaktime + "\nAvailabletak->" + serverResponse.availabletak + "\nCompletedtak->" + serverResponse.completedtak + "\nInvlidtak->" + serverResponse.invlidtak + "\nBlocktype->" + serverResponse.blocktype)
                            bd.errorText.setText(reffNester)
                            Logger.d("TAGonResponseNexttaktime: " + bd.errorText.getText())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            bd.errorText.setText(e.message)
                        }
                        Logger.d("mix Success")
                    } else {
                        bd.errorText.setText("not success")
                        Logger.d("mix not Success")
                    }
                } else {
                    bd.errorText.setText("serverResponse null")
                    Logger.d("serverResponse null")
                }
            }

            // Network errors and response conversion errors land here rather than in onResponse.
            override fun onFailure(call: Call<MultipartUpResponse>, t: Throwable) {
                Logger.d("failed->" + t.getStackTrace())
                bd.errorText.setText(t.getStackTrace().toString())
            }
        })
    }
}
