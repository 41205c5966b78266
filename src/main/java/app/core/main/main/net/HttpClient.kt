package app.core.main.main.net

import app.codec.zlib.util.text.ApiClient
import com.google.gson.Gson
import java.io.File
import retrofit2.Call
import retrofit2.Response

/** Uploads and posts of the picture detail, answers parsed into the given type. */
object HttpClient {
    abstract class Callback<T> {
        abstract fun onSuccess(data: T)
        abstract fun onFail(code: Int, msg: String)
    }

    @JvmStatic
    fun <T> upload(url: String, file: File, params: Map<String, String>, type: Class<T>, callback: Callback<T>) {
        ApiClient.Companion.getInstance().upload(url, file, params).enqueue(handler(type, callback))
    }

    @JvmStatic
    fun <T> post(url: String, params: Map<String, Any?>, type: Class<T>, callback: Callback<T>) {
        ApiClient.Companion.getInstance().post(url, Gson().toJson(params)).enqueue(handler(type, callback))
    }

    private fun <T> handler(type: Class<T>, callback: Callback<T>) = object : retrofit2.Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {
            val data = try {
                if (response.isSuccessful) Gson().fromJson(response.body(), type) else null
            } catch (e: RuntimeException) {
                null
            }
            if (data != null) callback.onSuccess(data) else callback.onFail(response.code(), response.message())
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            callback.onFail(-1, t.message ?: "")
        }
    }
}
