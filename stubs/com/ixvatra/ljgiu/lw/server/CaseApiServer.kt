// Stand-in for the case API server: POST api/baZi/saveCaseRemark stores a case's noteGeju and/or
// noteShuaiwang. Run it alone with a port: mvn compile exec:java -Dexec.args=8080
package com.ixvatra.ljgiu.lw.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

class CaseApiServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)

    /** Saved notes by case id, then by field name. */
    val notes = ConcurrentHashMap<String, MutableMap<String, String>>()

    val port: Int get() = server.address.port

    init {
        server.createContext("/api/baZi/saveCaseRemark", ::saveCaseRemark)
    }

    fun start(): CaseApiServer {
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun saveCaseRemark(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") {
            exchange.sendResponseHeaders(405, -1)
            exchange.close()
            return
        }
        val form = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
            .split("&").filter { it.isNotEmpty() }
            .associate { field ->
                val (key, value) = (field.split("=", limit = 2) + "").map { URLDecoder.decode(it, "UTF-8") }
                key to value
            }
        val missing = listOf("userId", "caseId").filter { form[it].isNullOrEmpty() }
        val answer = if (missing.isEmpty()) {
            val caseNotes = notes.getOrPut(form.getValue("caseId")) { ConcurrentHashMap() }
            listOf("noteGeju", "noteShuaiwang").forEach { key -> form[key]?.let { caseNotes[key] = it } }
            mapOf("code" to 200, "msg" to "保存成功")
        } else {
            mapOf("code" to 400, "msg" to "缺少${missing.joinToString("、")}")
        }
        val body = Gson().toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}

fun main(args: Array<String>) {
    val server = CaseApiServer(args[0].toInt()).start()
    println("case API server on http://localhost:${server.port}/")
}
