// Stand-in for skin-support's SkinCompatManager (skin.support), which no registry serves: the app
// sets the skin manager up at start. No skins ship with the app, so loading a skin keeps the
// default look.
package skin.support;

import android.app.Application;
import android.content.Context;

/**
 * Holds the app-wide skin settings. The only skin is the app's default resources.
 */
public class SkinCompatManager {

    private static volatile SkinCompatManager instance;

    private final Context context;
    private boolean skinAllActivityEnable = true;

    private SkinCompatManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Sets the manager up for the application (no per-activity hooks) and returns it.
     */
    public static SkinCompatManager withoutActivity(Application application) {
        if (instance == null) {
            synchronized (SkinCompatManager.class) {
                if (instance == null) {
                    instance = new SkinCompatManager(application);
                }
            }
        }
        return instance;
    }

    /**
     * The manager set up by {@link #withoutActivity(Application)}, or null before that.
     */
    public static SkinCompatManager getInstance() {
        return instance;
    }

    /**
     * Loads the saved skin. No skin ships with the app, so the default resources stay in use.
     */
    public void loadSkin() {
    }

    /**
     * Whether every activity is skinned, or only those that ask for it.
     */
    public SkinCompatManager setSkinAllActivityEnable(boolean enable) {
        this.skinAllActivityEnable = enable;
        return this;
    }
}
