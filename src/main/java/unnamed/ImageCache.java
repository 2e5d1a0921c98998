package unnamed;

import com.nostra13.universalimageloader.utils.IoUtils;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片缓存接口
 * 定义图片缓存的操作
 */
public interface ImageCache {

    /**
     * 保存位图到缓存
     */
    boolean save(String imageUri, Bitmap bitmap) throws IOException;

    /**
     * 保存流到缓存
     */
    boolean saveStream(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) 
            throws IOException;

    /**
     * 获取缓存的文件
     */
    File get(String imageUri);

    /**
     * 移除缓存
     */
    boolean remove(String imageUri);

    /**
     * 获取缓存目录
     */
    File getDirectory();

    /**
     * 清除所有缓存
     */
    void clear();

    /**
     * 关闭缓存
     */
    void close();
}
