/*
 * Checks FileUtils: sizeOf adds up file lengths through subfolders and gives 0 for a missing path.
 * gzip output must start with the gzip magic and must inflate back to its input. deleteFile
 * returns true only for a file it actually removed. readText and appendText work on a relative
 * path with a null first argument.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilesFileUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File write(File file, String text) throws Exception {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    @Test
    public void sizesGzipsDeletesAndKeepsText() throws Exception {
        File dir = tmp.newFolder("scan");
        write(new File(dir, "a.txt"), "hello");
        new File(dir, "sub").mkdir();
        File b = write(new File(dir, "sub/b.log"), "0123456789");
        // 5 bytes in a.txt plus 10 in sub/b.log gives 15, so directories are summed recursively.
        assertEquals(15, FileUtils.sizeOf(dir));
        assertEquals(10, FileUtils.sizeOf(b));
        assertEquals(0, FileUtils.sizeOf(new File(dir, "missing")));

        byte[] plain = "cache list".getBytes(StandardCharsets.UTF_8);
        byte[] packed = FileUtils.gzip(plain);
        // readShort must read the first two bytes big-endian; 0x1f8b is the gzip magic number.
        assertEquals(0x1f8b, FileUtils.readShort(packed));
        byte[] unpacked = new byte[plain.length];
        new java.io.DataInputStream(new GZIPInputStream(new ByteArrayInputStream(packed))).readFully(unpacked);
        assertArrayEquals(plain, unpacked);

        // A blank path deletes nothing and returns false.
        assertFalse(FileUtils.deleteFile("  "));
        assertTrue(FileUtils.deleteFile(b.getPath()));
        assertFalse(b.exists());
        // Deleting again returns false because the file is already gone.
        assertFalse(FileUtils.deleteFile(b.getPath()));

        // A file never written reads as the empty string.
        assertEquals("", FileUtils.readText(null, "/notes/none.txt"));
        // Pieces are joined with no separator, and an empty piece adds nothing, giving
        // "first;second|third".
        FileUtils.appendText(null, "/notes/log.txt", "first;", "second");
        FileUtils.appendText(null, "/notes/log.txt", "|third", "");
        assertEquals("first;second|third", FileUtils.readText(null, "/notes/log.txt"));
    }
}
