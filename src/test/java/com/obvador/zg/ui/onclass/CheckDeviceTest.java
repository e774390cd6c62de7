/*
 * Checks that the mine tab's device check joins its own test room and takes that room's callbacks,
 * after the classes tab has already entered a lesson's room and taken the callbacks of that first
 * join.
 */
package com.obvador.zg.ui.onclass;

import android.view.View;

import com.obvador.zg.R;
import com.talkcloud.room.TKRoomManager;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mine tab's device check. */
public class CheckDeviceTest extends LessonsScreen {

    @Test
    public void deviceCheckJoinsTheTestRoomAndItsCallbacksReachTheMineTab() {
        String uid = server.addStudent("lessons-device@example.com", "secret1", "Dev");
        server.addLesson(uid, at(monday().plusDays(12), 10), false, "70001111", "", "", "");
        // The classes tab enters a lesson's room first and so takes the room callbacks.
        openWatch(uid);
        click(root.findViewById(R.id.img_right_arrow));
        // After one right-arrow tap the bar holds fourteen days from this Monday, so position 12
        // is the lesson's day.
        tapDay(12);
        click(row(0).findViewById(R.id.relay_enter_class));
        assertEquals("70001111", TKRoomManager.getInstance().getSerial());

        click(main, R.id.tab_mine);
        View mine = main.getSupportFragmentManager().findFragmentByTag("tab_mine").getView();
        click(mine.findViewById(R.id.relayout_check_device));
        TKRoomManager room = TKRoomManager.getInstance();
        assertTrue(room.isInRoom());
        assertEquals("64079621", room.getSerial());
        assertEquals("tester", room.getNickname());
        assertTrue("the mine tab's callBack", roomLog().contains("i0"));
        // One entry each, not two, shows the second join did not fire the classes tab's callbacks
        // again.
        assertEquals(1, Collections.frequency(roomLog(), "callBack0"));
        assertEquals(1, Collections.frequency(roomLog(), "joinRoomComplete"));
    }
}
