/*
 * Lists contacts with a checkbox on each row and can delete the checked ones from the device's
 * contacts. The tick states are kept in checkedItems, a list of flags that runs in parallel with
 * allContacts and is matched by index. deleteSelectedContacts first deletes each checked contact
 * through the contacts provider. It then removes the same indices from both lists and refreshes
 * the whole list.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.adapter;

import app.listeners.DisplayNameComparator;
import app.listeners.DuplicateCheckListener;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.RecoveryAppsContact;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.CacheUtils;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DuplicateContactsAdapter extends RecyclerView.Adapter<DuplicateContactsAdapter$ViewHolder> {
    /**
     * Static, so each new adapter replaces it for every instance. deleteSelectedContacts uses it
     * as the Context for deletions.
     */
    public static Activity activity;
    public List<RecoveryAppsContact> contacts;
    /**
     * Starts with one false per contact, so its size matches allContacts.
     */
    public List<Boolean> checkedItems = new ArrayList<>();
    public List<RecoveryAppsContact> allContacts;

    public DuplicateContactsAdapter(List<RecoveryAppsContact> list, Activity activity) {
        this.allContacts = list;
        DuplicateContactsAdapter.activity = activity;
        for (RecoveryAppsContact contact : list) {
            this.checkedItems.add(false);
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }

    @Override
    public int getItemCount() {
        return this.allContacts.size();
    }

    @Override
    public DuplicateContactsAdapter$ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DuplicateContactsAdapter$ViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_duplicate_contacts, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DuplicateContactsAdapter$ViewHolder viewHolder, int position) {
        // The list is sorted by DisplayNameComparator before every bind, so the position indexes
        // the sorted order.
        Collections.sort(this.allContacts, new DisplayNameComparator(this));
        RecoveryAppsContact recoveryAppsContact = this.allContacts.get(position);
        viewHolder.contactName.setText(recoveryAppsContact.getDisplayName());
        // One decoded substring of the number is replaced by another before the number is shown.
        viewHolder.contactNumber.setText(recoveryAppsContact.getNumber().replace(ViewUtils.decodeString(""), CacheUtils.decodeXorString("")));
        // The listener is attached before setChecked. Restoring the stored flag therefore goes
        // through DuplicateCheckListener whenever the recycled checkbox's state differs.
        viewHolder.cbErase.setOnCheckedChangeListener(new DuplicateCheckListener(this, position));
        viewHolder.cbErase.setChecked(this.checkedItems.get(position));
    }

    public void deleteSelectedContacts() {
        // First pass: record each checked index and delete that contact from the device.
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < this.checkedItems.size(); i++) {
            if (this.checkedItems.get(i)) {
                positions.add(i);
                deleteContact(activity, this.allContacts.get(i).getNumber(), this.allContacts.get(i).getDisplayName());
            }
        }
        // Remove from the highest index down so earlier indices stay valid.
        Collections.sort(positions, Collections.reverseOrder());
        for (Integer position : positions) {
            // intValue() picks remove(int), which removes by index, rather than remove(Object).
            // For example, the positions [1, 3] are sorted to [3, 1]: index 3 is removed first, so
            // index 1 still points to the same contact. The flag list is trimmed in step.
            this.allContacts.remove(position.intValue());
            this.checkedItems.remove(position.intValue());
        }
        // A full refresh is used because any number of rows may have been removed.
        notifyDataSetChanged();
    }

    public static void deleteContact(Context context, String number, String name) {
        // Looks up the rows that match the phone number. The number is URI-encoded and appended to
        // the phone-lookup filter URI.
        Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), null, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                // Walks forward until the row's name column equals the given name, ignoring case.
                while (!cursor.getString(cursor.getColumnIndex(ViewUtils.decodeString(""))).equalsIgnoreCase(name)) {
                    cursor.moveToNext();
                }
                // Deletes that contact through the lookup URI built from the row's lookup-key
                // column.
                context.getContentResolver().delete(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, cursor.getString(cursor.getColumnIndex(CacheUtils.decodeXorString("")))), null, null);
            }
        } catch (Exception e) {
            // An exception is printed and not rethrown, so the caller continues with the next
            // checked contact.
            System.out.println(e.getStackTrace());
        } finally {
            cursor.close();
        }
    }
}
