/*
 * Filter runs performFiltering on a worker thread to build a new list of matches, then
 * publishResults runs on the UI thread to swap that list into the adapter and redraw it. An empty
 * text matches every entry.
 */
package com.eltato.myapplicationbacdz;

import android.widget.Filter;

import java.util.ArrayList;

/**
 * Narrows MyAdapter to the entries whose name holds the typed text, ignoring case. filterList is
 * the adapter's original list and is never changed.
 */
public class CustomFilter extends Filter {

    MyAdapter adapter;
    ArrayList<Model> filterList;

    public CustomFilter(ArrayList<Model> filterList, MyAdapter adapter) {
        this.adapter = adapter;
        this.filterList = filterList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Lower-casing both sides lets "BAC 2017" match "bac 2017 juin".
        String text = constraint.toString().toLowerCase();
        ArrayList<Model> filteredModels = new ArrayList<>();
        for (Model m : filterList) {
            if (m.getName().toLowerCase().contains(text)) {
                filteredModels.add(m);
            }
        }
        FilterResults results = new FilterResults();
        results.count = filteredModels.size();
        results.values = filteredModels;
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The adapter's list is replaced, not edited, so filterList stays whole for the next
        // search.
        adapter.models = (ArrayList<Model>) results.values;
        adapter.notifyDataSetChanged();
    }
}
