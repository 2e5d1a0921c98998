/*
 * Maps a file's byte size to a level from 1 to 5. The type, name and path arguments are ignored.
 */
package unnamed;

public class SizeBucketPolicy implements FileSinkModule.SizeLevelStrategy {
    private static final long ONE_MB = 1048576L;
    private static final long FIFTY_MB = 52428800L;
    private static final long HUNDRED_MB = 104857600L;
    private static final long FIVE_MB = 5242880L;

    @Override
    public int sizeLevel(int type, String name, String path, long size) {
        // Upper bounds are exclusive at 1, 5, 50 and 100 MiB. For example, 3,000,000 bytes gives
        // 2, exactly 5242880 bytes gives 3, 200 MiB gives 5, and a negative size gives 1.
        return size < 1048576L ? 1 : (size < 5242880L ? 2 : (size < 52428800L ? 3 : (size < 104857600L ? 4 : 5)));
    }
}
