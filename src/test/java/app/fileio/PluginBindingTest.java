package app.fileio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import example.PluginHost;
import messaging.MethodChannelResult;

@RunWith(RobolectricTestRunner.class)
public class PluginBindingTest {
    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();

    private String fileUri;

    @Before
    public void setUp() throws Exception {
        File folder = temporary.newFolder("docs");
        Files.write(new File(folder, "a.txt").toPath(), "hello world".getBytes());
        fileUri = DocumentsContract.buildDocumentUriUsingTree(PluginHost.start(folder), "docs/a.txt").toString();
    }

    @Test
    public void readFileBytesRepliesTheBytesAskedForOrTheWholeFile() throws Exception {
        MethodChannelResult part = PluginHost.deliver("readFileBytes", Map.of("fileUri", fileUri, "start", 2, "count", 5));
        assertArrayEquals("llo w".getBytes(), (byte[]) part.value);
        MethodChannelResult whole = PluginHost.deliver("readFileBytes", Map.of("fileUri", fileUri));
        assertArrayEquals("hello world".getBytes(), (byte[]) whole.value);
    }

    @Test
    public void readFileBytesGathersCountFromAStreamThatReadsInChunks() throws Exception {
        Uri chunked = Uri.parse("content://stubs.documents/chunked");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(chunked,
                new ByteArrayInputStream("hello world".getBytes()) {
                    @Override
                    public synchronized int read(byte[] b, int off, int len) {
                        return super.read(b, off, Math.min(len, 3));
                    }
                });
        MethodChannelResult part = PluginHost.deliver("readFileBytes",
                Map.of("fileUri", chunked.toString(), "start", 2, "count", 5));
        assertArrayEquals("llo w".getBytes(), (byte[]) part.value);
    }

    @Test
    public void readFileBytesWithoutFileUriRepliesPluginError() throws Exception {
        assertEquals("PluginError", PluginHost.deliver("readFileBytes", Map.of("start", 2)).errorCode);
    }
}
