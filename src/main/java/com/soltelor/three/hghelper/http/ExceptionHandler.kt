package com.soltelor.three.hghelper.http

import app.error.ErrorCode
import app.error.RequestException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException

/**
 * JSON failures are checked first, since MalformedJsonException is also an IOException.
 */
fun handleException(e: Throwable): RequestException = when (e) {
    is RequestException -> e
    is JsonParseException, is MalformedJsonException, is JSONException ->
        RequestException(ErrorCode.JSON_PARSE_ERROR, e.message)
    is IOException, is HttpException -> RequestException(ErrorCode.NETWORK_ERROR, e.message)
    else -> RequestException(ErrorCode.UNKNOWN, e.message)
}
