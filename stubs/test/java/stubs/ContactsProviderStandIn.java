package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * Stand-in for the phone's contacts provider (authority com.android.contacts), which Robolectric
 * lacks. It keeps its rows in an in-memory SQLite database and serves what the app asks for:
 * contacts (_id, display_name, has_phone_number), phone rows (contact_id, raw_contact_id, data1), raw contacts
 * (_id, contact_id, display_name, sort_key, deleted) queried with the caller's selection and order,
 * no photo for any contact, and updates such as the restore's deleted = 0. Rows come only from
 * what its caller inserts.
 */
public class ContactsProviderStandIn extends ContentProvider {
    private static final int CONTACTS = 1;
    private static final int CONTACT_PHOTO = 2;
    private static final int RAW_CONTACTS = 3;
    private static final int PHONES = 4;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "contacts/#/photo", CONTACT_PHOTO);
        MATCHER.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
    }

    private SQLiteDatabase db;

    /** Registers a fresh, empty provider under com.android.contacts. */
    public static ContactsProviderStandIn register() {
        return Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, has_phone_number INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, contact_id INTEGER, display_name TEXT, sort_key TEXT, deleted INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, raw_contact_id INTEGER, data1 TEXT)");
        return true;
    }

    private static String table(Uri uri) {
        switch (MATCHER.match(uri)) {
            case CONTACTS:
                return "contacts";
            case RAW_CONTACTS:
                return "raw_contacts";
            case PHONES:
                return "phones";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (MATCHER.match(uri) == CONTACT_PHOTO) {
            // No contact has a photo: an empty cursor of the photo column.
            return new MatrixCursor(new String[]{ContactsContract.Contacts.Photo.PHOTO});
        }
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The app deletes no contacts");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
