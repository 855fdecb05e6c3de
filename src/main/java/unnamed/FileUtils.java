/*
 * Groups static file helpers. They measure a file or directory tree, gzip and gunzip byte arrays,
 * delete a path, and append or read text under the external storage root. The text helpers build
 * their path from the shared separator and a decoded folder segment. Failures are printed and
 * turned into a fallback value instead of being thrown.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class FileUtils {
    /**
     * Joins the path segments built in appendText and readText.
     */
    public static final String separator = Logger.decode("");

    static {
        Logger.decode("");
        Logger.decode("");
    }

    /**
     * 获取文件尺寸
     *
     * @param file 文件
     * @return size 文件尺寸
     */
    public static long sizeOf(File file) {
        // A null or missing file counts as 0 bytes; a plain file counts its own length.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // Casting null selects the FilenameFilter overload, and a null filter accepts every entry;
        // listFiles returns null on an I/O error, so that directory then adds 0.
        File[] files = file.listFiles((FilenameFilter) null);
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return size;
    }


    /**
     * Reads the bytes as text, inflating them first when they start with the gzip magic number.
     * The array needs at least two bytes, and that check sits outside the try, so a shorter array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String gunzipToString(byte[] bytes) {

        // 0x1f8b is the gzip magic number
        boolean gzipped = readShort(new byte[]{bytes[0], bytes[1]}) == 0x1f8b;

        StringBuilder out = new StringBuilder();

        try {
            InputStream is = new ByteArrayInputStream(bytes);
            if (gzipped) {
                is = new GZIPInputStream(is);
            }
            // readLine drops line terminators, so lines are joined with nothing between them:
            // "a\nb" comes back as "ab".
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, Logger.decode("")), 1000);

            for (String line; (line = reader.readLine()) != null; ) {
                out.append(line);
            }
            is.close();
        } catch (Exception e) {
            // Any failure, including a bad charset name or corrupt gzip data, is printed and the
            // text read so far is returned, which may be partial or empty.
            e.printStackTrace();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return out.toString();
    }

    /**
     * Compresses the whole array into gzip format in memory.
     */
    public static byte[] gzip(byte[] data) {
        byte[] compressed = null;
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gzip = null;

        try {
            bos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(bos);
            gzip.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    // Closing the gzip stream finishes compression and writes the trailer into
                    // bos; bos is read only after this, so the output is complete.
                    gzip.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            if (android.os.Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        }
        // bos is set as soon as the try starts, so even after a failed write the bytes that
        // reached it are returned instead of null.
        if (bos != null) {
            compressed = bos.toByteArray();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return compressed;
    }

    public static int readShort(byte[] data) {
        // The high byte keeps its sign while the low byte is masked to 0..255: {0x1f, 0x8b} gives
        // 0x1f8b (8075), while {(byte)0x8b, 0x1f} gives -29921.
        int res = ((data[0] << 8) | (data[1] & 0xff));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return res;
    }

    public static boolean deleteFile(String path) {
        // A null, empty or whitespace-only path returns false without touching the file system.
        if (path == null || "".equals(path.trim())) {
            return false;
        }
        boolean deleted = false;
        File file = new File(path);
        // A missing file reports false, as does any delete the system refuses, such as a non-empty
        // directory.
        if (file.exists()) {
            deleted = file.delete();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return deleted;
    }

    /**
     * 将字符串追加到文件中
     *
     * @param context      上下文
     * @param relativePath 文件相对路径
     * @param textStart    追加内容的前半部分
     * @param textEnd      追加内容的后半部分
     * @return 始终为 false
     */
    public static boolean appendText(Context context, String relativePath, String textStart, String textEnd) {
        // The path is the external storage root, the separator, a decoded folder segment, the
        // separator again and the relative path.
        String path = Environment.getExternalStorageDirectory().getPath() + separator + Logger.decode("") + separator + relativePath;
        FileWriter fileWriter = null;
        try {
            File file = new File(path);
            File dir = file.getParentFile();

            // Missing parent directories are created first; if that fails, the FileWriter below
            // throws the IOException instead.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }

            // Append mode keeps existing contents, and the text is written in the platform default
            // charset, which is UTF-8 on Android.
            fileWriter = new FileWriter(file, true);

            // The two parts are joined with no separator, and a null part is written as "null".
            fileWriter.write(textStart + textEnd);
            Logger.decode("");
            Logger.decode("");
            Logger.decode("");
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return false;
    }

    /**
     * 读取文件内容
     *
     * @param context  上下文
     * @param fileName 文件相对路径
     * @return 文件内容，读取失败时为空字符串
     */
    public static String readText(Context context, String fileName) {
        // Builds the same path layout as appendText, so text appended there is read back here.
        String path = Environment.getExternalStorageDirectory().getPath() + separator + Logger.decode("") + separator + fileName;

        FileInputStream fis = null;
        try {
            File file = new File(path);
            File dir = file.getParentFile();

            // Parent directories are created even though this only reads, so reading a missing
            // file still leaves its folders behind.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }

            // A missing file throws FileNotFoundException, which is an IOException, so the method
            // returns "".
            fis = new FileInputStream(file);

            // The buffer is sized from the file length cast to int, and a single read call fills
            // it.
            byte[] buffer = new byte[(int) file.length()];
            fis.read(buffer);
            String content = new String(buffer, StandardCharsets.UTF_8);

            Logger.decode("");
            Logger.decode("");
            Logger.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            // The finally block still runs after this return, so the stream is closed on success
            // too.
            return content;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return "";
    }


}
