/*
 * Serves one local file over NanoHTTPD whatever the request path: setFile picks the file and its
 * content type, and serve opens it afresh for each request. No file set or none on disk gives 404;
 * a Range header that is absent, not in bytes or not numeric gets the whole file with 200. Every
 * reply but the 404 carries Accept-Ranges: bytes.
 */
package server

import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream

/**
 * Serves the one file that setFile names, at any path: whole, or the byte range a player asks
 * for (206 with Content-Range), so a TV can seek.
 */
class WebAppServer(port: Int) : NanoHTTPD(port) {
    /**
     * Volatile because setFile and serve run on different threads, so each request reads the
     * latest path.
     */
    @Volatile
    private var filePath: String? = null
    @Volatile
    private var mimeType = "application/octet-stream"

    /**
     * fileType is a MIME type, or else the type is taken from the file's extension.
     */
    fun setFile(path: String, fileType: String) {
        filePath = path
        // "video/mp4" is taken as is, while "mp4" makes the type come from the path's extension,
        // or octet-stream when NanoHTTPD knows none.
        mimeType = if (fileType.contains('/')) fileType
        else getMimeTypeForFile(path) ?: "application/octet-stream"
    }

    override fun serve(session: IHTTPSession): Response {
        val file = filePath?.let { File(it) }
        if (file == null || !file.isFile) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
        }
        val length = file.length()
        val range = session.headers["range"]?.trim()
        if (range == null || !range.startsWith("bytes=")) {
            return withAcceptRanges(newFixedLengthResponse(Response.Status.OK, mimeType, FileInputStream(file), length))
        }
        // "bytes=start-end", "bytes=start-" or "bytes=-suffixLength"; only the first range is served.
        val spec = range.substring(6).substringBefore(',').trim()
        val startText = spec.substringBefore('-').trim()
        val endText = spec.substringAfter('-', "").trim()
        var start: Long
        var end: Long
        try {
            // Suffix form: "bytes=-100" on a 1000-byte file gives 900-999, while "bytes=-" has no
            // number and falls to the whole-file reply.
            if (startText.isEmpty()) {
                start = length - endText.toLong()
                end = length - 1
            } else {
                start = startText.toLong()
                // "bytes=500-2000" on 1000 bytes is cut to 500-999; a spec without '-' counts as
                // an open start, so "bytes=500" also gives 500-999.
                end = if (endText.isEmpty()) length - 1 else minOf(endText.toLong(), length - 1)
            }
        } catch (e: NumberFormatException) {
            return withAcceptRanges(newFixedLengthResponse(Response.Status.OK, mimeType, FileInputStream(file), length))
        }
        // A suffix longer than the file, such as "bytes=-5000" on 1000 bytes, starts at 0 and
        // sends the whole file as 206.
        if (start < 0) start = 0
        if (start >= length || end < start) {
            val response = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "")
            response.addHeader("Content-Range", "bytes */$length")
            return withAcceptRanges(response)
        }
        val input = FileInputStream(file)
        // Skipping to start and fixing the length at end - start + 1 sends exactly the range:
        // "bytes=200-" on 1000 bytes sends 800 bytes with "bytes 200-999/1000".
        input.skip(start)
        val response = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mimeType, input, end - start + 1)
        response.addHeader("Content-Range", "bytes $start-$end/$length")
        return withAcceptRanges(response)
    }

    private fun withAcceptRanges(response: Response): Response {
        response.addHeader("Accept-Ranges", "bytes")
        return response
    }
}
