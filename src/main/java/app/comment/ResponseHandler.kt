package app.comment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.tktk.tokvdo.R
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for a comment request that reports failures through the fragment's dialog and,
 * after a successful decrypted reply, reloads comments and hides the keyboard.
 */
class ResponseHandler(
    private val fragment: CommentFragment
) : Callback<String?> {
    override fun onFailure(call: Call<String?>, t: Throwable) {
        // A null context means the fragment is detached, where requireActivity and getString would
        // throw, so nothing is shown.
        if (fragment.context == null) return
        fragment.showMessageDialog(
            fragment.requireActivity(),
            fragment.getString(R.string.something_wrong),
            fragment.getString(R.string.check_internet_try_later)
        )
    }

    override fun onResponse(call: Call<String?>, response: Response<String?>) {
        if (fragment.context != null) {
            if (response.code() == 200) {
                val encData = response.body()!!
                // Stays null when decryption or JSON parsing throws, which makes the keyboard step
                // below return early.
                var jsonDecData: JSONObject? = null
                try {
                    val decData = Crypto.decrypt(encData, fragment.requireContext())
                    jsonDecData = JSONObject(decData)

                    // Reached only when decryption and JSON parsing both succeed; a posted
                    // comment (status true) reloads from page 1.
                    if (jsonDecData.getBoolean("status")) {
                        fragment.currentPage = 1
                        fragment.loadComments(1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (jsonDecData == null) {
                    return
                }
                try {
                    // Throws JSONException when the response has no status
                    jsonDecData.getBoolean("status")
                    // With no focused view there is no window token to pass, so the keyboard is
                    // left alone.
                    val vw = fragment.requireActivity().currentFocus
                    if (vw != null) {
                        val imm = fragment.requireActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(vw.windowToken, 0)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else if (response.code() == 404) {
                // A 404 shows the same dialog as a network failure in onFailure.
                fragment.showMessageDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.something_wrong),
                    fragment.getString(R.string.check_internet_try_later)
                )
            } else {
                try {
                    // A missing error body throws here and lands in the general Exception catch
                    // below, so no dialog is shown.
                    val errorRes = response.errorBody()!!.string()
                    // Parsing only checks that the error body is JSON. The dialog appears only
                    // when it is, and otherwise the error is just logged.
                    JSONObject(errorRes)
                    fragment.showMessageDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.something_wrong),
                        fragment.getString(R.string.check_internet_try_later)
                    )
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                } catch (e1: java.lang.Exception) {
                    e1.printStackTrace()
                }
            }
        }
    }
}
