// Stand-in for RxHttp's form request: RxHttp.postForm(path) starts a form POST to baseUrl + path,
// add adds a field, asClass names the class the JSON answer is parsed into, to binds delivery to a
// lifecycle and subscribe sends it. OkHttp sends, Gson parses.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.rxjava.rxlife.RxLife
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class RxHttp private constructor(private val url: String, private val form: FormBody.Builder) {

    fun add(key: String, value: Any?): RxHttp {
        form.add(key, value?.toString() ?: "")
        return this
    }

    fun <T> asClass(type: Class<T>): Parsed<T> = Parsed(Request.Builder().url(url).post(form.build()).build(), type)

    class Parsed<T>(private val request: Request, private val type: Class<T>) {
        private lateinit var life: RxLife

        fun to(life: RxLife): Parsed<T> {
            this.life = life
            return this
        }

        // In RxHttp, to is optional and subscribe returns a Disposable. Here subscribe returns
        // nothing, and if to was never called, delivery throws because life is unset.
        fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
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

        fun postForm(path: String): RxHttp = RxHttp(baseUrl + path, FormBody.Builder())
    }
}
