// Stand-in for RxHttp's form request, under the short names the actions call: s.s(path) starts a
// form POST to baseUrl + path, w adds a field, c names the class the JSON answer is parsed into,
// j binds delivery to a lifecycle and b sends it. OkHttp sends, Gson parses.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.rxjava.rxlife.f_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class s private constructor(private val url: String, private val form: FormBody.Builder) {

    fun w(key: String, value: Any?): s {
        form.add(key, value?.toString() ?: "")
        return this
    }

    fun <T> c(type: Class<T>): Parsed<T> = Parsed(Request.Builder().url(url).post(form.build()).build(), type)

    class Parsed<T>(private val request: Request, private val type: Class<T>) {
        private lateinit var life: f_2

        fun j(life: f_2): Parsed<T> {
            this.life = life
            return this
        }

        fun b(onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = life.post { onError(e) }

                override fun onResponse(call: Call, response: Response) {
                    val parsed = try {
                        response.use {
                            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                            gson.fromJson(it.body!!.string(), type)
                        }
                    } catch (e: Exception) {
                        life.post { onError(e) }
                        return
                    }
                    life.post { onNext(parsed) }
                }
            })
        }
    }

    companion object {
        /** Where requests go: this machine unless set otherwise. */
        var baseUrl = "http://localhost:8080/"

        private val client = OkHttpClient()
        private val gson = Gson()

        fun s(path: String): s = s(baseUrl + path, FormBody.Builder())
    }
}
