/*
 * Reads a list of provinces, cities and counties from a JSON asset on a background thread, then
 * shows a bottom dialog with three NumberPicker wheels and returns the chosen areas through
 * Callback. doInBackground saves the preselected names and parses the file. onPostExecute builds
 * the dialog and fills the wheels in order: province, then city, then county. That order matters
 * because each lower wheel's list is taken from the value of the wheel above it. Turning the
 * province wheel refills cities and counties, and turning the city wheel refills counties.
 */
package com.talvimex.dealer.weight.citypicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * 读取 assets 中的省市区数据，弹出三级地址选择框；execute 的参数为预选的省、市、区名称
 */
public class AddressPickTask extends AsyncTask<String, Void, List<Province>> {
    private static final String DATA_FILE = "city.json";
    private final Activity activity;
    /**
     * Hiding the province wheel only hides it; its value still picks the city list, so it stays on
     * the preselected province or the first one.
     */
    private boolean hideProvince, hideCounty;
    private Callback callback;
    /**
     * Names to preselect, set only when doInBackground copies them from the arguments given to
     * execute.
     */
    private String selectedProvince = "", selectedCity = "", selectedCounty = "";
    /**
     * Set in onPostExecute; the wheel listeners and refresh methods index into it, so they work
     * only after it is set.
     */
    private List<Province> provinces;
    private NumberPicker provinceView, cityView, countyView;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected List<Province> doInBackground(String... names) {
        // Missing arguments keep the defaults, so execute with only a province name preselects
        // only the province.
        if (names.length > 0) selectedProvince = names[0];
        if (names.length > 1) selectedCity = names[1];
        if (names.length > 2) selectedCounty = names[2];
        // A missing asset and malformed JSON both end in null, which onPostExecute reports through
        // onAddressInitFailed.
        try (Reader reader = new InputStreamReader(activity.getAssets().open(DATA_FILE), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<List<Province>>() {}.getType());
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Province> result) {
        // An empty list is handled like a failure because the province wheel needs at least one
        // entry.
        if (result == null || result.isEmpty()) {
            if (callback != null) callback.onAddressInitFailed();
            return;
        }
        provinces = result;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        TextView tvCancel = new TextView(activity);
        tvCancel.setText("取消");
        tvCancel.setPadding(padding, padding, padding, padding);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        TextView tvSubmit = new TextView(activity);
        tvSubmit.setText("确定");
        tvSubmit.setPadding(padding, padding, padding, padding);
        // Wheel values are indexes into the same lists that fill gave each wheel, so they map
        // straight back to Province, City and County objects.
        tvSubmit.setOnClickListener(v -> {
            dialog.dismiss();
            Province province = provinces.get(provinceView.getValue());
            City city = province.getCities().get(cityView.getValue());
            // county is null whenever the county wheel is hidden, whether by setHideCounty or
            // because the city has no counties.
            County county = countyView.getVisibility() == View.VISIBLE ? city.getCounties().get(countyView.getValue()) : null;
            if (callback != null) callback.onAddressPicked(province, city, county);
        });
        LinearLayout top = new LinearLayout(activity);
        top.addView(tvCancel);
        // A zero-width view with weight 1 takes up the spare width, pushing cancel to the left
        // edge and confirm to the right.
        top.addView(new View(activity), new LinearLayout.LayoutParams(0, 0, 1f));
        top.addView(tvSubmit);

        LinearLayout wheels = new LinearLayout(activity);
        provinceView = new NumberPicker(activity);
        cityView = new NumberPicker(activity);
        countyView = new NumberPicker(activity);
        for (NumberPicker view : new NumberPicker[]{provinceView, cityView, countyView}) {
            // Each wheel gets width 0 and weight 1, so the visible wheels share the row equally,
            // and a GONE wheel gives up its share.
            wheels.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        provinceView.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        fill(provinceView, provinces, selectedProvince);
        // The preselected names are used only here; the listeners below pass empty names, so later
        // changes start each lower wheel at its first entry.
        refreshCities(selectedCity, selectedCounty);
        provinceView.setOnValueChangedListener((picker, oldVal, newVal) -> refreshCities("", ""));
        cityView.setOnValueChangedListener((picker, oldVal, newVal) -> refreshCounties(""));

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(top);
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void refreshCities(String city, String county) {
        // Reads the province wheel's current value, so the province wheel must already be filled.
        fill(cityView, provinces.get(provinceView.getValue()).getCities(), city);
        refreshCounties(county);
    }

    private void refreshCounties(String county) {
        // Looks up the list through both wheel values; it runs after the city wheel is filled, so
        // cityView's value is a valid index into the current city list.
        List<County> counties = provinces.get(provinceView.getValue()).getCities().get(cityView.getValue()).getCounties();
        boolean empty = counties == null || counties.isEmpty();
        // hideCounty keeps the wheel hidden even when counties exist, and an empty list hides it
        // in any case.
        countyView.setVisibility(hideCounty || empty ? View.GONE : View.VISIBLE);
        // With no counties the wheel keeps its old entries but stays hidden, and confirm ignores
        // it.
        if (!empty) fill(countyView, counties, county);
    }

    /**
     * 滚轮显示地区名称，选中名称等于 selected 的一项（没有则选第一项）
     */
    private static void fill(NumberPicker picker, List<? extends Area> areas, String selected) {
        String[] names = new String[areas.size()];
        int index = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getAreaName();
            // If names repeat, the last match wins; with no match the index stays 0, the first
            // entry.
            if (names[i].equals(selected)) index = i;
        }
        // Clearing the old names first stops NumberPicker from indexing the previous, shorter
        // array while the range changes, for example when moving from a province with 11 cities to
        // one with 21.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The range is 0 to size - 1, so 13 names give values 0 through 12, each a direct index
        // into areas.
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(index);
    }

    /**
     * onAddressPicked receives null for county whenever the county wheel is hidden.
     */
    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }
}
