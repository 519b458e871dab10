package contract

import android.content.Intent

/** An activity that ends itself handing a result back to its caller. */
interface ActivityResultFinisher {
    fun finishWithResult(resultCode: Int, data: Intent?)
}
