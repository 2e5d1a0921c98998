/*
 * Declares a byte sink that can write a slice of a buffer, flush, close, change its length, and
 * move its position.
 */
package unnamed;

import java.io.IOException;

public interface FileSink {
    public void write(byte[] buffer, int offset, int count) throws IOException;

    public void flush() throws IOException;

    public void close() throws IOException;

    public void setLength(long length) throws IOException, IllegalAccessException;

    public void seek(long position) throws IOException, IllegalAccessException;
}
