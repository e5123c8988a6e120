// Stand-in for RxDownload4 (zlc.season.rxdownload4): String.download() fetches the URL over OkHttp into String.file().
package zlc.season.rxdownload4

import com.blankj.utilcode.util.Utils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Bytes written so far of the total (-1 while unknown). */
class Progress(var downloadSize: Long = 0, var totalSize: Long = -1)

private val client by lazy { OkHttpClient() }

/** Where the URL's file is kept: the app's download folder, under the URL's last path segment. */
fun String.file(): File {
    val app = Utils.getApp()
    val dir = app.getExternalFilesDir("RxDownload") ?: File(app.filesDir, "RxDownload")
    val name = java.net.URLDecoder.decode(substringBefore('?').trimEnd('/').substringAfterLast('/'), "UTF-8").ifEmpty { hashCode().toString() }
    return File(dir, name)
}

/** Downloads the URL into [file], reporting progress; completes once the whole file is on disk. */
fun String.download(): Flowable<Progress> {
    val url = this
    return Flowable.create<Progress>({ emitter ->
        val target = url.file()
        target.parentFile?.mkdirs()
        val part = File(target.path + ".download")
        // Fetches the whole file every time in one request, while RxDownload4 can resume a partial
        // file and split it into ranged parts.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("no body for $url")
            val progress = Progress(0, body.contentLength())
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (!emitter.isCancelled) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        progress.downloadSize += n
                        emitter.onNext(progress)
                    }
                }
            }
        }
        if (emitter.isCancelled) return@create
        if (target.exists()) target.delete()
        if (!part.renameTo(target)) throw IOException("cannot write $target")
        emitter.onComplete()
    }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
}
