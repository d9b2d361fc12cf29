/*
 * Robolectric tests of the contact backup, share, viewer and duplicate screens. Each test starts
 * from a fresh process state, with backups written as files in the public Downloads folder and
 * contacts seeded into the provider through TestHost. The tests drive the screens with clicks on
 * bindings and rows, then check lists, dialogs and the intents started.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import static com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.contacts;
import static com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.file;
import static com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.row;
import static com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.CheckBox;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.RecoveryAppsContact;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactBackupTest {
    /**
     * The public Downloads folder, which the backup screen lists.
     */
    private File downloads;

    @Before
    public void setUp() throws Exception {
        TestHost.freshProcess();
        downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * 2000 bytes of x: the backup screen lists such a file, as backupsAreListedNewestFirst shows,
     * yet the viewer cannot read it as a workbook.
     */
    private File backup(String name) throws Exception {
        return file(downloads, name, "x".repeat(2000));
    }

    @Test
    public void exportRunsAndConfirmsButTheStorageTestWritesNothing() throws Exception {
        // Three contacts: one with a null name, and Ann with two numbers, to exercise sorting and
        // slot order.
        contacts(new String[]{"bob", "111"}, new String[]{"Ann", "222", "333"}, new String[]{null, "444"});
        ContactBackupActivity screen = Robolectric.buildActivity(ContactBackupActivity.class).setup().get();
        screen.binding.cardExportBackup.performClick();
        // Export runs in the background; this waits until a dialog with a Yes button has been
        // created.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnYes) != null);
        // one row a contact, its numbers in order, sorted by name ignoring case, unnamed first
        List<String> names = new ArrayList<>();
        for (com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo info : screen.contactInfoArrayList) {
            names.add(info.getFullName());
        }
        // The null name comes first, then the names in case-insensitive order.
        assertEquals(java.util.Arrays.asList(null, "Ann", "bob"), names);
        // Ann's second provider row lands in mobileWork, the second slot.
        assertEquals("333", screen.contactInfoArrayList.get(1).getMobileWork());
        // the workbook is written only when the hidden storage states match Android's; both arrive empty
        assertEquals(0, screen.binding.rvBackupContact.getAdapter().getItemCount());
        // Yes shares the exported file
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // Yes on the confirm dialog starts an ACTION_CHOOSER intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void aBackupPathGivenToTheScreenIsConfirmedOnce() throws Exception {
        // The backup's path goes in the extra the screen reads on create, which makes it show the
        // confirm dialog at once.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ContactBackupActivity.class)
                .putExtra("", backup("Contacts.xls").getPath());
        org.robolectric.android.controller.ActivityController<ContactBackupActivity> controller =
                Robolectric.buildActivity(ContactBackupActivity.class, intent).setup();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btnNo).performClick();
        // Recreate rebuilds the activity with the same intent. The check passes only if the
        // confirm is not shown again: either the latest dialog is still the dismissed one, or a
        // newer one is hidden.
        controller.recreate();
        assertTrue(ShadowDialog.getLatestDialog() == confirm || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backupsAreListedNewestFirstAndOpenShareAndDelete() throws Exception {
        File older = backup("Contacts_2026-01-01.xls");
        File newer = backup("Contacts_2026-06-01.xls");
        // A 4-byte xls file that must not appear in the list below.
        file(downloads, "small.xls", "tiny");
        ContactBackupActivity screen = Robolectric.buildActivity(ContactBackupActivity.class).setup().get();
        // ArrayContactBackup is static, so the list is read from the class; the newer file is
        // expected before the older one.
        assertEquals(List.of(newer.getPath(), older.getPath()), ContactBackupActivity.ArrayContactBackup);

        // Tapping row 0 opens the viewer with that backup's path in the extra.
        row(screen.binding.rvBackupContact, 0).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewContactsActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(newer.getPath(), view.getStringExtra(""));

        // The share icon on row 1 starts a chooser.
        row(screen.binding.rvBackupContact, 1).findViewById(R.id.imgContactShare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        row(screen.binding.rvBackupContact, 1).findViewById(R.id.ImgContactDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // tv_delete confirms the delete: only the older file is removed, and the adapter shrinks
        // to one row.
        confirm.findViewById(R.id.tv_delete).performClick();
        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertEquals(1, screen.binding.rvBackupContact.getAdapter().getItemCount());
    }

    @Test
    public void viewerShowsItsAlertWhenTheWorkbookCantBeRead() throws Exception {
        File backup = backup("Contacts.xls");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ViewContactsActivity.class).putExtra("", backup.getPath());
        ViewContactsActivity viewer = Robolectric.buildActivity(ViewContactsActivity.class, intent).setup().get();
        // For a file it cannot read, the viewer leaves its list null and shows an alert.
        assertEquals(null, viewer.contactInfoArrayList);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exportAndShareDismissesItsProgressAndOffersTheShare() throws Exception {
        contacts(new String[]{"Ann", "111"});
        ContactShareActivity share = Robolectric.buildActivity(ContactShareActivity.class).setup().get();
        share.binding.cardShareExportFile.performClick();
        // Waits until the export progress dialog has been created and then dismissed.
        waitFor(() -> share.exportDialog != null && !share.exportDialog.isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        // The dialog after export carries txtMessage and a Yes button, and Yes starts a chooser.
        assertNotNull(offer.findViewById(R.id.txtMessage));
        offer.findViewById(R.id.btnYes).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).getNextStartedActivity().getAction());
    }

    @Test
    public void aFileGivenToTheShareScreenIsOfferedAndShared() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ContactShareActivity.class)
                .putExtra("", backup("Contacts.xls").getPath());
        // Given a file path extra, the share screen offers the file at once, and Yes shares it.
        ContactShareActivity share = Robolectric.buildActivity(ContactShareActivity.class, intent).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).getNextStartedActivity().getAction());
    }

    @Test
    public void aReboundContactRowShowsItsOwnHomeNumber() {
        com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo ann =
                new com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo();
        ann.setFullName("Ann");
        ann.setMobileHome("111");
        com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo bob =
                new com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.ContactInfo();
        bob.setFullName("Bob");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.ViewContactsAdapter adapter =
                new com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.ViewContactsAdapter(app, new ArrayList<>(List.of(ann, bob)));
        com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.ViewContactsAdapter$ViewHolder holder =
                adapter.onCreateViewHolder(new android.widget.FrameLayout(app), 0);
        // Binding Ann and then Bob to the same holder checks that a null home number clears the
        // text left by the earlier bind instead of leaving 111.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Bob", holder.nameView.getText().toString());
        assertEquals("", holder.mobileHomeView.getText().toString());
    }

    @Test
    public void duplicatesListTheContactsThatShareANumber() throws Exception {
        // Ann and Annie share one number, written once with a space and a dash and once without.
        // Bob's number is unique, so only Ann and Annie are expected.
        contacts(new String[]{"Ann", "+1 555-0100"}, new String[]{"Annie", "+15550100"}, new String[]{"Bob", "777"});
        ContactDuplicateActivity screen = Robolectric.buildActivity(ContactDuplicateActivity.class).setup().get();
        List<String> names = new ArrayList<>();
        for (RecoveryAppsContact contact : screen.adapter.allContacts) {
            names.add(contact.getDisplayName());
        }
        // Sorted before comparing, because the adapter's order is not what this test checks.
        names.sort(null);
        assertEquals(List.of("Ann", "Annie"), names);

        ((CheckBox) row(screen.binding.lstDuplicateContact, 0).findViewById(R.id.cbErase)).setChecked(true);
        screen.binding.imgDelete.performClick();
        assertEquals(1, screen.adapter.getItemCount());
    }

    @Test
    public void duplicateScanShowsTheEmptyStateWithoutDuplicates() {
        contacts(new String[]{"Ann", "111"}, new String[]{"Bob", "222"});
        ContactDuplicateActivity screen = Robolectric.buildActivity(ContactDuplicateActivity.class).setup().get();
        // Without shared numbers, the adapter is empty and the no-contact text is shown.
        assertEquals(0, screen.adapter.getItemCount());
        assertEquals(android.view.View.VISIBLE, screen.binding.txtNoContact.getVisibility());
    }
}
