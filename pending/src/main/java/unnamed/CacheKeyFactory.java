package unnamed;

public class CacheKeyFactory implements FileSinkModule.KeyGenerator {
    @Override
    public int generateKey(String namespace, String id, boolean weak) {
        if (weak) {
            String path = PathUtil.buildPath("%sp%s@dir", namespace, id);
            String fileName = PathUtil.toFileName(path);
            return fileName.hashCode();
        }
        String path = PathUtil.buildPath("", namespace, id);
        String fileName = PathUtil.toFileName(path);
        return fileName.hashCode();
    }

    @Override
    public int generateKey(int flag, String namespace, String id, boolean weak) {
        return generateKey(namespace, id, weak);
    }
}
