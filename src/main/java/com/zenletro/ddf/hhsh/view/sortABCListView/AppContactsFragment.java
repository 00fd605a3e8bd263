/*
 * The lifecycle drives the work: initView builds the list, initData sets the tap handler and asks
 * for permissions, and permissionSuccess loads the rows. permissionSuccess runs on a grant or from
 * onResume. Loading reads each name and number from the contacts provider into the contacts list
 * and gives each a sort key from spell. It then sorts the list and sets an adapter whose rows show
 * a letter header only where the letter changes. The tap handler reads that same list by position.
 */
package com.zenletro.ddf.hhsh.view.sortABCListView;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bridador.base.AppConstant;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.MyCallActivity;
import com.zenletro.ddf.hhsh.adapter.CallPhoneAdapter;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.bean.Contact;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The phone's contacts (once the app may read them) in letter order, Chinese names by their
 * pinyin, each letter headed by itself and names without a letter last under "#". A tap opens
 * MyCallActivity with the name and the number.
 */
public class AppContactsFragment extends BaseFragment {
    private ListView list;
    /**
     * Refilled in place on each load; the tap handler looks it up by row position.
     */
    private final List<Contact> contacts = new ArrayList<>();

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_contacts, null);
        list = view.findViewById(R.id.list);
        return view;
    }

    @Override
    public void initData() {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Contact contact = contacts.get(position);
                startActivity(new Intent(getActivity(), MyCallActivity.class)
                        .putExtra("data", contact.getFirstName()).putExtra("data2", contact.getMobile()));
            }
        });
        // 10006 is the request code that onResume also passes to permissionSuccess.
        requestPermission(AppConstant.CALL_REQUEST_PERMISSIONS, 10006);
    }

    /** A grant made after a refusal (at the dialer's call, in the settings) shows the contacts on return. */
    @Override
    public void onResume() {
        super.onResume();
        // A null adapter means nothing has loaded yet, so a grant made while the fragment was away
        // loads the list on return, and only once.
        if (list.getAdapter() == null && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            permissionSuccess(10006);
        }
    }

    @Override
    protected void permissionSuccess(int requestCode) {
        contacts.clear();
        // The provider gives one row per phone number, so a contact with two numbers appears
        // twice.
        Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null);
        while (cursor.moveToNext()) {
            Contact contact = new Contact();
            contact.setFirstName(cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME)));
            contact.setMobile(cursor.getString(cursor.getColumnIndex(Phone.NUMBER)));
            contact.setSortKey(spell(contact.getFirstName()));
            contacts.add(contact);
        }
        cursor.close();
        // Keys starting outside A to Z sort after all lettered keys. Within each group keys
        // compare as strings, so LI comes before LIU, which comes before ZHANG.
        Collections.sort(contacts, new Comparator<Contact>() {
            @Override
            public int compare(Contact a, Contact b) {
                int lastA = letter(a).equals("#") ? 1 : 0, lastB = letter(b).equals("#") ? 1 : 0;
                return lastA != lastB ? lastA - lastB : a.getSortKey().compareTo(b.getSortKey());
            }
        });
        list.setAdapter(new CallPhoneAdapter(getActivity(), contacts, R.layout.contacts_item) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                view = super.getView(position, view, parent);
                String letter = letter(getItem(position));
                TextView catalog = view.findViewById(R.id.catalog);
                catalog.setText(letter);
                // The header shows on the first row and wherever the letter differs from the row
                // above; for example, keys AN, BAI, BO give headers A, B and none.
                catalog.setVisibility(position == 0 || !letter.equals(letter(getItem(position - 1))) ? View.VISIBLE : View.GONE);
                return view;
            }
        });
    }

    @Override
    protected void permissionFail(int requestCode) {
        showTipsDialog();
    }

    /** The name in capital letters, each Chinese character by its pinyin. */
    static String spell(String name) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder spelling = new StringBuilder();
        // A null name spells as empty, so it files under "#".
        for (char c : (name == null ? "" : name).toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // Not with this format: tone-less upper case is a valid combination.
            }
            // A character with no pinyin, such as a Latin letter or digit, stays as itself in
            // upper case, and a character with several readings uses the first. For example, 张三
            // gives ZHANGSAN and amy gives AMY.
            spelling.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(Character.toUpperCase(c)));
        }
        return spelling.toString();
    }

    private static String letter(Contact contact) {
        String key = contact.getSortKey();
        // For example, a key of 123, or an empty key, gives "#".
        return !key.isEmpty() && key.charAt(0) >= 'A' && key.charAt(0) <= 'Z' ? key.substring(0, 1) : "#";
    }
}
