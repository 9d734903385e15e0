/*
 * Deletes a file named by a directory and a file name, and reports whether it was removed.
 */
package com.veldevo.online.core.localRepository;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface FileRepository {

    Object removeFile(String directory, String file, Continuation<? super Boolean> continuation);

    final class Base implements FileRepository {

        @Override
        public Object removeFile(String directory, String file, Continuation<? super Boolean> continuation) {
            File removeFile = new File(directory, file );
            // A missing file gives false without touching the disk; otherwise the result of
            // File.delete is returned, which is also false when the delete fails. The continuation
            // is never used, so the call always finishes without suspending.
            if (removeFile.exists()) {
                return removeFile.delete();
            }

            return false;
        }
    }

}
