/*
 * Lists names in a plain text list: ContactsActivity hosts the fragment, and initView takes the
 * names from the launching intent or, failing that, from the address book.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contacts;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录: the names in the phone's address book. The friend list opens it once the contacts
 * permission is granted.
 */
public class ContactsFragment extends TSFragment<Object> {

    /** Shows the names given, or, when they are null, the address book; the phones are not shown. */
    public static void start(Activity activity, ArrayList<String> names, ArrayList<String> phones) {
        // An ArrayList is Serializable, so initView reads it back with getSerializableExtra; a
        // null list leaves the extra null and the address book is read instead.
        activity.startActivity(new Intent(activity, ContactsActivity.class).putExtra("names", names));
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.contacts_title);
    }

    @Override
    protected void initView(View rootView) {
        // The cast is unchecked; the extra is null when it is missing or was put as null.
        List<String> names = (List<String>) getActivity().getIntent().getSerializableExtra("names");
        if (names == null) {
            names = new ArrayList<>();
            // Only the display name column is asked for, so it is index 0; try-with-resources
            // closes the cursor, a null cursor is skipped by both the loop and the close, and with
            // no sort order the rows come in the provider's default order.
            try (Cursor cursor = getActivity().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    names.add(cursor.getString(0));
                }
            }
        }
        ((ListView) rootView.findViewById(R.id.lv_contacts)).setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
    }

    public static class ContactsActivity extends TSActivity<Object, Fragment> {
        @Override
        protected Fragment getFragment() {
            return new ContactsFragment();
        }

        @Override
        protected void componentInject() {
        }
    }
}
