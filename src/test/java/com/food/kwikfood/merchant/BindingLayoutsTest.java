/*
 * Checks, under Robolectric, that each layout known to the data binding mapper inflates through
 * DataBindingUtil into a binding whose view and nested-binding fields are all non-null. It reads
 * the mapper's private layout table by reflection. It then inflates each entry against a
 * FrameLayout parent without attaching it, runs the pending bindings, and walks the binding class
 * and its superclasses up to ViewDataBinding.
 */
package com.food.kwikfood.merchant;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.merchant.ui.databinding.AppDataBinderMapper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesAndBindsAllItsFields() throws Exception {
        Field lookupField = AppDataBinderMapper.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        // The count pins the table's size, so adding or removing a bound layout means changing
        // this number.
        assertEquals(43, lookup.size());
        // An activity's inflater, as the screens use: fragment_track_driver holds a <fragment>.
        LayoutInflater inflater = Robolectric.setupActivity(AppCompatActivity.class).getLayoutInflater();
        ViewGroup parent = new FrameLayout(inflater.getContext());
        for (int i = 0; i < lookup.size(); i++) {
            int layoutId = lookup.keyAt(i);
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(name, binding);
            binding.executePendingBindings();
            // Stopping at ViewDataBinding limits the check to fields that the generated binding
            // classes declare themselves.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
