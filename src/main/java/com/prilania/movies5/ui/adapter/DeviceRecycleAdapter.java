/*
 * Devices arrive through onDeviceAdded into an in-memory list, which also gives the row count.
 * Each row is an ItemDeviceBinding filled with its device and a flag saying whether that device
 * equals the current selection. A tap stores the device as selected, redraws every row so only the
 * equal one shows as selected, and then calls the listener with isClick true.
 */
package com.prilania.movies5.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dlna.cast.dmc.OnDeviceRegistryListener;
import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.databinding.ItemDeviceBinding;

import java.util.ArrayList;
import java.util.List;

import upnp.core.model.meta.device.CastDevice;

/**
 * The device popup's rows: each screen that the DLNA search reports, once. A tap selects the row
 * and hands its device to the listener.
 */
public class DeviceRecycleAdapter extends RecyclerView.Adapter<DeviceRecycleAdapter.Holder> implements OnDeviceRegistryListener {
    private final Context context;
    private final OnItemSelectedListener listener;
    private final List<CastDevice> devices = new ArrayList<>();
    private CastDevice selected;

    public DeviceRecycleAdapter(Context context, OnItemSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onDeviceAdded(CastDevice device) {
        // De-duplication relies on CastDevice equality; a device already in the list is ignored
        // and no row is inserted.
        if (!devices.contains(device)) {
            devices.add(device);
            // The new device is last, so its index is size minus one; for example, adding a third
            // device inserts at position 2.
            notifyItemInserted(devices.size() - 1);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CastDevice device = devices.get(position);
        holder.binding.setDevice(device);
        // Before any tap, selected is null and no row is marked.
        holder.binding.setIsSelected(device.equals(selected));
        // Applies both values at once rather than on the next frame, so a recycled row does not
        // briefly show the previous device.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            selected = device;
            // All rows are redrawn because the previously selected row is known only by its
            // device, not by its position.
            notifyDataSetChanged();
            listener.onItemSelected(device, true);
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemDeviceBinding binding;

        Holder(ItemDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(CastDevice device, boolean isClick);
    }
}
