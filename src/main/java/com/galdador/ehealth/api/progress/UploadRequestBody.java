package com.galdador.ehealth.api.progress;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Request body that streams a file as octet-stream in 8 KB chunks, calling the listener after each
 * chunk with the bytes sent so far and the file length.
 */
public class UploadRequestBody extends RequestBody {
    private final File file;
    private final ProgressListener listener;

    public UploadRequestBody(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The total is read once before streaming starts. For example, a 20000-byte file gives
        // updates at 8192, 16384 and 20000, and only the last has done set to true.
        long total = contentLength();
        long written = 0;
        byte[] buffer = new byte[8192];
        // Opens a fresh stream on every writeTo, so a retried request sends the file again from
        // the start.
        InputStream is = new FileInputStream(file);
        try {
            int len;
            while ((len = is.read(buffer)) != -1) {
                sink.write(buffer, 0, len);
                written += len;
                // The listener is called without a null check, so one must always be supplied.
                listener.update(written, total, written == total);
            }
        } finally {
            // Closing in finally releases the file even when writing to the sink fails.
            is.close();
        }
    }
}
