/*
 * Comparator that puts contacts in alphabetical order by display name, ignoring letter case, for
 * the duplicate contacts adapter.
 */
package app.listeners;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter.DuplicateContactsAdapter;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.RecoveryAppsContact;

import java.util.Comparator;

public final class DisplayNameComparator implements Comparator<RecoveryAppsContact> {
    public final DuplicateContactsAdapter duplicateContactsAdapter;

    public DisplayNameComparator(DuplicateContactsAdapter duplicateContactsAdapter) {
        this.duplicateContactsAdapter = duplicateContactsAdapter;
    }

    @Override
    public int compare(RecoveryAppsContact recoveryAppsContact, RecoveryAppsContact otherContact) {
        // Both display names must be non-null. For example, "bob" against "Alice" gives a positive
        // result, so "Alice" sorts first.
        return recoveryAppsContact.getDisplayName().compareToIgnoreCase(otherContact.getDisplayName());
    }
}
