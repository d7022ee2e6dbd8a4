package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPackageManager;

import app.fileio.PluginBinding;
import app.media.DocumentProvider;
import io.flutter.plugin.common.MethodCall;
import messaging.MethodChannelResult;
import storage.FolderDocumentsProvider;

/**
 * Flutter's part, under Robolectric: registers the device's storage stand-in over the folder
 * -Dfolder, attaches both plugins, delivers the call -Dmethod with the JSON object -Darguments to
 * the plugin that handles it, and prints the reply as its last line.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHost {
    public static final String AUTHORITY = "stubs.documents";

    private static PluginBinding fileio;
    private static DocumentProvider media;

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        System.out.println("tree: " + start(new File(System.getProperty("folder"))));
        JSONObject arguments = new JSONObject(System.getProperty("arguments", "{}"));
        System.out.println(describe(deliver(System.getProperty("method"), (Map<String, Object>) fromJson(arguments))));
    }

    /** Registers the storage stand-in over folder, attaches both plugins and returns the folder's tree uri. */
    public static Uri start(File folder) {
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.name = FolderDocumentsProvider.class.getName();
        info.packageName = context.getPackageName();
        info.applicationInfo = context.getApplicationInfo();
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        FolderDocumentsProvider provider = new FolderDocumentsProvider(folder.getAbsoluteFile());
        provider.attachInfo(context, info);
        ShadowContentResolver.registerProviderInternal(AUTHORITY, provider);
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        packageManager.addOrUpdateProvider(info);
        packageManager.addIntentFilterForProvider(new ComponentName(context, info.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        fileio = new PluginBinding();
        fileio.onAttachedToEngine(context);
        media = new DocumentProvider();
        media.onAttachedToEngine(context);
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, folder.getName());
    }

    /** Delivers the call to the plugin that handles it and idles the main looper until the reply comes. */
    public static MethodChannelResult deliver(String method, Map<String, Object> arguments) throws InterruptedException {
        MethodCall call = new MethodCall(method, arguments);
        MethodChannelResult result = new MethodChannelResult();
        if (method.equals("readFileBytes")) {
            fileio.onMethodCall(call, result);
        } else {
            media.onMethodCall(call, result);
        }
        for (long end = System.currentTimeMillis() + 10_000; !result.replied; Thread.sleep(5)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply to " + method);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    public static String describe(MethodChannelResult result) {
        if (result.notImplemented) {
            return "notImplemented";
        }
        if (result.errorCode != null) {
            return "error: " + result.errorCode + ": " + result.errorMessage;
        }
        return "success: " + (result.value instanceof byte[] ? Arrays.toString((byte[]) result.value) : result.value);
    }

    /** Converts JSON as Flutter's codec would: objects to maps, arrays to ArrayList, whole numbers that fit to Integer. */
    private static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) value).get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(fromJson(((JSONArray) value).get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
