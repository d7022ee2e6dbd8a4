package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.PluginHost;
import messaging.MethodChannelResult;

@RunWith(RobolectricTestRunner.class)
public class DocumentProviderTest {
    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();

    private File folder;
    private Uri tree;

    @Before
    public void setUp() throws Exception {
        folder = temporary.newFolder("docs");
        Files.write(new File(folder, "a.txt").toPath(), "hello".getBytes());
        tree = PluginHost.start(folder);
    }

    private String documentUri(String path) {
        return DocumentsContract.buildDocumentUriUsingTree(tree, "docs/" + path).toString();
    }

    @Test
    public void resolveRepliesTheMapsOfAFileAndOfTheTree() throws Exception {
        Map<?, ?> file = (Map<?, ?>) PluginHost.deliver("resolve", Map.of("uri", documentUri("a.txt"), "isDir", false)).value;
        assertEquals(Map.of("uri", documentUri("a.txt"), "name", "a.txt", "isDir", false, "length", 5L,
                "lastModified", new File(folder, "a.txt").lastModified()), file);
        Map<?, ?> root = (Map<?, ?>) PluginHost.deliver("resolve", Map.of("uri", tree.toString(), "isDir", true)).value;
        assertEquals("docs", root.get("name"));
        assertEquals(true, root.get("isDir"));
    }

    @Test
    public void createDirectoriesCreatesThemOnDiskAndReusesThem() throws Exception {
        Map<String, Object> arguments = Map.of("uri", tree.toString(), "names", new ArrayList<>(List.of("a", "b")));
        Map<?, ?> created = (Map<?, ?>) PluginHost.deliver("createDirectories", arguments).value;
        assertTrue(new File(folder, "a/b").isDirectory());
        assertEquals(documentUri("a/b"), created.get("uri"));
        assertEquals("b", created.get("name"));
        assertEquals(created, PluginHost.deliver("createDirectories", arguments).value);
    }

    @Test
    public void createDirectoriesRepliesAnErrorAtAFileOrWithoutNames() throws Exception {
        MethodChannelResult atFile = PluginHost.deliver("createDirectories",
                Map.of("uri", tree.toString(), "names", new ArrayList<>(List.of("a.txt", "b"))));
        assertEquals("PluginError", atFile.errorCode);
        assertEquals("File found at a.txt while creating directory", atFile.errorMessage);
        assertFalse(new File(folder, "a.txt/b").exists());
        assertEquals("PluginError", PluginHost.deliver("createDirectories", Map.of("uri", tree.toString())).errorCode);
    }

    @Test
    public void deleteRepliesWhetherTheDocumentWasDeleted() throws Exception {
        assertEquals(true, PluginHost.deliver("delete", Map.of("uri", documentUri("a.txt"), "isDir", false)).value);
        assertFalse(new File(folder, "a.txt").exists());
        assertEquals(false, PluginHost.deliver("delete", Map.of("uri", documentUri("a.txt"), "isDir", false)).value);
    }

    @Test
    public void canReadRepliesTrueForAFileAndAnErrorWithoutUri() throws Exception {
        assertEquals(true, PluginHost.deliver("canRead", Map.of("uri", documentUri("a.txt"), "isDir", false)).value);
        assertEquals("PluginError", PluginHost.deliver("canRead", Map.of("isDir", false)).errorCode);
    }

    @Test
    public void anotherMethodIsNotImplemented() throws Exception {
        assertTrue(PluginHost.deliver("rename", Map.of()).notImplemented);
    }
}
