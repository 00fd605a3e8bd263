/*
 * A plain BaseAdapter over a list of Contact that inflates the given row layout only when there is
 * no recycled view to reuse. Each getView refills the name, number and optional date, and item ids
 * are simply positions.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.Contact;

import java.util.List;

/** Rows of people or numbers: the name (the number when there is none), the number and the date. */
public class CallPhoneAdapter extends BaseAdapter {
    /**
     * The activity supplies the layout inflater, and the list is kept by reference, so edits to it
     * appear after notifyDataSetChanged.
     */
    private final Activity activity;
    private final List<Contact> contacts;
    private final int layout;

    public CallPhoneAdapter(Activity activity, List<Contact> contacts, int layout) {
        this.activity = activity;
        this.contacts = contacts;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Contact getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = activity.getLayoutInflater().inflate(layout, parent, false);
        }
        Contact contact = getItem(position);
        // An empty or null first name falls back to the mobile number, so a contact with only a
        // number shows that number in both fields.
        String name = contact.getFirstName();
        ((TextView) view.findViewById(R.id.tv_name)).setText(TextUtils.isEmpty(name) ? contact.getMobile() : name);
        ((TextView) view.findViewById(R.id.tv_number)).setText(contact.getMobile());
        TextView date = view.findViewById(R.id.tv_date);
        // Layouts without tv_date are allowed, since the date is set only when that view exists.
        if (date != null) {
            date.setText(contact.getDate());
        }
        return view;
    }
}
