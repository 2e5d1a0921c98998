/*
 * Hands log text to an Android Handler so that the file write runs on that Handler's looper
 * thread, not the caller's. log puts the priority in the Message's what field and the text in obj,
 * and drops the tag. FileLogHandler, when it is that Handler, appends each message's text to a
 * numbered CSV file under logDir. It moves on to a new file once the newest one reaches
 * maxFileSize bytes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class HandlerLogger implements LogSink2 {

    @NonNull
    private final Handler handler;

    public HandlerLogger(@NonNull Handler handler) {
        this.handler = Checks.checkNotNull(handler);
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String msg) {
        Checks.checkNotNull(msg);
        // obtainMessage takes a Message from the pool; handleMessage reads the text back from obj
        // and never uses the priority.
        Message message = handler.obtainMessage(priority, msg);
        handler.sendMessage(message);
    }

    public static class FileLogHandler extends Handler {
        @NonNull
        private final String logDir;
        /**
         * Compared against File.length(), so the limit is in bytes.
         */
        private final int maxFileSize;

        public FileLogHandler(@NonNull Looper looper, @NonNull String logDir, int maxFileSize) {
            super(Checks.checkNotNull(looper));
            this.logDir = Checks.checkNotNull(logDir);
            this.maxFileSize = maxFileSize;
        }

        /**
         * Walks prefix_0.csv, prefix_1.csv and so on up to the first missing name, then keeps the
         * last existing file while it is under maxFileSize. Example: if logs_0 and logs_1 exist
         * and logs_1 has at least maxFileSize bytes, logs_2 is returned; with no files present,
         * logs_0 is returned.
         */
        private File chooseLogFile(@NonNull String parentDir, @NonNull String prefix) {
            Checks.checkNotNull(parentDir);
            Checks.checkNotNull(prefix);
            File dir = new File(parentDir);
            if (!dir.exists()) {
                //noinspection ResultOfMethodCallIgnored
                dir.mkdirs();
            }
            int counter = 0;
            File selectedFile = null;
            File previousFile = null;
            File file = new File(dir, String.format("%s_%s.csv", prefix, counter));
            while (file.exists()) {
                previousFile = file;
                file = new File(dir, String.format("%s_%s.csv", prefix, ++counter));
            }
            if (previousFile != null) {
                if (previousFile.length() < maxFileSize) {
                    selectedFile = previousFile;
                } else {
                    selectedFile = file;
                }
            } else {
                selectedFile = file;
            }
            return selectedFile;
        }

        private void writeLine(@NonNull FileWriter fileWriter, @NonNull String line) throws IOException {
            Checks.checkNotNull(fileWriter);
            Checks.checkNotNull(line);
            fileWriter.append(line);
        }

        /**
         * Reopens the chosen file in append mode for every message, so the size check runs per
         * message; no newline is added, so the text must carry its own.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            String logContent = (String) msg.obj;
            File logFile = chooseLogFile(logDir, "logs");
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(logFile, true);
                writeLine(fileWriter, logContent);
                fileWriter.flush();
                fileWriter.close();
            } catch (IOException e) {
                // A failed write is not rethrown; the writer is flushed and closed only if it was
                // opened.
                if (fileWriter != null) {
                    try {
                        fileWriter.flush();
                        fileWriter.close();
                    } catch (IOException ioe) {
                    }
                }
            }
        }
    }
}
