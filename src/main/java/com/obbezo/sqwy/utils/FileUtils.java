/*
 * Reads and writes whole UTF-8 text files by name, placed directly under the external storage
 * root, and closes each stream in a finally block.
 */
package com.obbezo.sqwy.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * SD卡根目录下文件的读写（如各应用共用的帐号文件37sdk.info）
 */
public class FileUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 读取SD卡根目录下的文件内容，文件不存在时返回空串
     */
    public static String readFile(String fileName) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        if (!file.exists()) {
            // A missing file reads as an empty string instead of an error.
            return "";
        }
        FileInputStream in = new FileInputStream(file);
        try {
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            int read;
            // read may return fewer bytes than requested, so this loops until the buffer is full
            // or the stream ends. If the stream ends early, only the bytes actually read are
            // decoded.
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
            return new String(bytes, 0, offset, UTF_8);
        } finally {
            in.close();
        }
    }

    /**
     * 将内容写入SD卡根目录下的文件（覆盖原内容）
     */
    public static void saveFile(String fileName, String content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        // false opens the file in overwrite mode, truncating any existing content.
        FileOutputStream out = new FileOutputStream(file, false);
        try {
            out.write(content.getBytes(UTF_8));
        } finally {
            out.close();
        }
    }
}
