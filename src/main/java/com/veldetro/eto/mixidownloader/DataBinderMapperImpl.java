/*
 * Supplies the data-binding framework with this module's lookups: BR id names, layout ids by tag,
 * binders by layout id, and a dependency on the base adapters mapper. The name and layout tables
 * are static maps. Both binder methods check only that a view carries a tag, and they return null
 * on every path.
 */
package com.veldetro.eto.mixidownloader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray internalTagMap = new SparseIntArray(0);

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for an id with no entry; only id 0 is registered, as "_all".
        return BrIds.brIdNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as a tag that is absent from layoutIds.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;

    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingcomponent, View view, int layoutResID) {
        // SparseIntArray.get returns 0 for a missing key, so the tag check runs only for layout
        // ids mapped to a positive value.
        int localizedLayoutId = internalTagMap.get(layoutResID);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingcomponent, View[] view, int layoutResID) {
        // A null or empty array returns null before view[0] is read, which avoids an index error.
        if (view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = internalTagMap.get(layoutResID);
        if (localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class BrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    }
}
