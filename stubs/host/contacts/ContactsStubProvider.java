// Stand-in for the phone's contacts provider (authority com.android.contacts), which is the host's and which
// Robolectric does not serve. A small working replacement on SQLite: one raw contact per contact, with the
// provider's `deleted` flag, serving just the URIs and operations that the app calls. Registered by the tests and
// the start example (Robolectric.setupContentProvider), not by the app's manifest.
package host.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

public class ContactsStubProvider extends ContentProvider {
    private static final int RAW_CONTACTS = 1;
    private static final int DATA = 2;
    private static final int PHONES = 3;
    private static final int RAW_CONTACT_ENTITIES = 4;
    private static final int PHONE_LOOKUP = 5;
    private static final int CONTACT_LOOKUP = 6;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        String a = ContactsContract.AUTHORITY;
        MATCHER.addURI(a, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(a, "data", DATA);
        MATCHER.addURI(a, "data/phones", PHONES);
        MATCHER.addURI(a, "raw_contact_entities", RAW_CONTACT_ENTITIES);
        MATCHER.addURI(a, "phone_lookup/*", PHONE_LOOKUP);
        MATCHER.addURI(a, "contacts/lookup/*", CONTACT_LOOKUP);
    }

    private static final String JOINED = "data JOIN raw_contacts ON data.raw_contact_id = raw_contacts._id";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // A null database name makes the database in-memory, so contacts last only as long as this
        // provider, unlike the device's provider, which keeps them on disk.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                        + " deleted INTEGER NOT NULL DEFAULT 0, display_name TEXT, lookup TEXT,"
                        + " account_name TEXT, account_type TEXT)");
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
                        + " mimetype TEXT, data1 TEXT, data2 TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS:
                builder.setTables("raw_contacts");
                break;
            case PHONES:
                builder.setTables(JOINED);
                builder.appendWhere("mimetype = ");
                builder.appendWhereEscapeString(Phone.CONTENT_ITEM_TYPE);
                builder.appendWhere(" AND deleted = 0");
                if (projection == null) {
                    projection = new String[]{"data._id AS _id", "contact_id", "display_name", "data1", "data2"};
                }
                break;
            case RAW_CONTACT_ENTITIES:
                builder.setTables(JOINED);
                if (projection == null) {
                    projection = new String[]{"raw_contacts._id AS _id", "contact_id", "deleted", "display_name",
                            "data._id AS data_id", "mimetype", "data1", "data2"};
                }
                break;
            case PHONE_LOOKUP:
                builder.setTables(JOINED);
                builder.appendWhere("deleted = 0 AND mimetype = ");
                builder.appendWhereEscapeString(Phone.CONTENT_ITEM_TYPE);
                builder.appendWhere(" AND data1 = ");
                // The stored number must match exactly, unlike the device's phone_lookup, which
                // matches numbers loosely.
                builder.appendWhereEscapeString(uri.getLastPathSegment());
                if (projection == null) {
                    projection = new String[]{"contact_id AS _id", "display_name", "lookup", "data1 AS number"};
                }
                break;
            default:
                // Queries on plain data, contacts and other URIs throw here, while the device's
                // provider serves them.
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        Cursor cursor = builder.query(helper.getReadableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS: {
                long id = db.insert("raw_contacts", null, values);
                ContentValues ids = new ContentValues();
                // Each raw contact becomes its own contact with a fixed-form lookup key; the
                // device's provider aggregates raw contacts instead.
                ids.put("contact_id", id);
                ids.put("lookup", "lookup-" + id);
                db.update("raw_contacts", ids, "_id = ?", new String[]{String.valueOf(id)});
                return ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, id);
            }
            case DATA: {
                long id = db.insert("data", null, values);
                if (StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString("mimetype"))) {
                    ContentValues name = new ContentValues();
                    name.put("display_name", values.getAsString(StructuredName.DISPLAY_NAME));
                    db.update("raw_contacts", name, "_id = ?", new String[]{values.getAsString("raw_contact_id")});
                }
                return ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id);
            }
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (MATCHER.match(uri) != RAW_CONTACTS) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return helper.getWritableDatabase().update("raw_contacts", values, selection, selectionArgs);
    }

    /** Deleting a contact marks its raw contacts deleted, as the provider does for synced accounts. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (MATCHER.match(uri) != CONTACT_LOOKUP) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        ContentValues deleted = new ContentValues();
        deleted.put("deleted", 1);
        return helper.getWritableDatabase().update("raw_contacts", deleted, "lookup = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public String getType(Uri uri) {
        // Returns null for every URI, while the device's provider returns MIME types.
        return null;
    }
}
