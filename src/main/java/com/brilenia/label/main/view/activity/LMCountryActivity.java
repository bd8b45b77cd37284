/*
 * Builds every country model once in initData, keeps them sorted in mAllCountryList, and points
 * mShowList either at that full list or at a search result. The adapter, the sidebar jump and the
 * row click all read mShowList, so they always agree on which rows are on screen. initView creates
 * the binding, initData fills the lists and creates mAdapter, and the listeners set in initEvent
 * use mAdapter, so that order is required. A tapped row is handed back through setResult and the
 * screen finishes.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilenia.label.R;
import com.brilenia.label.databinding.CoogameCountryBinding;
import com.brilenia.label.databinding.CoogameCountryItemBinding;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.tools.CharacterParserUtil;
import com.brilenia.label.main.view.tools.CountryComparator;
import com.brilenia.label.main.view.tools.CountrySortModel;
import com.brilenia.label.main.view.tools.GetCountryNameSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 国家/地区选择: the dialing codes of R.array.country_code_list ("name*+code"), sorted by the spelling of the
 * name under A-Z headers, searchable by name, spelling or number, with the A-Z SideBar to jump. A pick is
 * returned as countryNumber ("+86") and countryName.
 */
public class LMCountryActivity extends SuperActivity implements View.OnClickListener {
    private CoogameCountryBinding binding;
    /**
     * The full sorted list. It is filled once and never replaced, so clearing the search can
     * always fall back to it.
     */
    private final List<CountrySortModel> mAllCountryList = new ArrayList<>();
    /**
     * Either the same object as mAllCountryList or the list returned by search; it is only ever
     * reassigned here, never edited.
     */
    private List<CountrySortModel> mShowList = new ArrayList<>();
    private final GetCountryNameSort countryChangeUtil = new GetCountryNameSort();
    private final CharacterParserUtil characterParserUtil = CharacterParserUtil.getInstance();
    private CountryAdapter mAdapter;

    @Override
    protected void initView() {
        binding = CoogameCountryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.countrySidebar.setTextView(binding.countryDialog);
    }

    @Override
    protected void initData() {
        for (String item : getResources().getStringArray(R.array.country_code_list)) {
            // split takes a regex, so the star is escaped. Each entry must contain a star, or
            // items[1] throws; items[0] is the name and items[1] the code.
            String[] items = item.split("\\*");
            // The name's full spelling drives both the sort letter and the whole-spelling search
            // token.
            String pinyin = characterParserUtil.getSelling(items[0]);
            CountrySortModel model = new CountrySortModel(items[0], items[1], pinyin);
            model.sortLetters = countryChangeUtil.getSortLetterBySortKey(pinyin);
            model.sortToken.wholeSpell = pinyin;
            StringBuilder simpleSpell = new StringBuilder();
            // Initials token: the first letter of each character's spelling, so a two-character
            // name gives two letters. getSelling must return a non-empty string for every
            // character, or charAt(0) throws.
            for (char c : items[0].toCharArray()) {
                simpleSpell.append(characterParserUtil.getSelling(String.valueOf(c)).charAt(0));
            }
            model.sortToken.simpleSpell = simpleSpell.toString();
            model.sortToken.chName = items[0];
            mAllCountryList.add(model);
        }
        // getView shows a letter header only on the first row with that letter, so rows sharing
        // sortLetters must sit together after this sort.
        Collections.sort(mAllCountryList, new CountryComparator());
        // Aliases the full list, so an empty search shows exactly the sorted original.
        mShowList = mAllCountryList;
        mAdapter = new CountryAdapter();
        binding.countryLvList.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        binding.editBackBtn.setOnClickListener(this);
        binding.countryIvCleartext.setOnClickListener(this);
        binding.countryEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchContent = s.toString().trim();
                binding.countryIvCleartext.setVisibility(searchContent.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                // A search made only of spaces counts as empty. Each search starts again from the
                // full list rather than the last result, so deleting characters widens the result.
                mShowList = searchContent.isEmpty() ? mAllCountryList
                        : countryChangeUtil.search(searchContent, mAllCountryList);
                // The adapter holds no copy and reads mShowList directly, so this notify is what
                // makes a reassignment show.
                mAdapter.notifyDataSetChanged();
            }
        });
        // Jumps to the first country under the touched letter.
        binding.countrySidebar.setOnTouchingLetterChangedListener(letter -> {
            // The position is looked up in mShowList, so the jump also works during a search. The
            // result is -1 when no shown row has that letter, and then the list stays where it is.
            int position = mAdapter.getPositionForSection(letter);
            if (position != -1) {
                binding.countryLvList.setSelection(position);
            }
        });
        binding.countryLvList.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked position indexes mShowList, the same list the adapter draws from.
            CountrySortModel country = mShowList.get(position);
            Intent intent = new Intent();
            intent.putExtra("countryName", country.countryName);
            intent.putExtra("countryNumber", country.countryNumber);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_back_btn:
                finish();
                break;
            case R.id.country_iv_cleartext:
                // Setting empty text fires afterTextChanged, which restores the full list and
                // hides this button.
                binding.countryEtSearch.setText("");
                break;
            default:
                break;
        }
    }

    private class CountryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mShowList.size();
        }

        @Override
        public CountrySortModel getItem(int position) {
            return mShowList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Linear scan returning the first match. getView calls it for every bound row, so each
         * bind costs a pass over the shown list.
         */
        int getPositionForSection(String letter) {
            for (int i = 0; i < mShowList.size(); i++) {
                if (letter.equals(mShowList.get(i).sortLetters)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound instead of inflated again.
            CoogameCountryItemBinding item = convertView == null
                    ? CoogameCountryItemBinding.inflate(getLayoutInflater(), parent, false)
                    : CoogameCountryItemBinding.bind(convertView);
            CountrySortModel country = getItem(position);
            // The letter header shows above the first country of each letter.
            boolean first = position == getPositionForSection(country.sortLetters);
            item.countryCatalog.setVisibility(first ? View.VISIBLE : View.GONE);
            // The letter is set even when the header is hidden.
            item.countryCatalog.setText(country.sortLetters);
            item.countryName.setText(country.countryName);
            item.countryNumber.setText(country.countryNumber);
            return item.getRoot();
        }
    }
}
