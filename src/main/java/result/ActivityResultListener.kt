package result

import android.content.Intent

/** A screen that takes the result a child screen hands back (see contract.ActivityResultFinisher). */
interface ActivityResultListener {
    fun onResult(resultCode: Int, data: Intent?)
}
