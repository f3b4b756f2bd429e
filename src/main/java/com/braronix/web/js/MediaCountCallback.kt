package com.braronix.web.js

import kotlin.jvm.internal.Lambda
import model.FileBean
import model.ui.model.web.model.JsFunction
import org.json.JSONException
import org.json.JSONObject

// Sums the image counts of the given file list and reports them with the media type to the web page
class MediaCountCallback(
    val dataJson: JSONObject,
    val mediaType: String,
    val webInterface: CustomWebInterface,
    val predicate: JsFunction
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        // Unchecked cast; a null list gives a null count, and put with null removes "number".
        // Example: image counts 3 and 5 give 8.
        val count = (it as List<FileBean>?)?.sumBy { it.imageCount }
        try {
            it?.size
            dataJson.put("number", count)
            dataJson.put("mediaType", mediaType)
            val string = dataJson.toString()
            webInterface.callBack(string, predicate)
        } catch (e: JSONException) {
            e.printStackTrace();
        }
        // Always returns Unit; JSON errors are only printed.
        return Unit
    }

}
