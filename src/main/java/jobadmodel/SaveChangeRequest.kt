package jobadmodel

import webviewmodel.WebViewNotification

/** Tells the open web views that a job ad was saved or unsaved; toString() is the JSON data of the notification. */
data class SaveChangeRequest(val jobAdId: String, val isSaved: Boolean) : WebViewNotification {
    override fun toString(): String = org.json.JSONObject().put("jobAdId", jobAdId).put("isSaved", isSaved).toString()
}
