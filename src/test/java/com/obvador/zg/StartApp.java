package com.obvador.zg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvador.zg.ui.MainEnterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app in its host, Robolectric, against the server stand-in: signs in the seed's
 * demo account, launches the launcher activity and prints the texts the screen shows.
 * Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        signIn(server.uidOf("demo@example.com"));
        MainEnterActivity activity = Robolectric.setupActivity(MainEnterActivity.class);
        idle();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
