/*
 * Callback for transfer progress: bytes read so far, total length and a completion flag.
 */
package com.galdador.ehealth.api.progress;

public interface ProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
