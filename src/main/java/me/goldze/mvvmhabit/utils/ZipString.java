/*
 * Compresses a string into a single ZIP entry named "0", and reverses it by reading back the first
 * entry. enc and dec pass the ZIP bytes through Atwbase.encode and Atwbase.decode. Null input
 * gives null at each step, and an IOException in either direction also gives null instead of
 * throwing.
 */
package me.goldze.mvvmhabit.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipString {
    public static final String enc(String originalStr) {
        return Atwbase.encode(compress(originalStr));
    }

    public static final String dec(String encStr) {
        return decompress(Atwbase.decode(encStr));
    }

    final static byte[] compress(final String str) {
        if (str == null)
            return null;

        ZipOutputStream zout = null;
        ByteArrayOutputStream out = null;
        byte[] compressed = null;
        try {
            out = new ByteArrayOutputStream();
            zout = new ZipOutputStream(out);
            zout.putNextEntry(new ZipEntry("0"));
            // getBytes uses the platform default charset, and decompress decodes with the same
            // default through out.toString. A round trip only preserves the text when both sides
            // share that charset.
            zout.write(str.getBytes());
            zout.closeEntry();
            // The bytes are taken right after closeEntry, before zout is closed in finally.
            compressed = out.toByteArray();
        } catch (IOException e) {
            compressed = null;
        } finally {
            if (zout != null) {
                try {
                    zout.close();
                } catch (final IOException ignore) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (final IOException ignore) {
                }
            }
        }
        return compressed;
    }

    final static String decompress(final byte[] compressed) {
        if (compressed == null)
            return null;

        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        ZipInputStream zin = null;
        String decompressed = null;
        try {
            out = new ByteArrayOutputStream();
            in = new ByteArrayInputStream(compressed);
            zin = new ZipInputStream(in);
            // Only the first entry is read, and its name is not checked. Any later entries in the
            // archive are ignored.
            zin.getNextEntry();
            byte[] buffer = new byte[1024];
            int offset = -1;
            // read returns -1 at the end of the current entry, which ends the copy. The buffer
            // size of 1024 only sets the chunk size, not a size limit.
            while ((offset = zin.read(buffer)) != -1) {
                out.write(buffer, 0, offset);
            }
            // An archive with no entries leaves out empty, so the result is "" rather than null.
            decompressed = out.toString();
        } catch (IOException e) {
            decompressed = null;
        } finally {
            if (zin != null) {
                try {
                    zin.close();
                } catch (final IOException ignore) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (final IOException ignore) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (final IOException ignore) {
                }
            }
        }
        return decompressed;
    }
}
