/*
 * Opens the area-code picker from the profile screen and runs it with the intent the profile sent.
 * It then picks a row and hands the result back, so the profile's area field shows the picked
 * code.
 */
package com.obvador.zg.ui.mime;

import android.content.Intent;
import android.widget.ListView;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.ui.mime.selfinfo.MineActivity;
import com.obvador.zg.wigets.choosecode.PickActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The area-code picker lists the seed's codes and hands the picked one back to the profile. */
public class PickActivityTest extends AppTest {

    @Test
    public void pickedCodeComesBackToTheProfile() {
        signIn(server.addStudent("pick-area@example.com", "secret1", "Picker"));
        MineActivity mine = Robolectric.setupActivity(MineActivity.class);
        click(mine, R.id.id_choose_area);
        ShadowActivity.IntentForResult request = shadowOf(mine).getNextStartedActivityForResult();
        // The profile starts the picker for a result with request code 100.
        assertEquals(100, request.requestCode);
        assertEquals(PickActivity.class.getName(), request.intent.getComponent().getClassName());

        PickActivity pick = Robolectric.buildActivity(PickActivity.class, request.intent).setup().get();
        idle();
        ListView list = pick.findViewById(R.id.pick_list);
        // The list holds ten codes from the seed, +61 first and +86 last.
        assertEquals(10, list.getCount());
        assertEquals("+61  澳大利亚", list.getItemAtPosition(0));
        assertEquals("+86  中国", list.getItemAtPosition(9));
        // Clicking position 7 sets RESULT_OK with 44 as the int extra country.
        list.performItemClick(null, 7, 7);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pick).getResultCode());
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals(44, result.getIntExtra("country", 0));

        // Hands the picker's code and intent back to the profile, as the system would on return.
        shadowOf(mine).receiveResult(request.intent, shadowOf(pick).getResultCode(), result);
        assertEquals("44", text(mine.getWindow().getDecorView(), R.id.id_choose_area));
    }
}
