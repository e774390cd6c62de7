package com.obvador.zg;

import com.obvador.zg.app.QWZWAPP;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * The app under Robolectric. On a device ARouter finds its route classes by scanning the APK's
 * dex files; the JVM has none, so this does the host's part first: it lists the generated
 * Root/Providers/Interceptors classes and writes them into ARouter's own cache.
 */
public class TestQWZWAPP extends QWZWAPP {
    @Override
    public void onCreate() {
        Set<String> names = new HashSet<>();
        File[] files = new File("target/classes/com/alibaba/android/arouter/routes").listFiles();
        if (files != null) {
            for (File f : files) {
                String n = f.getName();
                if (n.endsWith(".class") && (n.contains("$$Root$$") || n.contains("$$Interceptors$$")
                        || n.contains("$$Providers$$"))) {
                    names.add("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6));
                }
            }
        }
        // LAST_VERSION_NAME/CODE equal the manifest's, so ARouter takes the cache as current.
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", "1.0")
                .putInt("LAST_VERSION_CODE", 1)
                .commit();
        // ARouter keeps "initialised" and the Application that navigation() without a context
        // starts screens from in statics, which outlive a test: clear the flags so this test's
        // Application is the one ARouter.init takes, as in a fresh process.
        try {
            for (String c : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                Field hasInit = Class.forName(c).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
