/*
 * Static helpers for Android file work: local paths and folders, app assets and raw resources,
 * external storage, MediaStore document entries, bitmaps, zip extraction, gzip and stream copying.
 * Higher-level calls delegate downward: copyFile uses copyStreamToFile, readFileText uses
 * readTextStream, readFileOrNull goes through readStreamToString and copyReader, the append and
 * overwrite helpers funnel into writeText or writeExternalFile, saveBitmap and writeBytesToFile
 * start with recreateFile, and readUriText and writeUriFile resolve names through getDocumentUri.
 * Most methods catch and print their exceptions and report failure as false, null or an empty
 * string; unzip, copyStream and copyReader declare IOException instead. Shared state is limited to
 * static strings produced by StringDecoder at class load. Most methods also time themselves and
 * print the elapsed milliseconds only when they exceed a fixed constant, which never changes the
 * result.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文件工具类
 *
 */
public class FileUtils3 {

	/**
	 * Both constants come from StringDecoder at class initialization. PATH_SEPARATOR is placed
	 * between the external storage root, a fixed folder name and the caller's relative path in
	 * readExternalText and writeExternalFile.
	 */
	public static final String DEFAULT_TAG =
			StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String PATH_SEPARATOR =
			StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * Reference value for isChanged. It is private, set only here at initialization, and read only
	 * by isChanged.
	 */
	private static String picInfoString = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Byte counts filled by getStorageStats. totalBytes is block size times block count, and
     * availableBytes is block size times available blocks.
     */
    public static class StorageStats {
        public long totalBytes;
        public long availableBytes;
    }

	/**
	 * Picks the largest binary unit the size reaches and formats the value divided by that unit.
	 * For example, 1536 bytes falls into the 1024 branch as 1.5 units.
	 */
	public static String formatFileSize(long i_size) {
    	long startExe = System.currentTimeMillis();
		String ret;
        // Thresholds run from the largest unit down, so the first match wins. 1024*1024*1024 is
        // 1073741824, still within int range, so exactly 1 GiB takes this branch.
        if(i_size >= 1024*1024*1024) {
        	ret = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf((float) i_size / 1073741824L));
        }
        else if(i_size >= 1024*1024) {
        	float unitValue = (float) i_size / 1048576L;
        	// Values above 100 in the unit choose the first format string and smaller ones the
        	// second. For example, 153600 bytes gives 150.0 KB units and picks the first, while
        	// 1536 bytes gives 1.5 and picks the second.
        	ret = String.format(unitValue > 100.0F
        			? StringDecoder.decode(new byte[]{}, new byte[]{})
        			: StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(unitValue));
        }
        else if(i_size >= 1024) {
        	float unitValue = (float) i_size / 1024L;
        	ret = String.format(unitValue > 100.0F
        			? StringDecoder.decode(new byte[]{}, new byte[]{})
        			: StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(unitValue));
        }
        else {
        	// Below 1024 the raw byte count is formatted as a long with no division.
        	ret = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(i_size));
        }
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

    /**
     * 读入文件 Uri 的内容
     */
    private static String readUriText(Context ctx, String filesName) {
    	// Resolves the name through getDocumentUri, which inserts a new MediaStore row when none
    	// matches. An unknown name can therefore yield a URI to a new, empty entry instead of
    	// null; null comes only when the lookup or insert fails.
    	long startExe = System.currentTimeMillis();
    	String result = "";
    	Uri uri = getDocumentUri(ctx, filesName);
    	if(uri == null) {
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
    		return "";
    	}
    	// The display-name lookup costs an extra query, so it runs only when AppLog is enabled.
    	if(AppLog.isEnabled()) {
    		AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + queryDisplayName(ctx,uri) + StringDecoder.decode(new byte[]{}, new byte[]{}) + uri.toString());
    	}
    	InputStream in = null;
    	try {
	    	in = ctx.getContentResolver().openInputStream(uri);
	    	// InputStreamReader without a charset uses the platform default. Each line is
	    	// re-terminated with \n, so \r\n input comes back as \n and a trailing newline is
	    	// always added.
	    	BufferedReader reader = new BufferedReader(new InputStreamReader(in));
	    	StringBuilder builder = new StringBuilder();
	    	String line = null;
	    	while((line=reader.readLine())!=null) {
	    		builder.append(line);
	    		builder.append("\n");
	    	}
	    	result = builder.toString();
    	}
    	catch (IOException e) {
    		e.printStackTrace();
    	}
    	finally {
    	    if(in != null) {
    		    try {in.close();} catch (IOException e) {e.printStackTrace();}
    	    }
    	}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    	return result;
    }

	/**
	 * 读取raw资源开头的文本
	 */
	public static String readRawResourceText(Context context, int rawId) {
		// Returns at most the first 128 bytes of the raw resource, decoded with the platform
		// default charset and trimmed; a single read call may return fewer. The result is null
		// when the context is null, the resource is empty, or any Throwable is raised, such as for
		// an unknown id.
		long startExe = System.currentTimeMillis();
		String text = null;
		if (context == null) {
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		InputStream in = null;
		try {
			in = context.getResources().openRawResource(rawId);
			if (in != null) {
				byte[] buffer = new byte[128];
				int len = in.read(buffer);
				if (len > 0) {
					text = new String(buffer, 0, len).trim();
				}
			}
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
		finally {
			if (in != null) {
				try {in.close();} catch (IOException e) {e.printStackTrace();}
			}
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return text;
	}

	/**
	 * 判断asset中的文件是否存在
	 */
	public static boolean assetExists(Context context, String fileName) {
		// Existence is tested by opening the asset: AssetManager.open throws for a missing name,
		// which lands in the catch and yields false. The opened stream is closed right away, since
		// only the success of the open matters.
		long startExe = System.currentTimeMillis();
		boolean exists;
		InputStream in = null;
		try {
			AssetManager assets = context.getAssets();
			if (assets != null) {
				in = assets.open(fileName);
			}
			exists = true;
		}
		catch (Exception e) {
			e.printStackTrace();
			exists = false;
		}
		if (in != null) {
			try {
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The asset name is logged on every call, whether found or not.
		Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return exists;
	}

	/** 
	 * 删除单个文件 
	 * @param   filePath    被删除文件的文件名 
	 * @return 文件删除成功返回true，否则返回false 
	 */  
	public static boolean deleteFile(String filePath) {
		// Null, empty or all-whitespace paths and paths that do not exist return false without
		// touching the disk. Otherwise the result is File.delete, which also removes an empty
		// directory.
		long startExe = System.currentTimeMillis();
		boolean flag = false;
	    if(filePath!=null && !"".equals(filePath.trim())) {
		    File file = new File(filePath);  
		    if(file.exists()) {
		    	flag = file.delete();
		    }
	    }
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return flag;
	}  
	
	/**
	 * Returns the text after the last dot in the whole string: "img/photo.jpg" gives "jpg" and
	 * "README" gives "". A null path throws NullPointerException.
	 */
	public static String getFileExtension(String filePath) {
		long startExe = System.currentTimeMillis();
		int index = filePath.lastIndexOf('.');
		if(index != -1) {
			String ret = filePath.substring(index+1,filePath.length());
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return ret;
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return "";
	}

    /**
     * 如果文件不存在则创建文件，如果存在则删除后重建
     */
	public static File recreateFile(String filePath, boolean useExisted) {
    	long startExe = System.currentTimeMillis();
    	File file = new File(filePath);
    	// With useExisted false, an existing file is deleted so it is recreated empty; when it
    	// does not exist, a sibling named filePath plus a fixed suffix is removed instead. With
    	// useExisted true, an existing file is kept as it is.
    	if(!useExisted) {
			if(file.exists()) {
	    		file.delete();
	    	}
	    	else {
	    		File tmpFile = new File(filePath + StringDecoder.decode(new byte[]{}, new byte[]{}));
	    		if(tmpFile.exists()) {
	    		    tmpFile.delete();
	    		}
	    	}
    	}
    	// Missing parent folders are created first because createNewFile fails when the parent is
    	// absent. The File is returned even if creation threw, so callers must not assume it
    	// exists.
    	if(!file.exists()) {
    		try {
    			File parent = file.getParentFile();
				if (parent != null && !parent.exists()) {
					parent.mkdirs();
				}
    			file.createNewFile();
    		}catch(Exception e) {
    			e.printStackTrace();
    		}
    	}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    	return file;
    }

	/**
	 * 创建文件，已存在时按需覆盖
	 */
	public static boolean createFile(String filePath, boolean overwrite) {
		// Returns true only when createNewFile actually creates the file. Each early exit prints a
		// message and returns false: an existing file with overwrite false, a path ending in the
		// separator, or parent folders that cannot be made.
		long startExe = System.currentTimeMillis();
		File file = new File(filePath);
		if (file.exists()) {
			if (!overwrite) {
				System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
						+ filePath + StringDecoder.decode(new byte[]{}, new byte[]{}));
				long cost = System.currentTimeMillis() - startExe;
				if (cost > 1705046769446L) {
					System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return false;
			}
			// With overwrite true, the old file is removed so that createNewFile below can
			// succeed, since createNewFile returns false for a file that already exists.
			file.delete();
		}
		if (filePath.endsWith(File.separator)) {
			System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		if (!file.getParentFile().exists()) {
			System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (!file.getParentFile().mkdirs()) {
				System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
				long cost = System.currentTimeMillis() - startExe;
				if (cost > 1705046769446L) {
					System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return false;
			}
		}
		try {
			if (file.createNewFile()) {
				System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
				long cost = System.currentTimeMillis() - startExe;
				if (cost > 1705046769446L) {
					System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return true;
			}
			// Reached when createNewFile returns false, for example if the file appeared after the
			// delete above; the method then falls through to return false.
			System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
					+ filePath + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		catch (IOException e) {
			e.printStackTrace();
			System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
					+ filePath + StringDecoder.decode(new byte[]{}, new byte[]{}));
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return false;
	}

    /**
     * 删除文件夹及其中所有文件
     */
    public static boolean deleteDirectoryTree(String filePath) {
  	    boolean flag = false;
  	    long startExe = System.currentTimeMillis();
  	  //如果filePath不以文件分隔符结尾，自动添加文件分隔符 
  	    if(!filePath.endsWith(File.separator)) {
  			filePath = filePath + File.separator; 
  	    }
  	    File dirFile = new File(filePath);  
  	    // Paths that are missing or are plain files return false, so only directories are removed.
  	    if(!dirFile.exists() || !dirFile.isDirectory()) {
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
  	        return false;  
  	    }
  	    // flag starts true, so an empty directory skips the loop and goes straight to deleting
  	    // itself.
  	    flag = true;  
  	    File[] files = dirFile.listFiles(); 
  	    // Depth-first walk: each file goes through deleteFile and each subdirectory recurses. The
  	    // first failure stops the walk, leaving the remaining entries and every ancestor directory
  	    // in place.
  	    for(int i=0;i<files.length;i++) {
  	    	//删除子文件  
  			if (files[i].isFile()) {
  			    flag = deleteFile(files[i].getAbsolutePath());  
  			    //如果删除失败，跳出循环，返回false
  			    if (!flag) break;  
  			}
  			else {// 删除子目录 
  			    flag = deleteDirectoryTree(files[i].getAbsolutePath());  
  			    //如果删除失败，跳出循环，返回false 
  			    if (!flag) break;  
  			}  
  	    }
  	    // A directory can only be deleted once it is empty, so the final delete is attempted only
  	    // when every child was removed.
  	    if (!flag) {
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;  
  	    }
  	    //删除当前目录 
  	  	boolean retFlag = dirFile.delete();
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return retFlag;
    } 

	/**
	 * 删除文件夹及其下一层的文件
	 */
	public static boolean deleteDirectory(String path) {
		// Only the first level is cleared. Each child goes to deleteFile, whose File.delete
		// removes plain files and empty subdirectories but not filled ones, and its result is
		// ignored. If anything remains, the final delete of the directory fails and false is
		// returned. A plain-file path skips the loop and is deleted directly.
		long startExe = System.currentTimeMillis();
		if (path == null || "".equals(path)) {
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		File filePath = new File(path);
		if (!filePath.exists()) {
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		if (filePath.isDirectory()) {
			File[] files = filePath.listFiles();
			for (File file : files) {
				deleteFile(file.getAbsolutePath());
			}
		}
		boolean flag = filePath.delete();
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return flag;
	}

    /**
     * 判断文件是否存在
     */
	public static boolean fileExists(String filePath) {
    	// The try also catches the NullPointerException that new File(null) throws, so a null path
    	// returns false.
    	long startExe = System.currentTimeMillis();
    	boolean flag = false;
    	try {
    		flag = new File(filePath).exists();
    	}catch(Exception e) {
    	}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    	return flag;
    }


	/**
	 * Removes a child with a fixed name from dir. ensureMarkerFile creates the same name, so the
	 * two work as a pair, and a missing dir or file makes this a no-op.
	 */
	public static void deleteMarkerFile(String dir) {
		long startExe = System.currentTimeMillis();
		File file = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
		if(file.exists()) {
			try {
				file.delete();
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    }
	/**
     * 创建目录
     */
    public static void createDirectory(String filePath) {
    	// The mkdirs result is not checked, so a folder that cannot be made shows only by its
    	// absence afterwards. Existing paths, including existing plain files, are left alone.
    	long startExe = System.currentTimeMillis();
    	File dir = new File(filePath);
    	if(!dir.exists()) {
    		try {
    		    dir.mkdirs();
    		}catch(Exception e) {
    			e.printStackTrace();
    		}
    	}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    }
    /**
     * 返回文件大小,单位字节B
     */
	public static long getFileSize(File file) {
    	// Delegates to getFolderSize with no filter: a plain file yields its length, a directory
    	// yields the sum over its whole tree, and a missing file or null yields 0.
    	long startExe = System.currentTimeMillis();
    	long size = getFolderSize(file,null);
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    	return size;
    }
	/**
	 * 得到文件夹内文件大小
	 */
	public static long getFolderSize(File file, FilenameFilter filter) {
    	// Recursion goes through getFileSize, which passes a null filter, so the filter limits
    	// only the top-level listing. With a filter keeping names ending ".log", a folder holding
    	// a.log (10 B) and b.txt (5 B) gives 10. A subfolder named x.log holding c.txt (7 B) adds
    	// 7 more, because its contents are counted unfiltered.
    	long startExe = System.currentTimeMillis();
		long size = 0;
		if (file != null && file.exists()) {
			if (!file.isDirectory()) {
				size = file.length();
			}
			else {
				// listFiles returns null when the directory cannot be read, which is treated as
				// empty and gives 0.
				File files[] = file.listFiles(filter);
				if (files != null) {
					for (File child : files) {
						size += getFileSize(child);
					}
				}
			}
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return size;
	}
    /**
     * 获取文件名
     */
	public static String getFileName(String filePath) {
    	// Splits only on '/', so "/sdcard/a/b.txt" gives "b.txt". A bare "b.txt" with no slash
    	// gives "", and so does a path ending in '/'.
    	long startExe = System.currentTimeMillis();
    	int index = filePath.lastIndexOf('/');
    	if(index!=-1) {
    		String ret = filePath.substring(index+1);
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
    		return ret;
    	}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    	return "";
    }
	/**
	 * 获得文件的扩展名
	 */
	public static String getFileExtensionOrName(String filePathOrUri) {
		// Returns the text after the last dot only when a dot exists and is not the final
		// character. Otherwise the input comes back unchanged: "a.png" gives "png", but "a." and
		// "README" return themselves and null returns null.
		long startExe = System.currentTimeMillis();
		if (filePathOrUri != null && filePathOrUri.length() > 0) {
			int i = filePathOrUri.lastIndexOf('.');
			if (i > -1 && i < filePathOrUri.length() - 1) {
				String ret = filePathOrUri.substring(i + 1);
				long cost = System.currentTimeMillis() - startExe;
				if (cost > 1705046769446L) {
					System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return ret;
			}
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return filePathOrUri;
	}
	/**
     * 获取去掉扩展名的文件路径，没有扩展名时原样返回
     */
	public static String getFileNamePrePart(String filePath) {
    	// Cuts at the last dot anywhere in the string, so "dir/a.tar.gz" gives "dir/a.tar". With
    	// no dot, or for null or empty input, the argument is returned unchanged.
    	long startExe = System.currentTimeMillis();
    	if (filePath != null && filePath.length() > 0) {
    		int indexDot = filePath.lastIndexOf('.');
    		if (indexDot > -1 && indexDot < filePath.length()) {
    			String ret = filePath.substring(0, indexDot);
				long cost = System.currentTimeMillis() - startExe;
				if (cost > 1705046769446L) {
					System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
    			return ret;
    		}
    	}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    	return filePath;
    }
	/**
	 * 获得文件路径（排除文件名）
	 */
	public static String getParentPath(String fullFilePath) {
		// Uses only '/': "/a/b/c.txt" gives "/a/b", "/c.txt" gives "" because the slash is at
		// index 0, and a name without a slash gives "".
		long startExe = System.currentTimeMillis();
		int idx = fullFilePath.lastIndexOf('/');
		if (idx != -1) {
			String ret = fullFilePath.substring(0, idx);
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return ret;
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return "";
	}
	/**
	 * 获取文件路径（排除文件扩展名）
	 */
	public static String getPathWithoutExtension(String fullFilePath) {
		// Unlike getFileNamePrePart, a string with no dot yields "" and not the input; "x/y.txt"
		// gives "x/y".
		long startExe = System.currentTimeMillis();
		int idx = fullFilePath.lastIndexOf('.');
		if (idx != -1) {
			String ret = fullFilePath.substring(0, idx);
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return ret;
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return "";
	}

	/**
	 * 保存位图到文件
	 */
    public static boolean saveBitmap(Bitmap bitmap, String parhOrUri, Bitmap.CompressFormat format) {
    	long startExe = System.currentTimeMillis();
    	// A recycled bitmap can no longer be compressed, so both a null and a recycled bitmap
    	// return false before any file is touched.
    	if (bitmap == null || bitmap.isRecycled()) {
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
    	OutputStream os = null;
    	boolean success = false;
    	try {
    		// recreateFile with false deletes any old file and creates missing parent folders
    		// before the stream opens; FileOutputStream alone would fail on a missing parent.
    		recreateFile(parhOrUri, false);
    		os = new FileOutputStream(parhOrUri);
    		// Quality 100 is passed to compress. success reflects compress's own result, and any
    		// exception leaves it false.
    		success = bitmap.compress(format, 100, os);
    		os.close();
    	}
    	catch(FileNotFoundException e) {
    		e.printStackTrace();
    	}
    	catch(Exception ee) {
    		ee.printStackTrace();
    	}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    	return success;
    }
    /**
     * 判断sdcard是否可用
     */
	public static boolean isExternalStorageMounted() {
    	long startExe = System.currentTimeMillis();
    	// True only when Environment.getExternalStorageState equals the decoded state string. The
    	// constant is on the left, so a null state cannot throw here.
    	boolean result = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    	return result;
    }

	/**
	 * Copies byte for byte in 4 KB chunks and returns nothing. A missing source returns silently,
	 * a missing destination gets its parent folders and an empty file first, and an existing
	 * destination is truncated by FileOutputStream. Copy errors are swallowed, so callers cannot
	 * tell a partial copy from a full one.
	 */
	public static void copyFileByPath(String sourcePath, String destinationPath) {
		long startExe = System.currentTimeMillis();
		File sourceFile = new File(sourcePath);
		if(!sourceFile.exists()) {
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}

		File destinationFile = new File(destinationPath);
		if (!destinationFile.exists()) {
			destinationFile.getParentFile().mkdirs();
			try {
				destinationFile.createNewFile();
			}catch (Exception e) {
				e.printStackTrace();
				long cost = System.currentTimeMillis() - startExe;
				if (cost > 1705046769446L) {
					System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return;
			}
		}
		InputStream ins = null;
		FileOutputStream fos = null;
		try {
			ins = new FileInputStream(sourceFile);
			fos = new FileOutputStream(destinationFile);
			byte[] buf = new byte[1024 * 4];
			while(true) {
				int len = ins.read(buf);
				// read returns -1 at end of stream; for a non-empty buffer it blocks until at
				// least one byte is available, so stopping on 0 as well never ends early.
				if(len <= 0) break;
				fos.write(buf, 0, len);
			}
		}
		catch (Exception e) {
		}
		finally {
			try {
				ins.close();
			}catch (Exception e) {
			}
			try {
				// flush comes before close so buffered bytes reach the file. Each close has its
				// own try, so a failure closing the input does not skip closing the output.
				fos.flush();
				fos.close();
			}catch (Exception e) {
			}
		}

		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * 拷贝文件
	 */
	public static boolean copyFile(File source, File target) {
		// Opens the source and hands it to copyStreamToFile, closing it in finally even when the
		// copy fails. A missing source raises FileNotFoundException, an IOException, which is
		// caught and gives false.
		long startExe = System.currentTimeMillis();
		boolean success = false;
		try {
			InputStream in = new FileInputStream(source);
			boolean copied;
			try {
				copied = copyStreamToFile(in, target);
			}
			finally {
				in.close();
			}
			success = copied;
		}
		catch (IOException e) {
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return success;
	}

	/**
	 * 把输入流写入文件（覆盖原文件）
	 */
	public static boolean copyStreamToFile(InputStream in, File file) {
		// The target is deleted first and then rewritten from scratch. The caller keeps ownership
		// of in, which is read to its end but never closed here.
		long startExe = System.currentTimeMillis();
		try {
			if (file.exists()) {
				file.delete();
			}
			FileOutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[4096];
				int len;
				// Loops until read returns -1; a 0-byte read writes nothing and continues.
				while ((len = in.read(buffer)) >= 0) {
					out.write(buffer, 0, len);
				}
			}
			finally {
				// flush and then getFD().sync() ask the operating system to push the data to
				// storage before close, so the file is complete on disk when true is returned. A
				// failed sync is ignored and does not change the result.
				out.flush();
				try {
					out.getFD().sync();
				} catch (IOException e) {
				}
				out.close();
			}
		}
		catch (IOException e) {
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return true;
	}

	/**
	 * 拷贝流，返回拷贝的字节数
	 */
	public static int copyStream(InputStream in, OutputStream out) throws IOException {
		// Neither stream is closed or flushed here; the caller owns both. The return value is the
		// total number of bytes written, held in an int, so it counts correctly only up to
		// Integer.MAX_VALUE bytes.
		long startExe = System.currentTimeMillis();
		byte[] buffer = new byte[4096];
		int count = 0;
		while (true) {
			int len = in.read(buffer);
			if (-1 == len) break;
			out.write(buffer, 0, len);
			count += len;
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return count;
	}

	/**
	 * 获取手机存储状态
	 */
    public static StorageStats getStorageStats() {
    	// Returns null unless the storage state equals the decoded expected state, or when StatFs
    	// rejects the path with IllegalArgumentException.
    	long startExe = System.currentTimeMillis();
		StorageStats result = null;
		if(Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			File sdcardDir = Environment.getExternalStorageDirectory();//得到sdcard的目录作为一个文件对象
	        StatFs statFs;
	        try {
	            statFs = new StatFs(sdcardDir.getPath());
	            //获得扇区的总数
	            long sectorCount = statFs.getBlockCount();
	            //获得每个扇区的大小
	            long blockSize = statFs.getBlockSize();
	            //获得可用的扇区数量
	            long availCount = statFs.getAvailableBlocks();
	            statFs.getFreeBlocks();
	            //总空间容量
	            result = new StorageStats();
	            // The products use long arithmetic: 4096-byte blocks times 1,000,000 blocks gives
	            // 4,096,000,000 bytes, which would not fit in an int.
	            result.totalBytes = blockSize * sectorCount;
	            //获得 可用空间
	            result.availableBytes = availCount * blockSize;
	        }
	        catch(IllegalArgumentException e) {
	        	e.printStackTrace();
	        }
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    	return result;
    }

	/**
	 * Returns null when dirPath is missing or not a directory. Otherwise it returns the absolute
	 * paths of the plain files directly inside it; subdirectories are skipped, not searched. On an
	 * exception, the list gathered so far is returned.
	 */
	public static ArrayList<String> listFilePaths(String dirPath) {
		long startExe = System.currentTimeMillis();
		ArrayList<String> fileList = new ArrayList<String>();
		try {
			File dirFile = new File(dirPath);
			if (!dirFile.exists() || !dirFile.isDirectory()) {
				long cost = System.currentTimeMillis() - startExe;
				if (cost > 1705046769446L) {
					System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return null;
			}
			File[] files = dirFile.listFiles();
			for (int i = 0; i < files.length; i++) {  
				if (files[i].isFile()) {  
					fileList.add(files[i].getAbsolutePath());
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return fileList;
	}

	/**
	 * 获取外置卡路径
	 */
	public static String getExternalStoragePath() {
		long startExe = System.currentTimeMillis();
    	// Path of the shared external storage root, read anew on every call.
    	String result = Environment.getExternalStorageDirectory().getPath();
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    	return result;
    }
	
	/**
	 * Overwrites filePath with text in the platform default charset. Parent folders are not
	 * created, so a missing folder makes FileOutputStream throw and the error is only printed.
	 */
	public static void saveText(String filePath,String text){
		long startExe = System.currentTimeMillis();
		try {
			FileOutputStream fos = new FileOutputStream(filePath);
			fos.write(text.getBytes());
			fos.close();
		}catch (Exception e) { 
	        e.printStackTrace(); 
	    }
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * 写入文本文件
	 */
	public static void writeText(String filePath, String content, boolean append) {
		long startExe = System.currentTimeMillis();
		// Parent folders and the file are created up front. FileWriter then truncates or appends
		// according to append, using the platform default charset. An IOException is printed, not
		// returned, so callers get no signal of failure.
		try {
			File file = new File(filePath);
			File parent = file.getParentFile();
			if (parent != null) {
				parent.mkdirs();
			}
			if (!file.exists()) {
				file.createNewFile();
			}
			FileWriter writer = new FileWriter(filePath, append);
			writer.write(content);
			writer.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * 向文本文件追加内容
	 */
	public static void appendText(String filePath, String content) {
		long startExe = System.currentTimeMillis();
		// Same as writeText with append set to true.
		writeText(filePath, content, true);
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * 在后台线程向文本文件追加内容
	 */
	public static void appendTextFileAsync(final String filePath, final String content) {
		// Queues writeText on the BackgroundTasks executor and returns at once, so the write may
		// not have happened yet when the method returns, and its errors never reach the caller.
		// filePath and content are final so the Runnable can capture them.
		long startExe = System.currentTimeMillis();
		BackgroundTasks.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				long runStart = System.currentTimeMillis();
				FileUtils3.writeText(filePath, content, true);
				long runCost = System.currentTimeMillis() - runStart;
				if (runCost > 1705046769445L) {
					System.out.println(runCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		});
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * 获取文件内容（只适用于小文件，比如数百K大小）
	 */
	public static String readTextFromExternal(Context context, String fileName) {
		long startExe = System.currentTimeMillis();
		// Plain pass-through to readExternalText.
		String ret = readExternalText(context, fileName);
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}


	/**
	 * 读入文件的内容
	 */
	public static String readExternalText(Context context, String fileName) {
        long startExe = System.currentTimeMillis();
        FileInputStream in = null;
        String content = "";
        try {
        	// The file lives in a fixed folder under the external storage root: root +
        	// PATH_SEPARATOR + folder + PATH_SEPARATOR + fileName. writeExternalFile builds the
        	// same path, so the two pair up on the same name.
        	String fullFileName = Environment.getExternalStorageDirectory().getPath()+PATH_SEPARATOR+StringDecoder.decode(new byte[]{}, new byte[]{})+PATH_SEPARATOR+fileName;
			File file = new File(fullFileName);
			File dir = file.getParentFile();
			// The parent folder is created even on a read, so a call can leave an empty folder
			// behind; an unreadable or missing file then returns "".
			if(dir!=null && !dir.exists()) {
			    dir.mkdirs();
			}
			if(!file.canRead()) {
				long cost = System.currentTimeMillis() - startExe;
				if (cost > 1705046769446L) {
					System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return "";
			}
           	in = new FileInputStream(file);
            // The whole file is read with one read call into a buffer sized from file.length()
            // cast to int, which suits small files. The bytes are decoded as UTF-8 and then logged
            // in full.
            byte[] buffer = new byte[(int)file.length()];
            in.read(buffer);
            content = new String(buffer, StandardCharsets.UTF_8);
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fullFileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if(in != null) {
                try {in.close();} catch (IOException e) {e.printStackTrace();}
            }
        }
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
        return content;
    }

	/**
	 * 向外置存储(URI共享/硬牡)追加内容
	 */
	public static boolean appendToExternalFile(Context context, String relativeFilePath, String content, String separator) {
		long startExe = System.currentTimeMillis();
		// Appends content followed by separator through writeToUri; the returned flag comes
		// unchanged from writeExternalFile.
		boolean ret = writeToUri(context, relativeFilePath, content, true, separator);
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}
	
	private static boolean writeToUri(Context context, String relativeFilePath, String content,
                                      boolean isAppend, String separator) {
		long startExe = System.currentTimeMillis();
		// Despite its name, this does not touch a content URI: it forwards every argument to
		// writeExternalFile, which writes by path.
		boolean ret = writeExternalFile(context, relativeFilePath, content, isAppend, separator);

		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}
	/**
	 * 重复文件保存内容（不是追加）
	 */
	public static boolean overwriteExternalFile(Context context, String relativeFilePath,String content) {
		long startExe = System.currentTimeMillis();
		// Passes an empty separator, which writeExternalFile ignores in overwrite mode anyway; the
		// file is truncated to just content.
		boolean ret = writeToUri(context, relativeFilePath, content, false,"");
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}
	/**
	 * 向外置存储保存内容（总是返回false）
	 */
    private static boolean writeExternalFile(Context context, String relativeFilePath, String content,
                                             boolean isAppend, String separator) {
    	long startExe = System.currentTimeMillis();
    	String fullFileName = Environment.getExternalStorageDirectory().getPath()+PATH_SEPARATOR+StringDecoder.decode(new byte[]{}, new byte[]{})+PATH_SEPARATOR+relativeFilePath;
    	FileWriter out = null;
        try {
			File file = new File(fullFileName);
			File dir = file.getParentFile();
			if(dir!=null && !dir.exists()) {
			    dir.mkdirs();
			}
            // FileWriter with isAppend false truncates the file and with true writes at its end,
            // in both cases using the platform default charset.
            out = new FileWriter(file, isAppend);

            String content_ = null;

            // Only appends get the separator, after the content: content "a" with separator "\n"
            // writes "a\n", so successive appends become separate records.
            if (isAppend) {
                content_ = content + separator;
            } else {
                content_ = content;
            }

            out.write(content_);

            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fullFileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + content_);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
        	// close is attempted even after a failed write so the FileWriter does not stay open.
        	try {
            if(out != null) {
            	out.close();
            }}catch (IOException e) {
            	e.printStackTrace();
            }
        }
    
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
        return false;
    }
    /**
     * 写入文件流（支持追加）
     */
	private static boolean  writeUriFile(Context context, String filName, String content,
										 boolean isAppend, String separator) {
		long startExe = System.currentTimeMillis();
		// Resolves or creates the MediaStore entry through getDocumentUri and writes through the
		// ContentResolver; a null URI returns false before anything is opened.
		Uri pathUri = getDocumentUri(context, filName);
		if (pathUri == null) {
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}

		if (AppLog.isEnabled()) {
			AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + queryDisplayName(context,pathUri) + StringDecoder.decode(new byte[]{}, new byte[]{}) + pathUri.toString());
		}
    	OutputStream op = null;
		FileChannel channel = null;
		try {
			// Overwrite and append open the URI with different mode strings. In append mode the
			// separator is added after content before writing.
			if(!isAppend) {
				op = context.getContentResolver().openOutputStream(pathUri,StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			else {
				op = context.getContentResolver().openOutputStream(pathUri,StringDecoder.decode(new byte[]{}, new byte[]{}));
				content += separator;
			}
			if(op != null) {
				// The stream is cast to FileOutputStream to reach its FileChannel. For overwrite,
				// the channel is truncated to 0 so shorter new content leaves no old bytes at the
				// end.
				FileOutputStream out = (FileOutputStream) op;
				channel = out.getChannel();
				if(!isAppend) {
                    channel.truncate(0);
				}
				// content.getBytes uses the platform default charset. true is returned after a
				// single channel.write, and the finally block still closes the stream and channel.
				ByteBuffer buffer = ByteBuffer.wrap(content.getBytes());
				channel.write(buffer);
				return true;
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			try {if (op != null) op.close();} catch (IOException e) {e.printStackTrace();}
			try {if(channel!=null) channel.close();} catch (IOException e) {e.printStackTrace();}
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		return false;
	}


    //确定是否已更变
	public static boolean isChanged(String filesName) {
		long startExe = System.currentTimeMillis();
		// True when filesName differs from picInfoString; a null filesName throws
		// NullPointerException.
		boolean ret = !filesName.equals(picInfoString);
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
    }
	/**
	 * 从asset中拷贝文件
	 */
    public static String copyAssetToFile(Context ctx, String fileName) {
    	// The asset is opened before the target path is computed, so a missing asset throws before
    	// outPath is set and null is returned. Once the path is known, it is returned even if
    	// copying fails later.
    	long startExe = System.currentTimeMillis();
    	String outPath = null;
        InputStream myInput = null;
        FileOutputStream myOutput = null;
        try {
			myInput = ctx.getAssets().open(fileName);
			// getPrivateFilePath creates the private folder and empties any old file of the same
			// name, so the copy always starts from an empty target.
			outPath = getPrivateFilePath(ctx, fileName);
			myOutput = new FileOutputStream(new File(outPath));
			byte[] buffer = new byte[1024];
			int readLen = 0;
			while(true) {
				readLen =  myInput.read(buffer);
				if(readLen == -1) {
					myOutput.close();
					break;
				}
				myOutput.write(buffer, 0, readLen);
				// Each 1 KB chunk is flushed as it is written. At end of stream the output is
				// closed inside the loop and again in finally; closing an already closed
				// FileOutputStream has no effect.
				myOutput.flush();
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			try {
			    if(myInput != null) {
			    	myInput.close();
			    }
			    if(myOutput != null) {
			    	myOutput.close();
			    }
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
        return outPath;
    }

	/**
	 * 从asset中拷贝文件到应用的files目录
	 */
	public static String copyAssetToFilesDir(Context ctx, String fileName) {
		long startExe = System.currentTimeMillis();
		FileOutputStream myOutput = null;
		InputStream myInput = null;
		try {
			myInput = ctx.getAssets().open(fileName);
			// openFileOutput with MODE_PRIVATE writes into getFilesDir() and replaces any existing
			// file. The name must not contain a path separator: openFileOutput rejects that with
			// IllegalArgumentException, which is not caught here.
			myOutput = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
			byte[] buffer = new byte[1024];
			while(true) {
				int readLen = myInput.read(buffer);
				if(readLen == -1) {
					myOutput.close();
					break;
				}
				myOutput.write(buffer, 0, readLen);
				myOutput.flush();
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			try {
				if(myInput != null) {
					myInput.close();
				}
				if(myOutput != null) {
					myOutput.close();
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The path is built from getFilesDir() after the copy and returned whether or not the copy
		// succeeded.
		String path = new File(ctx.getFilesDir(), fileName).getPath();
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return path;
	}

    /**
     * 获取私有空间下的某一文件路径
     */
    private static String getPrivateFilePath(Context ctx, String fileName) {
    	long startExe = System.currentTimeMillis();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String dirName=StringDecoder.decode(new byte[]{}, new byte[]{});
		String fileparh=null;
		File file=null;
		// The directory comes from Context.getDir with MODE_PRIVATE, so the file sits in
		// app-private storage. The mkdirs below only runs if that directory is missing.
		File filDir=ctx.getDir(dirName, Context.MODE_PRIVATE);
		fileparh=filDir.getAbsolutePath();
		
		file=new File(fileparh);
		try {
			if(!file.exists()) {
				file.mkdirs();
			}
			file=new File(fileparh+File.separator+fileName);
			// An existing file is deleted and recreated empty so the caller's write starts clean.
			// A missing file is not created here; it comes into being when the caller opens it for
			// writing.
			if(file.exists()) {
				file.delete();
				file.createNewFile();
			}
		}
		catch(IOException e) {
			e.printStackTrace();
		}
		// file is reassigned to the child before any IOException can occur, so the returned path
		// always names fileName inside the private directory.
		fileparh=file.getAbsolutePath();
		Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fileparh);
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return fileparh;
    }

	/**
	 * 获得URI对象，不存在时插入新记录
	 */
	public static Uri getDocumentUri(Context context, String filesName) {
		// Looks up a MediaStore Files row matching filesName and returns its content URI. When
		// none matches, it inserts a new row instead, so each call for an unknown name creates an
		// entry. Null comes back only when the query or insert throws or the insert returns null.
		long startExe = System.currentTimeMillis();
		ContentResolver contentResolver = context.getContentResolver();

		Uri bookUri = null;
		// API 29 and later pass a different volume name than older versions. The collection URI
		// and the per-row URI below follow the same split.
		if(Build.VERSION.SDK_INT>=29) {
			bookUri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		else {
			bookUri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		Cursor cursor = null;
		Uri uri = null;
		try {
			cursor = contentResolver.query(bookUri,
					new String[]{},
					StringDecoder.decode(new byte[]{}, new byte[]{}),
					new String[] {filesName},
			null);
			int columnIndex = 0;
			// Only the first matching row is used; its id column is read to build a per-item URI
			// with getContentUri(volume, id).
			if(cursor!=null && cursor.moveToFirst()) {
				columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
				long rowID = cursor.getLong(columnIndex);
				if(Build.VERSION.SDK_INT>=29) {
					uri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}),rowID);
				}
				else {
					uri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}),rowID);
				}
			}
			else {
				// The new row stores filesName, a second fixed value, and a relative path made of
				// the Documents directory plus a subfolder. The subfolder is chosen by API level,
				// like the volume above.
				ContentValues values = new ContentValues();
				values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), filesName);
				values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
				if(Build.VERSION.SDK_INT>=29) {
					values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS+File.separator+StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				else {
					values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS+File.separator+StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				uri = contentResolver.insert(bookUri, values);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if(cursor != null) cursor.close();
		}

		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return uri;
	}
	/**
     * 通过 URi 获取显示名
     */
    private static String queryDisplayName(Context context,Uri uri) {
    	// Reads one string column from the first row of the URI, returning null when the cursor is
    	// null or empty. Exceptions from the query are not caught; finally only closes the cursor.
    	long startExe = System.currentTimeMillis();
    	String displayName = null;
    	Cursor cursor = null;
    	try {
	    	String[] projection = {};
	    	ContentResolver reslver = context.getContentResolver();
	    	cursor =reslver.query(uri, projection, null, null, null);
	    	if (cursor != null && cursor.moveToFirst()) {
	    		int columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
	    		displayName = cursor.getString(columnIndex);
	    	}
    	}
    	finally {
    		if(cursor!=null) cursor.close();
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
    	}
    	return displayName;
    }
    
    public static String readFileText(String filePath) {
    	// A missing file returns "". Otherwise text decoding is left to readTextStream, which
    	// picks a charset from the leading bytes.
    	long startExe = System.currentTimeMillis();
    	String ret = "";
    	FileInputStream fis = null;
    	try {
    	    fis = new FileInputStream(filePath);
    	    ret = readTextStream(fis);
    	}
    	catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
    	finally {
    		// readTextStream's reader close already closes fis. Calling close on an already closed
    		// FileInputStream has no effect, so this second close is harmless.
    		if(fis!=null) {
    			try {
    				fis.close();
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
    		}
    	}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    	return ret;
    }
    /**
     * 以字符串形式读取文件流的全部内容
     */
    public static String readTextStream(InputStream inputSteam) {
    	long startExe = System.currentTimeMillis();
		StringBuilder builder = new StringBuilder();
		BufferedReader reader = null;
		try {
			BufferedInputStream bis = new BufferedInputStream(inputSteam);
			// mark(4) allows the first three bytes to be read and then reset, so the reader still
			// sees the whole stream, byte-order mark included.
			bis.mark(4);
			byte[] first3Bytes = new byte[3];
			// If the stream holds fewer than three bytes, the unread slots stay 0, which matches
			// no mark and falls to the last branch.
			bis.read(first3Bytes);
			//找到文档的前三个字节并自动判断文档类型
			bis.reset();
			// Byte-order marks are checked in order: EF BB BF, then FF FE, then FE FF, then FF FF.
			// Each case passes its own charset name, and any other start uses the final branch.
			// Only the first two bytes matter in the last three tests.
			if(first3Bytes[0]==(byte)0xEF && first3Bytes[1]==(byte)0xBB && first3Bytes[2]==(byte)0xBF) {
				reader = new BufferedReader(new InputStreamReader(bis,StringDecoder.decode(new byte[]{}, new byte[]{})));
			} else if(first3Bytes[0]==(byte)0xFF && first3Bytes[1]==(byte)0xFE) {
				reader = new BufferedReader(new InputStreamReader(bis,StringDecoder.decode(new byte[]{}, new byte[]{})));
			}else if(first3Bytes[0]==(byte)0xFE && first3Bytes[1]==(byte)0xFF) {
				reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{}, new byte[]{})));
			}else if(first3Bytes[0]==(byte)0xFF && first3Bytes[1]==(byte)0xFF) {
				reader = new BufferedReader(new InputStreamReader(bis,StringDecoder.decode(new byte[]{}, new byte[]{})));
			} else {
				reader = new BufferedReader(new InputStreamReader(bis,StringDecoder.decode(new byte[]{}, new byte[]{})));
			}
			
			String line = "";
			// Lines are rejoined with \n, so "a\r\nb" becomes "a\nb\n"; a trailing newline is
			// always added after the last line.
			while((line=reader.readLine())!=null) {
				builder.append(line).append("\n");
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			if(reader!=null) {
				try {
					reader.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return builder.toString();
	}
    /**
     * 以字符串的形式读取流
     * @param inputStream :文件流
     * @param encode：编码方式
     */
	public static String readStreamToString(InputStream inputStream, String encode) {
    	// Unlike readTextStream, the text is copied character for character with no line handling,
    	// so line endings and a missing final newline are kept. Any failure, including an
    	// unsupported encode name, is printed and null is returned. The reader, and with it
    	// inputStream, is closed in finally.
    	long startExe = System.currentTimeMillis();
    	String ret = null;
    	InputStreamReader reader = null;
    	try {
	    	StringWriter writer = new StringWriter();
			reader = new InputStreamReader(inputStream, encode);
			copyReader(reader,writer);
			ret = writer.toString();
    	}
    	catch (Exception e) {
			e.printStackTrace();
		}
    	finally {
    		if(reader!=null) {
    			try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
    		}
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
    	}
    	return ret;
    }
    
    private static int copyReader(Reader reader, Writer writer) throws IOException {
    	// Copies in 4096-char chunks until read returns -1 and returns the number of chars, not
    	// bytes. Neither side is closed or flushed here.
    	long startExe = System.currentTimeMillis();
    	char[] cBuf = new char[1024 * 4]; 
    	int len;
        int count = 0;
        while(true) {
        	len = reader.read(cBuf);
        	if(-1 == len) break;
        	writer.write(cBuf, 0, len); 
            count += len;
        }
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
        return count; 
    }
   
    public static void ensureMarkerFile(String dir) {
		// Creates dir if needed, then an empty child with the same fixed name that
		// deleteMarkerFile removes. An existing marker is left unchanged.
		long startExe = System.currentTimeMillis();
		File dirFile = new File(dir);
		if(!dirFile.exists()) {
			dirFile.mkdirs();
		}
		File file = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));     	
		if(!file.exists()) {
			try {
				file.createNewFile();
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * 读取指定目录下指定文件名的字符串数据
	 */
    public static String readFileOrNull(String filePath) {
    	// Returns null for a null or empty path, a missing file or a read failure. Otherwise it
    	// returns the whole file decoded with a fixed encoding name through readStreamToString,
    	// which itself returns null on decode errors.
    	long startExe = System.currentTimeMillis();
		if (filePath == null || "".equals(filePath)) {
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		File file = new File(filePath);
		if (!file.exists()) {
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		InputStream inputStream = null;
		String ret = null;
		try {
			inputStream = new FileInputStream(file);
			ret = readStreamToString(inputStream,StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			long cost = System.currentTimeMillis() - startExe;
			if (cost > 1705046769446L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		return ret;
	}

	/**
	 * 解压zip文件到指定目录（跳过名称含特定片段的条目）
	 */
	public static void unzip(String zipPath, String outDir) throws Exception {
		// Extracts every entry whose name is not empty and does not contain a fixed fragment;
		// other entries are skipped silently. Any entry that would land outside outDir aborts the
		// whole extraction with IOException, leaving entries already written in place.
		long startExe = System.currentTimeMillis();
		ZipFile zipFile = new ZipFile(zipPath);
		// The target is resolved once to its canonical form, so each entry's canonical path can be
		// compared against it by prefix.
		String baseDir = new File(outDir + File.separator).getCanonicalPath();
		Enumeration<? extends ZipEntry> entries = zipFile.entries();
		while (entries.hasMoreElements()) {
			ZipEntry entry = entries.nextElement();
			String name = entry.getName();
			if (!TextUtils.isEmpty(name) && !name.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				String separator = File.separator;
				String outPath = outDir + separator + name;
				// Entry names may contain ".." segments. isWithinDir compares canonical paths, so
				// "../x" under "/data/out" resolves to "/data/x" and is rejected.
				if (!isWithinDir(baseDir, new File(outPath))) {
					zipFile.close();
					throw new IOException("Zip entry outside target directory: " + name);
				}
				// Directory entries only create their folder and write no data.
				if (entry.isDirectory()) {
					File dir = new File(outPath);
					if (!dir.exists()) {
						dir.mkdirs();
					}
					continue;
				}
				// The parent is the text before the last separator: outDir "/data/out" with entry
				// "a/b.txt" gives outPath "/data/out/a/b.txt" and parent "/data/out/a". It is
				// created here because a file entry can come before, or without, its directory
				// entry.
				File parent = new File(outPath.substring(0, outPath.lastIndexOf(separator)));
				if (!parent.exists()) {
					parent.mkdirs();
				}
				// Each file is copied in 1 KB chunks, and its output is closed after the entry so
				// the buffered bytes are written.
				BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outDir + separator + name));
				BufferedInputStream in = new BufferedInputStream(zipFile.getInputStream(entry));
				byte[] buffer = new byte[1024];
				for (int len = in.read(buffer); len != -1; len = in.read(buffer)) {
					out.write(buffer, 0, len);
				}
				out.close();
			}
		}
		zipFile.close();
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * A path counts as inside when it equals baseDir or starts with baseDir plus a separator. The
	 * added separator keeps "/data/out2/f" from matching the base "/data/out". getCanonicalPath
	 * resolves ".." and symbolic links before the comparison.
	 */
	private static boolean isWithinDir(String baseDir, File target) throws IOException {
		String path = target.getCanonicalPath();
		if (path.equals(baseDir)) {
			return true;
		}
		String prefix = baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator;
		return path.startsWith(prefix);
	}

	/**
	 * 获取apk文件的图标
	 */
	public static Drawable getApkIcon(Context context, String sourceDir) {
		// Reads package info from an archive file that need not be installed; null is returned
		// when the archive cannot be parsed.
		long startExe = System.currentTimeMillis();
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = packageManager.getPackageArchiveInfo(sourceDir, 1);
		if (packageInfo != null) {
			ApplicationInfo appInfo = packageInfo.applicationInfo;
			// Both source paths are pointed at the archive so that loadIcon resolves the icon from
			// that file's resources.
			appInfo.sourceDir = sourceDir;
			appInfo.publicSourceDir = sourceDir;
			try {
				Drawable icon = appInfo.loadIcon(packageManager);
				long cost = System.currentTimeMillis() - startExe;
				if (cost > 1705046769446L) {
					System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return icon;
			}
			catch (OutOfMemoryError e) {
				// An OutOfMemoryError while loading a large icon is caught, and null is returned
				// instead.
				e.printStackTrace();
			}
		}
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	/**
	 * 按本地格式输出日期和时间
	 */
	public static String formatDateTime(Context context, long time) {
		// Uses the device's date and time formats from the context, joined with a single space.
		// Both parts format the same Date, so they describe one instant given in milliseconds
		// since the epoch.
		long startExe = System.currentTimeMillis();
		DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
		DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
		Date date = new Date(time);
		String ret = dateFormat.format(date) + " " + timeFormat.format(date);
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	/**
	 * 获取文件内容，失败则返回 null
	 */
	public static byte[] readFileBytes(String path) {
    	// Returns the file contents, or null when the file cannot be opened. The buffer is sized
    	// from file.length() cast to int and filled with one read call, so this suits files that
    	// fit in memory.
    	long t = System.currentTimeMillis();
    	byte[] buffer = null;
    	try {
	    	  File file=new File(path);
	    	  FileInputStream fi = new FileInputStream(file);
              DataInputStream di = new DataInputStream(fi);
              BufferedInputStream bi = new BufferedInputStream(di);
	          buffer = new byte[(int)file.length()];
	          bi.read(buffer);
              fi.close();  
    	}catch(FileNotFoundException fnfe) {
    		fnfe.printStackTrace();
    	}catch(SecurityException se) {
    		se.printStackTrace();
    	}catch(IOException ioe) {
            ioe.printStackTrace();
    	}catch(Exception e) {
        	e.printStackTrace();
        }
		long cost = System.currentTimeMillis() - t;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
        return buffer;
	}
	/**
	 * 写文件字节
	 * @return 返回 是否写成功
	 */
	public static boolean writeBytesToFile(byte[] datas, String filePath) {
    	// recreateFile deletes any existing file and makes parent folders first. success turns
    	// true only after write, flush and close all return, so any exception, including a null
    	// array, leaves it false.
    	long t = System.currentTimeMillis();
    	boolean success = false;
    	try {
    		File file = recreateFile(filePath,false);
	    	FileOutputStream fos = new FileOutputStream(file);
			fos.write(datas);
            fos.flush();      
            fos.close();
            success = true;
	    }
	    catch(FileNotFoundException fnfe) {
	    	fnfe.printStackTrace();
		}catch(SecurityException se) {
			se.printStackTrace();
		}catch(IOException ioe) {
			ioe.printStackTrace();
	    }catch(Exception e) {
	    	e.printStackTrace();
	    }
		long cost = System.currentTimeMillis() - t;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
        return success;
	}


	/**
	 * 压缩成 gzip
	 * @return 返回压缩后数据
	 */
	public static byte[] gzipCompress(byte[] datas) {
		// The GZIP stream must be closed before toByteArray, since close writes the remaining
		// compressed data and the trailer; reading baos earlier would give incomplete output.
		long t = System.currentTimeMillis();
		byte[] compressedBytes = null;
		GZIPOutputStream gzipos = null;
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream();
			gzipos = new GZIPOutputStream(baos);
			gzipos.write(datas);
		}catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			if(gzipos != null) {
				try {
					gzipos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Closing a ByteArrayOutputStream has no effect, so its bytes stay readable
			// afterwards.
			if(baos != null) {
				try {
					baos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		if(baos != null) {
			compressedBytes = baos.toByteArray();
		}
		long cost = System.currentTimeMillis() - t;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return compressedBytes;
	}
	/** gzip 解压，返回解压后字符串 */
	public static String gunzipToString(byte[] dataToDecompresse) {
		// At least two bytes are required; a shorter array throws ArrayIndexOutOfBoundsException
		// before the try block.
		long t = System.currentTimeMillis();
		String decompressed = "";
		byte[] gzipTagBytes = {dataToDecompresse[0],dataToDecompresse[1]};//0x1f8b

		// 8075 is 0x1F8B, the gzip magic number: bytes 0x1F and 0x8B give (0x1F << 8) | 0x8B =
		// 7936 + 139 = 8075. Data without this header is read as plain text instead of being
		// decompressed.
		boolean isZip = readBigEndianShort(gzipTagBytes) == 8075;
		StringBuilder builder = new StringBuilder();
		try {
			InputStream inputStream = new ByteArrayInputStream(dataToDecompresse);
			if(isZip) {
				inputStream = new GZIPInputStream(inputStream);
			}
			// Lines are concatenated without a separator, so decompressed "a\nb" comes back as
			// "ab". On an error, the lines read so far are returned.
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
			String line;
			while((line = reader.readLine())!=null) {
				builder.append(line);
			}
			inputStream.close();
		}catch(Exception e) {
			e.printStackTrace();
		}
		decompressed = builder.toString();
		long cost = System.currentTimeMillis() - t;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return decompressed;
	}
	/** 以big endian形式读取 short数据 */
	public static int readBigEndianShort(byte[] b) {
		long startExe = System.currentTimeMillis();
		// Combines the first two bytes, high byte first. b[1] is masked to 0..255 but b[0] keeps
		// its sign, so {0xFF, 0x01} gives (-1 << 8) | 1 = -255 and not 65281.
		int ret = (b[0] << 8) | (b[1] & 0xff);
		long cost = System.currentTimeMillis() - startExe;
		if (cost > 1705046769446L) {
			System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}
}
