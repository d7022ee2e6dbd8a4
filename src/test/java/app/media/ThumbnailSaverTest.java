package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import example.PluginHost;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailSaverTest {
    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();

    private Uri tree;
    private String destPath;

    @Before
    public void setUp() throws Exception {
        File folder = temporary.newFolder("docs");
        new File(folder, "sub").mkdir();
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "pic.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        new File(folder, "clip.mp4").createNewFile();
        tree = PluginHost.start(folder);
        destPath = new File(temporary.getRoot(), "thumb").getPath();
    }

    private Object save(String path, String format) throws Exception {
        String uri = DocumentsContract.buildDocumentUriUsingTree(tree, "docs/" + path).toString();
        Map<String, Object> arguments = format == null
                ? Map.of("uri", uri, "destPath", destPath, "width", 20, "height", 15)
                : Map.of("uri", uri, "destPath", destPath, "width", 20, "height", 15, "format", format);
        return PluginHost.deliver("saveThumbnail", arguments).value;
    }

    private void assertThumbnail(String mimeType) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap thumbnail = BitmapFactory.decodeFile(destPath, options);
        assertEquals(mimeType, options.outMimeType);
        assertEquals(20, thumbnail.getWidth());
        assertEquals(15, thumbnail.getHeight());
    }

    @Test
    public void saveThumbnailWritesAJpegOfTheAskedSizeOrAPng() throws Exception {
        assertEquals(true, save("pic.png", null));
        assertThumbnail("image/jpeg");
        assertEquals(true, save("pic.png", "png"));
        assertThumbnail("image/png");
    }

    @Test
    public void saveThumbnailOfADirectoryRepliesNullAndWritesNothing() throws Exception {
        assertNull(save("sub", null));
        assertFalse(new File(destPath).exists());
    }

    @Test
    public void saveThumbnailOfAVideoWritesTheRetrieversFrame() throws Exception {
        Uri clip = DocumentsContract.buildDocumentUriUsingTree(tree, "docs/clip.mp4");
        Bitmap frame = Bitmap.createBitmap(20, 15, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        ShadowMediaMetadataRetriever.addScaledFrame(
                DataSource.toDataSource(RuntimeEnvironment.getApplication(), clip), -1, 20, 15, frame);
        assertEquals(true, save("clip.mp4", null));
        assertThumbnail("image/jpeg");
    }

    @Test
    public void saveThumbnailWithoutDestPathRepliesPluginError() throws Exception {
        String uri = DocumentsContract.buildDocumentUriUsingTree(tree, "docs/pic.png").toString();
        assertEquals("PluginError",
                PluginHost.deliver("saveThumbnail", Map.of("uri", uri, "width", 20, "height", 15)).errorCode);
    }
}
