/*
 * Robolectric tests of the contact screens: the hub that shows phone and SIM counts and sends each
 * card to its screen, and the recover screen's empty state, refresh spinner and search filter.
 * Each test resets process state through TestHost.freshProcess and seeds the contacts provider
 * with TestHost.contacts. It then builds the activity with setup(), so the screen has been
 * created, started and resumed before any view is touched. Each click is checked through the
 * shadow's queue of started intents, which is read one intent at a time.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import static com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.contacts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so that rows seeded or state left by an earlier test cannot
        // change the counts asserted here.
        TestHost.freshProcess();
    }

    /**
     * Pops the next started intent off the activity's shadow queue and returns its target class;
     * each call consumes one intent, so clicks and checks must alternate in order.
     */
    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void hubShowsTheCountsAndOpensEachScreen() {
        // Ann has two numbers and Bob has one, which gives three phone rows in total.
        contacts(new String[]{"Ann", "111", "222"}, new String[]{"Bob", "333"});
        ContactActivity hub = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // phone-number rows; the SIM book's URI is hidden, finds no provider and counts 0
        assertEquals("3", hub.binding.txtPhoneContact.getText().toString());
        assertEquals("0", hub.binding.txtSimContact.getText().toString());

        // Each card click is followed at once by next(hub), so the popped intent belongs to that
        // card and not to an earlier one.
        hub.binding.cardRecover.performClick();
        assertEquals(ContactRecoverActivity.class.getName(), next(hub));
        hub.binding.cardBackup.performClick();
        assertEquals(ContactBackupActivity.class.getName(), next(hub));
        hub.binding.cardShareContact.performClick();
        assertEquals(ContactShareActivity.class.getName(), next(hub));
        hub.binding.cardDuplicate.performClick();
        assertEquals(ContactDuplicateActivity.class.getName(), next(hub));
        hub.binding.cardNewContact.performClick();
        // The new-contact card starts an intent on the contacts content URI rather than a screen
        // of this app, so its data is compared instead of its component.
        Intent newContact = shadowOf(hub).getNextStartedActivity();
        assertEquals(android.provider.ContactsContract.Contacts.CONTENT_URI, newContact.getData());
        hub.binding.imgBack.performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void deletedContactsShowTheNoContactStateAndRefresh() {
        // No contacts are seeded, so the recover list starts empty.
        contacts();
        ContactRecoverActivity recover = Robolectric.buildActivity(ContactRecoverActivity.class).setup().get();
        assertEquals(View.VISIBLE, recover.binding.txtNoContact.getVisibility());
        assertEquals(View.GONE, recover.binding.llSearch.getVisibility());
        assertFalse(recover.binding.etSearch.isEnabled());
        assertEquals(recover.getString(R.string.no_contact), recover.binding.etSearch.getHint().toString());
        assertEquals(0, recover.binding.listRecoverContacts.getAdapter().getCount());

        // Refresh shows the spinner at once; idling the main looper for 600 ms lets its delayed
        // hide run.
        recover.binding.imgRefresh.performClick();
        assertEquals(View.VISIBLE, recover.binding.progressBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, recover.binding.progressBar.getVisibility());

        // With nothing listed, restore leaves the spinner hidden.
        recover.binding.imgRestore.performClick();
        assertEquals(View.GONE, recover.binding.progressBar.getVisibility());
        recover.binding.imgBack.performClick();
        assertTrue(recover.isFinishing());
    }

    @Test
    public void searchKeepsTheNamesThatContainTheTextIgnoringCase() {
        contacts();
        ContactRecoverActivity recover = Robolectric.buildActivity(ContactRecoverActivity.class).setup().get();
        // Replaces the screen's list directly, so the search runs on known names without the
        // provider.
        recover.contacts = new ArrayList<>();
        // The null name checks that the filter passes over entries without a name instead of
        // failing on them.
        for (String name : new String[]{"Ann", "Bob", "Joanna", null}) {
            ContactEntity contact = new ContactEntity();
            contact.setName(name);
            recover.contacts.add(contact);
        }
        // "AN" matches Ann and Joanna ignoring case, giving two rows; a query longer than any name
        // matches none; an empty query shows the three named entries and leaves out the null one.
        recover.binding.etSearch.setText("AN");
        assertEquals(2, recover.binding.listRecoverContacts.getAdapter().getCount());
        recover.binding.etSearch.setText("Joannas");
        assertEquals(0, recover.binding.listRecoverContacts.getAdapter().getCount());
        recover.binding.etSearch.setText("");
        assertEquals(3, recover.binding.listRecoverContacts.getAdapter().getCount());
    }
}
