/*
 * Submits feedback from the feedback screen for a signed-in student and reads back what the server
 * stored. Text is trimmed before it is sent. Empty text, and text of blanks, is refused on the
 * device with a toast, leaving the request count, the stored list and the open screen unchanged.
 */
package com.obvador.zg.ui.mime;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.ui.mime.feedback.FeedBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback is stored on the server, its message shown and the screen closed. */
public class FeedBackActivityTest extends AppTest {

    @Test
    public void submitStoresTheTextShowsTheMessageAndCloses() {
        String uid = server.addStudent("feedback1@example.com", "secret1", "Fb");
        signIn(uid);
        FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
        type(activity, R.id.help_feedback, "  The lessons are great.  ");
        click(activity, R.id.btn_submit_comtent);
        // The spaces typed around the text are gone from the stored entry, so trimming happens
        // before the request.
        assertEquals(List.of("The lessons are great."), server.feedback(uid));
        // The thank-you toast and the closing screen both follow a stored submission.
        assertEquals("感谢您的反馈", lastToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextIsRefusedAndNothingStored() {
        String uid = server.addStudent("feedback2@example.com", "secret1", "Fb");
        signIn(uid);
        FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
        // Counting before the clicks lets the test prove that neither refusal sends a request.
        int sent = server.requestCount("/user/feedback");
        click(activity, R.id.btn_submit_comtent);
        assertEquals("请填入反馈信息", lastToast());
        assertEquals(sent, server.requestCount("/user/feedback"));
        // Blanks are refused by the same check.
        type(activity, R.id.help_feedback, "   ");
        click(activity, R.id.btn_submit_comtent);
        assertEquals(sent, server.requestCount("/user/feedback"));
        assertEquals("请填入反馈信息", lastToast());
        // The stored list is still empty and the screen stays open after both refusals.
        assertEquals(List.of(), server.feedback(uid));
        assertFalse(activity.isFinishing());
    }
}
